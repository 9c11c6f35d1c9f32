/*
 * Turns JSON text into objects with one shared Gson, for a class, a Type or a list of a class;
 * null text or any parse failure yields null.
 */
package com.brinorix.android.http.response;

import com.brinorix.android.http.util.ListOf;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON to objects with gson; text that does not parse gives null.
 */
public final class ParseUtil {
    private static final Gson GSON = new Gson();

    private ParseUtil() {
    }

    public static <T> T parseDto(String json, Class<T> tClass) {
        return parseDto(json, (Type) tClass);
    }

    public static <T> T parseDto(String json, Type type) {
        if (json == null) {
            return null;
        }
        // Any exception from gson, including malformed JSON, gives null, so null stands for both
        // missing and bad input.
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseDtoList(String json, Class<T> tClass) {
        return parseDto(json, new ListOf<T>(tClass));
    }
}
