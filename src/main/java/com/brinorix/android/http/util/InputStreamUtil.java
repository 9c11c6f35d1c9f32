/*
 * Drains an input stream into a byte array in 4096-byte chunks and closes the stream whether or
 * not the read succeeds.
 */
package com.brinorix.android.http.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class InputStreamUtil {

    /**
     * Reads the whole stream and closes it; null for a null stream or a failed read.
     */
    public byte[] readAndClose(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed read throws away any bytes already gathered and returns null, not a partial
            // array.
            return null;
        } finally {
            try {
                // Close failures are swallowed so they cannot replace the result.
                inputStream.close();
            } catch (Exception ignored) {
            }
        }
        return out.toByteArray();
    }
}
