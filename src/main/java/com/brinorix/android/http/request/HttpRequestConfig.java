/*
 * Holds per-request HTTP settings for logging, masking of sensitive names, timeouts, redirects,
 * DNS, HTTPS skipping, proxy and encryption, and builds them through the nested Builder. Almost
 * every setting is a nullable wrapper where null means "not set". That lets merge layer one config
 * over another, and lets the is-style accessors treat an unset flag as false. Instances come from
 * create().build(), from copy() on an existing config, or from merge, and each path runs through
 * Builder.build, so the sensitive-name lists are copied rather than shared. Apart from
 * setPrintContent, a built config has no setters.
 */
package com.brinorix.android.http.request;

import com.brinorix.android.http.dns.BaseDnsTool;
import com.brinorix.android.http.log.LogFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are written only by Builder.build and setPrintContent. Adding a setting means touching
 * the field, its getter, the Builder field, Builder(config), build, merge and toString together.
 */
public class HttpRequestConfig {
    
    /**
     * Null in any of these wrappers means the caller left the setting unset; merge copies only
     * non-null values from the overriding config.
     */
    private Boolean log = null;
    private Boolean printContent = null;
    private Boolean databaseLog = null;
    private LogFormat logFormat = null;
    private Integer maxResponseLength = null;
    private List<String> sensitiveHeader = null;
    private List<String> sensitiveParam = null;
    private List<String> sensitiveResponse = null;

    private Long timeout = null;
    private Long connectTimeout = null;

    private Boolean followRedirect = null;
    private Boolean useIp = null;
    /**
     * These three are final and initialised to null, so every instance holds null; only toString
     * reads them and no Builder method sets them.
     */
    private final Boolean cache = null;
    private final Long maxAge = null;

    private final Integer keepAliveTime = null;

    private Long dnsTimeout = null;
    private Boolean skipHttps = null;

    private Boolean encryption = null;
    
    /**
     * These are plain fields with no "not set" wrapper. proxyPort defaults to 0, which merge
     * treats as unset because it copies only ports above 0.
     */
    private String proxyAddress;
    private int proxyPort;
    private String proxyUserName;
    private String proxyPassWord;
    
    private BaseDnsTool dnsTool;
    

    /**
     * Starts a config from scratch: every setting in the returned builder is unset and proxyPort
     * is 0.
     */
    public static HttpRequestConfig.Builder create() {
        return new HttpRequestConfig.Builder();
    }

    public Boolean getLog() {
        return log;
    }

    /**
     * Null-safe unboxing: an unset flag reads as false instead of throwing from auto-unboxing,
     * while getLog still exposes the null for merge.
     */
    public boolean isLog() {
        return log != null && log;
    }

    public Boolean getPrintContent() {
        return printContent;
    }

    /**
     * This is the only mutator on a built config, so printContent can change after build while
     * every other field cannot.
     */
    public void setPrintContent(Boolean printContent) {
        this.printContent = printContent;
    }

    public Boolean getDatabaseLog() {
        return databaseLog;
    }

    public boolean isDatabaseLog() {
        return databaseLog != null && databaseLog;
    }

    public LogFormat getLogFormat() {
        return logFormat;
    }

    public Integer getMaxResponseLength() {
        return maxResponseLength;
    }

    public Long getTimeout() {
        return timeout;
    }

    public Long getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * An unset list yields a fresh, modifiable, empty ArrayList that is detached from the config.
     * A set list comes back as a read-only view of this config's own copy, which throws on
     * modification. Because this never returns null, merge always passes a list to the builder.
     */
    public List<String> getSensitiveHeader() {
        return sensitiveHeader == null ? new ArrayList<String>() : Collections.unmodifiableList(sensitiveHeader);
    }

    public List<String> getSensitiveParam() {
        return sensitiveParam == null ? new ArrayList<String>() : Collections.unmodifiableList(sensitiveParam);
    }
    
    public List<String> getSensitiveResponse() {
        return sensitiveResponse == null ? new ArrayList<String>() : Collections.unmodifiableList(sensitiveResponse);
    }

    /**
     * Returns the raw wrapper, so callers get null when unset and must check before unboxing;
     * unlike isLog there is no false fallback here.
     */
    public Boolean isFollowRedirect() {
        return followRedirect;
    }

    public Boolean useIp() {
        return useIp;
    }
    
    public Long getDnsTimeout() {
        return dnsTimeout;
    }
    
    public Boolean getSkipHttps() {
        return skipHttps;
    }
    
