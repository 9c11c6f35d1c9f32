/*
 * Holds one organisation customer's registration record as mutable fields: seventeen Strings and
 * one int type code. Values enter and leave only through the paired setters and getters, and
 * nothing here parses, checks or converts them. Equality and hashing cover all eighteen fields, so
 * two instances match only when every field matches, with null matching null.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.Objects;

/**
 * A plain value holder with an implicit no-argument constructor, so a new instance starts with
 * every String null and the int at 0 until setters fill it.
 */
public class FoxUserOrg {
    /** 实缴资本 */
    private String capital;
    /** 证件类型 */
    private String idType;
    /** 客户名称 */
    private String orgName;
    /** 登记机关 */
    private String registrar;
    /** 法人证件类型名称 */
    private String legalpersonTypeName;
    /** 成立日期 */
    private String foundedDate;
    /** 组织机构类型名称 */
    private String orgTypeName;

    /** 业务范围 */
    private String businessScope;
    /** 法人代表名称 */
    private String userName;
    /** 证件号码 */
    private String idNo;
    /** 法人证件类型 */
    private int legalpersonType;
    /** 组织机构类型 */
    private String orgType;
    /** 统一社会信用代码 */
    private String creditCode;
    /** 法人手机号 */
    private String phone;
    /**
     * Stored as an unchecked String like its neighbours; no URL parsing or format check happens in
     * this class.
     */
    private String imageUrl;
    /** 登记机关日期 */
    private String registrationDate;
    /** 营业期限 */
    private String expireDate;
    /** 经营地址 */
    private String addr;

    /**
     * Capital is a String, so comparison is textual: "100" and "100.00" make two instances unequal
     * even though the amounts agree.
     */
    public String getCapital() {
        return capital;
    }

    public String getIdType() {
        return idType;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRegistrar() {
        return registrar;
    }

    public String getLegalpersonTypeName() {
        return legalpersonTypeName;
    }

    public String getFoundedDate() {
        return foundedDate;
    }

    public String getOrgTypeName() {
        return orgTypeName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdNo() {
        return idNo;
    }

    /**
     * Primitive int, so an instance whose setter was never called reports 0, and that cannot be
     * told apart from an explicit 0.
     */
    public int getLegalpersonType() {
        return legalpersonType;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getAddr() {
        return addr;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRegistrar(String registrar) {
        this.registrar = registrar;
    }

    public void setLegalpersonTypeName(String legalpersonTypeName) {
        this.legalpersonTypeName = legalpersonTypeName;
    }

    public void setFoundedDate(String foundedDate) {
        this.foundedDate = foundedDate;
    }

    public void setOrgTypeName(String orgTypeName) {
        this.orgTypeName = orgTypeName;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setLegalpersonType(int legalpersonType) {
        this.legalpersonType = legalpersonType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Value equality over every field, paired with hashCode below so that equal instances always
     * produce equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-cut: an object is equal to itself without comparing eighteen fields.
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of any subclass is never equal to a
        // plain FoxUserOrg, which keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        FoxUserOrg that = (FoxUserOrg) o;
        // The int is compared with ==, and each String goes through Objects.equals, which treats
        // two nulls as equal and never throws on a null field.
        return legalpersonType == that.legalpersonType && Objects.equals(capital, that.capital) && Objects.equals(idType, that.idType) && Objects.equals(orgName, that.orgName) && Objects.equals(registrar, that.registrar) && Objects.equals(legalpersonTypeName, that.legalpersonTypeName) && Objects.equals(foundedDate, that.foundedDate) && Objects.equals(orgTypeName, that.orgTypeName) && Objects.equals(businessScope, that.businessScope) && Objects.equals(userName, that.userName) && Objects.equals(idNo, that.idNo) && Objects.equals(orgType, that.orgType) && Objects.equals(creditCode, that.creditCode) && Objects.equals(phone, that.phone) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(registrationDate, that.registrationDate) && Objects.equals(expireDate, that.expireDate) && Objects.equals(addr, that.addr);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the int and combines the same eighteen fields that equals reads.
        // Every field is mutable, so changing one after the instance is stored as a HashMap key or
        // in a HashSet changes its hash, and later lookups miss it.
        return Objects.hash(capital, idType, orgName, registrar, legalpersonTypeName, foundedDate, orgTypeName, businessScope, userName, idNo, legalpersonType, orgType, creditCode, phone, imageUrl, registrationDate, expireDate, addr);
    }
}
