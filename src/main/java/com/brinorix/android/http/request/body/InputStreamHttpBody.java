/*
 * Wraps an InputStream as a body that is read fully into memory when getContent is called.
 * Streaming is not offered, because getStream and supportStream keep the base defaults.
 */
package com.brinorix.android.http.request.body;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamHttpBody extends HttpBody{
    private final String contentType;
    private final InputStream inputStream;
    /**
     * Set once in the constructor from available(). It stays 0 when the stream is null or
     * available() throws, and it is not updated after reading.
     */
    private int contentLength=0;

    public InputStreamHttpBody(String contentType,InputStream inputStream){
        this.contentType=contentType;
        this.inputStream=inputStream;
        if(inputStream!=null){
            try{
                contentLength=inputStream.available();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getContentType() {
        // A null type falls back to application/octet-stream on each call.
        return contentType==null?"application/octet-stream":contentType;
    }

    @Override
    public byte[] getContent(){
        return read();
    }

    @Override
    public long getContentLength(){
        return contentLength;
    }

    /**
     * Drains and then closes the stream, so only the first call gets the data. A read error is
     * thrown, so no part of the stream is sent as the whole body.
     */
    private byte[] read(){
        ByteArrayOutputStream outputStream=new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int length;
            // Checking for null here lets a null stream produce an empty array instead of failing.
            while (inputStream != null && (length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {}
            }
        }
        return outputStream.toByteArray();

    }
}
