package com.brinorix.android.reflect_util;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The public methods of a class (its own and inherited), keyed by name; of overloads the first
 * found is kept.
 */
public class ClassWrapper {
    private final Map<String, MethodWrapper> methods = new HashMap<>();

    ClassWrapper(Class<?> clazz) {
        for (Method method : clazz.getMethods()) {
            if (method.getDeclaringClass() != Object.class && !methods.containsKey(method.getName())) {
                methods.put(method.getName(), new MethodWrapper(method));
            }
        }
    }

    public Map<String, MethodWrapper> getMethods() {
        return Collections.unmodifiableMap(methods);
    }
}
