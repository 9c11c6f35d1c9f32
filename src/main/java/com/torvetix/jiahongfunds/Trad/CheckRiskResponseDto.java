/*
 * Read-only reply of the fund risk-fit check, with fund and client identifiers, the
 * riskControlFlag that BuyFundCheckGateway branches on, the investor's tolerance, and fund status
 * fields.
 */
package com.torvetix.jiahongfunds.Trad;

public class CheckRiskResponseDto {
    private String fundName;
    private String paperId;
    private String paperClientType;
    private String clientId;
    private String clientName;
    private String riskControlFlag;
    private String investRiskTolerance;
    private String tempCloseFlag;

    public String getTempCloseFlag() {
        return tempCloseFlag;
    }

    public String getOfundRisklevel() {
        return ofundRisklevel;
    }

    private String ofundRisklevel;

    public String getClientId() {
        return clientId;
    }

    public String getFundode() {
        return fundode;
    }

    private String fundode;
    private String fundStatus;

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
     * True only for flag "1", the case where BuyFundCheckGateway asks the user to confirm; a null
     * flag yields false instead of throwing.
     */
    public boolean isRiskFit() {
        return riskControlFlag != null && riskControlFlag.contentEquals("1");
    }
}
