/*
 * Holds a fixed-investment plan record with its state code, schedule, amount text, account, plan
 * and protocol identifiers, and a nested JhFundDetailOutParamVo. It has exactly the same fields as
 * FixedInvestmentFinishResultDto. Only getters exist, with no setter or constructor, so each field
 * stays null unless something outside these methods assigns it.
 */
package com.torvetix.jiahongfunds.Dto;

public class FixedInvestmentPauseResultDto {
    /**
     * 受理编号
     */
    private String allotNo;
    /**
     * 1:已申请             A:正常              P:暂停               H:终止               D:删除
     */
    private String fixState;
    /**
     * 周月频率 申请日
     */
    private String fixallotPeriodDesc;
    /**
     * 下次交易日期
     */
    private String nextFixrequestDate;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 产品名称
     */
    private String fundName;
    /**
     * 大写金额
     */
    private String balanceUppercase;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 计划名称
     */
    private String planName;
    /**
     * 交易时间
     */
    private String orderTime;
    /**
     * 申请金额
     */
    private String balance;
    /**
     * 绑定银行卡
     */
    private String linkedBankCard;
    /**
     * 支付方式
     */
    private String payWay;
    /**
     * 是否包含申购费
     */
    private String shareTypeDesc;
    /**
     * 个人帐户号
     */
    private String personAccountId;
    /**
     * 基金计划号
     */
    private String planId;
    /**
     * 基金详情
     */
    private JhFundDetailOutParamVo jhFundDetailOutParamVo;
    /**
     * 基金定投委托协议号
     */
    private String scheduledProtocolId;
    /**
     * 申请日期，格式为：YYYYMMDD
     */
    private String applyDate;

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

	/**
	 * No helper here interprets the state code. FixedManagerItemDto.isPaused shows the exact-match
	 * test against "P" that a caller would need for this raw value.
	 */
	public String getFixState() {
		return fixState;
	}

	public JhFundDetailOutParamVo getJhFundDetailOutParamVo() {
		return jhFundDetailOutParamVo;
	}

	public String getOrderTime() {
		return orderTime;
	}

	/**
	 * The amount is kept as text, separately from balanceUppercase, and is not converted to a
	 * number or checked against it.
	 */
	public String getBalance() {
		return balance;
	}

	public String getFundCode() {
		return fundCode;
	}

	/**
	 * nextFixrequestDate and orderTime are strings as received; no date arithmetic or validation
	 * happens here.
	 */
	public String getNextFixrequestDate() {
		return nextFixrequestDate;
	}

	public String getLinkedBankCard() {
		return linkedBankCard;
	}

	public String getPersonAccountId() {
		return personAccountId;
	}

	public String getPlanId() {
		return planId;
	}

	/**
	 * scheduledProtocolId and planId are independent identifiers, each returned as stored and
	 * possibly null.
	 */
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
