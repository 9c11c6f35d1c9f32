/*
 * Holds a captcha image, uuid, enabled flag, code and message. getCode reports a stored 0 as 200,
 * so 0 gives 200 and 500 gives 500.
 */
package com.torvetix.jiahongfunds.Dto;

public class CaptchaResponseDto {
    private String img;
    private boolean captchaEnabled;
    private int code;
    private String uuid;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getImg() {
        return img;
    }

    public int getCode() {
        return code == 0 ? 200 : code;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCaptchaEnabled() {
        return captchaEnabled;
    }
}
