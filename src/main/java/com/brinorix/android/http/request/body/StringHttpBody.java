/*
 * Sends a string as a body encoded as UTF-8 and defaults the type to text/plain. The encoded bytes
 * are computed once and then cached.
 */
package com.brinorix.android.http.request.body;

import com.google.gson.JsonObject;

public class StringHttpBody extends HttpBody{
    private final String content;
    private String contentType;
    private byte[] contentBytes=null;

    public StringHttpBody(String content){
        this.content=content;
    }

    public StringHttpBody(String content,String contentType){
        this.content=content;
        this.contentType=contentType;
    }

    @Override
    public String getContentType() {
        return contentType==null?"text/plain":contentType;
    }

    @Override
    public byte[] getContent(){
        return getContentBytes();
    }

    /**
     * A null content makes getBytes throw, which is caught, and an empty array is cached, so the
     * length is 0. The length counts bytes, not characters: "héllo" has 5 characters but 6 bytes.
     */
    private byte[] getContentBytes(){
        if(contentBytes==null){
            try {
                contentBytes=content.getBytes("UTF-8");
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
    public long getContentLength(){
        return getContentBytes().length;
    }

    @Override
    protected void addInfo(JsonObject jsonObject) {
        jsonObject.addProperty("Content",content);
    }
}
