package com.brinorix.android.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request marked with the X-Origin-Method header with that method, so a followed redirect
 * keeps the caller's method; the marker itself is not sent.
 */
public class ForceOriginMethodInterceptor implements Interceptor {
    public static final String HEADER = "X-Origin-Method";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.header(HEADER);
        if (method == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(HEADER);
        if (!method.equals(request.method()) && request.body() != null) {
            builder.method(method, request.body());
        }
        return chain.proceed(builder.build());
    }
}
