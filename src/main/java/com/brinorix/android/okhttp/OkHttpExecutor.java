/*
 * Turns one HttpRequest into an OkHttp call. The configured RequestMaker builds the OkHttp
 * request, CallMakeStation picks a client and stores the call in the shared cargo, and the call
 * then runs synchronously on the caller's thread. The RawHttpResponse records the final request
 * headers, body length and send time, then the status, headers and the unread body stream, which
 * the caller must consume and close as OkHttp requires. Fields are set only through Builder, and
 * the optional listener hears beforeExecute and afterExecuted around the call.
 */
package com.brinorix.android.okhttp;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.HttpResponse;
import com.brinorix.android.http.response.RawHttpResponse;
import com.brinorix.android.okhttp.request_maker.RequestMaker;
import com.brinorix.android.okhttp.station.CallMakeStation;
import com.brinorix.android.okhttp.station.OkHttpStationCargo;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one request with OkHttp and returns status, headers and the open body stream. Failures
 * come back as a response with a negative or 408 code and the error text.
 */
public class OkHttpExecutor {
    private HttpRequest request;
    private HttpRequestConfig requestConfig;
    private OkHttpClient client;
    private OkHttpClient skipHttpsClient;
    private RequestMaker requestMaker;
    private HttpExecuteListener executeListener;

    public RawHttpResponse execute() {
        RawHttpResponse raw = new RawHttpResponse();
        String url = request.getUrl();
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        // A URL OkHttp cannot parse, or a missing maker, ends here with an error response; no call
        // is made and the listener is not told.
        if (httpUrl == null || requestMaker == null) {
            raw.error("Bad url or method: " + request.getMethod() + " " + url);
            return raw;
        }
        // The cargo carries the config and the built request into the station, which fills in
        // okHttpCall.
        OkHttpStationCargo cargo = new OkHttpStationCargo();
        cargo.config = requestConfig;
        // Declared outside the try so finally can tell whether a call had been created before a
        // failure.
        Call call = null;
        try {
            cargo.okHttpRequest = requestMaker.makeRequest(httpUrl, request, requestConfig);
            new CallMakeStation(client, skipHttpsClient).doStationWork(cargo);
            call = cargo.okHttpCall;
            raw.finalRequestHeaders = toMap(cargo.okHttpRequest.headers());
            // contentLength is -1 when unknown, so max clamps it; a body of unknown size is
            // recorded as 0 bytes.
            raw.finalRequestLength = cargo.okHttpRequest.body() != null ? Math.max(cargo.okHttpRequest.body().contentLength(), 0) : 0;
            raw.finalRequestDate = new Date();
            if (executeListener != null) {
                executeListener.beforeExecute(url, call);
            }
            // Blocks until the response headers arrive; the body is left open in inputStream for
            // the caller.
            Response response = call.execute();
            raw.httpCode = response.code();
            raw.headers = toMap(response.headers());
            raw.inputStream = response.body() != null ? response.body().byteStream() : null;
            if (executeListener != null) {
                executeListener.afterExecuted(url, response);
            }
        } catch (SSLException e) {
            // SSLException extends IOException, so it is caught ahead of the general clause and
            // TLS failures get SSL_ERROR rather than only error text.
            raw.httpCode = HttpResponse.SSL_ERROR;
            raw.error(e.toString());
        } catch (SocketTimeoutException e) {
            // Caught ahead of IOException, which it extends, so timeouts get the REQUEST_TIMEOUT
            // code.
            raw.httpCode = HttpResponse.REQUEST_TIMEOUT;
            raw.error(e.toString());
        } catch (IOException | RuntimeException e) {
            // Other failures set only the error text; httpCode stays at whatever RawHttpResponse
            // starts with.
            raw.error(e.toString());
        } finally {
            // Whenever a call was created but no body stream came back, such as when execute
            // throws, the listener still gets afterExecuted with a null response.
            if (raw.inputStream == null && executeListener != null && call != null) {
                executeListener.afterExecuted(url, null);
            }
        }
        return raw;
    }

    private static Map<String, String> toMap(Headers headers) {
        // Keys are case-insensitive, following HTTP header rules, so a lookup of "content-type"
        // finds "Content-Type".
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String name : headers.names()) {
            // Headers.get returns the last value of a repeated header, so only that value is kept
            // for each name.
            map.put(name, headers.get(name));
        }
        return map;
    }

    public interface HttpExecuteListener {
        void beforeExecute(String requestUrl, Call call);

        void afterExecuted(String requestUrl, Response response);
    }

    public static class Builder {
        /**
         * The builder fills one executor in place and build returns that same object, so each
         * builder yields a single executor.
         */
        private final OkHttpExecutor executor = new OkHttpExecutor();

        public Builder request(HttpRequest request) {
            executor.request = request;
            return this;
        }

        public Builder requestConfig(HttpRequestConfig requestConfig) {
            executor.requestConfig = requestConfig;
            return this;
        }

        public Builder client(OkHttpClient client) {
            executor.client = client;
            return this;
        }

        public Builder skipHttpsClient(OkHttpClient skipHttpsClient) {
            executor.skipHttpsClient = skipHttpsClient;
            return this;
        }

        public Builder requestMaker(RequestMaker requestMaker) {
            executor.requestMaker = requestMaker;
            return this;
        }

        public Builder executeListener(HttpExecuteListener executeListener) {
            executor.executeListener = executeListener;
            return this;
        }

        public OkHttpExecutor build() {
            return executor;
        }
    }
}
