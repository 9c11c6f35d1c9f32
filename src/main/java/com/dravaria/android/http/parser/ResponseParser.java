/*
 * Turns a string response body into a typed object with one shared Gson instance. A missing
 * response, a missing body or malformed JSON gives null rather than an exception. parseList feeds
 * a List-of-clazz type into the same path.
 */
package com.dravaria.android.http.parser;

import com.dravaria.android.http.response.StringResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Reads a response body as JSON; null when there is no body or it does not parse.
 */
public class ResponseParser {
    private static final Gson gson = new Gson();

    public static ParseResult parse(StringResponse response, Type type) {
        if (response == null || response.response == null) {
            return null;
        }
        try {
            return new ParseResult(gson.fromJson(response.response, type));
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static ParseResult parseList(StringResponse response, Class<?> clazz) {
        // For example, String.class gives the type List<String>, so Gson builds typed elements
        // instead of generic maps.
        return parse(response, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
