/*
 * Holds one home-page product recommendation as eleven private Strings, exposed by getters only.
 * With no setters or constructors, values can arrive only through reflection; otherwise each
 * getter returns null.
 */
package com.torvetix.jiahongfunds.Dto;

//首页月月赢产品推荐
public class HomeYueYueYingItemDto {
    private String fundCode;
    private String labelName;
    private String manageName;
    /**
     * The nvIncreaseRatio periods (1m, 3m, 1y, 2y, 3y, 5y) and nvgRatioRecentHalfYear are kept as
     * text, not numbers, so no parsing, rounding or percent formatting happens here and any
     * comparison must parse them first.
     */
    private String nvIncreaseRatio1m;
    private String nvIncreaseRatio1y;
    private String nvIncreaseRatio2y;
    private String nvIncreaseRatio3m;
    private String nvIncreaseRatio3y;
    private String nvIncreaseRatio5y;
    private String nvgRatioRecentHalfYear;
    private String benefitType;

    public String getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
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

    public String getBenefitType() {
        return benefitType;
    }

    public String getNvIncreaseRatio1m() {
        return nvIncreaseRatio1m;
    }

    public String getManageName() {
        return manageName;
    }

    public String getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    public String getLabelName() {
        return labelName;
    }


    public String getNvIncreaseRatio3y() {
        return nvIncreaseRatio3y;
    }

    public String getNvIncreaseRatio5y() {
        return nvIncreaseRatio5y;
    }
}
