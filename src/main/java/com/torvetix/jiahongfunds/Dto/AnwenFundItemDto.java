/*
 * Describes one fund entry with display labels, a picture path, holding text and net-value change
 * ratios over several periods. Every field is a String with a getter and no setter, so values
 * arrive only through reflection and stay null when absent.
 */
package com.torvetix.jiahongfunds.Dto;

public class AnwenFundItemDto {
    /**
     * Ratios are kept as text rather than numbers, so any arithmetic or sorting on them needs
     * parsing by the caller, and a missing ratio is null, not zero.
     */
    private String nvIncreaseRatio3m;
    private String nvIncreaseRatio1m;
    private String nvgRatioRecentHalfYear;
    private String nvIncreaseRatio2y;
    private String nvIncreaseRatio1y;
    private String benefitType;
    private String label1;
    private String label2;
    private String benefitDescription;
    private String picPath;
    private String nvIncreaseRatio3y;
    private String nvIncreaseRatio5y;
    private String holdingDescription;
    private String fundCode;
    private String fundName;
    /**
     * Also a String, so a day count must be parsed before it can be compared.
     */
    private String holdingDays;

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
