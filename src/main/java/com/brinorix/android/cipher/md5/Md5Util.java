/*
 * Computes MD5 digests through one shared instance: strings are encoded as UTF-8, files are opened
 * and streamed, and each text form runs the byte form through toHex. Null input, a path that is
 * not a regular file, or any exception ends in null, and exceptions also have their stack trace
 * printed.
 */
package com.brinorix.android.cipher.md5;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests; the text forms are lower-case hex. Failures give null.
 */
public class Md5Util {
    private static final Md5Util instance = new Md5Util();

    public static Md5Util getInstance() {
        return instance;
    }

    public String md5(String value) {
        return value == null ? null : md5(value.getBytes(StandardCharsets.UTF_8));
    }

    public String md5(byte[] value) {
        return toHex(md5ToBytes(value));
    }

    public String md5(File value) {
        return toHex(md5ToBytes(value));
    }

    public String md5(InputStream inputStream) {
        return toHex(md5ToBytes(inputStream));
    }

    public byte[] md5ToBytes(byte[] value) {
        if (value == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("MD5").digest(value);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public byte[] md5ToBytes(File value) {
        // Directories and missing paths return null before any stream is opened.
        if (value == null || !value.isFile()) {
            return null;
        }
        // This overload opens the stream itself, so try-with-resources closes it here.
        try (InputStream is = new FileInputStream(value)) {
            return md5ToBytes(is);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the stream to its end; the caller closes it.
     */
    public byte[] md5ToBytes(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // Only the bytes actually read go into the digest, since a read may fill the buffer
            // partly.
            while ((read = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return digest.digest();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // High nibble then low, masked so negative bytes don't sign-extend: byte 0xF3 gives
            // "f3", and 0x0A gives "0a", keeping the leading zero.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
