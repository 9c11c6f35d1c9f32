/*
 * Multipart part that reads an InputStream into memory and then closes it. It is typed by the
 * caller or as application/octet-stream, and the caller chooses the file name.
 */
package com.dravaria.android.http.request.parts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamHttpPart extends HttpPart {
    private final String contentType;
    private final String fileName;
    private final InputStream stream;

    public InputStreamHttpPart(String name, String contentType, String fileName, InputStream stream) {
        super(name);
        this.contentType = contentType;
        this.fileName = fileName;
        this.stream = stream;
    }

    @Override
    public String getContentType() {
        return contentType == null ? "application/octet-stream" : contentType;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    /**
     * The cache in HttpPart keeps this to one run per part, which matters because the stream is
     * closed afterwards.
     */
    @Override
    protected byte[] read() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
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
}
