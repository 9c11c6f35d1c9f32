package com.torvetix.jiahongfunds.Dto;

/**
 * Read-only record about a fund holding: codes and names, share counts, income figures, error
 * details, audit fields and dates, each kept as a String. Nothing is parsed or checked here, so
 * numeric fields such as shares or todayIncome must be converted by callers and may be null or
 * non-numeric.
 */
public class ShuhuiResponseDto {
    private String allotNo;
    private String applyDate;
    private String clearDate;
    /**
     * The audit fields createBy, createTime, updateBy and updateTime are plain strings with no
     * timestamp type.
     */
    private String createBy;
    private String createTime;
    /**
     * currDate and currTime are two separate strings; combining them into one moment is up to the
     * caller.
     */
    private String currDate;
    private String currTime;
    /**
     * The share amounts (enableShares, frozenShares, fundShare, shares and the today totals) are
     * text. Compare them numerically only after parsing, because string order puts "10" before
     * "9".
     */
    private String enableShares;
    /**
     * errorCode and errorInfo sit beside the normal fields, and this class does not decide
     * success, so callers read them and successType themselves.
     */
    private String errorCode;
    private String errorInfo;
    private String frozenShares;
    private String fundCode;
    private String fundName;
    private String fundShare;
    /**
     * The id is a String here, while PurchaseResultDto and RegisterResponseDto use int ids.
     */
    private String id;
    private String nodefaultTotalShare;
    private String penaltyFlag;
    private String proofNo;
    private String remarks;

    private String scheduledProtocolId;
    private String shares;
    private String successType;
    private String todayFrozenShare;
    /**
     * Income values are text too, so a null or blank reading is not the same as "0" and needs
     * handling before any arithmetic.
     */
    private String todayIncome;

    private String todayTotalShare;
    private String transRequestno;
    private String unpaidIncome;
    private String updateBy;
    private String updateTime;


    public String getId() {
        return id;
    }

    public String getFundCode() {
        return fundCode;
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

    public String getPenaltyFlag() {
        return penaltyFlag;
    }

    public String getShares() {
        return shares;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getFrozenShares() {
        return frozenShares;
    }

    public String getFundShare() {
        return fundShare;
    }

    public String getTodayTotalShare() {
        return todayTotalShare;
    }

    public String getScheduledProtocolId() {
        return scheduledProtocolId;
    }

    public String getNodefaultTotalShare() {
        return nodefaultTotalShare;
    }

    public String getCurrTime() {
        return currTime;
    }

    public String getTodayFrozenShare() {
        return todayFrozenShare;
    }

    public String getClearDate() {
        return clearDate;
    }

    public String getEnableShares() {
        return enableShares;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getUnpaidIncome() {
        return unpaidIncome;
    }

    public String getTransRequestno() {
        return transRequestno;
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

    public String getSuccessType() {
        return successType;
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

    public String getRemarks() {
        return remarks;
    }
}
