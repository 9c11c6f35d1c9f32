package com.brinorix.android.http.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type C&lt;T&gt;, e.g. GenericOf(Response.class, Foo.class) is Response&lt;Foo&gt;; the argument may
 * itself be a parameterized type such as ListOf.
 */
public class GenericOf<C, T> implements ParameterizedType {
    private final Class<C> container;
    private final Type field;

    public GenericOf(Class<C> container, Type field) {
        this.container = container;
        this.field = field;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{field};
    }

    @Override
    public Type getRawType() {
        return container;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
