/*
 * Turns a response of type T into text through one method, format.
 */
package com.brinorix.android.http.response.format;

public interface ResponseFormatter<T> {
    String format(T response);
}
