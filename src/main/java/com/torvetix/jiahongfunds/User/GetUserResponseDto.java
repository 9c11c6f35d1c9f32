/*
 * Holds one user's account, identity, login and status fields as a plain data object, exposing
 * them through getters. Three boolean helpers turn integer or string status codes into yes/no
 * flags. Only the sign and risk-assessment statuses have setters, so those two flags are the only
 * ones changeable after the object is filled.
 */
package com.torvetix.jiahongfunds.User;

public class GetUserResponseDto {
    private int id;
    private String createTime;
    private long expireTime;
    private int foursElement;
    private String idCard;
    private long loginTime;
    private String name;
    private String phone;
    private String plaintextPwd;
    private int regSource;
    private String riskAssessmentStatus;
    private String riskAssessmentType;
    private int signStatus;
    private int status;
    private String token;
    private String username;
    private String idCardPicFront;
    private String idCardPicBack;
    private String validityCardTime;
    private String loginPwd;
    private String personCode;

    public String getIdCardPicBack() {
        return idCardPicBack;
    }

    public String getIdCardPicFront() {
        return idCardPicFront;
    }

    public String getValidityCardTime() {
        return validityCardTime;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public int getRegSource() {
        return regSource;
    }

    public String getPersonCode() {
        return personCode;
    }

    public String getToken() {
        return token;
    }

    public String getPlaintextPwd() { return plaintextPwd; }

    public int getFoursElement() { return foursElement; }

    public long getLoginTime() { return loginTime; }

    public long getExpireTime() { return expireTime; }

    public String getPhone() { return phone; }

    public String getCreateTime() { return createTime; }

    public int getId() {return id; }

    public String getRiskAssessmentStatus() { return riskAssessmentStatus; }

    public int getStatus() { return status; }

    public String getUsername() { return username; }

    /**
     * True only when signStatus is exactly 1; 0, 2 or any other code gives false, and an unset
     * field defaults to 0.
     */
    public boolean isSign() {
        if (signStatus == 1)
            return true;
        else
            return false;
    }

    /**
     * Same rule as isSign, applied to foursElement: only the value 1 counts, so an unset field
     * reads as false.
     */
    public boolean isFourElementOk() {
        if (foursElement == 1)
            return true;
        else
            return false;
    }

    /**
     * The null check comes first so a missing status gives false instead of throwing; the match is
     * exact, so "01" or " 1" also give false.
     */
    public boolean isRiskAssessment() {
        if (riskAssessmentStatus != null && riskAssessmentStatus.contentEquals("1"))
            return true;
        else
            return false;
    }

    /**
     * Changing this value directly changes what isRiskAssessment returns.
     */
    public void setRiskAssessmentStatus(String value) { riskAssessmentStatus = value; }

    public String getRiskAssessmentType() { return riskAssessmentType; }

    public String getName() { return name; }

    /**
     * Changing this value directly changes what isSign returns.
     */
    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getIdCard() { return idCard; }
}
