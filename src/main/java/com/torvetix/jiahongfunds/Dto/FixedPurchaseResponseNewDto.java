/*
 * Read-only record of one fixed-purchase plan. It has the same kind of fund, amount, schedule and
 * card fields as FixedPurchaseResponseDto, plus state, apply date, plan and protocol ids, a nested
 * fund-detail object and an account id. Every member is a getter, and the class itself never
 * assigns a field. Until something external fills them, Strings read null, balance reads 0.0,
 * personAccountId reads 0 and the nested object is null.
 */
package com.torvetix.jiahongfunds.Dto;

public class FixedPurchaseResponseNewDto {

    private String allotNo;
    private String applyDate;
    /**
     * A double paired with the separate balanceUppercase String; the class does not derive one
     * from the other or keep them in step.
     */
    private double balance;
    private String balanceUppercase;
    private String endDate;
    private String fixState;
    private String fixallotPeriodDesc;
    private String fundCode;
    private String fundName;
    private String linkedBankCard;
    private String planId;
    private String nextFixrequestDate;
    private String orderTime;
    private String payWay;
    private String planName;
    private String scheduledProtocolId;
    private String shareTypeDesc;

    /**
     * A nested object rather than flat fields. It stays null when nothing sets it, so callers must
     * check it before reading anything through it.
     */
    private JhFundDetailOutParamVoDto jhFundDetailOutParamVo;
    /**
     * An int, so a missing value reads as 0 rather than null and cannot be told apart from an
     * actual id of 0.
     */
    private int personAccountId;

    public String getFixallotPeriodDesc() {
        return fixallotPeriodDesc;
    }

    public String getBalanceUppercase() {
        return balanceUppercase;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPayWay() {
        return payWay;
    }
    public String getPlanName() {
        return planName;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    public String getFixState() {
        return fixState;
    }

    public JhFundDetailOutParamVoDto getJhFundDetailOutParamVo() {
        return jhFundDetailOutParamVo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public double getBalance() {
        return balance;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getNextFixrequestDate() {
        return nextFixrequestDate;
    }

    public String getLinkedBankCard() {
        return linkedBankCard;
    }

    public int getPersonAccountId() {
        return personAccountId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getScheduledProtocolId() {
        return scheduledProtocolId;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getFundName() {
        return fundName;
    }
}
