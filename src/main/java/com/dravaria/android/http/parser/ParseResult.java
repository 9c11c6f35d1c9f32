/*
 * Holds one parsed value, so a body that parses to null still gives a result, unlike a failed
 * parse.
 */
package com.dravaria.android.http.parser;

public class ParseResult {
    public final Object value;

    public ParseResult(Object value) {
        this.value = value;
    }
}
