/*
 * Holds one qualified-investor application record as mutable fields: five int codes and eight
 * Strings covering types, status, times, file ids and a refusal reason. It has no logic beyond
 * accessors, value equality and hashing over all thirteen fields, and nothing here interprets the
 * int codes.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.Objects;

/**
 * A value holder with an implicit no-argument constructor; the ints start at 0 and the Strings
 * start null.
 */
public class FoxUserQualifiedInvestor {
    /** 投资者类型 */
    private int investType;
    /** 收入 */
    private int incomeType;
    private String contractNo;
    private String investTime;
    /**
     * Primitive int, so a record whose status was never set reads as 0, which cannot be told apart
     * from an explicit 0.
     */
    private int approvedStatus;
    private int assetType;
    private String businessNo;
    /**
     * Also a primitive int defaulting to 0. This class never relates it to approvedStatus; the two
     * are stored and compared independently.
     */
    private int qualifiedInvestorStatus;
    private String createTime;
    private String approvedTime;
    private String propertyFileId;
    /**
     * Stored as free text with no rule here tying it to any status value.
     */
    private String refuseReason;
    private String fileId;

    public int getInvestType() {
        return investType;
    }

    public int getIncomeType() {
        return incomeType;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getInvestTime() {
        return investTime;
    }

    public int getApprovedStatus() {
        return approvedStatus;
    }

    public int getAssetType() {
        return assetType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public int getQualifiedInvestorStatus() {
        return qualifiedInvestorStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getApprovedTime() {
        return approvedTime;
    }

    public String getPropertyFileId() {
        return propertyFileId;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getFileId() {
        return fileId;
    }

    public void setInvestType(int investType) {
        this.investType = investType;
    }

    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setInvestTime(String investTime) {
        this.investTime = investTime;
    }

    public void setApprovedStatus(int approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setQualifiedInvestorStatus(int qualifiedInvestorStatus) {
        this.qualifiedInvestorStatus = qualifiedInvestorStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setApprovedTime(String approvedTime) {
        this.approvedTime = approvedTime;
    }

    public void setPropertyFileId(String propertyFileId) {
        this.propertyFileId = propertyFileId;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Value equality over all thirteen fields, matching hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass, not instanceof, so a subclass instance never equals a
        // FoxUserQualifiedInvestor.
        if (o == null || getClass() != o.getClass()) return false;
        FoxUserQualifiedInvestor that = (FoxUserQualifiedInvestor) o;
        // The five ints are compared first with ==, which is cheap and returns early on a
        // mismatch. The eight Strings then go through Objects.equals, which matches null with
        // null.
        return investType == that.investType && incomeType == that.incomeType && approvedStatus == that.approvedStatus && assetType == that.assetType && qualifiedInvestorStatus == that.qualifiedInvestorStatus && Objects.equals(contractNo, that.contractNo) && Objects.equals(investTime, that.investTime) && Objects.equals(businessNo, that.businessNo) && Objects.equals(createTime, that.createTime) && Objects.equals(approvedTime, that.approvedTime) && Objects.equals(propertyFileId, that.propertyFileId) && Objects.equals(refuseReason, that.refuseReason) && Objects.equals(fileId, that.fileId);
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields as equals, boxing the ints. Changing any field after
        // storing the instance in a HashSet or as a HashMap key changes its hash.
        return Objects.hash(investType, incomeType, contractNo, investTime, approvedStatus, assetType, businessNo, qualifiedInvestorStatus, createTime, approvedTime, propertyFileId, refuseReason, fileId);
    }
}
