/*
 * Wraps the shared HttpTools client in helpers for GET and POST that run on the calling thread.
 * They parse the body into a Response envelope, a Response holding a list, or a bare object. The
 * Response variants put Response.ERROR() in place of a null parse and rewrite an envelope code of
 * 0 to 200. The bare-object variants instead rewrite a zero HTTP status on the raw response to 200
 * before parsing, and they return whatever the parser yields.
 */
package com.torvetix.jiahongfunds.Utils;

import com.torvetix.jiahongfunds.Dto.Response;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.response.StringResponse;
import com.brinorix.android.http.util.GenericOf;
import com.brinorix.android.http.util.ListOf;

import java.util.List;

public class HttpUtil
{

    /**
     * Untyped form: the payload type is Object, so the payload's shape is left to the parser.
     */
    public static Response get(String url)
    {
        return get(url, Object.class);
    }

    public static Response get(HttpRequest httpRequest)
    {
        return get(httpRequest, Object.class);
    }

    public static <T> Response<T> get(String url, Class<T> clazz)
    {
        // GETs built from a URL drop the Content-Type header.
        HttpRequest request = HttpRequest.create().url(url).excludeHeader("Content-Type").build();
        return get(request, clazz);
    }

    public static <T> T getDto(String url, Class<T> clazz)
    {
        HttpRequest request = HttpRequest.create().url(url).excludeHeader("Content-Type").build();
        return getDto(request, clazz);
    }

    public static <T> Response<List<T>> getList(String url, Class<T> clazz)
    {
        HttpRequest request = HttpRequest.create().url(url).excludeHeader("Content-Type").build();
        return getList(request, clazz);
    }

    /**
     * GenericOf carries the generic argument to the parser; with clazz = Foo, the body is parsed
     * as Response<Foo>.
     */
    public static <T> Response<T> get(HttpRequest request, Class<T> clazz)
    {
        StringResponse response = HttpTools.getInstance().get(request);
        Response<T> parsed = HttpTools.getInstance().parseResponse(response, new GenericOf(Response.class, clazz));
        if (parsed == null)
        {
            // A null parse is replaced with an error Response, so callers get an object back in
            // place of null.
            parsed = Response.ERROR();
        }

        // An envelope code of 0 counts as success: a body with code 0 comes back with code 200.
        if(parsed.getCode()==0)
        {
            parsed.setCode(200);
        }

        return parsed;
    }

    public static <T> T getDto(HttpRequest request, Class<T> clazz)
    {
        StringResponse response = HttpTools.getInstance().get(request);
        // Here the zero check is on the raw HTTP status, not on an envelope, and it is done before
        // parsing.
        if(response.httpCode ==0){
            response.httpCode =200;
        }
        return HttpTools.getInstance().parseResponse(response, clazz);
    }

    public static <T> Response<List<T>> getList(HttpRequest request, Class<T> clazz)
    {

        StringResponse response = HttpTools.getInstance().get(request);
        // ListOf is nested inside GenericOf to describe Response<List<clazz>>.
        Response<List<T>> parsed = HttpTools.getInstance().parseResponse(response, new GenericOf(Response.class, new ListOf(clazz)));
        if (parsed == null)
        {
            parsed = Response.ERROR();
        }
        if(parsed.getCode()==0)
        {
            parsed.setCode(200);
        }
        return parsed;
    }

    /**
     * Posts with Object as the payload type, with the same error fallback and the same change of
     * code 0 to 200 as the typed post.
     */
    public static Response post(HttpRequest httpRequest)
    {
        return post(httpRequest, Object.class);
    }

    public static <T> T postDto(HttpRequest request, Class<T> clazz)
    {
        StringResponse response = HttpTools.getInstance().post(request);
        if(response.httpCode ==0){
            response.httpCode =200;
        }
        return HttpTools.getInstance().parseResponse(response, clazz);
    }

    public static <T> Response<T> post(HttpRequest httpRequest, Class<T> clazz)
    {
        StringResponse response = HttpTools.getInstance().post(httpRequest);
        Response<T> parsed = HttpTools.getInstance().parseResponse(response, new GenericOf(Response.class, clazz));

        if (parsed == null)
        {
            parsed = Response.ERROR();
        }

        if(parsed.getCode()==0)
        {
            parsed.setCode(200);
        }
        return parsed;
    }

    public static <T> Response<List<T>> postList(String url, Class<T> clazz)
    {
        // Unlike the GET builders that take a URL, this one keeps the Content-Type header.
        HttpRequest request = HttpRequest.create().url(url).build();
        return postList(request, clazz);
    }

    public static <T> Response<List<T>> postList(HttpRequest httpRequest, Class<T> clazz)
    {
        StringResponse response = HttpTools.getInstance().post(httpRequest);
        Response<List<T>> parsed = HttpTools.getInstance().parseResponse(response, new GenericOf(Response.class, new ListOf(clazz)));
        if (parsed == null)
        {
            parsed = Response.ERROR();
        }
        if(parsed.getCode()==0)
        {
            parsed.setCode(200);
        }

        return parsed;
    }
}
