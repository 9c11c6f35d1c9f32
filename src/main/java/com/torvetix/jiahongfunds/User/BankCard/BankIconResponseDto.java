/*
 * Response holder with a numeric code and a message, both exposed only through getters.
 */
package com.torvetix.jiahongfunds.User.BankCard;

public class BankIconResponseDto {

    private int code;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
