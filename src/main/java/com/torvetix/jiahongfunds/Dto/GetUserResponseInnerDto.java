/*
 * Carries one user record from the GetUser result as seventy-five package-private fields with
 * public accessors, holding identity, contact, address, account, risk-assessment and contract
 * values. The class has no constructor of its own, so every int and long starts at 0 and every
 * String at null until a setter or a same-package write fills it. Three accessors compute a value
 * instead of returning a field: two turn an int flag into 是 or 否, and one tests
 * validityCardTimeType against "1". equals and hashCode both cover the same seventy-four fields,
 * every field except clientType.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.Objects;

/**
 * GetUser的返回值
 * 此为原始参数
 */
public class GetUserResponseInnerDto {
    /**
     * Fields have no access modifier, so classes in the same package can read and write them
     * directly, bypassing the setters; nothing here validates or normalises what is stored.
     */
    String loginPwd;
    /**
     * The int flags from signStatus down to step carry no meaning in this class except
     * specificNaturalPersonsType and badIntegrityType, whose value 1 is turned into a label
     * further down; because they are primitives, an absent value and a real 0 look the same.
     */
    int signStatus;
    int regSource;
    int foursElement;
    /**
     * loginTime and expireTime are held as long, while createTime and faceRecognitionTime below
     * are Strings, so time values in this record come in two different types and are never parsed
     * or compared here.
     */
    long loginTime;
    long expireTime;
    /**
     * id is a primitive int, so a record whose id was never set reports 0 rather than null.
     */
    int id;
    int status;
    int accountControllerType;
    int faceRecognitionStatus;
    int userType;
    int cardCertificationStatus;
    int specificNaturalPersonsType;
    int badIntegrityType;
    int accountBeneficiaryType;
    int step;
    /**
     * Every String field stays null until set, and values such as age, birthday and yearIncome are
     * kept as text with no numeric or date parsing in this class.
     */
    String personCode;
    String token;
    String plaintextPwd;
    String phone;
    String createTime;
    String riskAssessmentStatus;
    String username;
    String riskAssessmentType;
    String name;
    String idCard;
    String validityCardTime;
    String idCardPicFront;
    String idCardPicBack;
    String age;
    String birthday;
    String gender;
    String nationality;
    String cardType;
    String occupation;
    String occupationName;
    String province;
    String provinceCode;
    String city;
    String cityCode;
    String area;
    String areaCode;
    String householdRegister;
    String postCode;
    String email;
    String accountBeneficiary;
    String accountBeneficiaryId;
    String accountController;
    String accountControllerId;
    String education;
    String nation;
    String corporateName;
    String idCardAuthority;
    String zkjFaceId;
    String taxContractNo;
    String yearIncome;
    String faceRecognitionTime;
    String taxType;
    String otherOccupation;
    String taxTypeName;
    String shippingMethod;
    String shippingMethodValue;
    String hsContractNo;
    String contractNo;
    String hsAllotNo;
    /**
     * Only the exact text "1" in this field makes isExpireDateLongTerm return true.
     */
    String validityCardTimeType;
    String businessNo;
    String enName;
    String address;
    String professionFlag;
    String marriageStatus;
    String inviteCode;
    String faceBasePicFileId;
    String badIntegrityReason;
    /**
     * clientType is the one field that equals and hashCode leave out, so two records differing
     * only in clientType compare equal and hash alike.
     */
    String clientType;

