/*
 * Reads, writes and copies files with java.io streams through an 8 KB buffer, creating missing
 * parent folders before writing. Failures are printed and swallowed: the write methods return
 * normally and readBytes returns null. init must run before copyAssets, the one method that uses
 * the stored context. write is shared with Zipper, which passes in its own open zip stream.
 */
package com.dravaria.android.file;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Plain java.io reads, writes and copies behind Files.
 */
public class FileIo {
    private static final FileIo instance = new FileIo();
    private Context context;

    public static FileIo getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the one given, so an activity passed in is not
        // held.
        this.context = context.getApplicationContext();
    }

    public void copy(File sourceFile, File destinationFile) {
        try (InputStream in = new FileInputStream(sourceFile)) {
            // The destination is truncated and overwritten, and an error midway leaves a partial
            // file.
            write(in, destinationFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void copyAssets(String assetName, File destinationFile) {
        // Before init the context is null, and the NullPointerException is not caught here.
        try (InputStream in = context.getAssets().open(assetName)) {
            write(in, destinationFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public byte[] readBytes(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file, which ends the loop; the whole file is held
            // in memory.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // Null rather than an empty array marks a failed read, so callers can tell an empty
            // file from an error.
            return null;
        }
    }

    public void writeFile(File file, byte[] bytes) {
        File parent = file.getParentFile();
        if (parent != null) {
            // The result of mkdirs is not checked; if the folder can't be made, opening the stream
            // fails and the error is printed.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeFile(File file, String content) {
        // Text is encoded as UTF-8, and a null content throws NullPointerException.
        writeFile(file, content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Does not close in, because the caller owns it; this lets Zipper.unzip keep reading later
     * entries from the same zip stream.
     */
    void write(InputStream in, File destinationFile) throws IOException {
        File parent = destinationFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(destinationFile)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
