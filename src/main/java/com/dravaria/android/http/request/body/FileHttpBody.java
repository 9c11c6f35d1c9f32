/*
 * Supplies a file's bytes as a request body. The four constructors all route to the File-and-type
 * pair. The type comes from the caller when one is given, otherwise from AndroidMimeDetector
 * applied to the file's absolute path. The file is read fully into memory on each getContent call,
 * and HttpBody.toJsonObject makes that call too in order to count the length. The JSON summary
 * also gains the relative and absolute paths.
 */
package com.dravaria.android.http.request.body;

import com.google.gson.JsonObject;
import com.dravaria.android.http.request.AndroidMimeDetector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileHttpBody extends HttpBody {
    private final File file;
    private final String contentType;
    private final AndroidMimeDetector mimeDetector;

    public FileHttpBody(File file) {
        this(file, null);
    }

    public FileHttpBody(File file, String contentType) {
        this.file = file;
        this.contentType = contentType;
        this.mimeDetector = new AndroidMimeDetector();
    }

    public FileHttpBody(String filePath) {
        this(new File(filePath));
    }

    public FileHttpBody(String filePath, String contentType) {
        this(new File(filePath), contentType);
    }

    @Override
    protected void addExtraFields(JsonObject toObject) {
        // Paths are added only when a file is set. getPath keeps the form the file was built with,
        // while getAbsolutePath resolves it against the working directory.
        if (file != null) {
            toObject.addProperty("filePath", file.getPath());
            toObject.addProperty("fileAbsolutePath", file.getAbsolutePath());
        }
    }

    @Override
    public byte[] getContent() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        FileInputStream inputStream = null;
        // Errors while opening or reading are printed and swallowed. The caller gets whatever was
        // read before the error, or an empty array if the file could not be opened, rather than an
        // exception.
        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 at end of file. Only the count it reports is copied, because the
            // last chunk usually fills just part of the buffer; for example, a 5000-byte file is
            // copied as 4096 bytes and then 904.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream stays null when the FileInputStream constructor threw, so closing is
            // guarded.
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

    @Override
    public String getContentType() {
        // An explicit type wins; detection runs only when none was passed.
        if (contentType != null) {
            return contentType;
        }
        return mimeDetector.detect(file.getAbsolutePath());
    }
}
