/*
 * Holds a customer's account-opening profile: identity, contact, region, tax, contract and review
 * fields, as Strings and ints with plain getters and setters. Three helpers read stored values.
 * getGenderDesc turns the gender code into a label, isExpireDateLongTerm tests the ID-expiry type,
 * and isProvinceCityAreaComplete checks that all three region codes are present. copyNonNull
 * merges another instance field by field. It overwrites a String only when the source value is
 * non-empty, but copies every int unconditionally. FoxOpenAccountInfoResponseDto calls copyNonNull
 * when it merges its nested profile.
 */
package com.torvetix.jiahongfunds.Dto;

import android.text.TextUtils;

public class FoxUserInfoResponseDto {
    private String occupation; // 职业：表示顾客的职业,如 软件工程师
    private String education; // 学历, 如 大学
    private String nation; // 民族, 如 汉族
    private String idCard; // 身份证号
    //accountControllerType表示账户控制人标志,1实际控制人，0非实际控制人,大陆客户默认1（非机构默认）
    private int accountControllerType; // 账户控制人标志 1 是
    /**
     * Merged differently from faceRecognitionTime: copyNonNull always copies this int but keeps
     * the old time when the source's time is empty. A merge can therefore leave status 0 next to
     * an earlier timestamp.
     */
    private int faceRecognitionStatus; //人脸识别状态，1是，0否
    private String corporateName; //法人姓名，仅企业用户使用
    private String idCardAuthority; //身份证发证机关
    private String validityCardTime; //证件结束时间
    private String  clientType; //顾客类型
    private String province; //省份, 如 辽宁
    private String zkjFaceId; //开户图像标识ID
    private String taxContractNo; //非居民纳税人自我声明
    /**
     * Kept as a String code, so comparisons must use the text such as "4", not a number.
     */
    private String yearIncome; //1 50万以下 4 50-100万 5 100-500万 6 500-1000万 7 1000万以上
    private String faceRecognitionTime; //"faceRecognitionTime":"20190613084624" 人脸识别时间
    private String taxType; //	0是，1否
    private String otherOccupation; //职业（其他自定义时填写）
    private String taxTypeName;
    private String area; //区
    private String shippingMethod; //客户协议书配送方式
    private String shippingMethodValue;
    private String hsContractNo; //恒生电子客户号
    /**
     * One of the three codes isProvinceCityAreaComplete checks; the name field area is not part of
     * that check.
     */
    private String areaCode; //区代码
    private String nationality; //国籍，如 中国
    private String name; //名字
    private String postCode; //邮政编码
    /**
     * An unset userType is 0, which is neither of the two values listed in its comment.
     */
    private int userType; //用户类型,1-机构，2-个人；
    private String householdRegister; //户籍所在地
    private int cardCertificationStatus; //身份认证信息是否已录入，1已录入，0未录入
    /**
     * Reads 0 before any assignment, which is one of the numbers the comment lists. A fresh object
     * or a partial merge source therefore carries a status that cannot be told apart from a real
     * 0.
     */
    private int status; //账户状态,-1 未开户 1 正常 0、-2、-3 待审核、审核失败、冻结
    /**
     * Stored independently of age: nothing here computes age from birthday, and copyNonNull merges
     * the two by different rules.
     */
    private String birthday; //出生日期(yyyyMMdd)
    //specificNaturalPersonsType表示特定自然人类型：
    //  0本人其他税务居民或纳税人识别号无法提供  默认
    //  1本人为美国税务居民(绿卡)
    //  2本人为美国人
    //  3本人为除美国人还是美国税务居民(绿卡)
    private int specificNaturalPersonsType; //特定自然人类型
    /**
     * getGenderDesc maps only the exact text "1" to 男; every other non-null value, including "",
     * becomes 女.
     */
    private String gender; //性别, 1 表示男, 其它表示女
    private String city; //市, 如 安阳市
    /**
     * Second of the three codes read by isProvinceCityAreaComplete.
     */
    private String cityCode; //城市代码
    private String contractNo; //客户协议编码
    private String hsAllotNo; //恒生电子客户编号
    private String occupationName; //职业名称,如 军人
    private String remark; //邮寄地址和配送方式
    /**
     * Merged unconditionally, while badIntegrityReason is merged only when non-empty, so the two
     * can come from different sources after a merge.
     */
    private int badIntegrityType; //是否赖帐户,0否，1是
    /**
     * Read only by isExpireDateLongTerm, which needs the exact text "1"; validityCardTime itself
     * plays no part in that test.
     */
    private String validityCardTimeType; //证件结束时间类型,1长期有效
    private String businessNo; //海关代码
    private String enName; //英文名
    private String email; //邮箱
    private String address; //地址
    private String professionFlag; //是否涉及反洗钱行业,0是，1否, 只用于机构
    /**
     * Third of the three codes read by isProvinceCityAreaComplete; province, the name, is not
     * checked.
     */
    private String provinceCode; //省份代码
    /**
     * Codes carry leading zeros, so as text "01" and "1" are different values.
     */
    private String cardType; //证件类型,与ID对应:01身份证 02军官证,03护照,04港澳通行证,05台胞证,06外国人居留证,07户口,08其他,99组织机构代码
    private String marriageStatus; //婚姻状况
    private int accountBeneficiaryType; //证件受益人标志,1实际受益人
    private String createTime; //创建时间
    private String inviteCode; //邀请码
    /**
     * Defaults to 0 when never assigned, which is the value the comment gives for the first stage,
     * so an unset step reads as that stage.
     */
    private int step; //待审批 或 审批失败 的环节，0待上传银行卡，1待签署合同，2待填写个人信息，3待审核
    private String faceBasePicFileId; //人脸底图文件ID
    /**
     * A plain int with default 0; see birthday for how the two are kept apart.
     */
    private int age; //年龄
    private String badIntegrityReason; //赖帐户说明

