package com.brinorix.android.http.util;

import java.util.HashMap;
import java.util.Map;

public final class ArraysUtil {
    private ArraysUtil() {
    }

    /**
     * Pairs up key, value, key, value...; an odd last key is dropped.
     */
    public static Map<String, String> toMap(String... params) {
        Map<String, String> map = new HashMap<>();
        if (params != null) {
            for (int i = 0; i + 1 < params.length; i += 2) {
                map.put(params[i], params[i + 1]);
            }
        }
        return map;
    }
}
