/*
 * Holds one user's account record as a flat set of string fields, covering bank and fund accounts,
 * identity, trading channels, account states and an error code with its text. It has no setters or
 * constructor arguments, so it only exposes values that were filled in from outside the class. The
 * getters return each field as stored, and any field never filled reads as null.
 */
package com.torvetix.jiahongfunds.Dto;

public class UserInfo {
    private String bankAccount;
    private String bankNo;
    private String capitalMode;
    private String clientId;
    private String clientName;
    private String custType;
    private String detailFundWay;
    private String enEntrustWay;
    /**
     * The error code and text sit inside the record itself, so a caller must check them alongside
     * the record's other fields.
     */
    private String errorCode;
    private String errorInfo;
    private String fastPayFlag;
    private String fundAcctStatus;
    private String fundCard;
    private String idKindGb;
    private String idNo;
    /**
     * The lock date is kept as raw text, with no date parsing or format check here.
     */
    private String lockDate;
    private String mainAccountFlag;
    private String mobileTel;
    private String netTrustWay;
    private String ofundUserType;
    private String phoneTrustWay;
    /**
     * The error count is a string and not a number, so a caller must parse it before comparing it,
     * and must expect null or non-numeric text.
     */
    private String pwdErrors;
    /**
     * Both row count and total count are strings as well, so paging logic has to convert them and
     * handle null itself.
     */
    private String rowcount;
    private String successType;
    private String taAcco;
    private String taNo;
    private String totalCount;
    private String tradeAcco;
    /**
     * The trading source and the channel fields above are passed through as opaque codes that no
     * getter interprets.
     */
    private String tradeSource;
    private String transAcctStatus;


    public String getPwdErrors() {
        return pwdErrors;
    }

    public String getTaNo() {
        return taNo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getDetailFundWay() {
        return detailFundWay;
    }

    public String getLockDate() {
        return lockDate;
    }

    public String getTradeAcco() {
        return tradeAcco;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getIdKindGb() {
        return idKindGb;
    }

    public String getMainAccountFlag() {
        return mainAccountFlag;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCapitalMode() {
        return capitalMode;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getSuccessType() {
        return successType;
    }

    public String getCustType() {
        return custType;
    }

    public String getClientName() {
        return clientName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getTaAcco() {
        return taAcco;
    }

    public String getFundCard() {
        return fundCard;
    }

    public String getRowcount() {
        return rowcount;
    }

    public String getMobileTel() {
        return mobileTel;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTradeSource() {
        return tradeSource;
    }

    public String getOfundUserType() {
        return ofundUserType;
    }

    public String getPhoneTrustWay() {
        return phoneTrustWay;
    }

    public String getFastPayFlag() {
        return fastPayFlag;
    }

    public String getNetTrustWay() {
        return netTrustWay;
    }

    public String getTransAcctStatus() {
        return transAcctStatus;
    }

    public String getEnEntrustWay() {
        return enEntrustWay;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getFundAcctStatus() {
        return fundAcctStatus;
    }
}
