/*
 * Holds per-request HTTP options: a logging switch and format, a response length limit, timeouts,
 * redirect and IP flags, HTTPS skipping, proxy settings, and three lists of header, param and
 * response names marked sensitive. Most values are boxed, and null means not set. merge uses this
 * to lay another config over this one: values set in the argument win, unset ones keep this
 * config's, and the sensitive lists are appended. Builder.build and merge both hand back a new
 * config, and newBuilder copies a config into a Builder for editing.
 */
package com.dravaria.android.http.request;

import com.brinorix.android.http.log.LogFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpRequestConfig {

  private Boolean log = null;
  private LogFormat logFormat = null;
  private Integer maxResponseLength = null;
  private Long timeout = null;
  private Long connectTimeout = null;
  private List<String> sensitiveHeaders = null;
  private List<String> sensitiveParams = null;
  private List<String> sensitiveResponses = null;
  private Boolean followRedirect = null;
  private Boolean useIp = null;
  private final Boolean cache = null;
  private final Long maxAge = null;
  private final Integer keepAliveTime = null;
  private Boolean skipHttps = null;
  private Long dnsTimeout = null;
  private String proxyAddress;
  /**
   * Primitive, so it has no unset state; 0, the Builder default, acts as unset because merge only
   * takes ports above 0.
   */
  private int proxyPort;
  private String proxyUserName;
  private String proxyPassWord;

  public static Builder create() {
    return new Builder();
  }

  public Long getConnectTimeout() {
    return connectTimeout;
  }

  public Long getDnsTimeout() {
    return dnsTimeout;
  }

  public LogFormat getLogFormat() {
    return logFormat;
  }

  public Integer getMaxResponseLength() {
    return maxResponseLength;
  }

  public String getProxyAddress() {
    return proxyAddress;
  }

  public String getProxyPassWord() {
    return proxyPassWord;
  }

  public int getProxyPort() {
    return proxyPort;
  }

  public String getProxyUserName() {
    return proxyUserName;
  }

  public Boolean getSkipHttps() {
    return skipHttps;
  }

  /**
   * Treats null as false, while getSkipHttps returns the raw value so merge can tell unset apart
   * from false.
   */
  public boolean isSkipHttps() {
    return skipHttps != null && skipHttps;
  }

  /**
   * These three getters never return null; an unset list gives a fresh empty one, and a set list
   * gives a read-only view that throws UnsupportedOperationException on writes.
   */
  public List<String> getSensitiveHeader() {
    return sensitiveHeaders == null ? new ArrayList<String>() : Collections.unmodifiableList(sensitiveHeaders);
  }

  public List<String> getSensitiveParam() {
    return sensitiveParams == null ? new ArrayList<String>() : Collections.unmodifiableList(sensitiveParams);
  }

  public List<String> getSensitiveResponse() {
    return sensitiveResponses == null ? new ArrayList<String>() : Collections.unmodifiableList(sensitiveResponses);
  }

  public Long getTimeout() {
    return timeout;
  }

  /**
   * Returns null when unset, and unboxing that into a boolean throws NullPointerException, so
   * check before use; isLog and useIp behave the same way.
   */
  public Boolean isFollowRedirect() {
    return followRedirect;
  }

  public Boolean isLog() {
    return log;
  }

  public HttpRequestConfig merge(HttpRequestConfig config) {
    // The builder starts from this config's values, so this config stays unchanged and the result
    // is a new object.
    Builder builder = new Builder(this);
    if (config != null) {
      // Example: this log true with the argument's log unset gives true, while the argument's log
      // false gives false.
      if (config.isLog() != null) {
        builder.log(config.isLog());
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
      // The sensitive getters never return null, so these three branches always run and append the
      // argument's entries to a copy of this config's. Example: this [a], argument [b] gives
      // [a, b], and this config keeps [a].
      if (config.getSensitiveHeader() != null) {
        builder.sensitiveHeaders(config.getSensitiveHeader());
      }
      if (config.getSensitiveParam() != null) {
        builder.sensitiveParams(config.getSensitiveParam());
      }
      if (config.getSensitiveResponse() != null) {
        builder.sensitiveResponses(config.getSensitiveResponse());
      }
      if (config.isFollowRedirect() != null) {
        builder.followRedirect(config.isFollowRedirect());
      }
      if (config.useIp() != null) {
        builder.useIp(config.useIp());
      }
      if (config.getDnsTimeout() != null) {
        builder.dnsTimeout(config.getDnsTimeout());
      }
      // getSkipHttps returns null when unset, so an argument that never set skipHttps cannot turn
      // off this config's true.
      if (config.getSkipHttps() != null) {
        builder.skipHttps(config.getSkipHttps());
      }
      // Proxy strings follow the same rule: a null address, user name or password in the argument
      // keeps this config's value, so merge cannot clear them.
      if (config.getProxyAddress() != null) {
        builder.proxyAddress(config.getProxyAddress());
      }
      // Only a positive port is taken; the Builder default of 0 or a negative port keeps this
      // config's port. Example: this 8080, argument built without proxyPort gives 8080.
      if (config.getProxyPort() > 0) {
        builder.proxyPort(config.getProxyPort());
      }
      if (config.getProxyUserName() != null) {
        builder.proxyUserName(config.getProxyUserName());
      }
      if (config.getProxyPassWord() != null) {
        builder.proxyPassWord(config.getProxyPassWord());
      }

    }
    // A null argument skips every branch, so the result is just a copy of this config.
    return builder.build();
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    // The proxy password prints as asterisks when set and as null when unset, while the sensitive
    // lists print their raw contents.
    return "HttpRequestConfig{" +
        "log=" + log +
        ", logFormat=" + logFormat +
        ", maxResponseLength=" + maxResponseLength +
        ", sensitiveHeader=" + sensitiveHeaders +
        ", sensitiveParam=" + sensitiveParams +
        ", sensitiveResponse=" + sensitiveResponses +
        ", timeout=" + timeout +
        ", connectTimeout=" + connectTimeout +
        ", followRedirect=" + followRedirect +
        ", useIp=" + useIp +
        ", cache=" + cache +
        ", maxAge=" + maxAge +
        ", keepAliveTime=" + keepAliveTime +
        ", skipHttps=" + skipHttps +
        ", dnsTimeout=" + dnsTimeout +
        ", proxyAddress=" + proxyAddress +
        ", proxyPort=" + proxyPort +
        ", proxyUserName=" + proxyUserName +
        ", proxyPassWord=" + (proxyPassWord == null ? null : "******") +
        '}';
  }

  public Boolean useIp() {
    return useIp;
  }

  public static class Builder {

    private Boolean log = null;
    private LogFormat logFormat = null;
    private Integer maxResponseLength = null;
    private Long timeout = null;
    private Long connectTimeout = null;
    private List<String> sensitiveHeaders = null;
    private List<String> sensitiveParams = null;
    private List<String> sensitiveResponses = null;
    private Boolean followRedirect = null;
    private Boolean useIp = null;
    private Long dnsTimeout = null;
    private Boolean skipHttps = null;
    private String proxyAddress = null;
    /**
     * 0 rather than null marks an unset port, and proxyPort accepts any int.
     */
    private int proxyPort = 0;
    private String proxyUserName = null;
    private String proxyPassWord = null;

    public Builder() {
    }

    /**
     * Scalar values, nulls included, are copied one to one, so a builder from newBuilder builds an
     * equal config if nothing is changed.
     */
    public Builder(HttpRequestConfig config) {
      // Sensitive lists are copied from the fields, so changes through the builder, including in
      // merge, do not show in the config it came from.
      this.log = config.isLog();
      this.logFormat = config.getLogFormat();
      this.maxResponseLength = config.getMaxResponseLength();
      this.timeout = config.getTimeout();
      this.connectTimeout = config.getConnectTimeout();
      this.sensitiveHeaders = config.sensitiveHeaders == null ? null : new ArrayList<String>(config.sensitiveHeaders);
      this.sensitiveParams = config.sensitiveParams == null ? null : new ArrayList<String>(config.sensitiveParams);
      this.sensitiveResponses = config.sensitiveResponses == null ? null : new ArrayList<String>(config.sensitiveResponses);
      this.followRedirect = config.followRedirect;
      this.useIp = config.useIp;
      this.dnsTimeout = config.dnsTimeout;
      this.skipHttps = config.skipHttps;
      this.proxyAddress = config.proxyAddress;
      this.proxyPort = config.proxyPort;
      this.proxyUserName = config.proxyUserName;
      this.proxyPassWord = config.proxyPassWord;
    }

    public HttpRequestConfig build() {
      // Lists are copied, so later changes through this builder don't reach configs it already
      // built.
      HttpRequestConfig config = new HttpRequestConfig();
      config.log = log;
      config.logFormat = logFormat;
      config.maxResponseLength = maxResponseLength;
      config.timeout = timeout;
      config.connectTimeout = connectTimeout;
      config.sensitiveHeaders = sensitiveHeaders == null ? null : new ArrayList<String>(sensitiveHeaders);
      config.sensitiveParams = sensitiveParams == null ? null : new ArrayList<String>(sensitiveParams);
      config.sensitiveResponses = sensitiveResponses == null ? null : new ArrayList<String>(sensitiveResponses);
      config.followRedirect = followRedirect;
      config.useIp = useIp;
      config.dnsTimeout = dnsTimeout;
      config.skipHttps = skipHttps;
      config.proxyAddress = proxyAddress;
      config.proxyPort = proxyPort;
      config.proxyUserName = proxyUserName;
      config.proxyPassWord = proxyPassWord;
      return config;
    }

    /**
     * Empties the list in place and leaves it non-null, and does nothing if no sensitive header
     * was ever added; the clear methods for params and responses work the same way.
     */
    public Builder clearSensitiveHeader() {
      if (sensitiveHeaders != null) {
        sensitiveHeaders.clear();
      }
      return this;
    }

    public Builder clearSensitiveParam() {
      if (sensitiveParams != null) {
        sensitiveParams.clear();
      }
      return this;
    }

    public Builder clearSensitiveResponse() {
      if (sensitiveResponses != null) {
        sensitiveResponses.clear();
      }
      return this;
    }

    /**
     * Boxed setters such as this one, timeout, log and maxResponseLength accept null and so can
     * clear a value. The dnsTimeout, followRedirect, skipHttps and useIp setters take primitives
     * and can only set one.
     */
    public Builder connectTimeout(Long timeout) {
      this.connectTimeout = timeout;
      return this;
    }

    public Builder dnsTimeout(long timeout) {
      dnsTimeout = timeout;
      return this;
    }

    public Builder followRedirect(boolean followRedirect) {
      this.followRedirect = followRedirect;
      return this;
    }

    public Builder log(Boolean log) {
      this.log = log;
      return this;
    }

    public Builder logFormat(LogFormat logFormat) {
      this.logFormat = logFormat;
      return this;
    }

    public Builder maxResponseLength(Integer maxResponseLength) {
      this.maxResponseLength = maxResponseLength;
      return this;
    }

    public Builder proxyAddress(String proxyAddress) {
      this.proxyAddress = proxyAddress;
      return this;
    }

    public Builder proxyPassWord(String proxyPassWord) {
      this.proxyPassWord = proxyPassWord;
      return this;
    }

    /**
     * Stores any int, including 0 or negative values; merge only copies values above 0 from its
     * argument.
     */
    public Builder proxyPort(int port) {
      this.proxyPort = port;
      return this;
    }

    public Builder proxyUserName(String proxyUserName) {
      this.proxyUserName = proxyUserName;
      return this;
    }

    /**
     * Removes only the first match; for example, sensitiveHeader("a") twice followed by
     * removeSensitiveHeader("a") leaves ["a"].
     */
    public Builder removeSensitiveHeader(String customHeader) {
      if (sensitiveHeaders != null) {
        sensitiveHeaders.remove(customHeader);
      }
      return this;
    }

    public Builder removeSensitiveParam(String customParam) {
      if (sensitiveParams != null) {
        sensitiveParams.remove(customParam);
      }
      return this;
    }

    public Builder removeSensitiveResponse(String customResponse) {
      if (sensitiveResponses != null) {
        sensitiveResponses.remove(customResponse);
      }
      return this;
    }

    /**
     * Appends without a duplicate check, so the same name can be added more than once.
     */
    public Builder sensitiveHeader(String customHeader) {
      if (this.sensitiveHeaders == null) {
        this.sensitiveHeaders = new ArrayList<String>();
      }
      sensitiveHeaders.add(customHeader);
      return this;
    }

    /**
     * Creates the list even when customHeaders is null or empty, then appends while keeping
     * existing names; merge relies on this appending to combine two configs' lists.
     */
    public Builder sensitiveHeaders(List<String> customHeaders) {
      if (this.sensitiveHeaders == null) {
        this.sensitiveHeaders = new ArrayList<String>();
      }
      if (customHeaders != null && customHeaders.size() > 0) {
        this.sensitiveHeaders.addAll(customHeaders);
      }
      return this;
    }

    public Builder sensitiveParam(String customParam) {
      if (this.sensitiveParams == null) {
        this.sensitiveParams = new ArrayList<String>();
      }
      sensitiveParams.add(customParam);
      return this;
    }

    /**
     * Follows the same append rule as sensitiveHeaders, for param names.
     */
    public Builder sensitiveParams(List<String> customParams) {
      if (this.sensitiveParams == null) {
        this.sensitiveParams = new ArrayList<String>();
      }
      if (customParams != null && customParams.size() > 0) {
        sensitiveParams.addAll(customParams);
      }
      return this;
    }

    public Builder sensitiveResponse(String customResponse) {
      if (this.sensitiveResponses == null) {
        this.sensitiveResponses = new ArrayList<String>();
      }
      sensitiveResponses.add(customResponse);
      return this;
    }

    /**
     * Follows the same append rule, for response names.
     */
    public Builder sensitiveResponses(List<String> customResponses) {
      if (this.sensitiveResponses == null) {
        this.sensitiveResponses = new ArrayList<String>();
      }
      if (customResponses != null && customResponses.size() > 0) {
        this.sensitiveResponses.addAll(customResponses);
      }
      return this;
    }

    public Builder skipHttps(boolean skipHttps) {
      this.skipHttps = skipHttps;
      return this;
    }

    public Builder timeout(Long timeout) {
      this.timeout = timeout;
      return this;
    }

    /**
     * Takes a primitive, so merge unboxes config.useIp() only after checking that it is non-null.
     */
    public Builder useIp(boolean useIp) {
      this.useIp = useIp;
      return this;
    }
  }

}
