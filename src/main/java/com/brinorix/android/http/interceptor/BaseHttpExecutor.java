/*
 * Walks a list of interceptors: each execute hands the request to the interceptor at index
 * together with a new executor one step further on, so each interceptor calls the rest of the
 * chain itself. Executors never change after construction, and all of them share one list.
 */
package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

import java.util.List;

/**
 * Runs the interceptors in order; each one's executor hands on to the next.
 */
public class BaseHttpExecutor implements Interceptor.Executor {
    private final List<Interceptor> interceptors;
    private final int index;

    public BaseHttpExecutor(List<Interceptor> interceptors) {
        this(interceptors, 0);
    }

    private BaseHttpExecutor(List<Interceptor> interceptors, int index) {
        this.interceptors = interceptors;
        this.index = index;
    }

    @Override
    public Interceptor.Executor copy() {
        return new BaseHttpExecutor(interceptors, index);
    }

    @Override
    public ByteArrayResponse execute(HttpRequest request, HttpRequestConfig requestConfig) {
        // Reached when the last interceptor still calls execute; e.g. with three interceptors,
        // index 3 gives this error response instead of a network result.
        if (index >= interceptors.size()) {
            ByteArrayResponse response = new ByteArrayResponse();
            response.request = request;
            response.finalConfig = requestConfig;
            response.error("no interceptor made a response");
            return response;
        }
        return interceptors.get(index).intercept(new BaseHttpExecutor(interceptors, index + 1), request, requestConfig);
    }
}
