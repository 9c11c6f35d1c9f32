/*
 * Process-wide facade over an HttpEngine. The single instance is built eagerly, creates its engine
 * reflectively from a class name, and forwards parameter, header, base-URL, cancel and request
 * calls to it unchanged. Text requests return StringResponse, while getBytes and getBitmap return
 * byte and bitmap responses. The parseResponse helpers turn a StringResponse into typed objects
 * through ResponseParser. Every delegating method reads the shared httpTool field on each call, so
 * setHttpTool swaps the engine for all callers at once.
 */
package com.dravaria.android.http.singleton;

import android.content.Context;

import com.dravaria.android.http.HttpEngine;
import com.dravaria.android.http.HttpToolApi;
import com.dravaria.android.http.parser.ParseResult;
import com.dravaria.android.http.parser.ResponseParser;
import com.dravaria.android.http.interceptor.Interceptor;
import com.dravaria.android.http.request.HttpRequest;
import com.dravaria.android.http.request.HttpRequestConfig;
import com.dravaria.android.http.response.BitmapResponse;
import com.dravaria.android.http.response.ByteArrayResponse;
import com.dravaria.android.http.response.StringResponse;
import com.dravaria.android.log.singleton.Logs;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpTools implements HttpToolApi {
    /**
     * Created during class initialization, so getInstance never returns null and needs no locking.
     */
    private static final HttpTools instance = new HttpTools();
    /**
     * Shared by every delegating method, and not final because setHttpTool can replace it.
     */
    private HttpEngine httpTool;

    public static HttpTools getInstance() {
        return instance;
    }

    private HttpTools() {
        // Resolved by name at runtime and created through its public no-argument constructor, then
        // cast to HttpEngine.
        try {
            Class<?> clazz = Class.forName("com.dravaria.android.okhttp.e");
            Constructor<?> constructor = clazz.getConstructor();
            httpTool = (HttpEngine) constructor.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void addParam(String key, String value) {
        httpTool.addParam(key, value);
    }

    public void removeParam(String key) {
        httpTool.removeParam(key);
    }

    public void addHeader(String key, String value) {
        httpTool.addHeader(key, value);
    }

    public String getHeader(String key) {
        return httpTool.getHeader(key);
    }

    public void removeHeader(String key) {
        httpTool.removeHeader(key);
    }

    public void setBaseUrl(String baseUrl) {
        httpTool.setBaseUrl(baseUrl);
    }

    @Override
    public void cancel(String tag) {
        httpTool.cancel(tag);
    }

    /**
     * This method and every request method below forward directly to the current engine; nothing
     * is added or caught here.
     */
    public StringResponse request(HttpRequest request) {
        return httpTool.request(request);
    }

    public StringResponse get(HttpRequest request) {
        return httpTool.get(request);
    }

    public StringResponse get(String url) {
        return httpTool.get(url);
    }

    public StringResponse get(String url, String... params) {
        return httpTool.get(url, params);
    }

    public StringResponse get(String url, Map<String, String> params) {
        return httpTool.get(url, params);
    }

    public StringResponse post(HttpRequest request) {
        return httpTool.post(request);
    }

    public StringResponse post(String url) {
        return httpTool.post(url);
    }

    public StringResponse post(String url, String... params) {
        return httpTool.post(url, params);
    }

    public StringResponse post(String url, Map<String, String> params) {
        return httpTool.post(url, params);
    }

    public void showLog(Context context) {

    }

    /**
     * Only initializes the logging singleton with the context; the engine is left untouched.
     */
    public void init(Context context) {
        Logs.get().init(context);
    }

    public void onNetworkConnect() {
        httpTool.onNetworkConnect();
    }

    public void addInterceptor(Interceptor interceptor) {
        httpTool.addInterceptor(interceptor);
    }

    public ByteArrayResponse getBytes(HttpRequest request) {
        return httpTool.getBytes(request);
    }

    public ByteArrayResponse getBytes(String url) {
        return httpTool.getBytes(url);
    }

    public ByteArrayResponse getBytes(HttpRequest request, HttpRequestConfig custom) {
        return httpTool.getBytes(request, custom);
    }

    public ByteArrayResponse getBytes(String url, HttpRequestConfig custom) {
        return httpTool.getBytes(url, custom);
    }

    public BitmapResponse getBitmap(HttpRequest request) {
        return httpTool.getBitmap(request);
    }

    public BitmapResponse getBitmap(String url) {
        return httpTool.getBitmap(url);
    }

    public BitmapResponse getBitmap(HttpRequest request, HttpRequestConfig custom) {
        return httpTool.getBitmap(request, custom);
    }

    public BitmapResponse getBitmap(String url, HttpRequestConfig custom) {
        return httpTool.getBitmap(url, custom);
    }

    public StringResponse request(HttpRequest request, HttpRequestConfig custom) {
        return httpTool.request(request, custom);
    }

    public void setHttpTool(HttpEngine httpEngine) {
        // A null argument is ignored, so the current engine is kept rather than cleared.
        if (null != httpEngine) {
            httpTool = httpEngine;
        }
    }

    public HttpEngine getHttpTool() {
        return httpTool;
    }

    public <T> T parseResponse(StringResponse response, Type type) {
        ParseResult result = ResponseParser.parse(response, type);
        // A null ParseResult yields null. Otherwise value is cast unchecked to the caller's T, so
        // a wrong type shows up as ClassCastException where the caller uses it, not here.
        return null != result ? (T) result.value : null;
    }

    public <T> T parseResponse(StringResponse response, Class<T> clazz) {
        ParseResult result = ResponseParser.parse(response, clazz);
        return null != result ? (T) result.value : null;
    }

    public <T> List<T> parseResponseToList(StringResponse response, Class<T> clazz) {
        ParseResult result = ResponseParser.parseList(response, clazz);
        // Unlike parseResponse, a null ParseResult yields a new empty list, so callers can iterate
        // without a null check.
        return null != result ? (List<T>) result.value : new ArrayList<T>();
    }
}
