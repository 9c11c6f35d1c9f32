/*
 * Reports a code and a message, and getCode turns a stored code of 0 into 200.
 */
package com.torvetix.jiahongfunds.Dto;

public class BankIconResponseDto {
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code == 0 ? 200 : code;
    }
}
