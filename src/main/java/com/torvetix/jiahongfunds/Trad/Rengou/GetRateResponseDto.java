/*
 * Holds a response's integer code and message text behind read-only getters.
 */
package com.torvetix.jiahongfunds.Trad.Rengou;

public class GetRateResponseDto {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    private int code;
}
