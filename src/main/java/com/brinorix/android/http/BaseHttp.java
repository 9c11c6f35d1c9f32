/*
 * Implements the request side of an HTTP client. Every convenience overload builds an HttpRequest
 * and funnels into getResponse, which runs it through a freshly assembled interceptor chain,
 * copies the raw byte response into the requested response type and logs it. A global
 * HttpRequestConfig starts from defaults and is changed by the setters through mergeConfig; at
 * send time it is merged with any per-call config and then overlaid with the OtherConfig and
 * TimeoutConfig singletons. Global headers and params live in one shared merge interceptor, while
 * cookies, the IP/host repository, the base URL and the auth handler are instance state fed into
 * each chain.
 */
package com.brinorix.android.http;

import android.text.TextUtils;

import com.brinorix.android.http.config.OtherConfig;
import com.brinorix.android.http.config.TimeoutConfig;
import com.brinorix.android.http.dns.BaseDnsTool;
import com.brinorix.android.http.dns.SystemDnsTool;
import com.brinorix.android.http.interceptor.AuthInterceptor;
import com.brinorix.android.http.interceptor.BaseHttpExecutor;
import com.brinorix.android.http.interceptor.CookieHeaderInterceptor;
import com.brinorix.android.http.interceptor.CookieResponseInterceptor;
import com.brinorix.android.http.interceptor.GlobalRequestMergeInterceptor;
import com.brinorix.android.http.interceptor.HostToIpInterceptor;
import com.brinorix.android.http.interceptor.Interceptor;
import com.brinorix.android.http.interceptor.RawResponseInterceptor;
import com.brinorix.android.http.interceptor.RedirectResponseInterceptor;
import com.brinorix.android.http.interceptor.RequestLogInterceptor;
import com.brinorix.android.http.interceptor.UrlCheckInterceptor;
import com.brinorix.android.http.interceptor.UrlProduceInterceptor;
import com.brinorix.android.http.log.HttpLogger;
import com.brinorix.android.http.log.LogFormat;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.request.params.Param;
import com.brinorix.android.http.response.BitmapResponse;
import com.brinorix.android.http.response.ByteArrayResponse;
import com.brinorix.android.http.response.HttpResponse;
import com.brinorix.android.http.response.StringResponse;
import com.brinorix.android.http.util.ArraysUtil;
import com.brinorix.android.http.util.ResponseCopyUtil;
import com.brinorix.android.log.singleton.Logs;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseHttp implements Http, RawResponseMaker {

    /**
     * Defaults for every request. mergeConfig layers later global settings on top of these, and
     * getFinalConfig overlays per-call and singleton values at send time without reassigning this
     * field.
     */
    private HttpRequestConfig globalConfig = HttpRequestConfig.create()
            .connectTimeout(3000L)
            .timeout(10000L)
            .dnsTimeout(3000L)
            .log(true)
            .printContent(true)
            .logFormat(LogFormat.JSON)
            .maxResponseLength(-1)
            .followRedirect(FOLLOW_REDIRECT)
            .useIp(false)
            .skipHttps(false)
            .sensitiveHeader("Authorization")
            .sensitiveParam("password")
            .sensitiveParam("token")
            .sensitiveResponse("jwtToken")
            .dnsTool(new SystemDnsTool())
            .databaseLog(false)
            .encryption(true)
            .build();


    /**
     * A compile-time constant, so it already holds its value when the instance initializer above
     * reads it.
     */
    private static final boolean FOLLOW_REDIRECT = true;

    /**
     * Never null: setBaseUrl maps null to the empty string, so UrlCheckInterceptor always receives
     * a string.
     */
    private String baseUrl = "";
    private AuthHandler authHandler;

    /**
     * Caller-supplied interceptors, placed at the front of every chain, before the built-in ones.
     */
    private final List<Interceptor> interceptors = new ArrayList<>();
    /**
     * Caller-supplied interceptors, placed after the built-in ones but before
     * RawResponseInterceptor, which stays last.
     */
    private final List<Interceptor> suffixInterceptors = new ArrayList<>();

    /**
     * One instance for the object's lifetime, so headers and params added between requests reach
     * every chain built later.
     */
    private final GlobalRequestMergeInterceptor globalRequestMergeInterceptor;
    private final IpHostRepository ipHostRepository;

    /**
     * setCookieStore replaces this manager rather than changing it; only chains built after that
     * call use the new one.
     */
    private CookieManager cookieManager;

    public BaseHttp() {
        this(null);
    }


    /**
     * mergeConfig runs before the final fields below are assigned, so an onConfigChanged override
     * called from here still sees globalRequestMergeInterceptor and ipHostRepository as null.
     */
    public BaseHttp(HttpRequestConfig globalConfig) {
        mergeConfig(globalConfig);
        globalRequestMergeInterceptor = new GlobalRequestMergeInterceptor();
        ipHostRepository = new IpHostRepository();
        this.cookieManager = new CookieManager();
    }

    @Override
    public ByteArrayResponse getBytes(String url) {
        return getBytes(url, null);
    }

    @Override
    public ByteArrayResponse getBytes(String url, HttpRequestConfig config) {
        // The URL form always sends GET; the request form below keeps whatever method the request
        // already carries.
        return getBytes(HttpRequest.create().url(url).httpMethod(HttpMethod.GET).build(), config);
    }

    @Override
    public ByteArrayResponse getBytes(HttpRequest request) {
        return getBytes(request, null);
    }

    @Override
    public ByteArrayResponse getBytes(HttpRequest request, HttpRequestConfig config) {
        // getResponse fills and returns the same object it is given, so this cast always holds.
        return (ByteArrayResponse) getResponse(request, config, new ByteArrayResponse());
    }


    @Override
    public BitmapResponse getBitmap(String url) {
        return getBitmap(url, null);
    }

    @Override
    public BitmapResponse getBitmap(String url, HttpRequestConfig config) {
        return getBitmap(HttpRequest.create().url(url).httpMethod(HttpMethod.GET).build(), config);
    }

    @Override
    public BitmapResponse getBitmap(HttpRequest request) {
        return getBitmap(request, null);
    }

    @Override
    public BitmapResponse getBitmap(HttpRequest request, HttpRequestConfig config) {
        return (BitmapResponse) getResponse(request, config, new BitmapResponse());
    }


    @Override
    public StringResponse get(String url) {
        // The builder sets no method here; get(HttpRequest) below forces GET.
        return get(new HttpRequest.Builder().url(url).build());
    }

    @Override
    public StringResponse get(String url, String... params) {
        return get(url, ArraysUtil.toMap(params));
    }

    @Override
    public StringResponse get(String url, Map<String, String> queryMap) {
        return get(new HttpRequest.Builder().url(url).params(queryMap).build());
    }


    @Override
    public StringResponse get(HttpRequest request) {
        // Forces GET even if the request carried another method, then sends with no per-call
        // config.
        return request(request.newBuilder().httpMethod(HttpMethod.GET).build());
    }

    @Override
    public StringResponse post(String url) {
        return post(new HttpRequest.Builder().url(url).build());
    }

    @Override
    public StringResponse post(String url, String... params) {
        return post(url, ArraysUtil.toMap(params));
    }

    @Override
    public StringResponse post(String url, Map<String, String> queryMap) {
        return post(new HttpRequest.Builder().url(url).params(queryMap).build());
    }

    @Override
    public StringResponse post(HttpRequest request) {
        // Forces POST in the same way as get does for GET.
        return request(request.newBuilder().httpMethod(HttpMethod.POST).build());
    }

    @Override
    public StringResponse request(HttpRequest request) {
        return request(request, null);
    }

    @Override
    public StringResponse request(HttpRequest request, HttpRequestConfig config) {
        // Unlike get and post, this sends with whatever method the request already has.
        return (StringResponse) getResponse(request, config, new StringResponse());
    }


    /**
     * A new chain is built on every call, so interceptors added or removed later only affect later
     * requests. The executor returns a ByteArrayResponse; its metadata is copied into
     * httpResponse, its body bytes are handed to httpResponse.read, and the result is logged using
     * the finalConfig stored on the executor's response rather than the config passed in here.
     */
    protected  <K> HttpResponse<K> getResponse(HttpRequest request, HttpRequestConfig config, HttpResponse<K> httpResponse) {
        ByteArrayResponse response = new BaseHttpExecutor(createInterceptors())
                .execute(request, getFinalConfig(config));

        ResponseCopyUtil.copyFromArrayResponse(response, httpResponse);
        httpResponse.read(response.response);

        HttpLogger.getInstance().write(httpResponse, response.finalConfig);
        return httpResponse;
    }

    /**
     * Singleton values are applied after the merge, so they override whatever the merge produced.
     * For example, if the merged config has a timeout of 5000 and TimeoutConfig holds 8000, the
     * request uses 8000. Encryption is the exception: OtherConfig's value applies only when the
     * per-call config is null or leaves encryption unset.
     */
    private HttpRequestConfig getFinalConfig(HttpRequestConfig config) {
        HttpRequestConfig.Builder finalConfigBuilder = globalConfig.merge(config).copy();
        if ((config == null || config.getEncryption() == null) && OtherConfig.getInstance().hasEncryptedTransmission()) {
            finalConfigBuilder.encryption(OtherConfig.getInstance().isEncryptedTransmission());
        }
        if (OtherConfig.getInstance().hasSkipVerification()) {
            finalConfigBuilder.skipHttps(OtherConfig.getInstance().isSkipVerification());
        }
        if (TimeoutConfig.getInstance().hasConnectTimeout()) {
            finalConfigBuilder.connectTimeout(TimeoutConfig.getInstance().getConnectTimeout());
        }
        if (TimeoutConfig.getInstance().hasTimeout()) {
            finalConfigBuilder.timeout(TimeoutConfig.getInstance().getTimeout());
        }
        if (TimeoutConfig.getInstance().hasDnsTimeout()) {
            finalConfigBuilder.dnsTimeout(TimeoutConfig.getInstance().getDnsTimeout());
        }
        return finalConfigBuilder.build();
    }

    /**
     * Chain order: caller interceptors first, then UrlCheckInterceptor with the current baseUrl,
     * UrlProduceInterceptor, HostToIpInterceptor, the cookie header and response pair, the shared
     * merge interceptor, request logging, redirect handling and AuthInterceptor. The suffix
     * interceptors come next, and RawResponseInterceptor is appended last with this instance as
     * its RawResponseMaker. The merge interceptor, ipHostRepository and cookieManager are shared
     * across chains; the other built-ins are new on each call.
     */
    private List<Interceptor> createInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.addAll(this.interceptors);
        interceptors.add(new UrlCheckInterceptor(baseUrl));
        interceptors.add(new UrlProduceInterceptor());
        interceptors.add(new HostToIpInterceptor(ipHostRepository));
        interceptors.add(new CookieHeaderInterceptor(cookieManager));
        interceptors.add(new CookieResponseInterceptor(cookieManager));
        interceptors.add(globalRequestMergeInterceptor);
        interceptors.add(new RequestLogInterceptor());
        interceptors.add(new RedirectResponseInterceptor());
        interceptors.add(new AuthInterceptor(authHandler));
        interceptors.addAll(suffixInterceptors);
        interceptors.add(new RawResponseInterceptor(this));
        return interceptors;
    }


    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        // Null becomes the empty string and anything else is trimmed; for example, "  api  " is
        // stored as "api".
        if (baseUrl != null) {
            this.baseUrl = baseUrl.trim();
        } else {
            this.baseUrl = "";
        }
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }


    @Override
    public void onNetworkConnect() {
        // Only logs a warning; no other state is touched.
        Logs.get().w("network changed");
    }


    /**
     * Merge the given config into the global config
     *
     * @param newConfig
     */
    public void mergeConfig(HttpRequestConfig newConfig) {
        // Each call layers newConfig over the current global config and then notifies subclasses
        // through onConfigChanged.
        globalConfig = globalConfig.merge(newConfig);
        onConfigChanged();
    }


    public HttpRequestConfig getGlobalConfig() {
        return globalConfig;
    }


    public void setDnsTool(BaseDnsTool dnsTool) {
        // Null is rejected with IllegalArgumentException; any other tool is merged in as a
        // one-field config.
        if (dnsTool == null) {
            throw new IllegalArgumentException("Must have a dns tool!");
        }
        mergeConfig(HttpRequestConfig.create()
                .dnsTool(dnsTool)
                .build());
    }

    public void setDnsTimeout(long dnsTimeout) {
        // Non-positive values are ignored and leave the current DNS timeout in place.
        if (dnsTimeout > 0) {
            mergeConfig(HttpRequestConfig.create()
                    .dnsTimeout(dnsTimeout)
                    .build());
        }
    }

    /**
     * set global timeout, values not greater than 0 are ignored
     *
     * @param timeout
     */
    public void setTimeout(long timeout) {
        if (timeout > 0) {
            mergeConfig(HttpRequestConfig.create()
                    .timeout(timeout)
                    .build());
        }
    }

    /**
     * set global connect timeout, values not greater than 0 are ignored
     *
     * @param timeout
     */
    public void setConnectTimeout(long timeout) {
        if (timeout > 0) {
            mergeConfig(HttpRequestConfig.create()
                    .connectTimeout(timeout)
                    .build());
        }
    }

    /**
     * A no-op that changes no state.
     */
    @Deprecated
    public void skipHostnameVerify(String hostname, boolean skip) {
    }

    /**
     * A no-op that changes no state.
     */
    @Deprecated
    public void skipPathVerify(String hostname, boolean skip) {
    }

    public void setCookieStore(CookieStore cookieStore) {
        // Null is ignored. Otherwise the store is wrapped in a new CookieManager with ACCEPT_ALL,
        // and chains built after this call use it.
        if (cookieStore != null) {
            this.cookieManager = new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);
        }
    }

    /**
     * set a auth handler to deal with auth failed request,
     * it will be replaced after you call this method with other {@link AuthHandler}
     *
     * @param authHandler
     */
    public void setAuthHandler(AuthHandler authHandler) {
        this.authHandler = authHandler;
    }

    @Override
    public void addHeader(String name, String value) {
        // Stored in the shared merge interceptor, so the header applies to every later request.
        globalRequestMergeInterceptor.addHeader(name, value);
    }

    @Override
    public String getHeader(String name) {
        // Reads from the map returned by getHeaders, so it sees the same state as addHeader and
        // removeHeader.
        return getHeaders().get(name);
    }

    @Override
    public void removeHeader(String name) {
        globalRequestMergeInterceptor.removeHeader(name);
    }

    @Override
    public Map<String, String> getHeaders() {
        return globalRequestMergeInterceptor.getHeaders();
    }


    public void addInterceptor(Interceptor interceptor) {
        // Null and equal duplicates are skipped, so each interceptor appears at most once in the
        // list.
        if (interceptor != null && !this.interceptors.contains(interceptor)) {
            this.interceptors.add(interceptor);
        }
    }

    public void addSuffixInterceptor(Interceptor interceptor) {
        if (interceptor != null && !suffixInterceptors.contains(interceptor)) {
            suffixInterceptors.add(interceptor);
        }
    }

    /**
     * Takes effect on the next request, because every request builds a new chain from this list.
     */
    public void removeInterceptor(Interceptor interceptor) {
        this.interceptors.remove(interceptor);
    }

    public void removeSuffixInterceptor(Interceptor interceptor) {
        suffixInterceptors.remove(interceptor);
    }


    public List<Interceptor> getInterceptors() {
        // A read-only view that still reflects later additions and removals.
        return Collections.unmodifiableList(interceptors);
    }

    public List<Interceptor> getSuffixInterceptors() {
        return Collections.unmodifiableList(suffixInterceptors);
    }


    public void addParam(String key, String value) {
        // Params are kept alongside the global headers in the shared merge interceptor.
        globalRequestMergeInterceptor.addParam(key, value);
    }

    public void removeParam(String key) {
        globalRequestMergeInterceptor.removeParam(key);
    }

    public Map<String, Param> getParams() {
        return globalRequestMergeInterceptor.getParams();
    }


    public void setSkipHostVerify(boolean skip) {
        // OtherConfig's skip-verification setting, when present, still overrides this value at
        // send time.
        mergeConfig(HttpRequestConfig.create().skipHttps(skip).build());
    }

    public void setEncryption(boolean encryption) {
        // OtherConfig's value overrides this at send time whenever the per-call config leaves
        // encryption unset.
        mergeConfig(HttpRequestConfig.create().encryption(encryption).build());
    }

    /**
     * Hook called after every mergeConfig, including the one made during construction.
     */
    protected void onConfigChanged() {
    }


    /**
     * A no-op; proxies are set only through the address-and-port overload below.
     */
    public void setProxy(Proxy httpProxy) {
    }

    /**
     * Address and port are merged together only when the address is non-empty and the port is
     * positive. Username and password are merged only when both are non-empty, independently of
     * the address.
     */
    public void setProxy(String proxyAddress, int proxyPort, String proxyUserName, String proxyPassWord) {
        if(!TextUtils.isEmpty(proxyAddress) && proxyPort > 0) { // 修改代理地址和端口
            mergeConfig(HttpRequestConfig.create()
                    .proxyAddress(proxyAddress).proxyPort(proxyPort).build());
        }

        if(!TextUtils.isEmpty(proxyUserName) && !TextUtils.isEmpty(proxyPassWord)) { // 修改代理用户名和密码
            mergeConfig(HttpRequestConfig.create()
                    .proxyUserName(proxyUserName).proxyPassWord(proxyPassWord).build());
        }
    }

    public void removeProxy() {
        // Clears the proxy by merging an empty address and port 0, values that setProxy itself
        // would refuse; any proxy credentials stay in the config.
        mergeConfig(HttpRequestConfig.create().proxyAddress("").proxyPort(0).build());
    }

}
