/*
 * Holds an account holder's profile as private fields with getters only, so nothing in the class
 * itself ever assigns them. They stay null, or 0 for the two int ids, until set from outside
 * through reflection.
 */
package com.torvetix.jiahongfunds.Dto;

public class AccountInfoResponseDto {

    /**
     * Every date-like field here, including this one, createTime and cardValidityTime, is stored
     * as a raw String with no parsing or format check.
     */
    private String birthday;
    private String area;
    private String occupation;
    private String address;
    private String gender;
    private String city;
    private String cardType;
    private String cardValidityTime;
    private String postcode;
    private String cardNum;
    private String nationality;
    private String province;
    private String phone;
    private String createTime;
    private String name;
    /**
     * Kept separately from id below, and the class never relates the two values, so callers should
     * not assume they are equal.
     */
    private int personId;
    private int id;
    private String email;

    public String getBirthday() {
        return birthday;
    }

    public String getArea() {
        return area;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getAddress() {
        return address;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardValidityTime() {
        return cardValidityTime;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getNationality() {
        return nationality;
    }

    public String getProvince() {
        return province;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public int getPersonId() {
        return personId;
    }

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
