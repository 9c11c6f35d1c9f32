/*
 * Holds one person's tax residency record: names, birthplace, residential address in two forms,
 * current and tax resident countries, and a flag with either an identification or a reason option.
 * numberFlag stores the taxpayer-id choice as the string "1" or "0", written by setHasTaxPayerId
 * and read back by hasTaxPayerId. isDataValid uses that flag and typesOfResidentsValue to decide
 * which fields must be filled in.
 */
package com.torvetix.jiahongfunds.Dto;

public class CrsResponseDto {
    private String birthArea;
    private String birthCity;
    private String currentCountry;
    private String englishCity;
    private String englishResidential;
    private String givenName;
    private String identification;
    /**
     * Any value other than exactly "1", null included, reads as false through hasTaxPayerId.
     */
    private String numberFlag;
    private long personId;
    private String reasonOption;
    private String residential;
    private String surName;
    private String taxResidentCountry;
    private String typesOfResidents;
    /**
     * Gates isDataValid: null or empty fails at once, and "0" passes without checking any other
     * field.
     */
    private String typesOfResidentsValue;

    public String getBirthArea() {
        return birthArea;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public String getEnglishCity() {
        return englishCity;
    }

    public String getEnglishResidential() {
        return englishResidential;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getIdentification() {
        return identification;
    }

    public String getNumberFlag() {
        return numberFlag;
    }

    public long getPersonId() {
        return personId;
    }

    public String getReasonOption() {
        return reasonOption;
    }

    public String getResidential() {
        return residential;
    }

    public String getSurName() {
        return surName;
    }

    public String getTaxResidentCountry() {
        return taxResidentCountry;
    }

    public String getTypesOfResidents() {
        return typesOfResidents;
    }

    public void setBirthArea(String birthArea) {
        this.birthArea = birthArea;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public void setEnglishCity(String englishCity) {
        this.englishCity = englishCity;
    }

    public void setEnglishResidential(String englishResidential) {
        this.englishResidential = englishResidential;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    /**
     * Writes "1" for true and "0" for false, so the raw flag and the boolean view stay consistent.
     */
    public void setHasTaxPayerId(boolean value) {
        setNumberFlag(value ? "1" : "0");
    }

    public boolean hasTaxPayerId() {
        return numberFlag != null && numberFlag.contentEquals("1");
    }

    public void setNumberFlag(String numberFlag) {
        this.numberFlag = numberFlag;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public void setReasonOption(String reasonOption) {
        this.reasonOption = reasonOption;
    }

    public void setResidential(String residential) {
        this.residential = residential;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public void setTaxResidentCountry(String taxResidentCountry) {
        this.taxResidentCountry = taxResidentCountry;
    }

    public void setTypesOfResidents(String typesOfResidents) {
        this.typesOfResidents = typesOfResidents;
    }

    /**
     * Example: typesOfResidentsValue "2" with every required field filled. If numberFlag is "1"
     * and identification is "", the check at 151 fails and the check at 154 returns false. If
     * numberFlag is "0" and reasonOption is non-empty, the result is true.
     */
    public boolean isDataValid() {
        if (!isValid(this.typesOfResidentsValue)) {
            return false;
        }
        if (this.typesOfResidentsValue.contentEquals("0")) {
            return true;
        }
        // Every field listed here must be non-null and non-empty. identification and reasonOption
        // are left out because which of them is needed depends on numberFlag.
        if (!isValid(this.birthArea) || !isValid(this.birthCity) || !isValid(this.currentCountry) || !isValid(this.englishCity) || !isValid(this.englishResidential) || !isValid(this.givenName) || !isValid(this.numberFlag) || !isValid(this.residential) || !isValid(this.surName) || !isValid(this.taxResidentCountry) || !isValid(this.typesOfResidents)) {
            return false;
        }
        if (hasTaxPayerId() && isValid(this.identification)) {
            return true;
        }
        // Reached either with the flag set but identification empty, which fails, or with the flag
        // unset, which then requires a reasonOption.
        if (hasTaxPayerId() || !isValid(this.reasonOption)) {
            return false;
        }
        return true;
    }

    public String getTypesOfResidentsValue() {
        return this.typesOfResidentsValue;
    }

    public void setTypesOfResidentsValue(String typesOfResidentsValue) {
        this.typesOfResidentsValue = typesOfResidentsValue;
    }

    /**
     * An empty string fails the same as null; a whitespace-only string passes.
     */
    private boolean isValid(String value) {
        return value != null && value.length() > 0;
    }
}