    /**
     * Returns the stored value, null if nothing has written it.
     */
    public String getClientType() {
        return clientType;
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

    public String getPlaintextPwd() {
        return plaintextPwd;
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

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getRiskAssessmentStatus() {
        return riskAssessmentStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getRiskAssessmentType() {
        return riskAssessmentType;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Returns validityCardTime as stored; whether it applies is read separately through
     * isExpireDateLongTerm, which does not look at this field.
     */
    public String getValidityCardTime() {
        return validityCardTime;
    }

    public String getIdCardPicFront() {
        return idCardPicFront;
    }

    public String getIdCardPicBack() {
        return idCardPicBack;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCardType() {
        return cardType;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getHouseholdRegister() {
        return householdRegister;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getEmail() {
        return email;
    }

    public String getAccountBeneficiary() {
        return accountBeneficiary;
    }

    public String getAccountBeneficiaryId() {
        return accountBeneficiaryId;
    }

    public String getAccountController() {
        return accountController;
    }

    public String getAccountControllerId() {
        return accountControllerId;
    }

    public String getEducation() {
        return education;
    }

    public String getNation() {
        return nation;
    }

    public int getAccountControllerType() {
        return accountControllerType;
    }

    public int getFaceRecognitionStatus() {
        return faceRecognitionStatus;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getIdCardAuthority() {
        return idCardAuthority;
    }

    public String getZkjFaceId() {
        return zkjFaceId;
    }

    public String getTaxContractNo() {
        return taxContractNo;
    }

    public String getYearIncome() {
        return yearIncome;
    }

    public String getFaceRecognitionTime() {
        return faceRecognitionTime;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getOtherOccupation() {
        return otherOccupation;
    }

    /**
     * taxTypeName is a stored value set independently of taxType; nothing keeps the two in step.
     */
    public String getTaxTypeName() {
        return taxTypeName;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getShippingMethodValue() {
        return shippingMethodValue;
    }

    public String getHsContractNo() {
        return hsContractNo;
    }

    public int getUserType() {
        return userType;
    }

    public int getCardCertificationStatus() {
        return cardCertificationStatus;
    }

    /**
     * Returns the raw flag; getSpecificNaturalPersonsTypeName gives its 是/否 label.
     */
    public int getSpecificNaturalPersonsType() {
        return specificNaturalPersonsType;
    }

    /**
     * Computed on each call, not stored: 1 gives "是" and every other value, including the default
     * 0 and any negative, gives "否", so a value of 2 also reads "否". Because it follows getter
     * naming, JavaBeans introspection sees it as a read-only property.
     */
    public String getSpecificNaturalPersonsTypeName() {
        return specificNaturalPersonsType==1?"是":"否";
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getHsAllotNo() {
        return hsAllotNo;
    }

    /**
     * occupationName is stored separately from occupation and is not derived from it.
     */
    public String getOccupationName() {
        return occupationName;
    }

    /**
     * Returns the raw flag; getBadIntegrityTypeName gives its 是/否 label.
     */
    public int getBadIntegrityType() {
        return badIntegrityType;
    }

    /**
     * Returns the raw text; isExpireDateLongTerm is the boolean reading of it.
     */
    public String getValidityCardTimeType() {
        return validityCardTimeType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getEnName() {
        return enName;
    }

    public String getAddress() {
        return address;
    }

    public String getProfessionFlag() {
        return professionFlag;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public int getAccountBeneficiaryType() {
        return accountBeneficiaryType;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getStep() {
        return step;
    }

    public String getFaceBasePicFileId() {
        return faceBasePicFileId;
    }

    public String getBadIntegrityReason() {
        return badIntegrityReason;
    }

    /**
     * Each setter stores its argument as given, null included, with no trimming, range check or
     * effect on any other field.
     */
    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setRegSource(int regSource) {
        this.regSource = regSource;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPlaintextPwd(String plaintextPwd) {
        this.plaintextPwd = plaintextPwd;
    }

    public void setFoursElement(int foursElement) {
        this.foursElement = foursElement;
    }

    /**
     * Accepts any long; no unit or range is enforced here.
     */
    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRiskAssessmentStatus(String riskAssessmentStatus) {
        this.riskAssessmentStatus = riskAssessmentStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setRiskAssessmentType(String riskAssessmentType) {
        this.riskAssessmentType = riskAssessmentType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setValidityCardTime(String validityCardTime) {
        this.validityCardTime = validityCardTime;
    }

    public void setIdCardPicFront(String idCardPicFront) {
        this.idCardPicFront = idCardPicFront;
    }

    public void setIdCardPicBack(String idCardPicBack) {
        this.idCardPicBack = idCardPicBack;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setHouseholdRegister(String householdRegister) {
        this.householdRegister = householdRegister;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccountBeneficiary(String accountBeneficiary) {
        this.accountBeneficiary = accountBeneficiary;
    }

    public void setAccountBeneficiaryId(String accountBeneficiaryId) {
        this.accountBeneficiaryId = accountBeneficiaryId;
    }

    public void setAccountController(String accountController) {
        this.accountController = accountController;
    }

    public void setAccountControllerId(String accountControllerId) {
        this.accountControllerId = accountControllerId;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setAccountControllerType(int accountControllerType) {
        this.accountControllerType = accountControllerType;
    }

    public void setFaceRecognitionStatus(int faceRecognitionStatus) {
        this.faceRecognitionStatus = faceRecognitionStatus;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setIdCardAuthority(String idCardAuthority) {
        this.idCardAuthority = idCardAuthority;
    }

    public void setZkjFaceId(String zkjFaceId) {
        this.zkjFaceId = zkjFaceId;
    }

    public void setTaxContractNo(String taxContractNo) {
        this.taxContractNo = taxContractNo;
    }

    public void setYearIncome(String yearIncome) {
        this.yearIncome = yearIncome;
    }

    public void setFaceRecognitionTime(String faceRecognitionTime) {
        this.faceRecognitionTime = faceRecognitionTime;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setOtherOccupation(String otherOccupation) {
        this.otherOccupation = otherOccupation;
    }

    /**
     * Setting taxTypeName does not change taxType, and setting taxType does not refresh this name.
     */
    public void setTaxTypeName(String taxTypeName) {
        this.taxTypeName = taxTypeName;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setShippingMethodValue(String shippingMethodValue) {
        this.shippingMethodValue = shippingMethodValue;
    }

    public void setHsContractNo(String hsContractNo) {
        this.hsContractNo = hsContractNo;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setCardCertificationStatus(int cardCertificationStatus) {
        this.cardCertificationStatus = cardCertificationStatus;
    }

    /**
     * The value stored here alone decides what getSpecificNaturalPersonsTypeName returns.
     */
    public void setSpecificNaturalPersonsType(int specificNaturalPersonsType) {
        this.specificNaturalPersonsType = specificNaturalPersonsType;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setHsAllotNo(String hsAllotNo) {
        this.hsAllotNo = hsAllotNo;
    }

    /**
     * Setting occupationName does not change occupation, and setting occupation does not refresh
     * this name.
     */
    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    /**
     * The value stored here alone decides what getBadIntegrityTypeName returns.
     */
    public void setBadIntegrityType(int badIntegrityType) {
        this.badIntegrityType = badIntegrityType;
    }

    /**
     * The text stored here decides isExpireDateLongTerm: "1" makes it true, while "01", " 1" or
     * null make it false.
     */
    public void setValidityCardTimeType(String validityCardTimeType) {
        this.validityCardTimeType = validityCardTimeType;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProfessionFlag(String professionFlag) {
        this.professionFlag = professionFlag;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public void setAccountBeneficiaryType(int accountBeneficiaryType) {
        this.accountBeneficiaryType = accountBeneficiaryType;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setFaceBasePicFileId(String faceBasePicFileId) {
        this.faceBasePicFileId = faceBasePicFileId;
    }

    public void setBadIntegrityReason(String badIntegrityReason) {
        this.badIntegrityReason = badIntegrityReason;
    }

    /**
     * Checks null first so an unset field yields false instead of throwing; contentEquals then
     * needs the exact character sequence "1", so "1" returns true and "1 " or "true" return false.
     * Bean introspection treats it as a read-only boolean property named expireDateLongTerm.
     */
    public boolean isExpireDateLongTerm() {
        return (validityCardTimeType!=null&&validityCardTimeType.contentEquals("1"));
    }

    /**
     * Same mapping as getSpecificNaturalPersonsTypeName but for badIntegrityType: 1 gives "是" and
     * any other int, the default 0 included, gives "否".
     */
    public String getBadIntegrityTypeName() {
        if (badIntegrityType==1)
        return "是";
        else
            return "否";
    }

    /*equals hash*/

    @Override
    public boolean equals(Object o) {
        // Identity check first, so comparing an object with itself returns true without touching
        // any field.
        if (this == o) return true;
        // getClass comparison rather than instanceof, so an instance of a subclass is never equal
        // to an instance of this class, and null is never equal.
        if (o == null || getClass() != o.getClass()) return false;
        // The cast cannot fail because the class check above has already matched.
        GetUserResponseInnerDto that = (GetUserResponseInnerDto) o;
        // The fifteen primitive fields are compared with == first and the fifty-nine Strings with
        // Objects.equals after; the && chain stops at the first mismatch. Objects.equals treats
        // two nulls as equal and null against text as unequal, so two fresh objects compare equal.
        // A new field must be added here and to hashCode together or equal objects may hash
        // differently.
        return signStatus == that.signStatus &&
                regSource == that.regSource &&
                foursElement == that.foursElement &&
                loginTime == that.loginTime &&
                expireTime == that.expireTime &&
                id == that.id &&
                status == that.status &&
                accountControllerType == that.accountControllerType &&
                faceRecognitionStatus == that.faceRecognitionStatus &&
                userType == that.userType &&
                cardCertificationStatus == that.cardCertificationStatus &&
                specificNaturalPersonsType == that.specificNaturalPersonsType &&
                badIntegrityType == that.badIntegrityType &&
                accountBeneficiaryType == that.accountBeneficiaryType &&
                step == that.step &&
                Objects.equals(loginPwd, that.loginPwd) &&
                Objects.equals(personCode, that.personCode) &&
                Objects.equals(token, that.token) &&
                Objects.equals(plaintextPwd, that.plaintextPwd) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(createTime, that.createTime) &&
                Objects.equals(riskAssessmentStatus, that.riskAssessmentStatus) &&
                Objects.equals(username, that.username) &&
                Objects.equals(riskAssessmentType, that.riskAssessmentType) &&
                Objects.equals(name, that.name) &&
                Objects.equals(idCard, that.idCard) &&
                Objects.equals(validityCardTime, that.validityCardTime) &&
                Objects.equals(idCardPicFront, that.idCardPicFront) &&
                Objects.equals(idCardPicBack, that.idCardPicBack) &&
                Objects.equals(age, that.age) &&
                Objects.equals(birthday, that.birthday) &&
                Objects.equals(gender, that.gender) &&
                Objects.equals(nationality, that.nationality) &&
                Objects.equals(cardType, that.cardType) &&
                Objects.equals(occupation, that.occupation) &&
                Objects.equals(province, that.province) &&
                Objects.equals(provinceCode, that.provinceCode) &&
                Objects.equals(city, that.city) &&
                Objects.equals(cityCode, that.cityCode) &&
                Objects.equals(area, that.area) &&
                Objects.equals(areaCode, that.areaCode) &&
                Objects.equals(householdRegister, that.householdRegister) &&
                Objects.equals(postCode, that.postCode) &&
                Objects.equals(email, that.email) &&
                Objects.equals(accountBeneficiary, that.accountBeneficiary) &&
                Objects.equals(accountBeneficiaryId, that.accountBeneficiaryId) &&
                Objects.equals(accountController, that.accountController) &&
                Objects.equals(accountControllerId, that.accountControllerId) &&
                Objects.equals(education, that.education) &&
                Objects.equals(nation, that.nation) &&
                Objects.equals(corporateName, that.corporateName) &&
                Objects.equals(idCardAuthority, that.idCardAuthority) &&
                Objects.equals(zkjFaceId, that.zkjFaceId) &&
                Objects.equals(taxContractNo, that.taxContractNo) &&
                Objects.equals(yearIncome, that.yearIncome) &&
                Objects.equals(faceRecognitionTime, that.faceRecognitionTime) &&
                Objects.equals(taxType, that.taxType) &&
                Objects.equals(otherOccupation, that.otherOccupation) &&
                Objects.equals(taxTypeName, that.taxTypeName) &&
                Objects.equals(shippingMethod, that.shippingMethod) &&
                Objects.equals(shippingMethodValue, that.shippingMethodValue) &&
                Objects.equals(hsContractNo, that.hsContractNo) &&
                Objects.equals(contractNo, that.contractNo) &&
                Objects.equals(hsAllotNo, that.hsAllotNo) &&
                Objects.equals(occupationName, that.occupationName) &&
                Objects.equals(validityCardTimeType, that.validityCardTimeType) &&
                Objects.equals(businessNo, that.businessNo) &&
                Objects.equals(enName, that.enName) &&
                Objects.equals(address, that.address) &&
                Objects.equals(professionFlag, that.professionFlag) &&
                Objects.equals(marriageStatus, that.marriageStatus) &&
                Objects.equals(inviteCode, that.inviteCode) &&
                Objects.equals(faceBasePicFileId, that.faceBasePicFileId) &&
                Objects.equals(badIntegrityReason, that.badIntegrityReason);
    }

    /**
     * Covers the same seventy-four fields as equals, so objects equal under equals always get the
     * same hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes every value into a new varargs array on each call, and the order of
        // arguments changes the resulting number; a null field contributes 0.
        return Objects.hash(loginPwd, signStatus, regSource, personCode, token, plaintextPwd, foursElement, loginTime, expireTime, phone, createTime, id, riskAssessmentStatus, status, username, riskAssessmentType, name, idCard, validityCardTime, idCardPicFront, idCardPicBack, age, birthday, gender, nationality, cardType, occupation, province, provinceCode, city, cityCode, area, areaCode, householdRegister, postCode, email, accountBeneficiary, accountBeneficiaryId, accountController, accountControllerId, education, nation, accountControllerType, faceRecognitionStatus, corporateName, idCardAuthority, zkjFaceId, taxContractNo, yearIncome, faceRecognitionTime, taxType, otherOccupation, taxTypeName, shippingMethod, shippingMethodValue, hsContractNo, userType, cardCertificationStatus, specificNaturalPersonsType, contractNo, hsAllotNo, occupationName, badIntegrityType, validityCardTimeType, businessNo, enName, address, professionFlag, marriageStatus, accountBeneficiaryType, inviteCode, step, faceBasePicFileId, badIntegrityReason);
    }
}
