/*
 * Decodes Base64 to bytes or UTF-8 text; null gives an empty array, so decode gives an empty
 * string, and every '\0', not only a trailing one, is stripped first.
 */
package com.brinorix.android.cipher;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Decoder {

    public static String decode(String secure) {
        return new String(decodeToBytes(secure), StandardCharsets.UTF_8);
    }

    /**
     * Line breaks, blanks and a trailing '\0' are ignored.
     */
    public static byte[] decodeToBytes(String secure) {
        if (secure == null) {
            return new byte[0];
        }
        return Base64.getMimeDecoder().decode(secure.replace("\0", ""));
    }
}
