/*
 * Stores the proxy ip, port, account and password as strings in the key-value store from
 * HttpConfig.getInstance().getSave(), one key per value. Getters return an empty string both when
 * the store is null and when the key was never set, so callers cannot tell those cases apart.
 * Setters silently do nothing while there is no store. The port is kept as text, so any number
 * parsing is left to the caller.
 */
package com.brinorix.android.http.config;

import com.brinorix.android.http.HttpConfig;

/**
 * 代理服务相关的配置
 */
public class ProxyConfig {

    public static ProxyConfig getInstance() {
        if (instance == null) {
            instance = new ProxyConfig();
        }
        return instance;
    }

    private ProxyConfig() {
    }

    /**
     * Starts as null and is filled by getInstance on first use.
     */
    private static ProxyConfig instance;

    // 代理服务属性 key string
    private static final String KEY_PROXY_IP = "proxy_ip";
    private static final String KEY_PROXY_PORT = "proxy_port";
    private static final String KEY_PROXY_ACCOUNT = "proxy_account";
    private static final String KEY_PROXY_PASSWORD = "proxy_password";

    /**
     * 代理服务的ip
     */
    public String getIp() {
        if (HttpConfig.getInstance().getSave() != null) {
            return HttpConfig.getInstance().getSave().getString(KEY_PROXY_IP, "");
        }
        return "";
    }

    /**
     * No validation happens here; whatever is passed goes straight to the store.
     */
    public void setIp(String ip) {
        if (HttpConfig.getInstance().getSave() != null) {
            HttpConfig.getInstance().getSave().setString(KEY_PROXY_IP, ip);
        }
    }

    /**
     * 代理服务的端口号
     */
    public String getPort() {
        if (HttpConfig.getInstance().getSave() != null) {
            return HttpConfig.getInstance().getSave().getString(KEY_PROXY_PORT, "");
        }
        return "";
    }

    /**
     * Stored as text, so "8080" reads back as the string "8080", not as a number.
     */
    public void setPort(String port) {
        if (HttpConfig.getInstance().getSave() != null) {
            HttpConfig.getInstance().getSave().setString(KEY_PROXY_PORT, port);
        }
    }

    /**
     * 代理服务的账号
     */
    public String getAccount() {
        if (HttpConfig.getInstance().getSave() != null) {
            return HttpConfig.getInstance().getSave().getString(KEY_PROXY_ACCOUNT, "");
        }
        return "";
    }

    public void setAccount(String account) {
        if (HttpConfig.getInstance().getSave() != null) {
            HttpConfig.getInstance().getSave().setString(KEY_PROXY_ACCOUNT, account);
        }
    }

    /**
     * 代理服务的密码
     */
    public String getPassword() {
        if (HttpConfig.getInstance().getSave() != null) {
            return HttpConfig.getInstance().getSave().getString(KEY_PROXY_PASSWORD, "");
        }
        return "";
    }

    public void setPassword(String password) {
        if (HttpConfig.getInstance().getSave() != null) {
            HttpConfig.getInstance().getSave().setString(KEY_PROXY_PASSWORD, password);
        }
    }

}
