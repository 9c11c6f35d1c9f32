/*
 * Holds one outgoing HTTP request as a value that is made only through its Builder, since the
 * constructor is private and there are no setters. A caller fills a Builder and calls build().
 * Code that needs a changed request, such as the URL interceptor, calls newBuilder(), which copies
 * the collections; it edits that copy and builds a new request, so the first request stays as it
 * was. The getters return read-only views, so interceptors down the chain cannot change a request
 * in place.
 */
package com.brinorix.android.http.request;

import com.brinorix.android.http.HttpMethod;
import com.brinorix.android.http.request.body.HttpBody;
import com.brinorix.android.http.request.params.BooleanParam;
import com.brinorix.android.http.request.params.NumberParam;
import com.brinorix.android.http.request.params.Param;
import com.brinorix.android.http.request.params.StringParam;
import com.brinorix.android.http.request.parts.HttpPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequest {

  private String originUrl;
  private String id;
  private String url;
  private Map<String, Param> params;
  private List<HttpPart> parts;
  private HttpMethod method;
  /**
   * Set at build() when none was given, and kept on a rebuild through newBuilder(), since the
   * Builder has no way to change it.
   */
  private Date date;
  private Map<String, String> headers;
  private List<String> excludeHeaders;
  private HttpBody body;

  private HttpRequest() {
  }

  public static Builder create() {
    return new Builder();
  }

  public HttpBody getBody() {
    return body;
  }

  public Date getDate() {
    return date;
  }

  /**
   * Each collection getter returns a read-only view of the live collection. When the field is null
   * it returns a new, empty, mutable collection, and anything added to that is lost.
   */
  public List<String> getExcludeHeaders() {
    return excludeHeaders == null ? new ArrayList<String>() : Collections.unmodifiableList(excludeHeaders);
  }

  public Map<String, String> getHeaders() {
    return headers == null ? new HashMap<String, String>() : Collections.unmodifiableMap(headers);
  }

  public String getId() {
    return id;
  }

  public HttpMethod getMethod() {
    return method;
  }

  public String getOriginUrl() {
    return originUrl;
  }

  public Map<String, Param> getParams() {
    return params == null ? new HashMap<String, Param>() : Collections.unmodifiableMap(params);
  }

  public List<HttpPart> getParts() {
    return parts == null ? new ArrayList<HttpPart>() : Collections.unmodifiableList(parts);
  }

  public String getUrl() {
    return url;
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "HttpRequest{" +
        "originUrl='" + originUrl + '\'' +
        ", id='" + id + '\'' +
        ", url='" + url + '\'' +
        ", params=" + params +
        ", parts=" + parts +
        ", method=" + method +
        ", date=" + date +
        ", headers=" + headers +
        ", excludeHeaders=" + excludeHeaders +
        ", body=" + body +
        '}';
  }

  public static class Builder {

    private HttpMethod method = HttpMethod.GET;
    private String originUrl;
    private String id;
    private String url;
    private Map<String, Param> params;
    private List<HttpPart> parts;
    private Date date;
    private Map<String, String> headers;
    private List<String> excludeHeaders;
    private HttpBody body;

    public Builder() {
    }

    /**
     * Copies the request's maps and lists, so the interceptors' changes leave the caller's request
     * as it was.
     */
    public Builder(HttpRequest request) {
      this.originUrl = request.originUrl;
      this.id = request.id;
      this.url = request.url;
      // The copies are shallow: the Param, HttpPart and body objects themselves are shared with
      // the source request.
      this.params = request.params == null ? null : new HashMap<String, Param>(request.params);
      this.method = request.method;
      this.parts = request.parts == null ? null : new ArrayList<HttpPart>(request.parts);
      this.date = request.date;
      this.headers = request.headers == null ? null : new HashMap<String, String>(request.headers);
      this.excludeHeaders = request.excludeHeaders == null ? null : new ArrayList<String>(request.excludeHeaders);
      this.body = request.body;
    }

    public Builder body(HttpBody body) {
      this.body = body;
      return this;
    }

    /**
     * The request takes this builder's own maps and lists, not copies, so calling param(),
     * header() or part() on the same builder after build() also changes what the built request
     * shows through its views.
     */
    public HttpRequest build() {
      HttpRequest request = new HttpRequest();
      request.id = this.id;
      request.url = this.url;
      request.params = this.params;
      request.parts = this.parts;
      request.method = this.method;
      // The time is taken here, so it is the time of build(), not of create().
      request.date = this.date == null ? new Date() : this.date;
      request.headers = this.headers;
      request.excludeHeaders = this.excludeHeaders;
      request.body = this.body;
      // A null originUrl takes the current url. A builder from newBuilder() already carries the
      // source's originUrl, so calling url() on it leaves originUrl alone, unless the source had
      // no URL either.
      request.originUrl = this.originUrl == null ? url : this.originUrl;
      return request;
    }

    /**
     * Empties the map but keeps it, so getParams() then gives an empty read-only view; a builder
     * that has no params stays without a map.
     */
    public Builder clearParams() {
      if (params != null) {
        params.clear();
      }
      return this;
    }

    public Builder excludeHeader(String excludeHeader) {
      if (excludeHeaders == null) {
        excludeHeaders = new ArrayList<String>();
      }
      excludeHeaders.add(excludeHeader);
      return this;
    }

    public Builder header(String key, String value) {
      if (this.headers == null) {
        this.headers = new HashMap<String, String>();
      }
      this.headers.put(key, value);
      return this;
    }

    /**
     * Creates the map even when the argument is null or empty; given values overwrite existing
     * keys.
     */
    public Builder headers(Map<String, String> headers) {
      if (this.headers == null) {
        this.headers = new HashMap<String, String>();
      }
      if (headers != null && headers.size() > 0) {
        this.headers.putAll(headers);
      }
      return this;
    }

    public Builder httpMethod(HttpMethod method) {
      this.method = method;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * All param() forms share one map, so a later value for a key replaces an earlier one of any
     * type. Example: param("n", 1) then param("n", "1") leaves a StringParam.
     */
    public Builder param(String key, Number number) {
      if (this.params == null) {
        this.params = new HashMap<String, Param>();
      }
      this.params.put(key, new NumberParam(number));
      return this;
    }

    public Builder param(String key, String value) {
      if (this.params == null) {
        this.params = new HashMap<String, Param>();
      }
      this.params.put(key, new StringParam(value));
      return this;
    }

    public Builder param(String key, boolean bool) {
      if (this.params == null) {
        this.params = new HashMap<String, Param>();
      }
      this.params.put(key, new BooleanParam(bool));
      return this;
    }

    public Builder paramMap(Map<String, Param> params) {
      if (this.params == null) {
        this.params = new HashMap<String, Param>();
      }
      if (params != null && params.size() > 0) {
        this.params.putAll(params);
      }
      return this;
    }

    /**
     * Each value is wrapped in a StringParam, so a number passed here as text stays a JSON string.
     */
    public Builder params(Map<String, String> params) {
      if (this.params == null) {
        this.params = new HashMap<String, Param>();
      }
      if (params != null && params.size() > 0) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
          this.params.put(entry.getKey(), new StringParam(entry.getValue()));
        }
      }
      return this;
    }

    public Builder part(HttpPart part) {
      if (parts == null) {
        parts = new ArrayList<HttpPart>();
      }
      parts.add(part);
      return this;
    }

    public Builder removeHeader(String key) {
      if (headers != null) {
        headers.remove(key);
      }
      return this;
    }

    public Builder removeParam(String key) {
      if (params != null) {
        params.remove(key);
      }
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

  }
}
