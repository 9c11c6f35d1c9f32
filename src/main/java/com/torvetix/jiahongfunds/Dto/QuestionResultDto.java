/*
 * Read-only result of a risk questionnaire: paper id and update date, score, tolerance, end date,
 * flags and remarks, all as strings except the assessment status.
 */
package com.torvetix.jiahongfunds.Dto;

public class QuestionResultDto {
    private String businessNo;
    private String contractNo;
    private String investRiskTolerance;
    private String minRiskFlag;
    private String paperClientType;
    private String paperId;
    private String paperUpdateDate;
    private String questionContent;
    private String remarks;
    /**
     * The only int field here. Unlike the string fields it cannot be null, so a missing value
     * reads as 0 and cannot be told apart from a real 0.
     */
    private int riskAssessmentStatus;
    private String riskEnddate;
    /**
     * The score is a string, so comparisons on it are textual unless the caller parses it first.
     */
    private String riskPaperScore;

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
}
