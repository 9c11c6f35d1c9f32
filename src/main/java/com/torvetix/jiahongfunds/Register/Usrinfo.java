/*
 * Carries one investor account record, with every value held as a String: counts such as
 * pwdErrors, rowcount and totalCount, flags such as mainAccountFlag and fastPayFlag, and dates
 * such as lockDate. Callers must parse or compare these themselves. The class has no setters and
 * no constructor arguments, and nothing in it assigns the fields, so each getter returns null
 * unless the object was filled by reflection. It performs no validation, so an empty or malformed
 * value passes through unchanged.
 */
package com.torvetix.jiahongfunds.Register;

/**
 * 投资者
 */
public class Usrinfo {
    /**
     * 密码错误次数
     */
    private String pwdErrors;
    /**
     * 基金公司代码
     */
    private String taNo;
    /**
     * 错误信息
     */
    private String errorInfo;
    /**
     * 二级账号
     */
    private String detailFundWay;
    /**
     * 冻结日期
     */
    private String lockDate;
    /**
     * 交易账号
     */
    private String tradeAcco;
    /**
     * 银行卡号
     */
    private String bankNo;
    /**
     * 证件类别
     */
    private String idKindGb;
    /**
     * 主账号
     */
    private String mainAccountFlag;
    /**
     * 客户代码
     */
    private String clientId;
    /**
     * 资金方式
     */
    private String capitalMode;
    /**
     * 证件号
     */
    private String idNo;
    /**
     * 成功类型
     */
    private String successType;
    /**
     * 客户类型
     */
    private String custType;
    /**
     * 客户姓名
     */
    private String clientName;
    /**
     * 银行账号
     */
    private String bankAccount;
    /**
     * TA账号
     */
    private String taAcco;
    /**
     * 基金绑卡
     */
    private String fundCard;
    /**
     * 行数
     */
    private String rowcount;
    /**
     * 电话号码
     */
    private String mobileTel;
    /**
     * 计数
     */
    private String totalCount;
    /**
     * 交易来源
     */
    private String tradeSource;
    /**
     * 基金中账户类型
     */
    private String ofundUserType;
    /**
     * 电话委托方式
     */
    private String phoneTrustWay;
    /**
     * 快速付款标志
     */
    private String fastPayFlag;
    /**
     * 互联网通道委托方式
     */
    private String netTrustWay;
    /**
     * 交易客户状态
     */
    private String transAcctStatus;
    /**
     * 企业基金交易方式
     */
    private String enEntrustWay;
    /**
     * 错误代码
     */
    private String errorCode;
    /**
     * 基金客户状态
     */
    private String fundAcctStatus;

    /**
     * A count held as text, so compare it numerically only after parsing; for example, "10" sorts
     * before "9" as a string.
     */
    public String getPwdErrors() {
        return pwdErrors;
    }

    public String getTaNo() {
        return taNo;
    }

    /**
     * Paired with getErrorCode; both are plain strings and either may be null independently.
     */
    public String getErrorInfo() {
        return errorInfo;
    }

    public String getDetailFundWay() {
        return detailFundWay;
    }

    /**
     * The date format is not fixed by this class; parse with the format the producer uses.
     */
    public String getLockDate() {
        return lockDate;
    }

    public String getTradeAcco() {
        return tradeAcco;
    }

    /**
     * Kept separate from getBankAccount; the two fields are distinct values and are not derived
     * from one another.
     */
    public String getBankNo() {
        return bankNo;
    }

    public String getIdKindGb() {
        return idKindGb;
    }

    /**
     * A flag stored as a string, so test it with equals rather than as a boolean.
     */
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

    /**
     * Returned as stored, with no check against any fixed set of values.
     */
    public String getSuccessType() {
        return successType;
    }

    public String getCustType() {
        return custType;
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * Distinct from getBankNo; the class never reconciles the two.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public String getTaAcco() {
        return taAcco;
    }

    public String getFundCard() {
        return fundCard;
    }

    /**
     * Text, like getTotalCount, so parse it before doing arithmetic.
     */
    public String getRowcount() {
        return rowcount;
    }

    public String getMobileTel() {
        return mobileTel;
    }

    /**
     * Parse before use; for example, null or "" fails Integer.parseInt with NumberFormatException.
     */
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

    /**
     * May be null while getErrorInfo is set, or the reverse, because nothing ties the two fields
     * together.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public String getFundAcctStatus() {
        return fundAcctStatus;
    }
}
