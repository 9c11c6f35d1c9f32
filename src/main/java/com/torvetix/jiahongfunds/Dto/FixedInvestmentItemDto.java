/*
 * Holds one complete fixed-investment trade record: schedule, amount, account, protocol, error and
 * timestamp fields, all read through getters with no setter or constructor. It is the nested
 * record inside FixedInvestmentSubmitOneDto. Unassigned fields stay null, or 0 for the int fields
 * id, balance, tradePeriod, personAccountId, personId, protocolPeriodUnit and fundId.
 */
package com.torvetix.jiahongfunds.Dto;

public class FixedInvestmentItemDto {
    /**
     * id is an int here but a String in FixedInvestmentSubmitOneDto, which embeds this record.
     */
    private int id;
    /**
     * 定投定额金额
     */
    private int balance;
    /**
     * 大写金额
     */
    private String balanceUppercase;
    /**
     * 周月频率定投日
     */
    private String fixallotPeriodDesc;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 基金名称
     */
    private String fundName;
    /**
     * 下次扣款日
     */
    private String nextFixrequestDate;
    /**
     * 绑定银行卡号
     */
    private String linkedBankCard;
    /**
     * 计划名称
     */
    private String planName;
    private String capitalMode;
    /**
     * 是否包含申购费描述
     */
    private String shareTypeDesc;
    /**
     * 定投档次
     */
    private int tradePeriod;
    /**
     * 申请编号
     */
    private String allotNo;
    /**
     * 交易账户号
     */
    private String tradingAccountNo;
    /**
     * 申请状态  1:已申请             A:正常              P:暂停               H:终止               D:删除
     */
    private String fixState;
    /**
     * 备注
     */
    private String remark;
    /**
     * 个人帐户号
     */
    private int personAccountId;
    /**
     * 申请时间
     */
    private String applyTime;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 人员id
     */
    private int personId;
    /**
     * 支付方式
     */
    private String payWay;
    /**
     * 定投周期数据单位(年、月、日...)
     */
    private int protocolPeriodUnit;
    /**
     * 定投固定日
     */
    private String protocolFixDay;
    /**
     * 基金ID
     */
    private int fundId;
    /**
     * The fields from moneyType through errorInfo are plain strings returned unchanged. errorCode
     * and errorInfo are independent, so either one may be set without the other.
     */
    private String moneyType;
    private String updateTime;
    private String userCode;
    private String scheduledProtocolId;
    private String firstExchdate;
    private String errorCode;
    private String errorInfo;
    /**
     * 有效成功交易类型
     */
    private String successType;
    /**
     * 当前日期
     */
    private String currDate;
    /**
     * 交易日期
     */
    private String orderDate;
    /**
     * applyDate through currTime are plain strings; any date or time format is kept as received
     * and never checked.
     */
    private String applyDate;
    private String updateBy;
    private String createBy;
    private String createTime;
    private String proofNo;
    private String currTime;
    /**
     * 是否包含申购费描述
     */
    private String shareType;
    /**
     * 定投周期
     */
    private String protocolFixDay1;
    /**
     * 基金类型
     */
    private String detailFundWay;
	public String getEndDate() {
		return endDate;
	}
	public String getMoneyType() {
		return moneyType;
	}
	public String getFirstExchdate() {
		return firstExchdate;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorInfo() {
		return errorInfo;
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
	public String getRemark() {
		return remark;
	}
	public String getShareTypeDesc() {
		return shareTypeDesc;
	}
	/**
	 * shareType and shareTypeDesc are separate fields, and nothing here keeps them consistent; the
	 * same holds for protocolFixDay and protocolFixDay1.
	 */
	public String getShareType() {
		return shareType;
	}
	public String getUserCode() {
		return userCode;
	}
	/**
	 * fixState is returned as the raw code. FixedManagerItemDto.getFormattedString turns "0", "1",
	 * "A", "P" and "H" into labels but not "D".
	 */
	public String getFixState() {
		return fixState;
	}
	public String getTradingAccountNo() {
		return tradingAccountNo;
	}
	/**
	 * tradePeriod and protocolPeriodUnit are raw ints, and this class defines no mapping from
	 * their values to periods.
	 */
	public int getTradePeriod() {
		return tradePeriod;
	}
	/**
	 * balance is an int, so fractional amounts cannot be held here, whereas FixedManagerItemDto
	 * and FixedInvestPlanResponseDto use double.
	 */
	public int getBalance() {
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
	public String getCurrTime() {
		return currTime;
	}
	public int getId() {
		return id;
	}
	public String getScheduledProtocolId() {
		return scheduledProtocolId;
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
	public String getCapitalMode() {
		return capitalMode;
	}
	public int getProtocolPeriodUnit() {
		return protocolPeriodUnit;
	}
	public String getCreateBy() {
		return createBy;
	}
	public int getFundId() {
		return fundId;
	}
	public String getProtocolFixDay() {
		return protocolFixDay;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getProofNo() {
		return proofNo;
	}
	/**
	 * personAccountId is an int here but a String in the finish and pause result classes, so
	 * values must be converted when moved between them.
	 */
	public int getPersonAccountId() {
		return personAccountId;
	}
	public int getPersonId() {
		return personId;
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
	public String getApplyDate() {
		return applyDate;
	}
	public String getCurrDate() {
		return currDate;
	}
	public String getFundName() {
		return fundName;
	}
	public String getOrderDate() {
		return orderDate;
	}
}
