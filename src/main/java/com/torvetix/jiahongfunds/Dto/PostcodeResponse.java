/*
 * Wraps a code, a message and string data from a postcode response.
 */
package com.torvetix.jiahongfunds.Dto;

public class PostcodeResponse {
    private int code;
    private String msg;
    private String data;

    /**
     * Reports 0, which is also the default when no code was set, as 200; any other value passes
     * through, so 404 stays 404.
     */
    public int getCode() {
        if (this.code == 0)
            return 200;
        else return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
