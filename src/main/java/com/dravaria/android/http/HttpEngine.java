/*
 * Declares what an HTTP engine offers. Setters and removers cover parameters, headers, the base
 * URL and interceptors. Request methods return the body as a string, as bytes or as a bitmap.
 * Overloads take either a url or an HttpRequest, and some add an HttpRequestConfig for that one
 * call. cancel by tag comes from HttpToolApi.
 */
package com.dravaria.android.http;

import com.dravaria.android.http.interceptor.Interceptor;
import com.dravaria.android.http.request.HttpRequest;
import com.dravaria.android.http.request.HttpRequestConfig;
import com.dravaria.android.http.response.BitmapResponse;
import com.dravaria.android.http.response.ByteArrayResponse;
import com.dravaria.android.http.response.StringResponse;

import java.util.Map;

/**
 * The engine HttpTools hands every call to.
 */
public interface HttpEngine extends HttpToolApi {
    void addParam(String key, String value);

    void removeParam(String key);

    void addHeader(String key, String value);

    String getHeader(String key);

    void removeHeader(String key);

    void setBaseUrl(String baseUrl);

    StringResponse request(HttpRequest request);

    StringResponse request(HttpRequest request, HttpRequestConfig custom);

    StringResponse get(HttpRequest request);

    StringResponse get(String url);

    /**
     * Parameters can be given as varargs strings or as a map of names to values.
     */
    StringResponse get(String url, String... params);

    StringResponse get(String url, Map<String, String> params);

    StringResponse post(HttpRequest request);

    StringResponse post(String url);

    StringResponse post(String url, String... params);

    StringResponse post(String url, Map<String, String> params);

    void onNetworkConnect();

    void addInterceptor(Interceptor interceptor);

    /**
     * Byte and bitmap responses are offered only as gets; no post form of them is declared.
     */
    ByteArrayResponse getBytes(HttpRequest request);

    ByteArrayResponse getBytes(String url);

    ByteArrayResponse getBytes(HttpRequest request, HttpRequestConfig custom);

    ByteArrayResponse getBytes(String url, HttpRequestConfig custom);

    BitmapResponse getBitmap(HttpRequest request);

    BitmapResponse getBitmap(String url);

    BitmapResponse getBitmap(HttpRequest request, HttpRequestConfig custom);

    BitmapResponse getBitmap(String url, HttpRequestConfig custom);
}
