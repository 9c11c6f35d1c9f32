/*
 * Process-wide cache from a class to its ClassWrapper, so each class's public methods are
 * reflected on the first request and reused after that.
 */
package com.brinorix.android.reflect_util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches the reflected methods of classes.
 */
public class Reflects {
    private static final Reflects instance = new Reflects();
    private final Map<Class<?>, ClassWrapper> classes = new ConcurrentHashMap<>();

    private Reflects() {
    }

    public static Reflects getInstance() {
        return instance;
    }

    public ClassWrapper getClazz(Class<?> clazz) {
        ClassWrapper wrapper = classes.get(clazz);
        // The wrapper is built and stored on the first miss; later calls for the same class return
        // the stored one.
        if (wrapper == null) {
            wrapper = new ClassWrapper(clazz);
            classes.put(clazz, wrapper);
        }
        return wrapper;
    }

    /**
     * The methods of the object's class.
     */
    public ClassWrapper getClazz(Object object) {
        // A null object throws NullPointerException here, at getClass.
        return getClazz(object.getClass());
    }
}
