package com.brinorix.android.http.response.dto;

/**
 * Error body of a response that is neither 200 nor 500.
 */
public class Non500Or200Dto {
    private String errCode;
    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
