/*
 * Holds the data returned for a login: account identity, token with login and expiry times,
 * registration and authentication flags, and personal details. The fields are declared after the
 * accessors. Only gender, token, id, idCard and name have setters, so they are the five fields
 * that can be changed after creation.
 */
package com.torvetix.jiahongfunds.Dto;

public class LoginResponseDto {

    public String getIsRegister() {
        return isRegister;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPlaintextPwd() {
        return plaintextPwd;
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

    /**
     * Changes only token; loginTime and expireTime have no setters and keep their earlier values.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public int getFoursElement() {
        return foursElement;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private int id;

    private String username;

    private String phone;

    private String plaintextPwd;

    private String token;

    private String name;

    private String nationality;

    private String personCode;

    private int status;

    /**
     * loginTime and expireTime are longs, so an unset value reads 0.
     */
    private long loginTime;

    private long expireTime; //token过期时间

    private String createTime;

    private int signStatus;

    /**
     * isRegister is a String rather than a boolean, so callers test its text.
     */
    private String isRegister; //是否注册

    /**
     * foursElement and regSource are ints, unlike isRegister, so they read 0 when unset.
     */
    private int foursElement; //认证状态

    private String gender; //性别

    private int regSource; //注册来源

    private String idCard;
}
