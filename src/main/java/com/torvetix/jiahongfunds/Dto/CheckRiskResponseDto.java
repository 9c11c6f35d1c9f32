/*
 * Holds the result of a fund and client risk check as Strings, covering fund code and status,
 * client details, the fund's risk level, the client's tolerance and a control flag.
 */
package com.torvetix.jiahongfunds.Dto;

public class CheckRiskResponseDto {
    private String fundode;
    private String fundName;
    private String clientId;
    private String clientName;
    private String ofundRisklevel;
    private String paperClientType;
    private String paperId;
    private String investRiskTolerance;
    private String riskControlFlag;
    private String fundStatus;

    private String tempCloseFlag;

    public String getTempCloseFlag() {
        return tempCloseFlag;
    }

    public String getOfundRisklevel() {
        return ofundRisklevel;
    }

    public String getClientId() {
        return clientId;
    }

    public String getFundode() {
        return fundode;
    }

    public String getClientName() {
        return clientName;
    }

    public String getRiskControlFlag() {
        return riskControlFlag;
    }

    public String getInvestRiskTolerance() {
        return investRiskTolerance;
    }

    public String getFundStatus() {
        return fundStatus;
    }

    public String getPaperClientType() {
        return paperClientType;
    }

    public String getFundName() {
        return fundName;
    }

    public String getPaperId() {
        return paperId;
    }

    /**
     * Returns true only when riskControlFlag equals exactly "1". A null flag is checked first, so
     * it returns false instead of throwing, and values such as " 1" or "0" also give false.
     */
    public boolean isRiskFit() {
        return riskControlFlag != null && riskControlFlag.contentEquals("1");
    }
}
