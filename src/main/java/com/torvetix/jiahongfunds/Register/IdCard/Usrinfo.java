/*
 * Holds account fields of a user as plain strings; there is no constructor or setter, so values
 * can arrive only by reflection, such as from a JSON mapper, and otherwise every getter returns
 * null.
 */
package com.torvetix.jiahongfunds.Register.IdCard;

public class Usrinfo {

    /**
     * Every field is a String, even ones that may hold counts such as pwdErrors, rowcount and
     * totalCount, so callers must parse them and handle null or non-numeric text.
     */
    private String pwdErrors;
    private String taNo;
    private String errorInfo;
    private String detailFundWay;
    private String lockDate;
    private String tradeAcco;
    private String bankNo;

    /**
     * No value in this class is checked or converted; each getter returns its field unchanged.
     */
    private String idKindGb;
    private String mainAccountFlag;
    private String clientId;
    private String capitalMode;

    private String idNo;
    private String successType;
    private String custType;
    private String clientName;
    private String bankAccount;
    private String taAcco;
    private String fundCard;

    private String rowcount;
    private String mobileTel;
    private String totalCount;
    private String tradeSource;


    /**
     * These flags and status fields stay raw strings, so comparing them is up to the caller.
     */
    private String ofundUserType;
    private String phoneTrustWay;
    private String fastPayFlag;
    private String netTrustWay;
    private String transAcctStatus;
    private String enEntrustWay;
    /**
     * errorCode and errorInfo are ordinary fields and signal nothing by themselves; a caller that
     * wants to detect a failure must read them.
     */
    private String errorCode;

    private String fundAcctStatus;


    /**
     * Getters below return the raw field, null included.
     */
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
