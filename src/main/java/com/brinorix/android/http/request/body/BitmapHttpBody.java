/*
 * Supplies a Bitmap as a request body by compressing it to JPEG the first time its bytes or length
 * are asked for, then reusing those bytes. The JSON description also gets the bitmap's width,
 * height and config.
 */
package com.brinorix.android.http.request.body;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;

/**
 * 默认为JPEG图片，质量100%
 */
public class BitmapHttpBody extends HttpBody {
    /**
     * Holds the cached compression result, so changes made to the bitmap after the first call do
     * not show up in the content or length.
     */
    private byte[] contentBytes=null;
    private final Bitmap bitmap;

    public BitmapHttpBody(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public byte[] getContent() {
        return getContentBytes();
    }

    @Override
    public long getContentLength() {
        return getContentBytes().length;
    }

    /**
     * If the bitmap is null or compress throws, the exception is caught and printed, and an empty
     * array is cached instead, so the length is 0.
     */
    private byte[] getContentBytes(){
        if(contentBytes==null){
            try {
                ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);
                contentBytes=byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(contentBytes==null){
                contentBytes=new byte[0];
            }
        }
        return contentBytes;
    }

    @Override
    protected void addInfo(JsonObject jsonObject) {
        // The getConfig result is checked, and Config is left out when it is null.
        if(bitmap!=null){
            jsonObject.addProperty("Width",bitmap.getWidth());
            jsonObject.addProperty("Height",bitmap.getHeight());
            Bitmap.Config config=bitmap.getConfig();
            if(config!=null){
                jsonObject.addProperty("Config",config.toString());
            }
        }
    }

    @Override
    public String getContentType() {
        return "image/jpeg";
    }
}
