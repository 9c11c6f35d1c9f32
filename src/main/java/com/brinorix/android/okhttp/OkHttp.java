/*
 * Implements the BaseHttp transport on OkHttp by keeping two clients. One is normal; the other is
 * derived from it with a TrustAll trust manager and AllowAllHostnameVerifier. Both go to a new
 * OkHttpExecutor per request, along with a RequestMaker chosen from the body, method, parts and
 * Content-Type. The executor reports each call through beforeExecute and afterExecuted, so
 * in-flight calls can be found by cancel. Because OkHttpClient is immutable, every change of
 * timeouts, proxy or interceptors rebuilds client with newBuilder and re-derives skipHttpsClient
 * under this object's lock, so the pair stays in step.
 */
package com.brinorix.android.okhttp;

import android.text.TextUtils;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.BaseHttp;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.RawHttpResponse;
import com.brinorix.android.http.web_socket.WebSocketCallback;
import com.brinorix.android.http.web_socket.WebSocketManager;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.okhttp.request_maker.BodyRequestMaker;
import com.brinorix.android.okhttp.request_maker.GetRequestMaker;
import com.brinorix.android.okhttp.request_maker.JsonRequestMaker;
import com.brinorix.android.okhttp.request_maker.PostFormRequestMaker;
import com.brinorix.android.okhttp.request_maker.PostMultipartRequestMaker;
import com.brinorix.android.okhttp.request_maker.RequestMaker;
import com.brinorix.android.okhttp.web_socket.WsManager;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

public class OkHttp extends BaseHttp implements OkHttpExecutor.HttpExecuteListener {
    /**
     * Maps the key given to beforeExecute to its live Call. A second call with the same key
     * overwrites the first, so cancel reaches only the latest.
     */
    private final Map<String, Call> requestUrlMap = new ConcurrentHashMap<>();
    private OkHttpClient client;
    private OkHttpClient skipHttpsClient;

    public OkHttp() {
        this(null);
    }

