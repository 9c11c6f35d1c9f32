/*
 * Describes one held fund position. Every value, amounts and dates included, is kept as a String
 * just as it arrives, and nothing here parses, formats or assigns it.
 */
package com.torvetix.jiahongfunds.Dto;

public class MyAssetItemResponseDto {
    private String fundCode;
    private String riskTip;
    /**
     * The money amounts here are text, unlike the double fields of MyAssetViewModel, so any
     * arithmetic on them has to parse them first.
     */
    private String accumIncome;
    private String belongShowDate;
    private String latestIncome;
    private String shareId;
    private String fundName;
    private String belongDate;
    private String assetsHeld;

    public String getFundCode() {
        return fundCode;
    }

    public String getRiskTip() {
        return riskTip;
    }

    public String getAccumIncome() {
        return accumIncome;
    }

    public String getBelongShowDate() {
        return belongShowDate;
    }

    public String getLatestIncome() {
        return latestIncome;
    }

    public String getShareId() {
        return shareId;
    }

    public String getFundName() {
        return fundName;
    }

    public String getBelongDate() {
        return belongDate;
    }

    public String getAssetsHeld() {
        return assetsHeld;
    }
}
