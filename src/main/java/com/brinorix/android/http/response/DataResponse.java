/*
 * Result of DataParseUtil. Its fields are package-private, so only code in this package fills
 * them, and callers read them through the getters.
 */
package com.brinorix.android.http.response;

import android.text.TextUtils;

public class DataResponse<T> {
    T data;
    boolean success;
    String errorMessage;
    String errorCode;
    String rawResponse;
    int httpCode;
    String errMsg;

    public int getHttpCode() {
        return httpCode;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        // Prefers errorMessage; if that is null or empty, returns errMsg, which may also be null.
        return TextUtils.isEmpty(errorMessage) ? errMsg : errorMessage;
    }

    public String getRawResponse() {
        return rawResponse;
    }
}
