/*
 * Read-only holder of one record keyed by id and allotNo, covering plan, fund, account, schedule,
 * state and error fields. Every value except four ints (fundId, id, protocolPeriodUnit,
 * tradePeriod) is a String, including the dates, times and balance, so no parsing, arithmetic or
 * validation happens here. Nothing in the class assigns a field, so unset Strings read null and
 * unset ints read 0.
 */
package com.torvetix.jiahongfunds.Dto;

public class JhFundFixallotTrade {
    private String allotNo;
    private String applyDate;
    private String applyTime;
    /**
     * balance and balanceUppercase are separate strings; nothing here derives one from the other,
     * so they can disagree.
     */
    private String balance;
    private String balanceUppercase;
    private String capitalMode;
    private String createBy;
    private String createTime;
    /**
     * Dates and times are held as separate strings (applyDate and applyTime, currDate and
     * currTime), so joining them into one point in time is left to the caller.
     */
    private String currDate;
    private String currTime;
    private String detailFundWay;
    private String endDate;
    /**
     * errorCode and errorInfo are ordinary fields, and the class never reacts to their values, so
     * callers must inspect them.
     */
    private String errorCode;
    private String errorInfo;
    private String firstExchdate;
    private String fixState;
    /**
     * fixallotPeriodDesc is text kept apart from the int fields protocolPeriodUnit and
     * tradePeriod, and nothing keeps the text in step with the numbers.
     */
    private String fixallotPeriodDesc;
    private String fundCode;
    private String fundName;
    private String linkedBankCard;
    private String moneyType;
    private String nextFixrequestDate;
    private String orderDate;
    private String payWay;
    private String personAccountId;
    private String personId;
    private String planName;
    private String proofNo;
    /**
     * protocolFixDay and protocolFixDay1 are two independent strings, and no relation between them
     * is enforced.
     */
    private String protocolFixDay;
    private String protocolFixDay1;
    private String remark;
    private String scheduledProtocolId;
    /**
     * shareTypeDesc is stored rather than derived from shareType, so the two can drift apart.
     */
    private String shareType;
    private String shareTypeDesc;
    private String successType;
    private String tradingAccountNo;
    private String updateBy;
    private String updateTime;
    private String userCode;
    /**
     * The four int fields read 0 when unset, which cannot be told apart from a real 0.
     */
    private int fundId;
    private int id;
    private int protocolPeriodUnit;
    private int tradePeriod;

    /**
     * Getters return the stored values unchanged and have no setter counterparts, so a record
     * cannot be modified through this class.
     */
    public String getEndDate() {
        return endDate;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getFirstExchdate() {
        return firstExchdate;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAllotNo() {
        return allotNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    public String getShareType() {
        return shareType;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getFixState() {
        return fixState;
    }

    public String getTradingAccountNo() {
        return tradingAccountNo;
    }

    public int getTradePeriod() {
        return tradePeriod;
    }

    public String getBalance() {
        return balance;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getNextFixrequestDate() {
        return nextFixrequestDate;
    }

    public String getLinkedBankCard() {
        return linkedBankCard;
    }

    public int getId() {
        return id;
    }

    public String getScheduledProtocolId() {
        return scheduledProtocolId;
    }

    public String getCurrTime() {
        return currTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getFixallotPeriodDesc() {
        return fixallotPeriodDesc;
    }

    public String getBalanceUppercase() {
        return balanceUppercase;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getProtocolPeriodUnit() {
        return protocolPeriodUnit;
    }

    public String getCapitalMode() {
        return capitalMode;
    }

    public String getProtocolFixDay() {
        return protocolFixDay;
    }

    public int getFundId() {
        return fundId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProofNo() {
        return proofNo;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonAccountId() {
        return personAccountId;
    }

    public String getProtocolFixDay1() {
        return protocolFixDay1;
    }

    public String getSuccessType() {
        return successType;
    }

    public String getDetailFundWay() {
        return detailFundWay;
    }

    public String getFundName() {
        return fundName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getCurrDate() {
        return currDate;
    }

    public String getOrderDate() {
        return orderDate;
    }
}
