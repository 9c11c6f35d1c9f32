/*
 * Encodes bytes as standard Base64 text, optionally ending in '\0', which Base64Decoder strips
 * again; null data gives an empty string.
 */
package com.brinorix.android.cipher;

import java.util.Base64;

public class Base64Encoder {

    public static String encode(byte[] data) {
        return encode(data, false);
    }

    /**
     * includeNullChar appends a terminating '\0' to the text.
     */
    public static String encode(byte[] data, boolean includeNullChar) {
        if (data == null) {
            return "";
        }
        String text = Base64.getEncoder().encodeToString(data);
        return includeNullChar ? text + '\0' : text;
    }
}
