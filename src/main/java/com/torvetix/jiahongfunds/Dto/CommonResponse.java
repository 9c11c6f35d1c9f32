package com.torvetix.jiahongfunds.Dto;

/**
 * Reply with only a code and a message.
 */
public class CommonResponse {
    private int code;
    private String msg;

    public int getCode() {
        // A code of 0 or one left unset reads as 200, as in the other envelopes.
        return code == 0 ? 200 : code;
    }

    public String getMsg() {
        return msg;
    }
}
