/*
 * Keeps three boolean switches for server traffic (connection reuse, encrypted transmission and
 * skipping certificate verification) in the key-value store returned by
 * HttpConfig.getInstance().getSave(). Nothing is cached here: every getter and setter fetches the
 * store again, so a store that appears later is used at once. While the store is null, setters do
 * nothing and every has and is method returns false.
 */
package com.brinorix.android.http.config;

import com.brinorix.android.http.HttpConfig;

/**
 * 一些零散的配置
 */
public class OtherConfig {
    private static final String KEY_CONNECTION = "reuse_connection";
    private static final String KEY_ENCRYPT = "encrypted_transmission";
    private static final String KEY_SKIP_VERIFICATION = "skip_verification";

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static OtherConfig instance;

    public static OtherConfig getInstance() {
        if (instance == null) {
            instance = new OtherConfig();
        }
        return instance;
    }

    private OtherConfig() {
    }

    /**
     * 是否有 收发服务器数据 复用连接 设置
     *
     * @return
     */
    public boolean hasReuseConnection() {
        // has reports whether the key was ever written. This lets callers tell an explicit false
        // from an unset switch, which isReuseConnection also reports as false.
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().has(KEY_CONNECTION);
        return false;
    }

    /**
     * 当前是否 收发服务器数据 复用连接
     *
     * @return
     */
    public boolean isReuseConnection() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().getBool(KEY_CONNECTION, false);
        return false;
    }

    public void setReuseConnection(boolean isReuseConnection) {
        if (HttpConfig.getInstance().getSave() != null)
            HttpConfig.getInstance().getSave().setBool(KEY_CONNECTION, isReuseConnection);
    }

    /**
     * 是否有 收发服务器数据 加密传输 设置
     *
     * @return
     */
    public boolean hasEncryptedTransmission() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().has(KEY_ENCRYPT);
        return false;
    }

    /**
     * 当前是否 收发服务器数据 加密传输
     *
     * @return
     */
    public boolean isEncryptedTransmission() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().getBool(KEY_ENCRYPT, false);
        return false;
    }

    public void setEncryptedTransmission(boolean isEncryptedTransmission) {
        if (HttpConfig.getInstance().getSave() != null)
            HttpConfig.getInstance().getSave().setBool(KEY_ENCRYPT, isEncryptedTransmission);
    }

    /**
     * 是否有 跳过证书验证 设置
     *
     * @return
     */
    public boolean hasSkipVerification() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().has(KEY_SKIP_VERIFICATION);
        return false;
    }

    /**
     * Falls back to false both when the key is missing and when there is no store, like the other
     * two switches.
     */
    public boolean isSkipVerification() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().getBool(KEY_SKIP_VERIFICATION, false);
        return false;
    }

    public void setSkipVerification(boolean isSkipVerification) {
        if (HttpConfig.getInstance().getSave() != null)
            HttpConfig.getInstance().getSave().setBool(KEY_SKIP_VERIFICATION, isSkipVerification);
    }

    /**
     * 重置：删除保存的复用连接和加密传输设置，恢复默认设置
     */
    public void reset() {
        // Only the reuse and encryption keys are deleted, so a stored skip-verification value
        // survives reset. Afterwards hasReuseConnection and hasEncryptedTransmission return false,
        // and both matching is methods fall back to false.
        if (HttpConfig.getInstance().getSave() != null) {
            HttpConfig.getInstance().getSave().delete(KEY_CONNECTION);
            HttpConfig.getInstance().getSave().delete(KEY_ENCRYPT);
        }
    }

}
