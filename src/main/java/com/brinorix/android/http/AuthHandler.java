package com.brinorix.android.http;

import com.brinorix.android.http.request.HttpRequest;

/**
 * Called for a 401 response; returning true sends the request once more.
 */
public interface AuthHandler {
    boolean onAuthFailed(HttpRequest request);
}
