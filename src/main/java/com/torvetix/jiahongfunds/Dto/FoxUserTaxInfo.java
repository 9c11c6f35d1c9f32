/*
 * Holds a customer's tax-residency declaration as twelve mutable String fields. A String flag,
 * numberFlag, decides which of two fields must be filled: "1" requires the tax id, and "0"
 * requires a reason option. Both isDataValid and hasTaxPayerId read that flag. Equality and
 * hashing cover all twelve fields.
 */
package com.torvetix.jiahongfunds.Dto;

import android.text.TextUtils;

import java.util.Objects;

/**
 * A value holder with an implicit no-argument constructor; every field starts null, so both
 * isDataValid and hasTaxPayerId return false on a fresh instance.
 */
public class FoxUserTaxInfo {
    /** 税务出生地区 */
    private String birthArea;
    /** 证件号 */
    private String identification;
    /** 税务居住国家 */
    private String taxResidentCountry;
    /** 姓 */
    private String surName;
    /** 名 */
    private String givenName;
    /** 现居住地址*/
    private String residentialAddress;
    /** 出生城市*/
    private String birthCity;
    /** 英文现居住地址 */
    private String englishResidentialAddress;
    /** 0-无税务识别号，1-有税务识别号 */
    private String numberFlag;
    /** 英文出生国家 */
    private String currentCountry;
    /** 英文出生城市 */
    private String englishCity;
    /** 无税务识别号原因选项 */
    private String reasonOption;

    public String getBirthArea() {
        return birthArea;
    }

    public String getIdentification() {
        return identification;
    }

    public String getTaxResidentCountry() {
        return taxResidentCountry;
    }

    public String getSurName() {
        return surName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public String getEnglishResidentialAddress() {
        return englishResidentialAddress;
    }

    public String getNumberFlag() {
        return numberFlag;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public String getEnglishCity() {
        return englishCity;
    }

    public String getReasonOption() {
        return reasonOption;
    }

    public void setBirthArea(String birthArea) {
        this.birthArea = birthArea;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setTaxResidentCountry(String taxResidentCountry) {
        this.taxResidentCountry = taxResidentCountry;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public void setEnglishResidentialAddress(String englishResidentialAddress) {
        this.englishResidentialAddress = englishResidentialAddress;
    }

    public void setNumberFlag(String numberFlag) {
        this.numberFlag = numberFlag;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public void setEnglishCity(String englishCity) {
        this.englishCity = englishCity;
    }

    public void setReasonOption(String reasonOption) {
        this.reasonOption = reasonOption;
    }

    /**
     * First requires ten fields to be non-empty, where TextUtils.isEmpty treats null and "" alike.
     * Then numberFlag picks the conditional field. With "0", reasonOption must be filled and
     * identification may be null. With "1", identification must be filled and reasonOption is
     * ignored. Any other flag value, such as "2", reaches the final false.
     */
    public boolean isDataValid() {
        if (!TextUtils.isEmpty(birthArea) &&
                !TextUtils.isEmpty(taxResidentCountry) &&
                !TextUtils.isEmpty(surName) &&
                !TextUtils.isEmpty(givenName) &&
                !TextUtils.isEmpty(residentialAddress) &&
                !TextUtils.isEmpty(birthCity) &&
                !TextUtils.isEmpty(englishResidentialAddress) &&
                !TextUtils.isEmpty(numberFlag) &&
                !TextUtils.isEmpty(currentCountry) &&
                !TextUtils.isEmpty(englishCity)) {
            // numberFlag is already known to be non-empty here, so contentEquals cannot hit a
            // null. A matching "0" returns the reason check directly, without looking at
            // identification.
            if (numberFlag.contentEquals("0")) { // XXX: No Tax ID#
                return !TextUtils.isEmpty(reasonOption);
            }
            else if (numberFlag.contentEquals("1")) { // XXX: Have Tax ID#
                // A leftover reasonOption does not affect this branch; only the id is checked.
                return !TextUtils.isEmpty(identification);
            }
        }
        // Reached when a required field is empty or when numberFlag is neither "0" nor "1".
        return false;
    }

    /**
     * Can be called before any validation, hence the null check. Null, "0" and any other text
     * except exactly "1" return false.
     */
    public boolean hasTaxPayerId() {
        if(numberFlag != null) {
            return numberFlag.contentEquals("1"); // XXX: Have Tax ID#
        }
        return false;
    }

    /**
     * Value equality over all twelve String fields via Objects.equals, which matches null with
     * null. getClass keeps subclass instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FoxUserTaxInfo that = (FoxUserTaxInfo) o;
        return Objects.equals(birthArea, that.birthArea) && Objects.equals(identification, that.identification) && Objects.equals(taxResidentCountry, that.taxResidentCountry) && Objects.equals(surName, that.surName) && Objects.equals(givenName, that.givenName) && Objects.equals(residentialAddress, that.residentialAddress) && Objects.equals(birthCity, that.birthCity) && Objects.equals(englishResidentialAddress, that.englishResidentialAddress) && Objects.equals(numberFlag, that.numberFlag) && Objects.equals(currentCountry, that.currentCountry) && Objects.equals(englishCity, that.englishCity) && Objects.equals(reasonOption, that.reasonOption);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields as equals, so equal instances hash alike. Changing any
        // field after storing the instance in a HashSet or as a HashMap key breaks later lookups.
        return Objects.hash(birthArea, identification, taxResidentCountry, surName, givenName, residentialAddress, birthCity, englishResidentialAddress, numberFlag, currentCountry, englishCity, reasonOption);
    }
}
