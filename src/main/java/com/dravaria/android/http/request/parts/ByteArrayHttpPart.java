/*
 * Multipart part over a caller-supplied byte array, with a type and file name chosen by the
 * caller.
 */
package com.dravaria.android.http.request.parts;

public class ByteArrayHttpPart extends HttpPart {
    private final byte[] content;
    private final String contentType;
    private final String fileName;

    public ByteArrayHttpPart(String name, String contentType, String fileName, byte[] content) {
        super(name);
        this.contentType = contentType;
        this.fileName = fileName;
        this.content = content;
    }

    @Override
    public String getContentType() {
        // A missing type falls back to application/octet-stream. The file name has no fallback and
        // may be null.
        return contentType == null ? "application/octet-stream" : contentType;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public byte[] read() {
        // Returned as given. A null array makes HttpPart call read again on every getContent and
        // report a length of 0.
        return content;
    }
}
