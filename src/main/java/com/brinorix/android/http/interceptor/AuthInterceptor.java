/*
 * Retries a request once after a 401 when the auth handler reports that it renewed the login;
 * otherwise, or with no handler, the first response is returned unchanged.
 */
package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.AuthHandler;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

/**
 * On a 401 the auth handler, if any, may renew the login and have the request sent once more.
 */
public class AuthInterceptor implements Interceptor {
    private final AuthHandler authHandler;

    public AuthInterceptor(AuthHandler authHandler) {
        this.authHandler = authHandler;
    }

    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        // The copy is taken before the first call so the retry starts again from this point in the
        // chain; the retry's response is returned even if it is another 401.
        Executor retry = executor.copy();
        ByteArrayResponse response = executor.execute(request, config);
        if (response.httpCode == 401 && authHandler != null && authHandler.onAuthFailed(request)) {
            return retry.execute(request, config);
        }
        return response;
    }
}
