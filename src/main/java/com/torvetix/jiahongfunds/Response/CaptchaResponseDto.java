/*
 * Read-only holder for a captcha reply's message, image, identifier and numeric status code,
 * exposed through getters only.
 */
package com.torvetix.jiahongfunds.Response;

public class CaptchaResponseDto {
    private String msg;
    private String img;
    private String uuid;
    private int code;
    public String getMsg() {
        return msg;
    }

    public String getImg() {
        return img;
    }

    public int getCode() {
        return code;
    }

    public String getUuid() {
        return uuid;
    }
}
