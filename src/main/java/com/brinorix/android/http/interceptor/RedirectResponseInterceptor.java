/*
 * Follows HTTP redirects after the rest of the chain has already run. When the response is 301,
 * 302 or 307, the config allows following and a non-empty Location header exists, the request is
 * rebuilt with that URL. The rebuilt request runs again through executor.copy(). The hop count
 * rides in a private request header, because each hop is a fresh request with no other shared
 * state.
 */
package com.brinorix.android.http.interceptor;

import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http.response.ByteArrayResponse;

public class RedirectResponseInterceptor implements Interceptor {

    private static final String HTTP_HEADER_REDIRECT_TIME = "X-BaseHttp-Redirect";

    public static final int MAX_REDIRECT_TIME = 10;

    @Override
    public ByteArrayResponse intercept(Executor executor, HttpRequest request, HttpRequestConfig config) {
        ByteArrayResponse byteArrayResponse = executor.execute(request, config);
        if (isRedirect(byteArrayResponse.httpCode)) {
            if (config.isFollowRedirect()) {
                // The redirect count travels with the request in a private header
                int redirectTime = 0;
                // A missing or unparsable count is treated as zero.
                if (request.getHeaders() != null && request.getHeaders().get(HTTP_HEADER_REDIRECT_TIME) != null) {
                    try {
                        redirectTime = Integer.valueOf(request.getHeaders().get(HTTP_HEADER_REDIRECT_TIME));
                    } catch (Exception ignored) {
                    }
                }
                redirectTime++;
                // Limit trace: the first redirect sends count 1, and a redirect answering a
                // request that carries count 9 makes 10, which fails this test. At most nine
                // redirects are followed, and the last 3xx response is returned.
                if (redirectTime < MAX_REDIRECT_TIME) {
                    String newUrl = null;
                    if (byteArrayResponse.headers != null) {
                        String redirectHeader = byteArrayResponse.headers.get("Location");
                        if (redirectHeader != null && redirectHeader.length() > 0) {
                            newUrl = redirectHeader;
                        }
                    }
                    // Without a usable Location, the redirect response itself is returned.
                    if (newUrl != null) {
                        HttpRequest newRequest = request.newBuilder().url(newUrl)
                                .header(HTTP_HEADER_REDIRECT_TIME, String.valueOf(redirectTime))
                                .build();
                        return executor.copy().execute(newRequest, config);
                    }
                }
            }
        }
        return byteArrayResponse;
    }

    private boolean isRedirect(int respCode) {
        // Only these three codes are followed; 303, 308 and all other codes come back unchanged.
        return respCode == 301 || respCode == 302 || respCode == 307;
    }
}
