/*
 * Multipart part for a file on disk, named after the file. The constructors funnel into the name,
 * File and type form. The type comes from the caller or, failing that, from AndroidMimeDetector on
 * the absolute path. HttpPart caches what read returns, so the file is read once, on the first
 * getContent, and later changes to the file are not sent.
 */
package com.dravaria.android.http.request.parts;

import com.google.gson.JsonObject;
import com.dravaria.android.http.request.AndroidMimeDetector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileHttpPart extends HttpPart {
    private final File file;
    private final String contentType;
    private final AndroidMimeDetector mimeDetector;

    public FileHttpPart(String name, File file) {
        this(name, file, null);
    }

    public FileHttpPart(String name, File file, String contentType) {
        super(name);
        this.file = file;
        this.contentType = contentType;
        this.mimeDetector = new AndroidMimeDetector();
    }

    public FileHttpPart(String name, String filePath) {
        this(name, new File(filePath));
    }

    public FileHttpPart(String name, String filePath, String contentType) {
        this(name, new File(filePath), contentType);
    }

    @Override
    protected void addExtraFields(JsonObject toObject) {
        // Both the path as given and its absolute form go into the summary, and only when a file
        // is set.
        if (file != null) {
            toObject.addProperty("filePath", file.getPath());
            toObject.addProperty("fileAbsolutePath", file.getAbsolutePath());
        }
    }

    @Override
    public String getContentType() {
        if (contentType != null) {
            return contentType;
        }
        return mimeDetector.detect(file.getAbsolutePath());
    }

    public File getFile() {
        return file;
    }

    @Override
    public String getFileName() {
        // getName is the last path segment; for example, docs/report.pdf gives report.pdf.
        return file.getName();
    }

    @Override
    public byte[] read() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        FileInputStream inputStream = null;
        // Open and read errors are printed, not thrown, so a missing file produces an empty array.
        // That array is non-null, so HttpPart caches it and does not read again.
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int read;
            // Only the count read is copied, so a 5000-byte file is written as 4096 bytes and then
            // 904.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Guarded because the stream is still null when opening failed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outputStream.toByteArray();
    }
}
