/*
 * Describes one fund entry: code, name, two labels, benefit type and description, holding days and
 * description, a picture path, and net value increase ratios over several periods. There are no
 * setters or constructor arguments, so the fields stay null unless written directly through
 * reflection.
 */
package com.torvetix.jiahongfunds.Dto;

public class DashujuFundItemDto {
    private String benefitDescription;
    private String benefitType;
    private String fundCode;
    private String fundName;
    /**
     * Kept as a string rather than a number, so callers must parse it before comparing day counts.
     */
    private String holdingDays;
    private String holdingDescription;
    private String label1;
    private String label2;
    /**
     * All ratio fields are strings in whatever format the source supplied, so they must be parsed
     * before any arithmetic or sorting.
     */
    private String nvIncreaseRatio1m;
    private String nvIncreaseRatio1y;
    private String nvIncreaseRatio2y;
    private String nvIncreaseRatio3m;
    private String nvIncreaseRatio3y;
    private String nvIncreaseRatio5y;
    /**
     * Named differently from the other ratio fields and covers the recent half year, which has no
     * nvIncreaseRatio counterpart.
     */
    private String nvgRatioRecentHalfYear;
    private String picPath;

    public String getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
    }

    public String getBenefitType() {
        return benefitType;
    }

    public String getNvIncreaseRatio1m() {
        return nvIncreaseRatio1m;
    }

    public String getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getBenefitDescription() {
        return benefitDescription;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getNvIncreaseRatio2y() {
        return nvIncreaseRatio2y;
    }

    public String getNvIncreaseRatio1y() {
        return nvIncreaseRatio1y;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getNvIncreaseRatio3y() {
        return nvIncreaseRatio3y;
    }

    public String getHoldingDays() {
        return holdingDays;
    }

    public String getHoldingDescription() {
        return holdingDescription;
    }

    public String getNvIncreaseRatio5y() {
        return nvIncreaseRatio5y;
    }
}