    /**
     * Getters return fields exactly as stored. String getters give null for anything never set or
     * merged, and int getters give 0.
     */
    public String getOccupation() {
        return occupation;
    }

    public String getEducation() {
        return education;
    }

    public String getNation() {
        return nation;
    }

    public String getIdCard() {
        return idCard;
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

    public String getValidityCardTime() {
        return validityCardTime;
    }

    public String getClientType() {
        return clientType;
    }

    public String getProvince() {
        return province;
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

    public String getTaxTypeName() {
        return taxTypeName;
    }

    public String getArea() {
        return area;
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

    public String getAreaCode() {
        return areaCode;
    }

    public String getNationality() {
        return nationality;
    }

    public String getName() {
        return name;
    }

    public String getPostCode() {
        return postCode;
    }

    public int getUserType() {
        return userType;
    }

    public String getHouseholdRegister() {
        return householdRegister;
    }

    public int getCardCertificationStatus() {
        return cardCertificationStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getSpecificNaturalPersonsType() {
        return specificNaturalPersonsType;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderDesc() {
        // The null check comes first so contentEquals is never called on null. Traced: null gives
        // "未知", "1" gives "男", and "2", "" or " 1" give "女".
        return gender != null ? gender.contentEquals("1") ? "男" : "女" : "未知";
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getHsAllotNo() {
        return hsAllotNo;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getRemark() {
        return remark;
    }

    public int getBadIntegrityType() {
        return badIntegrityType;
    }

    public String getValidityCardTimeType() {
        return validityCardTimeType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getEnName() {
        return enName;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getProfessionFlag() {
        return professionFlag;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCardType() {
        return cardType;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public int getAccountBeneficiaryType() {
        return accountBeneficiaryType;
    }

    public String getCreateTime() {
        return createTime;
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

    public int getAge() {
        return age;
    }

    public String getBadIntegrityReason() {
        return badIntegrityReason;
    }

    /**
     * Setters assign without checks. Unlike copyNonNull, they can store null or "" and so clear a
     * String, and they set ints to any value.
     */
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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

    public void setValidityCardTime(String validityCardTime) {
        this.validityCardTime = validityCardTime;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public void setTaxTypeName(String taxTypeName) {
        this.taxTypeName = taxTypeName;
    }

    public void setArea(String area) {
        this.area = area;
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

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setHouseholdRegister(String householdRegister) {
        this.householdRegister = householdRegister;
    }

    public void setCardCertificationStatus(int cardCertificationStatus) {
        this.cardCertificationStatus = cardCertificationStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSpecificNaturalPersonsType(int specificNaturalPersonsType) {
        this.specificNaturalPersonsType = specificNaturalPersonsType;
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

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setHsAllotNo(String hsAllotNo) {
        this.hsAllotNo = hsAllotNo;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBadIntegrityType(int badIntegrityType) {
        this.badIntegrityType = badIntegrityType;
    }

    public void setValidityCardTimeType(String validityCardTimeType) {
        this.validityCardTimeType = validityCardTimeType;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProfessionFlag(String professionFlag) {
        this.professionFlag = professionFlag;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public void setAccountBeneficiaryType(int accountBeneficiaryType) {
        this.accountBeneficiaryType = accountBeneficiaryType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setAge(int age) {
        this.age = age;
    }

    public void setBadIntegrityReason(String badIntegrityReason) {
        this.badIntegrityReason = badIntegrityReason;
    }

    /**
     * True only when the type is exactly "1". Null, "", "01" or " 1" all give false, whatever end
     * date validityCardTime holds.
     */
    public boolean isExpireDateLongTerm() {
        return validityCardTimeType != null && validityCardTimeType.contentEquals("1");
    }

    /**
     * All three codes must be non-null and non-empty. With provinceCode "21", cityCode "2105" and
     * areaCode "" the answer is false. A single space counts as present, and the name fields
     * province, city and area are ignored.
     */
    public boolean isProvinceCityAreaComplete(){
        return !TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(areaCode);
    }

    /**
     * A null source does nothing. String fields follow one rule: overwrite only when the source
     * value is non-null and non-empty, so a merge never clears a String. For example, name "A"
     * merged with source name "" stays "A", and with source name " " becomes " ". The ten int
     * fields are copied with no check, so a source that never set them writes 0.
     */
    public void copyNonNull(FoxUserInfoResponseDto foxUserInfoResponseDto) {
        if (foxUserInfoResponseDto != null) {
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.occupation)) {
                occupation = foxUserInfoResponseDto.occupation;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.education)) {
                education = foxUserInfoResponseDto.education;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.nation)) {
                nation = foxUserInfoResponseDto.nation;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.idCard)) {
                idCard = foxUserInfoResponseDto.idCard;
            }
            // The first two unconditional int copies. If this has accountControllerType 1 and the
            // source was built without setting it, the result is 0.
            accountControllerType = foxUserInfoResponseDto.accountControllerType;
            faceRecognitionStatus = foxUserInfoResponseDto.faceRecognitionStatus;
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.corporateName)) {
                corporateName = foxUserInfoResponseDto.corporateName;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.idCardAuthority)) {
                idCardAuthority = foxUserInfoResponseDto.idCardAuthority;
            }
            // validityCardTime and validityCardTimeType, below, are merged separately. An end date
            // from one source can end up beside a long-term flag kept from an earlier one.
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.validityCardTime)) {
                validityCardTime = foxUserInfoResponseDto.validityCardTime;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.clientType)) {
                clientType = foxUserInfoResponseDto.clientType;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.province)) {
                province = foxUserInfoResponseDto.province;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.zkjFaceId)) {
                zkjFaceId = foxUserInfoResponseDto.zkjFaceId;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.taxContractNo)) {
                taxContractNo = foxUserInfoResponseDto.taxContractNo;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.yearIncome)) {
                yearIncome = foxUserInfoResponseDto.yearIncome;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.faceRecognitionTime)) {
                faceRecognitionTime = foxUserInfoResponseDto.faceRecognitionTime;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.taxType)) {
                taxType = foxUserInfoResponseDto.taxType;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.otherOccupation)) {
                otherOccupation = foxUserInfoResponseDto.otherOccupation;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.taxTypeName)) {
                taxTypeName = foxUserInfoResponseDto.taxTypeName;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.area)) {
                area = foxUserInfoResponseDto.area;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.shippingMethod)) {
                shippingMethod = foxUserInfoResponseDto.shippingMethod;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.shippingMethodValue)) {
                shippingMethodValue = foxUserInfoResponseDto.shippingMethodValue;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.hsContractNo)) {
                hsContractNo = foxUserInfoResponseDto.hsContractNo;
            }
            // Each region code is merged on its own, so after several merges
            // isProvinceCityAreaComplete may be true with codes that came from different sources.
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.areaCode)) {
                areaCode = foxUserInfoResponseDto.areaCode;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.nationality)) {
                nationality = foxUserInfoResponseDto.nationality;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.name)) {
                name = foxUserInfoResponseDto.name;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.postCode)) {
                postCode = foxUserInfoResponseDto.postCode;
            }
            // Copied even when the source's userType is the unset 0. For example, 2 in this object
            // becomes 0 after merging such a source.
            userType = foxUserInfoResponseDto.userType;
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.householdRegister)) {
                householdRegister = foxUserInfoResponseDto.householdRegister;
            }
            // Both cardCertificationStatus and status are overwritten every time. A profile with
            // status 1 merged with a source whose status was never set ends with status 0.
            cardCertificationStatus = foxUserInfoResponseDto.cardCertificationStatus;
            status = foxUserInfoResponseDto.status;
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.birthday)) {
                birthday = foxUserInfoResponseDto.birthday;
            }
            // Unconditional like the other ints; 0 here matches the value the field comment calls
            // the default, so an unset source still gives that value.
            specificNaturalPersonsType = foxUserInfoResponseDto.specificNaturalPersonsType;
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.gender)) {
                gender = foxUserInfoResponseDto.gender;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.city)) {
                city = foxUserInfoResponseDto.city;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.cityCode)) {
                cityCode = foxUserInfoResponseDto.cityCode;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.contractNo)) {
                contractNo = foxUserInfoResponseDto.contractNo;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.hsAllotNo)) {
                hsAllotNo = foxUserInfoResponseDto.hsAllotNo;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.occupationName)) {
                occupationName = foxUserInfoResponseDto.occupationName;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.remark)) {
                remark = foxUserInfoResponseDto.remark;
            }
            // Overwritten every time, while badIntegrityReason below changes only when the source
            // has text. Merging type 0 with an empty reason over type 1 with reason "R" leaves
            // type 0 beside reason "R".
            badIntegrityType = foxUserInfoResponseDto.badIntegrityType;
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.validityCardTimeType)) {
                validityCardTimeType = foxUserInfoResponseDto.validityCardTimeType;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.businessNo)) {
                businessNo = foxUserInfoResponseDto.businessNo;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.enName)) {
                enName = foxUserInfoResponseDto.enName;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.email)) {
                email = foxUserInfoResponseDto.email;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.address)) {
                address = foxUserInfoResponseDto.address;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.professionFlag)) {
                professionFlag = foxUserInfoResponseDto.professionFlag;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.provinceCode)) {
                provinceCode = foxUserInfoResponseDto.provinceCode;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.cardType)) {
                cardType = foxUserInfoResponseDto.cardType;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.marriageStatus)) {
                marriageStatus = foxUserInfoResponseDto.marriageStatus;
            }
            // Unconditional copy; a source that never set it resets this to 0.
            accountBeneficiaryType = foxUserInfoResponseDto.accountBeneficiaryType;
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.createTime)) {
                createTime = foxUserInfoResponseDto.createTime;
            }
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.inviteCode)) {
                inviteCode = foxUserInfoResponseDto.inviteCode;
            }
            // Unconditional copy, so merging a source with the default step of 0 moves this
            // profile to that stage value.
            step = foxUserInfoResponseDto.step;
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.faceBasePicFileId)) {
                faceBasePicFileId = foxUserInfoResponseDto.faceBasePicFileId;
            }
            // Copied even when 0, while birthday above is kept when the source's is empty, so the
            // two can disagree after a merge.
            age = foxUserInfoResponseDto.age;
            if (!TextUtils.isEmpty(foxUserInfoResponseDto.badIntegrityReason)) {
                badIntegrityReason = foxUserInfoResponseDto.badIntegrityReason;
            }
        }
    }
}
