/*
 * Read-only record of one fund trade: order and confirmation identifiers, dates and times kept as
 * strings, requested and confirmed amounts and shares, bank details, scheduled-plan fields and a
 * target fund. Every getter returns its field unchanged except isCanChe, which is worked out from
 * taconfirmFlagName on each call. No date string is parsed here, so the formats noted beside the
 * fields are never checked. No field is assigned inside the class, so unfilled values read as
 * null, 0 or 0.0.
 */
package com.torvetix.jiahongfunds.Dto;

public class TradeRecordDetailResponseDto {
    private int id;//流水id
    private String allotNo; //订单编号
    private String applyDate;
    private String requestCheckflag;//确认标志  Y已确认   N未确认
    private String taconfirmFlag;//	0-待确认;1-确认中;2-确认成功;3-确认失败;4-已处理;*撤单前:0(招行)
    private String tradeConfirmDate;	//确认日期	yyyyMMdd
    /**
     * A separate field from tradeConfirmDate with its own getter; the class never copies one into
     * the other, so a caller may find only one of the two filled.
     */
    private String tradeConfiemDate;
    private String orderDatetime;	//提交日期时间	yyyyMMddHHmmss
    private String fundCode;	//基金代码
    private String fundName;
    private String fundInDatetime;
    private String taAcco;	//TA账号
    private String fundBusinCode;	//基金业务代码
    private String fundBusinName;
    private String capitalMode;	//认购/申购方式:I-现金;R-非交易过户;S-份额转换;J-分红方式设置;L-转托管;Z-份额类定投正常扣款;Q-行权； 赎回/撤单:0-份额;1-金额;2-全额
    /**
     * Filled independently of capitalMode; nothing in this class maps a capitalMode code to this
     * name, so the two can disagree or one can be null.
     */
    private String capitalModeName;
    private String bankAccount;	//银行卡号
    private String bankProtocolId;	//绑定银行卡的协议id(bank_protocol表id)
    private String shareType;	//份额经类型: A-认购;B-申购;C-赎回;D-修改分红方式;E-撤单;F-转托管转入;G-转托管转出;H-非交易过户转入;I-非交易过户转出;J-指定交易;K-质押;L-解除质押;M-继承;N-行权;O-账户内转换;P-判决非交易过户转入;Q-购汇;R-售汇;S-强制调增;T-强制调减;U-司法划款;V-司法划款取消;
    /**
     * Numeric amounts here are doubles, while originalRequestBalance is kept as a string, so the
     * caller has to convert before comparing the two.
     */
    private double balance;	//申请金额
    private double confirmBal;	//确认金额
    private String confirmResult;	//交易确认结果:0-确认成功；1-确认失败；3-待确认
    private double shares;	//交易份额
    private double confirmShare;	//确认份额
    private double tradeConfiemNav;	//确认净值
    private String channelSerialId;	//渠道流水号
    private String applyTime;	//交易时间	HH24:MM:SS
    private String hopeDate;	//基金份额预计到账日期
    private String batchNo;	//批次号
    private String batchRequestno;	//批次流水号
    private String combinedErrorCode;	//综合、托管系统清算错误码
    private String combinedErrorInfo;	//	综合、托管系统清算错误信息
    private String businAssCode;	//业务辅助代码
    private String errorReason;
    private String businBoardType;	//交易业务编码
    private String coolingoffEndDatetime;
    private String linkedBankCard;//绑定的银行卡
    private String bankName;
    private String bankNo;	//开户行号(联行号) 转账汇款金额
    /**
     * A string flag, whereas TargetFundsResponseDto keeps autoBuy as an int, so values from the
     * two classes can't be compared without converting one side.
     */
    private String autoBuy;//是否定投标志，‘0’普通交易，‘1’定投交易
    private String autoBuyName;
    private String ofundType;//基金类型: 0-股票型;2-债券型;3-货币型;5-指数型;7-ETF基金;9-QDII
    /**
     * Ints default to 0 when never filled, so a 0 here can't be told apart from a missing id.
     */
    private int personAccountId;//账户id
    private int personId;//用户id
    private String clearDate;
    private String tradeConfirmNo;	//确认流水号
    private String createTime;
    private String updateTime;
    /**
     * Stored as a double with no rounding in this class; formatting for display is left to
     * callers.
     */
    private double fareSx;//手续费
    private String combSource;//单笔还是定投   单笔 HO  定投 HP
    private String name;//定投名称
    private String scheduledProtocolId;//定投计划ID
    private String payInstallmentsFlag;	//是否分期付款	0：否，1：是
    private String originalAppno;
    private String tradeAcco;
    private String clientId;
    private String targetFundCode;	//转入基金
    private String targetFundName;	//转入基金
    private String targetShareType;//份额经类型: A-认购;B-申购;C-赎回;D-修改分红方式;E-撤单;F-转托管转入;G-转托管转出;H-非交易过户转入;I-非交易过户转出;J-指定交易;K-质押;L-解除质押;M-继承;N-行权;O-账户内转换;P-判决非交易过户转入;Q-购汇;R-售汇;S-强制调增;T-强制调减;U-司法划款;V-司法划款取消;
    private String originalRequestBalance;
    private boolean isCanChe;

