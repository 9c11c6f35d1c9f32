/*
 * Base type for request bodies. Subclasses supply a type and bytes, and may override the length
 * (-1 unless overridden) and the stream. toJsonObject builds a description from Content-Type and
 * Content-Length, then adds subclass details.
 */
package com.brinorix.android.http.request.body;

import com.google.gson.JsonObject;

import java.io.InputStream;

public abstract class HttpBody {

    public abstract String getContentType();

    public abstract byte[] getContent();

    public long getContentLength(){
        return -1;
    }

    public InputStream getStream(){
        return null;
    }

    public boolean supportStream(){
        return false;
    }

    /**
     * getContentLength runs before addInfo. JsonHttpBody relies on that call to build its object
     * before describing it.
     */
    public JsonObject toJsonObject(){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("Content-Type",getContentType());
        jsonObject.addProperty("Content-Length",getContentLength());
        addInfo(jsonObject);
        return jsonObject;
    }

    protected void addInfo(JsonObject jsonObject){

    }

}
