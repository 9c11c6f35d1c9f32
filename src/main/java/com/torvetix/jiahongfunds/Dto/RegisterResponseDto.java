/*
 * Read-only record of a registered user: id, username, phone, creation time, status codes and two
 * password fields. Values arrive only by population, since there are no setters. Numeric statuses
 * read 0 when missing, while riskAssessmentStatus is a string here and reads null, unlike the int
 * field of the same name in QuestionResultDto.
 */
package com.torvetix.jiahongfunds.Dto;

public class RegisterResponseDto {
    private String createTime;
    private int foursElement;
    private int id;
    private String loginPwd;
    private String personCode;
    private String phone;
    private String plaintextPwd;
    private int regSource;
    private String riskAssessmentStatus;
    private int signStatus;
    private int status;
    private String username;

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
