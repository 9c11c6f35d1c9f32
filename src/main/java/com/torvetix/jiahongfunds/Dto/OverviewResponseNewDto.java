/*
 * Holds the same profile fields as OverviewResponseDto plus category, strategy and objective text.
 * Every value here, fee rates included, is kept as a String. There is no trimmed-date helper, so
 * getEstablishedDate returns the raw text.
 */
package com.torvetix.jiahongfunds.Dto;

public class OverviewResponseNewDto {
    private String categoryLevel1Name;
    private String establishedDate;
    /**
     * The fee rates are text here, so numeric comparison or formatting needs parsing, and a
     * missing rate is null rather than 0.0 as in OverviewResponseDto.
     */
    private String manageFeeRate;//管理费率
    private String investStrategy;
    private String investObjective;
    private String fundManagers;
    private String mandateFeeRate;//托管费率
    private String fundName;
    private String fundCode;
    private String fundSuperviserName;
    private String fundMandatorName;//分销机构
    private String salesServiceFee;


    public String getMandateFeeRate() {
        return mandateFeeRate;
    }

    public String getFundManagers() {
        return fundManagers;
    }

    public String getEstablishedDate() {
        return establishedDate;
    }

    public String getInvestStrategy() {
        return investStrategy;
    }

    public String getManageFeeRate() {
        return manageFeeRate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getInvestObjective() {
        return investObjective;
    }

    public String getCategoryLevel1Name() {
        return categoryLevel1Name;
    }

    public String getSalesServiceFee() {
        return salesServiceFee;
    }

    public String getFundMandatorName() {
        return fundMandatorName;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundSuperviserName() {
        return fundSuperviserName;
    }
}
