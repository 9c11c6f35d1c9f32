/*
 * Read-only holder of a 500 error body's code and message; fields have no setters.
 */
package com.brinorix.android.http.response.dto;

/**
 * Error body of a 500 response.
 */
public class FiveHundredDto {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
