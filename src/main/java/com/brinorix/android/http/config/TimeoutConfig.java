/*
 * Keeps three timeouts in milliseconds (read, connect and DNS) in the key-value store from
 * HttpConfig.getInstance().getSave(), with built-in defaults of 10000, 3000 and 3000. Each getter
 * falls back to its default both when the store is null and when its key is absent, while the
 * matching has method tells whether a value was stored. Values can be removed one at a time with
 * the delete methods or all together with clear, after which the getters return the defaults
 * again.
 */
package com.brinorix.android.http.config;

import com.brinorix.android.http.HttpConfig;

/**
 * 超时相关的配置
 */
public class TimeoutConfig {

    public static TimeoutConfig getInstance() {
        if (instance == null) {
            instance = new TimeoutConfig();
        }
        return instance;
    }

    /**
     * Getters return these defaults without writing them back, so hasTimeout stays false after
     * getTimeout falls back to 10000.
     */
    public static final long TIMEOUT = 10000; // 默认读超时 毫秒数
    public static final long CONNECT_TIMEOUT = 3000; // 默认连接超时 毫秒数
    public static final long DNS_TIMEOUT = 3000; // 默认DNS超时 毫秒数

    private static TimeoutConfig instance;

    private static final String KEY_TIMEOUT = "timeout";
    private static final String KEY_CONNECT_TIMEOUT = "connect_timeout";
    private static final String KEY_DNS_TIMEOUT = "dns_timeout";

    private TimeoutConfig() {}

    /**
     * 是否有 读超时 设置
     *
     * @return
     */
    public boolean hasTimeout() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().has(KEY_TIMEOUT);
        return false;
    }

    /**
     * 当前 读超时 多少毫秒 <br>
     * 默认：10000
     *
     * @return
     */
    public long getTimeout() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().getLong(KEY_TIMEOUT, TIMEOUT);
        return TIMEOUT;
    }

    /**
     * There is no range check: zero or negative values are stored as given and read back unchanged
     * by getTimeout.
     */
    public void setTimeout(long timeoutMillis) {
        if (HttpConfig.getInstance().getSave() != null)
            HttpConfig.getInstance().getSave().setLong(KEY_TIMEOUT, timeoutMillis);
    }

    /**
     * 是否有 连接超时 设置
     *
     * @return
     */
    public boolean hasConnectTimeout() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().has(KEY_CONNECT_TIMEOUT);
        return false;
    }

    /**
     * 当前 连接超时 多少毫秒 <br>
     * 默认：3000
     *
     * @return
     */
    public long getConnectTimeout() {
        // Example: with a store but no connect_timeout key, getLong yields the 3000 default; after
        // setConnectTimeout(5000) it yields 5000.
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().getLong(KEY_CONNECT_TIMEOUT,
                    CONNECT_TIMEOUT);
        return CONNECT_TIMEOUT;
    }

    public void setConnectTimeout(long connectTimeoutMillis) {
        if (HttpConfig.getInstance().getSave() != null)
            HttpConfig.getInstance().getSave().setLong(KEY_CONNECT_TIMEOUT, connectTimeoutMillis);
    }

    /**
     * 是否有 DNS超时 设置
     *
     * @return
     */
    public boolean hasDnsTimeout() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().has(KEY_DNS_TIMEOUT);
        return false;
    }

    /**
     * 当前 DNS超时 多少毫秒 <br>
     * 默认：3000
     *
     * @return
     */
    public long getDnsTimeout() {
        if (HttpConfig.getInstance().getSave() != null)
            return HttpConfig.getInstance().getSave().getLong(KEY_DNS_TIMEOUT, DNS_TIMEOUT);
        return DNS_TIMEOUT;
    }

    public void setDnsTimeout(long timeoutMillis) {
        if (HttpConfig.getInstance().getSave() != null)
            HttpConfig.getInstance().getSave().setLong(KEY_DNS_TIMEOUT, timeoutMillis);
    }



    /**
     * Deletes all three keys, unlike the single-key delete methods below. With no store it does
     * nothing.
     */
    public void clear() {
        if (HttpConfig.getInstance().getSave() != null) {
            HttpConfig.getInstance().getSave().delete(KEY_TIMEOUT);
            HttpConfig.getInstance().getSave().delete(KEY_CONNECT_TIMEOUT);
            HttpConfig.getInstance().getSave().delete(KEY_DNS_TIMEOUT);
        }
    }


    /**
     * Removes only the read timeout and leaves the connect and DNS settings in place; getTimeout
     * then returns 10000.
     */
    public void deleteTimeout() {
        if (HttpConfig.getInstance().getSave() != null) {
            HttpConfig.getInstance().getSave().delete(KEY_TIMEOUT);
        }
    }

    public void deleteConnectTimeout() {
        if (HttpConfig.getInstance().getSave() != null) {
            HttpConfig.getInstance().getSave().delete(KEY_CONNECT_TIMEOUT);
        }
    }

    public void deleteDnsTimeout() {
        if (HttpConfig.getInstance().getSave() != null) {
            HttpConfig.getInstance().getSave().delete(KEY_DNS_TIMEOUT);
        }
    }



}
