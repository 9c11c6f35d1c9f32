package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;
import com.brinorix.android.log.singleton.Logs;

/**
 * Notes each request as it leaves; the full log is written with the response.
 */
public class RequestLogInterceptor implements Interceptor {
    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        if (config.isLog()) {
            Logs.get().i("HTTP " + request.getMethod() + " " + request.getUrl());
        }
        return executor.execute(request, config);
    }
}
