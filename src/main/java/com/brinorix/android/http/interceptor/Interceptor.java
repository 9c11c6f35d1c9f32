package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

/**
 * intercept receives the Executor that performs the network call, along with the request and its
 * config, and must return a ByteArrayResponse.
 */
public interface Interceptor {

    /**
     * Interceptor Executor
     */
    interface Executor {
        /**
         * copy this executor
         * @return copied executor
         */
        Executor copy();
        /**
         * execute network
         * @return {@link ByteArrayResponse}
         */
        ByteArrayResponse execute(HttpRequest request, HttpRequestConfig requestConfig);
    }

    /**
     * intercept chain
     * @param executor Executor
     * @param request request
     * @param requestConfig request config
     * @return {@link ByteArrayResponse}
     */
    ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig requestConfig);

}
