/*
 * Wraps one reflected method and asks for access once, at construction, so that call can invoke
 * it.
 */
package com.brinorix.android.reflect_util;

import java.lang.reflect.Method;

/**
 * A method made accessible, called by reflection.
 */
public class MethodWrapper {
    private final Method method;

    public MethodWrapper(Method method) {
        this.method = method;
        try {
            // A failure to grant access is swallowed, so construction never throws; call may then
            // raise the access error instead.
            method.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    public Method getMethod() {
        return method;
    }

    public Object call(Object target, Object... args) throws Exception {
        return method.invoke(target, args);
    }
}
