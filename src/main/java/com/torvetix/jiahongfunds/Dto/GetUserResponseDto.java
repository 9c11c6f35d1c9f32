/*
 * Wraps one user record for a response. A single inner user-info object backs most getters, which
 * read its fields directly, while the beneficiary, controlling person, organisation,
 * qualified-investor, questionnaire, tax and seal parts are stored and returned exactly as set. A
 * few getters derive values: text descriptions for card type, marriage status and the
 * specific-natural-person flag, and self-benefit or self-control checks that compare stored ids
 * with the user's own id. Of the getters that read foxUserInfo, only getPhone, getStatus,
 * getUsername, getName and getEmail check it for null, so it must be set before any other getter
 * that uses it is called. Equality and hash code both cover all ten instance fields.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.Objects;

public class GetUserResponseDto {

    /**
     * Description returned by getCardTypeDesc for every card type other than exactly "B", null
     * included.
     */
    private static final String ID_CARD_TYPE_CHINA = "身份证";

    /**
     * Description returned by getCardTypeDesc only when the card type is exactly "B".
     */
    private static final String ID_CARD_TYPE_FOREIGNER = "外国人永久居留身份证";

    /**
     * Backing object for most getters here; those without a null check throw NullPointerException
     * until it is set.
     */
    private GetUserResponseInnerDto foxUserInfo;

    /**
     * Read only by getPhone, where it takes precedence over the phone held in foxUserInfo.
     */
    private GetUserInfoDto foxUserVo;

    private String userCode;

    private FoxUserOthersInfo beneficiary;

    private FoxUserOthersInfo controllingPerson;

    private FoxUserOrg foxUserOrg;

    private FoxUserQualifiedInvestor foxUserQualifiedInvestor;

    /**
     * Source of the risk-assessment getters and setter; while it is null they return "0", false or
     * "", and the setter does nothing.
     */
    private FoxUserQuestion foxUserQuestion;

    private FoxUserTaxInfo foxUserTaxInfo;

    private FoxUserYsmSealInfo userYsmSealInfo;


    public FoxUserOthersInfo getBeneficiary() {
        return beneficiary;
    }

    public FoxUserOthersInfo getControllingPerson() {
        return controllingPerson;
    }

    public FoxUserOrg getFoxUserOrg() {
        return foxUserOrg;
    }

    public FoxUserQualifiedInvestor getFoxUserQualifiedInvestor() {
        return foxUserQualifiedInvestor;
    }

    public FoxUserQuestion getFoxUserQuestion() {
        return foxUserQuestion;
    }

    public FoxUserTaxInfo getFoxUserTaxInfo() {
        return foxUserTaxInfo;
    }

    public FoxUserYsmSealInfo getUserYsmSealInfo() {
        return userYsmSealInfo;
    }

    public void setFoxUserInfo(GetUserResponseInnerDto userInfo) {
        foxUserInfo = userInfo;
    }

    public void setFoxUserVo(GetUserInfoDto userVo) {
        foxUserVo = userVo;
    }

    public void setUserCode(String code) {
        userCode = code;
    }

    public void setBeneficiary(FoxUserOthersInfo beneficiary) {
        this.beneficiary = beneficiary;
    }

    public void setControllingPerson(FoxUserOthersInfo controllingPerson) {
        this.controllingPerson = controllingPerson;
    }

    public void setFoxUserOrg(FoxUserOrg foxUserOrg) {
        this.foxUserOrg = foxUserOrg;
    }

    public void setFoxUserQualifiedInvestor(FoxUserQualifiedInvestor foxUserQualifiedInvestor) {
        this.foxUserQualifiedInvestor = foxUserQualifiedInvestor;
    }

    public void setFoxUserQuestion(FoxUserQuestion foxUserQuestion) {
        this.foxUserQuestion = foxUserQuestion;
    }

    public void setFoxUserTaxInfo(FoxUserTaxInfo foxUserTaxInfo) {
        this.foxUserTaxInfo = foxUserTaxInfo;
    }

    public void setUserYsmSealInfo(FoxUserYsmSealInfo userYsmSealInfo) {
        this.userYsmSealInfo = userYsmSealInfo;
    }

    public String getUserCode() {
        return userCode;
    }

    public GetUserResponseInnerDto getFoxUserInfo() {
        return foxUserInfo;
    }

    public GetUserInfoDto getFoxUserVo() {
        return foxUserVo;
    }

    public String getGender() {
        return foxUserInfo.gender;
    }

    public String getAge() {
        return foxUserInfo.age;
    }

    public String getBirthday() {
        return foxUserInfo.birthday;
    }

    public String getIdCardPicBack() {
        return foxUserInfo.idCardPicBack;
    }

    public String getIdCardPicFront() {
        return foxUserInfo.idCardPicFront;
    }

    public String getValidityCardTime() {
        return foxUserInfo.validityCardTime;
    }

    /**
     * Returns true regardless of the stored sign status; getSignStatus reads that separate stored
     * value.
     */
    public boolean isSign() {
        return true;
    }

    public String getLoginPwd() {
        return foxUserInfo.loginPwd;
    }

    public int getSignStatus() {
        return foxUserInfo.signStatus;
    }

    /**
     * Writes through to the inner object, so any other holder of the same foxUserInfo instance
     * sees the new status; throws NullPointerException when it is unset.
     */
    public void setSignStatus(int status) {
        foxUserInfo.signStatus = status;
    }

    public int getRegSource() {
        return foxUserInfo.regSource;
    }

    public String getPersonCode() {
        return foxUserInfo.personCode;
    }

    public String getToken() {
        return foxUserInfo.token;
    }

    public String getPlaintextPwd() {
        return foxUserInfo.plaintextPwd;
    }

    public int getFoursElement() {
        return foxUserInfo.foursElement;
    }

    /**
     * Returns true regardless of the value getFoursElement reports.
     */
    public boolean isFourElementOk() {
        return true;
    }

    public long getLoginTime() {
        return foxUserInfo.loginTime;
    }

    public long getExpireTime() {
        return foxUserInfo.expireTime;
    }

    /**
     * Chooses the source in order: foxUserVo when present, otherwise foxUserInfo, otherwise the
     * empty default; a set foxUserVo wins even if foxUserInfo holds a different phone.
     */
    public String getPhone() {
        String phone = "";
        if (foxUserVo != null) {
            phone = foxUserVo.getPhone();
        } else if (foxUserInfo != null) {
            phone = foxUserInfo.phone;
        }
        return phone;
    }

    public String getCreateTime() {
        return foxUserInfo.createTime;
    }

    public int getId() {
        return foxUserInfo.id;
    }

    /**
     * Converts the questionnaire's status with String.valueOf, so a stored 2 becomes "2"; without
     * a questionnaire the default "0" is returned.
     */
    public String getRiskAssessmentStatus() {
        if (foxUserQuestion != null) {
            return String.valueOf(foxUserQuestion.getRiskAssessmentStatus());
        }
        return "0";
    }

    /**
     * Parses with Integer.valueOf; input such as "abc" or null raises NumberFormatException, which
     * is caught and printed, leaving the stored status unchanged.
     */
    public void setRiskAssessmentStatus(String status) {
        if (foxUserQuestion != null) {
            try {
                foxUserQuestion.setRiskAssessmentStatus(Integer.valueOf(status));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The value -1 is returned only when no inner user info is set.
     */
    public int getStatus() {
        if (foxUserInfo != null) {
            return foxUserInfo.status;
        }
        return -1;
    }

    /**
     * The empty default applies only when foxUserInfo is missing; a null username inside a present
     * object is returned as null.
     */
    public String getUsername() {
        if (foxUserInfo != null) {
            return foxUserInfo.username;
        }
        return "";
    }

    public boolean isRiskAssessment() {
        boolean riskAssessment = false;
        if (foxUserQuestion != null) {
            riskAssessment = foxUserQuestion.isRiskAssessment();
        }
        return riskAssessment;
    }

    /**
     * Returns the questionnaire's investment risk tolerance, or "" when no questionnaire is set.
     */
    public String getRiskAssessmentType() {
        if (foxUserQuestion != null) {
            return foxUserQuestion.getInvestRiskTolerance();
        }
        return "";
    }

    public String getName() {
        if (foxUserInfo != null) {
            return foxUserInfo.name;
        }
        return "";
    }

    public String getIdCard() {
        return foxUserInfo.idCard;
    }

    public String getNationality() {
        return foxUserInfo.nationality;
    }

    public String getCardType() {
        return foxUserInfo.cardType;
    }

    /**
     * contentEquals is exact and case-sensitive, so "b" or " B" map to the domestic ID card
     * description, as does a null card type.
     */
    public String getCardTypeDesc() {
        if (foxUserInfo.cardType != null && foxUserInfo.cardType.contentEquals("B")) {
            return ID_CARD_TYPE_FOREIGNER;
        }
        return ID_CARD_TYPE_CHINA;
    }

    public String getOccupation() {
        return foxUserInfo.occupation;
    }

    public String getProvince() {
        return foxUserInfo.province;
    }

    public String getProvinceCode() {
        return foxUserInfo.provinceCode;
    }

    public String getCity() {
        return foxUserInfo.city;
    }

    public String getCityCode() {
        return foxUserInfo.cityCode;
    }

    public String getArea() {
        return foxUserInfo.area;
    }

    public String getAreaCode() {
        return foxUserInfo.areaCode;
    }

    public String getHouseholdRegister() {
        return foxUserInfo.householdRegister;
    }

    public String getPostCode() {
        return foxUserInfo.postCode;
    }

    public String getEmail() {
        if (foxUserInfo != null) {
            return foxUserInfo.email;
        }
        return "";
    }

    public String getAccountBeneficiary() {
        return foxUserInfo.accountBeneficiary;
    }

    public String getAccountBeneficiaryId() {
        return foxUserInfo.accountBeneficiaryId;
    }

    public String getAccountController() {
        return foxUserInfo.accountController;
    }

    public String getAccountControllerId() {
        return foxUserInfo.accountControllerId;
    }

    /**
     * Both controller name and id must be null; an empty string counts as present, so "" in either
     * field makes this false.
     */
    public boolean hasNoController() {
        return foxUserInfo.accountController == null && foxUserInfo.accountControllerId == null;
    }

    /**
     * Same rule as hasNoController, applied to the beneficiary name and id.
     */
    public boolean hasNoBenefit() {
        return foxUserInfo.accountBeneficiary == null && foxUserInfo.accountBeneficiaryId == null;
    }

    /**
     * True when the beneficiary id equals the user's own id written as decimal text, or the
     * beneficiary field is exactly "1". Example: with id 42, accountBeneficiaryId "42" gives true,
     * while "042" gives false because the comparison is textual.
     */
    public boolean benefitBySelf() {
        return (foxUserInfo.accountBeneficiaryId != null && foxUserInfo.accountBeneficiaryId.contentEquals(String.valueOf(foxUserInfo.id)))
                || (foxUserInfo.accountBeneficiary != null && foxUserInfo.accountBeneficiary.contentEquals("1"));
    }

    /**
     * Same rule as benefitBySelf, applied to the controller id and controller field.
     */
    public boolean controlBySelf() {
        return (foxUserInfo.accountControllerId != null && foxUserInfo.accountControllerId.contentEquals(String.valueOf(foxUserInfo.id)))
                || (foxUserInfo.accountController != null && foxUserInfo.accountController.contentEquals("1"));
    }

    /**
     * Checks the inner object's getter for null, then this class's getter for length, so both null
     * and "" give false; this differs from hasNoBenefit, which treats "" as present.
     */
    public boolean hasAccountBeneficiary() {
        return foxUserInfo.getAccountBeneficiaryId() != null && getAccountBeneficiaryId().length() > 0;
    }

    /**
     * Same null-then-length rule as hasAccountBeneficiary, applied to the controller id.
     */
    public boolean hasAccountController() {
        return foxUserInfo.getAccountControllerId() != null && getAccountControllerId().length() > 0;
    }

    public String getEducation() {
        return foxUserInfo.education;
    }

    public String getNation() {
        return foxUserInfo.nation;
    }

    public int getAccountControllerType() {
        return foxUserInfo.accountControllerType;
    }

    public int getFaceRecognitionStatus() {
        return foxUserInfo.faceRecognitionStatus;
    }

    public String getCorporateName() {
        return foxUserInfo.corporateName;
    }

    public String getIdCardAuthority() {
        return foxUserInfo.idCardAuthority;
    }

    public String getZkjFaceId() {
        return foxUserInfo.zkjFaceId;
    }

    public String getTaxContractNo() {
        return foxUserInfo.taxContractNo;
    }

    public String getYearIncome() {
        return foxUserInfo.yearIncome;
    }

    public String getFaceRecognitionTime() {
        return foxUserInfo.faceRecognitionTime;
    }

    public String getTaxType() {
        return foxUserInfo.taxType;
    }

    public String getOtherOccupation() {
        return foxUserInfo.otherOccupation;
    }

    public String getTaxTypeName() {
        return foxUserInfo.taxTypeName;
    }

    public String getShippingMethod() {
        return foxUserInfo.shippingMethod;
    }

    public String getShippingMethodValue() {
        return foxUserInfo.shippingMethodValue;
    }

    public String getHsContractNo() {
        return foxUserInfo.hsContractNo;
    }

    public int getUserType() {
        return foxUserInfo.userType;
    }

    public int getCardCertificationStatus() {
        return foxUserInfo.cardCertificationStatus;
    }

    public int getSpecificNaturalPersonsType() {
        return foxUserInfo.specificNaturalPersonsType;
    }

    // 1 means yes, anything else means no
    public String getSpecificNaturalPersonsTypeName() {
        return foxUserInfo.specificNaturalPersonsType == 1 ? "是" : "否";
    }

    public String getContractNo() {
        return foxUserInfo.contractNo;
    }

    public String getHsAllotNo() {
        return foxUserInfo.hsAllotNo;
    }


    public String getOccupationName() {
        return foxUserInfo.occupationName;
    }

    public int getBadIntegrityType() {
        return foxUserInfo.badIntegrityType;
    }

    public String getValidityCardTimeType() {
        return foxUserInfo.validityCardTimeType;
    }

    public String getBusinessNo() {
        return foxUserInfo.businessNo;
    }

    public String getEnName() {
        return foxUserInfo.enName;
    }

    public String getAddress() {
        return foxUserInfo.address;
    }

    public String getProfessionFlag() {
        return foxUserInfo.professionFlag;
    }

    public String getMarriageStatus() {
        return foxUserInfo.marriageStatus;
    }

    public int getAccountBeneficiaryType() {
        return foxUserInfo.accountBeneficiaryType;
    }

    public String getInviteCode() {
        return foxUserInfo.inviteCode;
    }

    public int getStep() {
        return foxUserInfo.step;
    }

    public String getFaceBasePicFileId() {
        return foxUserInfo.faceBasePicFileId;
    }

    public String getBadIntegrityReason() {
        return foxUserInfo.badIntegrityReason;
    }

    /**
     * Returns the same value as getPostCode, but reads it through the inner object's getter rather
     * than its field.
     */
    public String getPostcode() {
        return foxUserInfo.getPostCode();
    }

    /**
     * Only exactly "1" yields 已婚 (married); null, "0" or any other value yields 未婚 (unmarried).
     */
    public String getMarriageStatusName() {
        if (foxUserInfo.getMarriageStatus() != null && foxUserInfo.getMarriageStatus().contentEquals("1")) {
            return "已婚";
        }
        return "未婚";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetUserResponseDto dto = (GetUserResponseDto) o;
        // The double negation makes this true only when all ten instance fields are pairwise equal
        // by Objects.equals, where two nulls count as equal; the static card-type constants take
        // no part.
        return !(!Objects.equals(foxUserInfo, dto.foxUserInfo) || !Objects.equals(foxUserVo, dto.foxUserVo)
                || !Objects.equals(userCode, dto.userCode) || !Objects.equals(beneficiary, dto.beneficiary)
                || !Objects.equals(controllingPerson, dto.controllingPerson) || !Objects.equals(foxUserOrg, dto.foxUserOrg)
                || !Objects.equals(foxUserQualifiedInvestor, dto.foxUserQualifiedInvestor) || !Objects.equals(foxUserQuestion, dto.foxUserQuestion)
                || !Objects.equals(foxUserTaxInfo, dto.foxUserTaxInfo) || !Objects.equals(userYsmSealInfo, dto.userYsmSealInfo));
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects produce equal hashes.
        return Objects.hash(foxUserInfo, foxUserVo, userCode, beneficiary, controllingPerson, foxUserOrg, foxUserQualifiedInvestor, foxUserQuestion, foxUserTaxInfo, userYsmSealInfo);
    }
}
