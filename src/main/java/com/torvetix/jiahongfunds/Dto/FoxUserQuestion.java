/*
 * Holds a customer's risk-questionnaire result as mutable fields: eleven Strings and one int
 * assessment status. The only derived value is isRiskAssessment, which reads the status. Equality
 * and hashing cover all twelve fields, and everything else is plain accessors.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.Objects;

/**
 * A value holder with an implicit no-argument constructor, so riskAssessmentStatus starts at 0 and
 * isRiskAssessment reports false until a status of 1 is set.
 */
public class FoxUserQuestion {
    /** 回答结果 */
    private String questionContent;
    /** 问卷客户类型 */
    private String paperClientType;
    private String businessNo;
    /**
     * Kept as a raw String; this class never interprets it.
     */
    private String minRiskFlag;
    private String contractNo;
    /** 投资风险容忍度 */
    private String investRiskTolerance;

    /** 更新日期 */
    private String paperUpdateDate;
    /** 1-有风险测评，0-无*/
    private int riskAssessmentStatus;

    /** 分数 */
    private String riskPaperScore;
    /**
     * Stored as a String id; equality compares its text exactly.
     */
    private String paperId;
    private String remarks;
    /**
     * A String with no date parsing here. Two records whose end dates are written in different
     * text formats count as different.
     */
    private String riskEnddate;

    public String getQuestionContent() {
        return questionContent;
    }

    public String getPaperClientType() {
        return paperClientType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getMinRiskFlag() {
        return minRiskFlag;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getInvestRiskTolerance() {
        return investRiskTolerance;
    }

    public String getPaperUpdateDate() {
        return paperUpdateDate;
    }

    /**
     * Raw code for the status. Use isRiskAssessment for the yes/no reading.
     */
    public int getRiskAssessmentStatus() {
        return riskAssessmentStatus;
    }

    public String getRiskPaperScore() {
        return riskPaperScore;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRiskEnddate() {
        return riskEnddate;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setPaperClientType(String paperClientType) {
        this.paperClientType = paperClientType;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setMinRiskFlag(String minRiskFlag) {
        this.minRiskFlag = minRiskFlag;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setInvestRiskTolerance(String investRiskTolerance) {
        this.investRiskTolerance = investRiskTolerance;
    }

    public void setPaperUpdateDate(String paperUpdateDate) {
        this.paperUpdateDate = paperUpdateDate;
    }

    /**
     * Accepts any int without a range check. A value such as 2 is stored as given, and
     * isRiskAssessment then reports false.
     */
    public void setRiskAssessmentStatus(int riskAssessmentStatus) {
        this.riskAssessmentStatus = riskAssessmentStatus;
    }

    public void setRiskPaperScore(String riskPaperScore) {
        this.riskPaperScore = riskPaperScore;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRiskEnddate(String riskEnddate) {
        this.riskEnddate = riskEnddate;
    }

    /**
     * True only for exactly 1. Zero, the unset default of 0, and any other number such as 2 or -1
     * all give false.
     */
    public boolean isRiskAssessment() {
        return riskAssessmentStatus == 1;
    }

    /**
     * Value equality over all twelve fields, consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used, so instances of a subclass never compare equal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        FoxUserQuestion that = (FoxUserQuestion) o;
        // The int is compared with == first; the eleven Strings then go through Objects.equals,
        // which treats two nulls as equal.
        return riskAssessmentStatus == that.riskAssessmentStatus && Objects.equals(questionContent, that.questionContent) && Objects.equals(paperClientType, that.paperClientType) && Objects.equals(businessNo, that.businessNo) && Objects.equals(minRiskFlag, that.minRiskFlag) && Objects.equals(contractNo, that.contractNo) && Objects.equals(investRiskTolerance, that.investRiskTolerance) && Objects.equals(paperUpdateDate, that.paperUpdateDate) && Objects.equals(riskPaperScore, that.riskPaperScore) && Objects.equals(paperId, that.paperId) && Objects.equals(remarks, that.remarks) && Objects.equals(riskEnddate, that.riskEnddate);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields. Because every field has a setter, mutating an instance
        // held in a hash-based collection makes later lookups miss it.
        return Objects.hash(questionContent, paperClientType, businessNo, minRiskFlag, contractNo, investRiskTolerance, paperUpdateDate, riskAssessmentStatus, riskPaperScore, paperId, remarks, riskEnddate);
    }
}
