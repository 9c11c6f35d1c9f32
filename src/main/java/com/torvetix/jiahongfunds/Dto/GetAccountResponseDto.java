/*
 * Carries one person's account profile: identity, address and numeric location codes, risk labels,
 * a list of JhPersonAccountVoListItem entries, and the controller and beneficiary of the account.
 * Apart from plain accessors, copy pulls fourteen fields from a CrsResponseDto. A group of checks
 * reads the controller and beneficiary fields. The two self checks compare against personId, so
 * personId should be set before they are called. getPostcode and getPostCode are two spellings
 * over the one postCode field.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.List;

public class GetAccountResponseDto {
    private String country;
    private String occupation;
    private String education;
    private String shippingMethod;
    private String postCode;
    private String idCard;
    private String residential;
    private String typesOfResidents;
    private String address;
    private String email;

    /**
     * Province, city and area codes are ints, so a code that was never set reads as 0 rather than
     * null, unlike the String names beside them.
     */
    private int provinceCode;
    private String riskLabel;
    private String riskLevel;
    /**
     * Each ...Value field (maritalValue, occupationValue, educationValue and the later
     * countryValue, typesOfResidentsValue, shippingMethodValue, yearIncomeValue) is set
     * independently of its partner field; no method here keeps a pair in step.
     */
    private String maritalValue;
    private String occupationValue;
    private String educationValue;
    private String cardType;
    private String headPortrait;
    private int cityCode;
    private int areaCode;
    private String numberFlag;
    private String taxResidentCountry;
    private String reasonOption;


    private String area;
    private String city;
    private String countryValue;

    /**
     * isSign, like isFourElement below, is a String rather than a boolean; nothing in this class
     * reads or interprets its value.
     */
    private String isSign;

    private String identification;
    private String isFourElement;
    private String typesOfResidentsValue;
    private String name;
    private String englishCity;
    private String englishResidential;
    private String surName;
    private String province;
    private String birthArea;
    private String birthCity;
    private String currentCountry;
    private String givenName;
    private String accountController;
    private String accountControllerId;


    /**
     * Null until setJhPersonAccountVoList is called; the setter stores and the getter hands back
     * the same list reference, so changes made through either side are seen by the other.
     */
    private List<JhPersonAccountVoListItem> jhPersonAccountVoList;

    private String yearIncome;
    /**
     * Compared as text against personId in benefitBySelf; hasAccountBeneficiary treats both null
     * and the empty string as absent.
     */
    private String accountBeneficiaryId;
    /**
     * Primitive, so an unset person id is 0; benefitBySelf and controlBySelf turn it into text
     * with String.valueOf, so with personId never set, an id field holding "0" would count as
     * self.
     */
    private int personId;


    /**
     * benefitBySelf treats the exact text "1" here as the person being their own beneficiary,
     * whatever accountBeneficiaryId holds.
     */
    private String accountBeneficiary;

    private String shippingMethodValue;

    private String yearIncomeValue;

    private String marital;

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public void setResidential(String residential) {
        this.residential = residential;
    }

    public String getEnglishCity() {
        return englishCity;
    }

    public void setEnglishCity(String englishCity) {
        this.englishCity = englishCity;
    }

    public String getEnglishResidential() {
        return englishResidential;
    }

    public void setEnglishResidential(String englishResidential) {
        this.englishResidential = englishResidential;
    }

    public String getBirthArea() {
        return birthArea;
    }

    public void setBirthArea(String birthArea) {
        this.birthArea = birthArea;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public String getNumberFlag() {
        return numberFlag;
    }

    public void setNumberFlag(String numberFlag) {
        this.numberFlag = numberFlag;
    }

    public String getTaxResidentCountry() {
        return taxResidentCountry;
    }

    public void setTaxResidentCountry(String taxResidentCountry) {
        this.taxResidentCountry = taxResidentCountry;
    }

    public String getReasonOption() {
        return reasonOption;
    }

    public void setReasonOption(String reasonOption) {
        this.reasonOption = reasonOption;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getCardType() {
        return cardType;
    }

    public String getResidential() {
        return residential;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryValue() {
        return countryValue;
    }

    public void setCountryValue(String countryValue) {
        this.countryValue = countryValue;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }


    public String getAccountBeneficiaryId() {
        return accountBeneficiaryId;
    }

    public void setAccountBeneficiaryId(String accountBeneficiaryId) {
        this.accountBeneficiaryId = accountBeneficiaryId;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public List<JhPersonAccountVoListItem> getJhPersonAccountVoList() {
        return jhPersonAccountVoList;
    }

    public void setJhPersonAccountVoList(List<JhPersonAccountVoListItem> jhPersonAccountVoList) {
        this.jhPersonAccountVoList = jhPersonAccountVoList;
    }

    public String getOccupationValue() {
        return occupationValue;
    }

    public void setOccupationValue(String occupationValue) {
        this.occupationValue = occupationValue;
    }

    public String getRiskLabel() {
        return riskLabel;
    }

    public void setRiskLabel(String riskLabel) {
        this.riskLabel = riskLabel;
    }

    public String getMaritalValue() {
        return maritalValue;
    }

    public void setMaritalValue(String maritalValue) {
        this.maritalValue = maritalValue;
    }

    public String getYearIncome() {
        return yearIncome;
    }

    public void setYearIncome(String yearIncome) {
        this.yearIncome = yearIncome;
    }

    public String getAccountController() {
        return accountController;
    }

    public void setAccountController(String accountController) {
        this.accountController = accountController;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getEducationValue() {
        return educationValue;
    }

    public void setEducationValue(String educationValue) {
        this.educationValue = educationValue;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccountBeneficiary() {
        return accountBeneficiary;
    }

    public void setAccountBeneficiary(String accountBeneficiary) {
        this.accountBeneficiary = accountBeneficiary;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getTypesOfResidents() {
        return typesOfResidents;
    }

    public void setTypesOfResidents(String typesOfResidents) {
        this.typesOfResidents = typesOfResidents;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    /**
     * Backs both getPostcode and getPostCode, since the latter delegates here, so either spelling
     * reads the single postCode field.
     */
    public String getPostcode() {
        return postCode;
    }

    /**
     * setPostCode delegates to this method, so both setter spellings write the same field.
     */
    public void setPostcode(String postcode) {
        this.postCode = postcode;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getMarital() {
        return marital;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsFourElement() {
        return isFourElement;
    }

    public void setIsFourElement(String isFourElement) {
        this.isFourElement = isFourElement;
    }

    public String getTypesOfResidentsValue() {
        return typesOfResidentsValue;
    }

    public void setTypesOfResidentsValue(String typesOfResidentsValue) {
        this.typesOfResidentsValue = typesOfResidentsValue;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getAccountControllerId() {
        return accountControllerId;
    }

    public void setAccountControllerId(String accountControllerId) {
        this.accountControllerId = accountControllerId;
    }

    /**
     * True only when both controller fields are null; an empty string in either makes this false.
     * hasAccountController also treats an empty id as missing, so for accountControllerId "" with
     * accountController null, both methods return false.
     */
    public boolean hasNoController() {
        return accountController == null && accountControllerId == null;
    }

    /**
     * Same rule as hasNoController, applied to the beneficiary pair: both must be null for true,
     * and an empty string counts as present.
     */
    public boolean hasNoBenefit() {
        return accountBeneficiary == null && accountBeneficiaryId == null;
    }

    /**
     * Two independent checks; either one sets the result to true, and neither resets it. Example
     * with personId 1024: accountBeneficiaryId "1024" gives true; an id of "77" with
     * accountBeneficiary "1" also gives true; both null gives false.
     */
    public boolean benefitBySelf() {
        boolean by_self = false;
        // contentEquals needs an exact text match, so "01024" or " 1024" does not match a personId
        // of 1024; the null test guards the call.
        if (accountBeneficiaryId != null && accountBeneficiaryId.contentEquals(String.valueOf(this.personId))) {
            by_self = true;
        }
        if (accountBeneficiary != null && accountBeneficiary.contentEquals("1")) {
            by_self = true;
        }
        return by_self;
    }

    /**
     * Mirrors benefitBySelf over the controller pair: it returns true when accountControllerId
     * equals the decimal text of personId, or when accountController is exactly "1".
     */
    public boolean controlBySelf() {
        boolean by_self = false;
        if (accountControllerId != null && accountControllerId.contentEquals(String.valueOf(this.personId))) {
            by_self = true;
        }
        if (accountController != null && accountController.contentEquals("1")) {
            by_self = true;
        }
        return by_self;
    }

    /**
     * Alias of getPostcode; both names return the same field, so callers may use either.
     */
    public String getPostCode() {
        return this.getPostcode();
    }


    public void setPostCode(String postCode) {
        this.setPostcode(postCode);
    }

    public String getShippingMethodValue() {
        return shippingMethodValue;
    }

    public void setShippingMethodValue(String shippingMethodValue) {
        this.shippingMethodValue = shippingMethodValue;
    }

    public String getYearIncomeValue() {
        return yearIncomeValue;
    }

    public void setYearIncomeValue(String yearIncomeValue) {
        this.yearIncomeValue = yearIncomeValue;
    }
    /**
     * Overwrites fourteen name, residence, birthplace and tax-resident fields with whatever the
     * matching CrsResponseDto getters return, so a null there replaces any value already held. A
     * null dto leaves the object untouched. Fields outside this set, such as name, address or
     * personId, are never changed.
     */
    public void copy(CrsResponseDto dto){
        if(dto!=null){
            this.setTypesOfResidents(dto.getTypesOfResidents());
            this.setTypesOfResidentsValue(dto.getTypesOfResidentsValue());
            this.setSurName(dto.getSurName());
            this.setGivenName(dto.getGivenName());
            this.setCurrentCountry(dto.getCurrentCountry());
            this.setResidential(dto.getResidential());
            this.setEnglishCity(dto.getEnglishCity());
            this.setEnglishResidential(dto.getEnglishResidential());

            this.setBirthArea(dto.getBirthArea());
            this.setBirthCity(dto.getBirthCity());
            this.setNumberFlag(dto.getNumberFlag());
            this.setTaxResidentCountry(dto.getTaxResidentCountry());
            this.setReasonOption(dto.getReasonOption());
            this.setIdentification(dto.getIdentification());
        }
    }

    /**
     * Looks only at accountBeneficiaryId. With accountBeneficiary "1" and a null id this returns
     * false, even though benefitBySelf returns true. An empty id also returns false here, while
     * hasNoBenefit still treats it as present.
     */
    public boolean hasAccountBeneficiary(){
        // 判断受益人信息是否完整
        return getAccountBeneficiaryId() != null && getAccountBeneficiaryId().length() > 0;
    }

    /**
     * Like hasAccountBeneficiary, this checks only accountControllerId; the accountController flag
     * alone is not enough for true.
     */
    public boolean hasAccountController(){
        // 判断控制人信息是否完整
        return getAccountControllerId() != null && getAccountControllerId().length() > 0;
    }
}
