/*
 * Chooses the OkHttp client for one request and stores a new Call for the cargo's prepared
 * request. The config's skip-HTTPS flag selects one of the two clients given at construction. Each
 * timeout or redirect setting that is present and differs from the chosen client is applied
 * through newBuilder to a derived client, which leaves both shared clients unchanged. It always
 * returns true.
 */
package com.brinorix.android.okhttp.station;

import com.brinorix.android.http.request.HttpRequestConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CallMakeStation extends HttpStation {
    private final OkHttpClient httpsClient, skipHttpsClient;

    public CallMakeStation(OkHttpClient httpsClient, OkHttpClient skipHttpsClient) {
        this.httpsClient = httpsClient;
        this.skipHttpsClient = skipHttpsClient;
    }

    @Override
    public boolean doStationWork(OkHttpStationCargo cargo) {
        final HttpRequestConfig config = cargo.config;

        OkHttpClient client = config.isSkipHttps() ? skipHttpsClient : httpsClient;

        // The single timeout value, in milliseconds, covers both read and write. The client is
        // rebuilt if either one differs: for example, 30000 against a client with read 30000 and
        // write 10000 still rebuilds it.
        if (config.getTimeout() != null && (config.getTimeout() != client.readTimeoutMillis() || config.getTimeout() != client.writeTimeoutMillis())) {
            OkHttpClient.Builder builder = client.newBuilder();
            builder.readTimeout(config.getTimeout(), TimeUnit.MILLISECONDS);
            builder.writeTimeout(config.getTimeout(), TimeUnit.MILLISECONDS);
            client = builder.build();
        }

        if (config.getConnectTimeout() != null && config.getConnectTimeout() != client.connectTimeoutMillis()) {
            OkHttpClient.Builder builder = client.newBuilder();
            builder.connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS);
            client = builder.build();
        }

        // Plain and SSL redirects are both set to the same flag, and a rebuild happens if either
        // one differs from it.
        if (config.isFollowRedirect() != null && (config.isFollowRedirect() != client.followRedirects() || config.isFollowRedirect() != client.followSslRedirects())) {
            OkHttpClient.Builder builder = client.newBuilder();
            builder.followRedirects(config.isFollowRedirect());
            builder.followSslRedirects(config.isFollowRedirect());
            client = builder.build();
        }

        // The call is created here but not executed.
        cargo.okHttpCall = client.newCall(cargo.okHttpRequest);

        return true;
    }
}
