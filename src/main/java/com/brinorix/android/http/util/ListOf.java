/*
 * Builds the reflective type List<T> for an element type, which may itself be parameterized.
 */
package com.brinorix.android.http.util;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;T&gt;.
 */
public class ListOf<T> extends GenericOf<List, T> {
    public ListOf(Type field) {
        super(List.class, field);
    }
}
