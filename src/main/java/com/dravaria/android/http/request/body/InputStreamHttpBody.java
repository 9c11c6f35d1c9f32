/*
 * Turns an InputStream into a request body by reading the stream to its end into memory and then
 * closing it. The type is the caller's, or application/octet-stream when none is given.
 */
package com.dravaria.android.http.request.body;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamHttpBody extends HttpBody {
    private final InputStream stream;
    private final String contentType;

    public InputStreamHttpBody(String contentType, InputStream stream) {
        this.contentType = contentType;
        this.stream = stream;
    }

    /**
     * Drains and closes the stream and keeps no copy, so the bytes reach only the first caller of
     * getContent. HttpBody.toJsonObject is one such caller.
     */
    private byte[] readStream() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            // A read failure is rethrown unchecked here, instead of returning partial data as the
            // file body does.
            throw new RuntimeException(e);
        } finally {
            // Errors on close are only printed, so they never hide the bytes already read.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public byte[] getContent() {
        return readStream();
    }

    @Override
    public String getContentType() {
        return contentType == null ? "application/octet-stream" : contentType;
    }
}
