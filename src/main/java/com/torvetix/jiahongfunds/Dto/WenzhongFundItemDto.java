/*
 * Describes one fund in a steady-fund block: its code and name, two labels, benefit and holding
 * descriptions, holding days, a picture path and net value growth over several periods. Every
 * value is read-only text, and nothing in the class parses it or checks its format.
 */
package com.torvetix.jiahongfunds.Dto;

public class WenzhongFundItemDto {
    private String benefitDescription;
    private String benefitType;
    private String fundCode;
    private String fundName;
    /**
     * Holding days is text, so it needs converting before any arithmetic, and may be null.
     */
    private String holdingDays;
    private String holdingDescription;
    private String label1;
    private String label2;
    /**
     * The growth ratios cover one month, one and two years, three months, three and five years,
     * and the recent half year, all as unparsed strings.
     */
    private String nvIncreaseRatio1m;
    private String nvIncreaseRatio1y;
    private String nvIncreaseRatio2y;
    private String nvIncreaseRatio3m;
    private String nvIncreaseRatio3y;
    private String nvIncreaseRatio5y;
    private String nvgRatioRecentHalfYear;
    /**
     * The picture path is returned as stored, with no check that it forms a valid address.
     */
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
