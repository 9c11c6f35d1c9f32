/*
 * Holds a boolean data flag, a UserInfo, a code and a message, and getCode returns 200 whenever
 * the stored code is 0.
 */
package com.torvetix.jiahongfunds.Dto;

public class CheckIdResponseDto {
    private boolean data;
    private UserInfo usrinfo;
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code == 0 ? 200 : code;
    }

    public boolean isData() {
        return data;
    }

    public UserInfo getUsrinfo() {
        return usrinfo;
    }
}