    /**
     * True only when taconfirmFlagName is non-null and holds exactly the characters "待处理".
     * contentEquals does no trimming or case folding, so "待处理 " with a trailing space gives false.
     * The code in taconfirmFlag is never consulted, so a record with taconfirmFlag filled but no
     * name also gives false.
     */
    public boolean isCanChe() {
        return taconfirmFlagName != null && taconfirmFlagName.contentEquals("待处理");
    }

    /**
     * Declared after isCanChe, which can still read taconfirmFlagName because Java instance
     * methods may use fields declared later in the class; moving these lines changes nothing.
     */
    private String applyDatetime;
    private String taconfirmFlagName;

    public String getCombinedErrorInfo() {
        return combinedErrorInfo;
    }

    public String getRequestCheckflag() {
        return requestCheckflag;
    }

    public String getAllotNo() {
        return allotNo;
    }

    /**
     * Kept apart from applyDate, applyTime and orderDatetime; no getter combines or derives these,
     * so each reflects only what was filled into its own field.
     */
    public String getApplyDatetime() {
        return applyDatetime;
    }

    public String getShareType() {
        return shareType;
    }

    public String getTradeConfirmDate() {
        return tradeConfirmDate;
    }

    public String getTaconfirmFlag() {
        return taconfirmFlag;
    }

    public String getOrderDatetime() {
        return orderDatetime;
    }

    public double getBalance() {
        return balance;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getHopeDate() {
        return hopeDate;
    }

    public double getConfirmBal() {
        return confirmBal;
    }

    public String getCapitalModeName() {
        return capitalModeName;
    }

    public int getId() {
        return id;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getTradeConfiemDate() {
        return tradeConfiemDate;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getClearDate() {
        return clearDate;
    }

    public double getFareSx() {
        return fareSx;
    }

    public String getCapitalMode() {
        return capitalMode;
    }

    public double getConfirmShare() {
        return confirmShare;
    }

    public String getAutoBuy() {
        return autoBuy;
    }

    public String getAutoBuyName() {
        return autoBuyName;
    }

    public String getChannelSerialId() {
        return channelSerialId;
    }

    public String getConfirmResult() {
        return confirmResult;
    }

    public String getName() {
        return name;
    }

    public String getOriginalAppno() {
        return originalAppno;
    }

    public int getPersonAccountId() {
        return personAccountId;
    }

    public int getPersonId() {
        return personId;
    }

    public String getBusinBoardType() {
        return businBoardType;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundBusinName() {
        return fundBusinName;
    }

    public String getFundBusinCode() {
        return fundBusinCode;
    }

    public String getBankProtocolId() {
        return bankProtocolId;
    }

    public String getTradeAcco() {
        return tradeAcco;
    }

    public String getTargetFundName() {
        return targetFundName;
    }

    public String getBankName() {
        return bankName;
    }

    public double getShares() {
        return shares;
    }

    public String getBatchRequestno() {
        return batchRequestno;
    }

    public String getBusinAssCode() {
        return businAssCode;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public String getLinkedBankCard() {
        return linkedBankCard;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getTargetShareType() {
        return targetShareType;
    }

    public String getScheduledProtocolId() {
        return scheduledProtocolId;
    }

    public String getCombinedErrorCode() {
        return combinedErrorCode;
    }

    public String getTargetFundCode() {
        return targetFundCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getOriginalRequestBalance() {
        return originalRequestBalance;
    }

    public String getTradeConfirmNo() {
        return tradeConfirmNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getFundInDatetime() {
        return fundInDatetime;
    }

    /**
     * Returns the same text that isCanChe tests, so comparing it to "待处理" gives the same answer as
     * isCanChe.
     */
    public String getTaconfirmFlagName() {
        return taconfirmFlagName;
    }

    public String getTaAcco() {
        return taAcco;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOfundType() {
        return ofundType;
    }

    public String getCombSource() {
        return combSource;
    }

    public String getCoolingoffEndDatetime() {
        return coolingoffEndDatetime;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getPayInstallmentsFlag() {
        return payInstallmentsFlag;
    }

    /**
     * Returns 0.0 when the value was never filled, which a caller can't tell from a real zero.
     */
    public double getTradeConfiemNav() {
        return tradeConfiemNav;
    }
}