    public OkHttp(HttpRequestConfig defaultConfig) {
        super(defaultConfig);

        Dispatcher dispatcher = new Dispatcher();
        // Both limits are 128, so a single host may take every dispatcher slot.
        dispatcher.setMaxRequestsPerHost(128);//每个主机最大请求数
        dispatcher.setMaxRequests(128);//最大请求数

        List<Protocol> protocols = new ArrayList<>();
        // Only HTTP/1.1 is listed, so HTTP/2 is never negotiated.
        protocols.add(Protocol.HTTP_1_1);

        // Keeps up to 128 idle connections, each evicted after 300 idle seconds.
        ConnectionPool pool = new ConnectionPool(128, 300, TimeUnit.SECONDS);

        // Timeouts come from the global config in milliseconds. Retry on connection failure is
        // off, so a failed connect is not silently repeated. Response caching is disabled, and DNS
        // goes through OkHttpDnsTool bound to this instance.
        client = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .protocols(protocols)
                .connectionPool(pool)
                .connectTimeout(getGlobalConfig().getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(getGlobalConfig().getTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(getGlobalConfig().getTimeout(), TimeUnit.MILLISECONDS)
                .followRedirects(getGlobalConfig().isFollowRedirect())
                .followSslRedirects(getGlobalConfig().isFollowRedirect())
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(new ForceOriginMethodInterceptor())
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .dns(new OkHttpDnsTool(this))
                .cache(null)
                .build();

        // Derived after the base client is complete, so it inherits the dispatcher, pool, timeouts
        // and interceptors.
        skipHttpsClient = createSkipHttpsClient(client);

        // The proxy is applied on a background thread, so requests made right after construction
        // may run before it is set.
        resetProxy();
    }

    @Override
    public RawHttpResponse getInputStream(HttpRequest request, HttpRequestConfig requestConfig) {
        OkHttpExecutor executor = new OkHttpExecutor.Builder()
                .request(request)
                .requestConfig(requestConfig)
                .client(client)
                .skipHttpsClient(skipHttpsClient)
                .requestMaker(getRequestMaker(request))
                .executeListener(this)
                .build();
        return executor.execute();
    }

    @Override
    public void cancel(String requestTag) {
        // An unknown tag does nothing, e.g. when the call already finished and was removed.
        Call call = requestUrlMap.get(requestTag);
        if (call != null) {
            cancelCall(call);
            removeFromMap(requestTag);
        }
    }

    private void cancelCall(Call call) {
        if (!call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public void beforeExecute(String requestUrl, Call call) {
        requestUrlMap.put(requestUrl, call);
    }

    @Override
    public void afterExecuted(String requestUrl, Response response) {
        // Removed regardless of the response, so the map holds only calls still in flight.
        removeFromMap(requestUrl);
    }

    private void removeFromMap(String requestUrl) {
        requestUrlMap.remove(requestUrl);
    }

    @Override
    public void onNetworkConnect() {
        super.onNetworkConnect();
        // 网络连接恢复的话，尝试清理掉缓存，以便于网络连接恢复
        if (client != null) {
            ConnectionPool pool = client.connectionPool();
            pool.evictAll();
        }
    }

    @Override
    protected void onConfigChanged() {
        super.onConfigChanged();
        // Timeouts are rebuilt on this thread, while the proxy update is queued to the background.
        resetTimeOut();
        resetProxy();
    }

    @Override
    public WebSocketManager openWebSocket(String wsUrl, WebSocketCallback callback, boolean needReconnect) {
        // Web sockets always use the normal client, never skipHttpsClient.
        return new WsManager.Builder()
                .client(client)
                .wsUrl(wsUrl)
                .callback(callback)
                .needReconnect(needReconnect)
                .build();
    }

    @Override
    public synchronized void setProxy(Proxy proxy) {
        super.setProxy(proxy);

        OkHttpClient.Builder builder = client.newBuilder();
        builder.proxy(proxy);

        client = builder.build();
        skipHttpsClient = createSkipHttpsClient(client);
    }

    private synchronized void resetTimeOut() {
        if (client == null || getGlobalConfig() == null) {
            return;
        }

        OkHttpClient.Builder builder = client.newBuilder();
        int connectTimeoutMillis = client.connectTimeoutMillis();
        // Starts from the current client and sets only values that differ; a null config value
        // leaves the current one. For example, a config of 10000 against a client at 15000 sets
        // 10000.
        if (getGlobalConfig().getConnectTimeout() != null && connectTimeoutMillis != getGlobalConfig().getConnectTimeout()) {
            builder.connectTimeout(getGlobalConfig().getConnectTimeout(), TimeUnit.MILLISECONDS);
        }

        int writeTimeoutMillis = client.writeTimeoutMillis();
        int readTimeoutMillis = client.readTimeoutMillis();
        if (getGlobalConfig().getTimeout() != null) {
            if (writeTimeoutMillis != getGlobalConfig().getTimeout()) {
                builder.writeTimeout(getGlobalConfig().getTimeout(), TimeUnit.MILLISECONDS);
            }
            if (readTimeoutMillis != getGlobalConfig().getTimeout()) {
                builder.readTimeout(getGlobalConfig().getTimeout(), TimeUnit.MILLISECONDS);
            }
        }

        // Rebuilt even when nothing changed, and the derived client follows.
        client = builder.build();
        skipHttpsClient = createSkipHttpsClient(client);
    }

    private void resetProxy() {
        // new InetSocketAddress(host, port) resolves the host and may block on the network, so the
        // work runs off the caller's thread under the same lock as the synchronized methods.
        Executors.getInstance().background(() -> {
            synchronized (this) {
            try {
                if (client == null || getGlobalConfig() == null) {
                    return;
                }

                // A proxy is wanted only with a non-empty address and a port above 0; otherwise
                // any existing proxy is removed.
                if (!TextUtils.isEmpty(getGlobalConfig().getProxyAddress()) && getGlobalConfig().getProxyPort() > 0) {
                    // 需要设置代理
                    Proxy proxy = client.proxy();
                    if (proxy == null) {
                        // 当前没有代理，直接设置proxy，无需对比
                        client = client.newBuilder().proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(getGlobalConfig().getProxyAddress(), getGlobalConfig().getProxyPort()))).build();
                    } else {
                        // 当前设置了代理，需要对比地址是否一致
                        if (proxy.address() != null && proxy.address() instanceof InetSocketAddress) {
                            // A current proxy whose address is not an InetSocketAddress is left
                            // unchanged.
                            InetSocketAddress socketAddress = (InetSocketAddress) proxy.address();

                            String address = "" + socketAddress.getHostName();
                            int port = socketAddress.getPort();
                            // Rebuilds when either the host or the port differs, e.g. current port
                            // 8080 against configured 8888.
                            if (!getGlobalConfig().getProxyAddress().equals(address) ||
                                    getGlobalConfig().getProxyPort() != port) {
                                // 要设置的代理与当前的不同，需要重新设置proxy
                                client = client.newBuilder().proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(getGlobalConfig().getProxyAddress(), getGlobalConfig().getProxyPort()))).build();
                            }
                        }
                    }
                } else {
                    // 不需要设置代理
                    // 查询当前有没有，如果有的话，就清除掉
                    if (client.proxy() != null) {
                        client = client.newBuilder().proxy(null).build();
                    }
                }
                // Re-derived on every successful run, even when client was not replaced.
                skipHttpsClient = createSkipHttpsClient(client);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the previous clients stay in place and the message goes to Logs.
                Logs.get().e("配置网络代理错误：" + e.getMessage());
            }
            }
        });
    }

