/*
 * Holds the user record from the register reply, built from the class passed to HttpUtil.post and
 * read only through getters; with no setters, each field keeps whatever the response mapping put
 * in it, and fields it never assigns stay at their Java defaults, 0 for ints and null for Strings.
 */
package com.torvetix.jiahongfunds.Register;

public class RegisterResponseDto {
    private int id;
    private String username;
    private String plaintextPwd;
    private String loginPwd;
    private String phone;
    private int status;
    private String createTime;
    private String riskAssessmentStatus;
    private int signStatus;
    private int regSource;
    private int foursElement;
    private String personCode;

    public String getPlaintextPwd() {
        return plaintextPwd;
    }

    public int getFoursElement() {
        return foursElement;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public int getRegSource() {
        return regSource;
    }

    public int getId() {
        return id;
    }

    public String getRiskAssessmentStatus() {
        return riskAssessmentStatus;
    }

    public String getPersonCode() {
        return personCode;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }
}
