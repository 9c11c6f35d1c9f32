/*
 * Holds an individual customer's personal and identity-card details as mutable fields, mostly
 * Strings plus two int ids. One String code records whether the card has no expiry: "1" means
 * long-term, and a boolean setter and getter translate it. isDataValid reads that flag to decide
 * whether an expiry time is required, so the flag must be set before validation gives a meaningful
 * answer. Equality and hashing cover all twenty-four fields.
 */
package com.torvetix.jiahongfunds.Dto;

import android.text.TextUtils;

import java.util.Objects;

/**
 * A value holder with an implicit no-argument constructor; Strings start null and the ints start
 * at 0.
 */
public class FoxUserOthersInfo {
    /** 区域 */
    private String area;
    /** 生日 */
    private String birthday;
    /** 地址 */
    private String address;
    /** 职业 */

    private String occupation;
    /** 性别 */
    private String gender;
    /** 城市 */
    private String city;
    /** 城市代码 */
    private String cityCode;
    /** 省份代码*/
    private String provinceCode;
    /** 卡片类型 */
    private String cardType;
    /** 卡片有效期 */
    private String cardValidityTime;
    /**
     * Primitive int, so an unset id reads as 0. isDataValid does not check it.
     */
    private int userIdentityCardId;
    /**
     * Primitive int, not checked by isDataValid, so a value of 0 does not make the data invalid.
     */
    private int otherType;
    private String areaCode;
    /**
     * Not required by isDataValid, so an instance can pass validation with this still null.
     */
    private String businessNo;
    private String cardNum;
    /**
     * Coded String read by isExpireDateLongTerm: exactly "1" means long-term.
     * setExpireDateLongTerm writes "1" or "2", but setCardValidityType accepts any text.
     */
    private String cardValidityType;
    /** 国籍 */
    private String nationality;
    private String province;
    private String phone;
    private String name;
    private String postCode;
    /**
     * Like businessNo, left out of isDataValid, so it may stay empty on data that passes.
     */
    private String householdRegister;
    private String email;
    /**
     * isDataValid needs both this field and occupation to be non-empty; setting only one of them
     * fails validation.
     */
    private String occupationName;

    public String getArea() {
        return area;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardValidityTime() {
        return cardValidityTime;
    }

    public int getUserIdentityCardId() {
        return userIdentityCardId;
    }

    public int getOtherType() {
        return otherType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardValidityType() {
        return cardValidityType;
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

    public String getName() {
        return name;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getHouseholdRegister() {
        return householdRegister;
    }

    public String getEmail() {
        return email;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardValidityTime(String cardValidityTime) {
        this.cardValidityTime = cardValidityTime;
    }

    public void setUserIdentityCardId(int userIdentityCardId) {
        this.userIdentityCardId = userIdentityCardId;
    }

    public void setOtherType(int otherType) {
        this.otherType = otherType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardValidityType(String cardValidityType) {
        this.cardValidityType = cardValidityType;
    }

    /**
     * Maps the flag to the code: true stores "1", false stores "2". It replaces any value set
     * earlier through setCardValidityType and leaves cardValidityTime untouched, so an old expiry
     * time stays stored after switching to long-term.
     */
    public void setExpireDateLongTerm(boolean longTerm) {
        if (longTerm) {
            this.cardValidityType = "1"; // XXX: Long Term
        } else {
            this.cardValidityType = "2";
        }
    }

    /**
     * Null returns false, and so does any text other than exactly "1", such as "2" or " 1".
     * contentEquals compares characters, so a String or any CharSequence holding "1" gives true.
     */
    public boolean isExpireDateLongTerm() {
        if(cardValidityType != null) {
            return cardValidityType.contentEquals("1"); // XXX: Long Term
        }
        return false;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setHouseholdRegister(String householdRegister) {
        this.householdRegister = householdRegister;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    /**
     * Paired with setOccupationName above; equals, hashCode and isDataValid all read this field.
     */
    public String getOccupationName() {
        return occupationName;
    }

    /**
     * Compares all twenty-four fields. The ints use ==, and the Strings use Objects.equals, which
     * matches null with null. Because getClass is used, subclass instances never equal this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FoxUserOthersInfo that = (FoxUserOthersInfo) o;
        return userIdentityCardId == that.userIdentityCardId && otherType == that.otherType && Objects.equals(area, that.area) && Objects.equals(birthday, that.birthday) && Objects.equals(address, that.address) && Objects.equals(occupation, that.occupation) && Objects.equals(gender, that.gender) && Objects.equals(city, that.city) && Objects.equals(cityCode, that.cityCode) && Objects.equals(provinceCode, that.provinceCode) && Objects.equals(cardType, that.cardType) && Objects.equals(cardValidityTime, that.cardValidityTime) && Objects.equals(areaCode, that.areaCode) && Objects.equals(businessNo, that.businessNo) && Objects.equals(cardNum, that.cardNum) && Objects.equals(cardValidityType, that.cardValidityType) && Objects.equals(nationality, that.nationality) && Objects.equals(province, that.province) && Objects.equals(phone, that.phone) && Objects.equals(name, that.name) && Objects.equals(postCode, that.postCode) && Objects.equals(householdRegister, that.householdRegister) && Objects.equals(email, that.email) && Objects.equals(occupationName, that.occupationName);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty-four fields that equals compares. All of them are mutable, so
        // changing one while the instance sits in a hash-based collection makes later lookups
        // fail.
        return Objects.hash(area, birthday, address, occupation, gender, city, cityCode, provinceCode, cardType, cardValidityTime, userIdentityCardId, otherType, areaCode, businessNo, cardNum, cardValidityType, nationality, province, phone, name, postCode, householdRegister, email, occupationName);
    }

    /**
     * Checks nineteen String fields with TextUtils.isEmpty, which is true for null or zero length,
     * so a single space still counts as filled. businessNo, householdRegister and both int fields
     * are not checked. cardValidityTime is checked only in the branch below.
     */
    public boolean isDataValid() {
        if (!TextUtils.isEmpty(area) &&
                !TextUtils.isEmpty(birthday) &&
                !TextUtils.isEmpty(address) &&
                !TextUtils.isEmpty(occupation) &&
                !TextUtils.isEmpty(gender) &&
                !TextUtils.isEmpty(city) &&
                !TextUtils.isEmpty(cityCode) &&
                !TextUtils.isEmpty(provinceCode) &&
                !TextUtils.isEmpty(cardType) &&
                !TextUtils.isEmpty(areaCode) &&
                !TextUtils.isEmpty(cardNum) &&
                !TextUtils.isEmpty(cardValidityType) &&
                !TextUtils.isEmpty(nationality) &&
                !TextUtils.isEmpty(province) &&
                !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(name) &&
                !TextUtils.isEmpty(postCode) &&
                !TextUtils.isEmpty(email) &&
                !TextUtils.isEmpty(occupationName) ) {
            // Only a card that is not long-term needs an expiry time. For example, type "2" with a
            // null time returns false, while type "1" with a null time returns true.
            if (!isExpireDateLongTerm()) {
                return !TextUtils.isEmpty(cardValidityTime);
            }
            return true;
        }
        // Reached when any of the nineteen required fields is null or empty; the expiry check is
        // never evaluated then.
        return false;
    }
}
