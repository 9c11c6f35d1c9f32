/*
 * Carries one person's account profile: address with numeric region codes, personal and risk
 * details, beneficiary and controller, and the list of linked accounts. Each field has a plain
 * getter and setter with no checks or copying, so any value, including null, is stored exactly as
 * given. benefitBySelf and controlBySelf are the only derived values. Each one compares a String
 * id with personId to tell whether the person is their own beneficiary or controller.
 */
package com.torvetix.jiahongfunds.User.Account;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every int at 0 and every reference
 * null until a setter runs.
 */
public class GetAccountResponseDto {
    private String area;
    /**
     * The three region codes are ints, so an unset code reads as 0, not null, and can't be told
     * apart from a real code of 0.
     */
    private int areaCode;
    private String city;
    private int cityCode;
    private String province;
    private int provinceCode;
    private String country;
    private String riskLevel;
    private String occupation;
    private String education;
    /**
     * Held as a String although personId is an int. benefitBySelf bridges the two by writing
     * personId as decimal text.
     */
    private String accountBeneficiaryId;
    private String idCard;
    /**
     * Elements are the same type that AccountAllAdapter's rows display.
     */
    private List<JhPersonAccountVoListItem> jhPersonAccountVoList;
    private String occupationValue;
    private String riskLabel;
    private String maritalValue;
    private String yearIncome;
    private String accountController;
    private String headPortrait;
    private String educationValue;
    private String email;
    private String accountBeneficiary;
    private String address;
    private String typesOfResidents;
    private String shippingMethod;
    private String postcode;
    /**
     * isSign and isFourElement are Strings, not booleans, so their getters return whatever text
     * was stored, with no conversion.
     */
    private String isSign;
    private String marital;
    private String name;
    private String isFourElement;
    private String typesOfResidentsValue;
    /**
     * Defaults to 0 when unset. In that case both self checks compare the ids against "0".
     */
    private int personId;
    /**
     * Pairs with personId in the same String-versus-int way as accountBeneficiaryId, and
     * controlBySelf reads it.
     */
    private String accountControllerId;
    //邮寄方式
    private String shippingMethodValue;
    // 年收入
    private String yearIncomeValue;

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

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getEducation() {
        return education;
    }

    public String getAccountBeneficiaryId() {
        return accountBeneficiaryId;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up here too. The result is null if the setter was never called.
     */
    public List<JhPersonAccountVoListItem> getJhPersonAccountVoList() {
        return jhPersonAccountVoList;
    }

    public String getOccupationValue() {
        return occupationValue;
    }

    public String getRiskLabel() {
        return riskLabel;
    }

    public String getMaritalValue() {
        return maritalValue;
    }

    public String getYearIncome() {
        return yearIncome;
    }

    public String getAccountController() {
        return accountController;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getEducationValue() {
        return educationValue;
    }

    public String getEmail() {
        return email;
    }

    public String getAccountBeneficiary() {
        return accountBeneficiary;
    }

    public String getAddress() {
        return address;
    }

    public String getTypesOfResidents() {
        return typesOfResidents;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getIsSign() {
        return isSign;
    }

    public String getMarital() {
        return marital;
    }

    public String getName() {
        return name;
    }

    public String getIsFourElement() {
        return isFourElement;
    }

    public String getTypesOfResidentsValue() {
        return typesOfResidentsValue;
    }

    public int getPersonId() {
        return personId;
    }

    public String getAccountControllerId() {
        return accountControllerId;
    }

    /**
     * True only when the beneficiary id text equals personId written in decimal. With personId 42,
     * "42" matches but "042" or " 42" do not, because contentEquals compares characters exactly. A
     * null id gives false without throwing, since the null check short-circuits first.
     */
    public boolean benefitBySelf() {
        return accountBeneficiaryId != null && accountBeneficiaryId.contentEquals(String.valueOf(personId));
    }

    /**
     * Same test as benefitBySelf, applied to the controller id. With personId 7, "7" gives true,
     * while "07" and null give false.
     */
    public boolean controlBySelf() {
        return accountControllerId != null && accountControllerId.contentEquals(String.valueOf(personId));
    }

    public void setAccountBeneficiaryId(String accountBeneficiaryId) {
        this.accountBeneficiaryId = accountBeneficiaryId;
    }

    public void setAccountControllerId(String accountControllerId) {
        this.accountControllerId = accountControllerId;
    }

    public void setAccountController(String accountController) {
        this.accountController = accountController;
    }

    public void setAccountBeneficiary(String accountBeneficiary) {
        this.accountBeneficiary = accountBeneficiary;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list also
     * change what this object returns.
     */
    public void setJhPersonAccountVoList(List<JhPersonAccountVoListItem> jhPersonAccountVoList) {
        this.jhPersonAccountVoList = jhPersonAccountVoList;
    }

    public void setOccupationValue(String occupationValue) {
        this.occupationValue = occupationValue;
    }

    public void setRiskLabel(String riskLabel) {
        this.riskLabel = riskLabel;
    }

    public void setMaritalValue(String maritalValue) {
        this.maritalValue = maritalValue;
    }

    public void setYearIncome(String yearIncome) {
        this.yearIncome = yearIncome;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setEducationValue(String educationValue) {
        this.educationValue = educationValue;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTypesOfResidents(String typesOfResidents) {
        this.typesOfResidents = typesOfResidents;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsFourElement(String isFourElement) {
        this.isFourElement = isFourElement;
    }

    public void setTypesOfResidentsValue(String typesOfResidentsValue) {
        this.typesOfResidentsValue = typesOfResidentsValue;
    }

    /**
     * Both self checks read personId on every call, so changing it here changes their results
     * straight away.
     */
    public void setPersonId(int personId) {
        this.personId = personId;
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
}
