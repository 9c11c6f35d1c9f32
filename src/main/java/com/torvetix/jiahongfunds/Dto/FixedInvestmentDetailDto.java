/*
 * Describes one fixed-investment plan with the same fields as FixedInvestPlanResponseDto, except
 * that the amount is held as text. Only getters are defined, so each field keeps its default
 * (null, or 0 for id) unless something outside these methods assigns it.
 */
package com.torvetix.jiahongfunds.Dto;

public class FixedInvestmentDetailDto {
    private int id;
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
     * 计划名称
     */
    private String planName;
    /**
     * 下次扣款日
     */
    private String nextFixrequestDate;
    /**
     * 绑定银行卡号
     */
    private String linkedBankCard;
    /**
     * 基金名称
     */
    private String fundName;
    /**
     * 是否包含申购费
     */
    private String shareTypeDesc;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 购买时支付类型
     */
    private String payWay;

    private JhFundFixallotTrade jhFundFixallotTrade;

	public String getFixallotPeriodDesc() {
		return fixallotPeriodDesc;
	}

	public String getBalanceUppercase() {
		return balanceUppercase;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getPlanName() {
		return planName;
	}

	public String getPayWay() {
		return payWay;
	}

	public String getShareTypeDesc() {
		return shareTypeDesc;
	}

	/**
	 * balance is returned exactly as stored text, with no parsing or formatting. Callers
	 * converting it to a number must handle null, empty or non-numeric values themselves.
	 */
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

	public JhFundFixallotTrade getJhFundFixallotTrade() {
		return jhFundFixallotTrade;
	}

	public int getId() {
		return id;
	}

	public String getFundName() {
		return fundName;
	}
}