    public String getProxyAddress() {
        return proxyAddress;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public String getProxyUserName() {
        return proxyUserName;
    }

    public String getProxyPassWord() {
        return proxyPassWord;
    }

    public boolean isSkipHttps() {
        return skipHttps != null && skipHttps;
    }
    
    public BaseDnsTool getDnsTool() {
        return dnsTool;
    }
    
    public Boolean getEncryption() {
        return encryption;
    }

    public boolean isEncrypt() {
        return encryption != null && encryption;
    }

    /**
     * Gives exactly the same result as copy().
     */
    @Deprecated
    public HttpRequestConfig.Builder newBuilder() {
        return copy();
    }

    /**
     * Returns a builder seeded with every field of this config. Editing that builder and calling
     * build leaves this config unchanged.
     */
    public HttpRequestConfig.Builder copy() {
        return new HttpRequestConfig.Builder(this);
    }
    
    /**
     * Returns a new config where each value set in the given config overrides this one; a null
     * argument yields a plain copy. Example: this has timeout 10 and log true, the argument has
     * timeout 30 and log null, so the result has timeout 30 and log true.
     */
    public HttpRequestConfig merge(HttpRequestConfig config) {
        HttpRequestConfig.Builder builder = new HttpRequestConfig.Builder(this);
        if (config != null) {
            if (config.getLog() != null) {
                builder.log(config.getLog());
            }
            if (config.getPrintContent() != null) {
                builder.printContent(config.getPrintContent());
            }
            if (config.getLogFormat() != null) {
                builder.logFormat(config.getLogFormat());
            }
            if (config.getMaxResponseLength() != null) {
                builder.maxResponseLength(config.getMaxResponseLength());
            }
            if (config.getTimeout() != null) {
                builder.timeout(config.getTimeout());
            }
            if (config.getConnectTimeout() != null) {
                builder.connectTimeout(config.getConnectTimeout());
            }
            // The getters never return null, so these three branches always run. sensitiveHeaders
            // appends rather than replaces, giving both lists with duplicates kept. For example,
            // base ["Cookie"] merged with ["Cookie","Token"] becomes ["Cookie","Cookie","Token"].
            // A list unset on both sides ends up as an empty, non-null list in the result.
            if (config.getSensitiveHeader() != null) {
                builder.sensitiveHeaders(config.getSensitiveHeader());
            }
            if (config.getSensitiveParam() != null) {
                builder.sensitiveParams(config.getSensitiveParam());
            }
            if (config.getSensitiveResponse() != null) {
                builder.sensitiveResponses(config.getSensitiveResponse());
            }
            // The Builder setter takes a primitive boolean, so this null check also keeps
            // auto-unboxing from throwing; the same holds for useIp, dnsTimeout, skipHttps,
            // databaseLog and encryption below.
            if (config.isFollowRedirect() != null) {
                builder.followRedirect(config.isFollowRedirect());
            }
            if (config.useIp() != null) {
                builder.useIp(config.useIp());
            }
            if (config.getDnsTimeout() != null) {
                builder.dnsTimeout(config.getDnsTimeout());
            }
            if (config.getSkipHttps() != null) {
                builder.skipHttps(config.getSkipHttps());
            }
            
            if (config.getProxyAddress() != null) {
              builder.proxyAddress(config.getProxyAddress());
            }
            
            // Ports of 0 or below are skipped, so a merge can never set the port back to 0, and an
            // overriding config must carry a positive port to change it.
            if (config.getProxyPort() > 0) {
              builder.proxyPort(config.getProxyPort());
            }
            
            if (config.getProxyUserName() != null) {
              builder.proxyUserName(config.getProxyUserName());
            }
            
            if (config.getProxyPassWord() != null) {
              builder.proxyPassWord(config.getProxyPassWord());
            }
            
            // The DNS tool is passed by reference, so the merged config shares the same instance
            // with the overriding config.
            if (config.getDnsTool() != null) {
              builder.dnsTool(config.getDnsTool());
            }
            
            if (config.getDatabaseLog() != null) {
                builder.databaseLog(config.getDatabaseLog());
            }
            
            if (config.getEncryption() != null) {
                builder.encryption(config.getEncryption());
            }
        }
        return builder.build();
    }

    /**
     * Mutable accumulator for a config whose setters return this for chaining. build may be called
     * repeatedly, and each call produces an independent config with its own list copies.
     */
    public static class Builder {
        private Boolean log = null;
        private Boolean printContent = null;
        private LogFormat logFormat = null;
        private Integer maxResponseLength = null;
        private Long timeout = null;
        private Long connectTimeout = null;
        private List<String> sensitiveHeader = null;
        private List<String> sensitiveParam = null;
        private List<String> sensitiveResponse = null;

        private Boolean followRedirect = null;
        private Boolean useIp = null;
        private Long dnsTimeout = null;
        private Boolean skipHttps = null;
        
        private String proxyAddress = null;
        private int proxyPort = 0;
        private String proxyUserName = null;
        private String proxyPassWord = null;
        
        private BaseDnsTool dnsTool;
        
        private Boolean databaseLog;
        private Boolean encryption;


        public Builder() {
        }

        /**
         * The lists are read through the fields rather than the getters so that an unset list
         * stays null here instead of turning into an empty list.
         */
        public Builder(HttpRequestConfig config) {
            this.log = config.getLog();
            this.printContent = config.getPrintContent();
            this.logFormat = config.getLogFormat();
            this.maxResponseLength = config.getMaxResponseLength();
            this.timeout = config.getTimeout();
            this.connectTimeout = config.getConnectTimeout();
            // copy the lists so that changes on this builder do not alter the source config
            this.sensitiveHeader = config.sensitiveHeader == null ? null : new ArrayList<String>(config.sensitiveHeader);
            this.sensitiveParam = config.sensitiveParam == null ? null : new ArrayList<String>(config.sensitiveParam);
            this.sensitiveResponse = config.sensitiveResponse == null ? null : new ArrayList<String>(config.sensitiveResponse);
            this.followRedirect = config.followRedirect;
            this.useIp = config.useIp;
            this.dnsTimeout = config.dnsTimeout;
            this.skipHttps = config.skipHttps;
            
            this.proxyAddress = config.proxyAddress;
            this.proxyPort = config.proxyPort;
            this.proxyUserName = config.proxyUserName;
            this.proxyPassWord = config.proxyPassWord;
            
            this.dnsTool = config.dnsTool;
            this.databaseLog = config.databaseLog;
            this.encryption = config.encryption;
        }

        public HttpRequestConfig.Builder log(Boolean log) {
            this.log = log;
            return this;
        }
        
        public HttpRequestConfig.Builder printContent(Boolean printContent) {
            this.printContent = printContent;
            return this;
        }

        public HttpRequestConfig.Builder logFormat(LogFormat logFormat) {
            this.logFormat = logFormat;
            return this;
        }

        public HttpRequestConfig.Builder maxResponseLength(Integer maxResponseLength) {
            this.maxResponseLength = maxResponseLength;
            return this;
        }

        public HttpRequestConfig.Builder timeout(Long timeout) {
            this.timeout = timeout;
            return this;
        }

        public HttpRequestConfig.Builder connectTimeout(Long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Creates the list lazily on first use. Names are appended with no duplicate check, and a
         * null name is added as a null element.
         */
        public HttpRequestConfig.Builder sensitiveHeader(String name) {
            if (sensitiveHeader == null) {
                sensitiveHeader = new ArrayList<String>();
            }
            sensitiveHeader.add(name);
            return this;
        }

        /**
         * Even a null or empty argument turns an unset list into an empty one, so after this call
         * the built config holds a non-null list.
         */
        public HttpRequestConfig.Builder sensitiveHeaders(List<String> names) {
            if (sensitiveHeader == null) {
                sensitiveHeader = new ArrayList<String>();
            }
            if (names != null && names.size() > 0) {
                sensitiveHeader.addAll(names);
            }
            return this;
        }

        public Builder sensitiveParam(String name) {
            if (sensitiveParam == null) {
                sensitiveParam = new ArrayList<String>();
            }
            sensitiveParam.add(name);
            return this;
        }
        
        public HttpRequestConfig.Builder sensitiveParams(List<String> names) {
            if (sensitiveParam == null) {
                sensitiveParam = new ArrayList<String>();
            }
            if (names != null && names.size() > 0) {
                sensitiveParam.addAll(names);
            }
            return this;
        }

        public Builder sensitiveResponse(String name) {
            if (sensitiveResponse == null) {
                sensitiveResponse = new ArrayList<String>();
            }
            sensitiveResponse.add(name);
            return this;
        }
        
        public Builder sensitiveResponses(List<String> names) {
            if (sensitiveResponse == null) {
                sensitiveResponse = new ArrayList<String>();
            }
            if (names != null && names.size() > 0) {
                sensitiveResponse.addAll(names);
            }
            return this;
        }

        /**
         * List.remove(Object) drops only the first matching entry, so a name added twice stays
         * listed once. Nothing happens if the list was never created.
         */
        public HttpRequestConfig.Builder removeSensitiveHeader(String name) {
            if (sensitiveHeader != null) {
                sensitiveHeader.remove(name);
            }
            return this;
        }

        /**
         * Empties the list but keeps it non-null, so the built config holds an empty list rather
         * than an unset one. Through the getter both cases look the same, an empty list.
         */
        public HttpRequestConfig.Builder clearSensitiveHeader() {
            if (sensitiveHeader != null) {
                sensitiveHeader.clear();
            }
            return this;
        }

        public HttpRequestConfig.Builder removeSensitiveParam(String name) {
            if (sensitiveParam != null) {
                sensitiveParam.remove(name);
            }
            return this;
        }

        public HttpRequestConfig.Builder clearSensitiveParam() {
            if (sensitiveParam != null) {
                sensitiveParam.clear();
            }
            return this;
        }
        
        public Builder removeSensitiveResponse(String name) {
            if (sensitiveResponse != null) {
                sensitiveResponse.remove(name);
            }
            return this;
        }
        
        public Builder clearSensitiveResponse() {
            if (sensitiveResponse != null) {
                sensitiveResponse.clear();
            }
            return this;
        }

        /**
         * The primitive parameter means these setters can only store true or false (or a number
         * for dnsTimeout). Once set, a value cannot return to null on this builder.
         */
        public HttpRequestConfig.Builder followRedirect(boolean followRedirect) {
            this.followRedirect = followRedirect;
            return this;
        }

        public HttpRequestConfig.Builder useIp(boolean useIp) {
            this.useIp = useIp;
            return this;
        }
        
        public Builder skipHttps(boolean skipHttps) {
            this.skipHttps = skipHttps;
            return this;
        }
        
        public Builder dnsTimeout(long dnsTimeout) {
            this.dnsTimeout = dnsTimeout;
            return this;
        }
        
        public Builder proxyAddress(String proxyAddress) {
            this.proxyAddress = proxyAddress;
            return this;
        }
        
        /**
         * Any int is stored, including 0 or negative values; only merge filters on a positive
         * port.
         */
        public Builder proxyPort(int proxyPort) {
          this.proxyPort = proxyPort;
          return this;
        }
        
        public Builder proxyUserName(String proxyUserName) {
          this.proxyUserName = proxyUserName;
          return this;
        }
        
        public Builder proxyPassWord(String proxyPassWord) {
          this.proxyPassWord = proxyPassWord;
          return this;
        }
        
        public Builder dnsTool(BaseDnsTool dnsTool) {
          this.dnsTool = dnsTool;
          return this;
        }

        public Builder databaseLog(boolean databaseLog) {
            this.databaseLog = databaseLog;
            return this;
        }

        public Builder encryption(boolean encryption) {
            this.encryption = encryption;
            return this;
        }

        /**
         * Builds a fresh config. The three lists are copied again so later edits to this builder
         * do not reach configs already built, while scalars, strings and the DNS tool are assigned
         * directly and shared.
         */
        public HttpRequestConfig build() {
            HttpRequestConfig config = new HttpRequestConfig();
            config.log = log;
            config.printContent = printContent;
            config.logFormat = logFormat;
            config.maxResponseLength = maxResponseLength;
            config.timeout = timeout;
            config.connectTimeout = connectTimeout;
            config.sensitiveHeader = sensitiveHeader == null ? null : new ArrayList<String>(sensitiveHeader);
            config.sensitiveParam = sensitiveParam == null ? null : new ArrayList<String>(sensitiveParam);
            config.sensitiveResponse = sensitiveResponse == null ? null : new ArrayList<String>(sensitiveResponse);
            config.followRedirect = followRedirect;
            config.useIp = useIp;
            config.dnsTimeout = dnsTimeout;
            config.skipHttps = skipHttps;
            
            config.proxyAddress = proxyAddress;
            config.proxyPort = proxyPort;
            config.proxyUserName = proxyUserName;
            config.proxyPassWord = proxyPassWord;
            
            config.dnsTool = dnsTool;
            config.databaseLog = databaseLog;
            config.encryption = encryption;

            return config;
        }
    }

    @Override
    public String toString() {
        // The password is replaced by a fixed mask when set and printed as null otherwise. The
        // proxy user name and every other field, including the sensitive-name lists, are printed
        // as they are.
        return "HttpRequestConfig{" + "log=" + log + ", printContent=" + printContent + ", logFormat=" + logFormat + ", maxResponseLength=" + maxResponseLength + ", sensitiveHeader=" + sensitiveHeader + ", sensitiveParam=" + sensitiveParam + ", sensitiveResponse=" + sensitiveResponse + ", timeout=" + timeout + ", connectTimeout=" + connectTimeout + ", followRedirect=" + followRedirect + ", useIp=" + useIp + ", cache=" + cache + ", maxAge=" + maxAge + ", keepAliveTime=" + keepAliveTime + ", skipHttps=" + skipHttps + ", dnsTimeout=" + dnsTimeout +
                ", proxyAddress=" + proxyAddress + ", proxyPort=" + proxyPort + ", proxyUserName=" + proxyUserName + ", proxyPassWord=" + (proxyPassWord == null ? null : "******") + ", encryption=" + encryption + "}";
    }

}
