/*
 * Describes a single plan through its display strings, plus a nested FixedInvestmentItemDto that
 * holds the full trade record. Only getters exist, so each field stays null unless something
 * outside these methods assigns it.
 */
package com.torvetix.jiahongfunds.Dto;

public class FixedInvestmentSubmitOneDto {
    private String id;
    /**
     * 定投定额金额
     */
    private String balance;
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
    /**
     * 是否包含申购费
     */
    private String shareTypeDesc;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 支付方式
     */
    private String payWay;

    /**
     * This field is typed FixedInvestmentItemDto here, while the field of the same name in
     * FixedInvestPlanResponseDto and FixedInvestmentDetailDto is a JhFundFixallotTrade.
     */
    private FixedInvestmentItemDto jhFundFixallotTrade;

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

	public String getShareTypeDesc() {
		return shareTypeDesc;
	}

	public String getBalance() {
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

	public FixedInvestmentItemDto getJhFundFixallotTrade() {
		return jhFundFixallotTrade;
	}

	/**
	 * id is a String here, so it must be parsed before it is compared with the int id of the
	 * nested FixedInvestmentItemDto.
	 */
	public String getId() {
		return id;
	}

	public String getFundName() {
		return fundName;
	}
}
