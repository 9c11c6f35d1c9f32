/*
 * Wraps a caller-supplied byte array as a body and defaults the type to application/octet-stream
 * when none is given.
 */
package com.brinorix.android.http.request.body;

public class ByteArrayHttpBody extends HttpBody{
    private final byte[] content;
    private final String contentType;

    public ByteArrayHttpBody(byte[] content){
        this(content,null);
    }

    public ByteArrayHttpBody(byte[] content,String contentType){
        this.content=content;
        this.contentType=contentType;
    }

    @Override
    public String getContentType() {
        return contentType==null?"application/octet-stream":contentType;
    }

    /**
     * Returns the array itself, not a copy. A null array gives an empty array and a length of 0.
     */
    @Override
    public byte[] getContent(){
        return content==null?(new byte[0]):content;
    }

    @Override
    public long getContentLength(){
        return content!=null?content.length:0;
    }
}