    public OkHttpClient getClient() {
        return client;
    }

    public OkHttpClient getSkipHttpsClient() {
        return skipHttpsClient;
    }

    /**
     * The derived client is rebuilt from the supplied one so the pair stays matched.
     */
    public synchronized void setClient(OkHttpClient client) {
        this.client = client;
        this.skipHttpsClient = createSkipHttpsClient(client);
    }

    private OkHttpClient createSkipHttpsClient(OkHttpClient client) {
        try {
            final TrustManager[] trustAllCerts = new TrustManager[]{new TrustAll()};
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key managers means no client certificate is offered, and the only trust manager
            // is TrustAll.
            sslContext.init(null, trustAllCerts, new SecureRandom());
            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = client.newBuilder()
                    .hostnameVerifier(AllowAllHostnameVerifier.INSTANCE)
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            return builder.build();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        // If the SSL context cannot be built, the same client is returned, so both fields then
        // refer to one client.
        return client;
    }

    private RequestMaker getRequestMaker(HttpRequest request) {
        // Any body selects BodyRequestMaker, whatever the method.
        if (request.getBody() != null) {
            return new BodyRequestMaker();
        }
        return getNonBodyRequestMaker(request);
    }

    private RequestMaker getNonBodyRequestMaker(HttpRequest request) {
        RequestMaker requestMaker = null;
        // A method not listed here leaves the result null.
        switch (request.getMethod()) {
            case POST:
            case PUT:
                requestMaker = getPostRequestMaker(request);
                break;
            case GET:
            case HEAD:
            case DELETE:
                requestMaker = new GetRequestMaker();
                break;
        }
        return requestMaker;
    }

    private RequestMaker getPostRequestMaker(HttpRequest request) {
        RequestMaker requestMaker;
        // Checked in order: non-empty parts, then a Content-Type exactly "application/json", then
        // form. For example, "application/json; charset=utf-8" falls through to the form maker.
        if (request.getParts() != null && request.getParts().size() > 0) {
            requestMaker = new PostMultipartRequestMaker();
        } else if (request.getHeaders().containsKey("Content-Type") &&
                request.getHeaders().get("Content-Type").equals("application/json")) {
            requestMaker = new JsonRequestMaker();
        } else {
            requestMaker = new PostFormRequestMaker();
        }
        return requestMaker;
    }

    /**
     * Added to each client separately because skipHttpsClient is not re-derived here. Later
     * re-derivations keep the interceptor since client has it too, and calling twice adds it
     * twice.
     */
    synchronized void addNetworkInterceptor(Interceptor interceptor) {
        if (client != null) {
            client = client.newBuilder().addNetworkInterceptor(interceptor).build();
        }
        if (skipHttpsClient != null) {
            skipHttpsClient = skipHttpsClient.newBuilder().addNetworkInterceptor(interceptor).build();
        }
    }

    /**
     * Same pattern as network interceptors, but as an application interceptor, which runs once per
     * call rather than per network request.
     */
    synchronized void addApplicationInterceptor(Interceptor interceptor) {
        if (client != null) {
            client = client.newBuilder().addInterceptor(interceptor).build();
        }
        if (skipHttpsClient != null) {
            skipHttpsClient = skipHttpsClient.newBuilder().addInterceptor(interceptor).build();
        }
    }
}
