/*
 * Read-only record of one fund: its id, sort value, name, an integer risk value, three ratios
 * whose names end in Zb, and four performance ratios. Nothing here assigns the fields, so unset
 * numbers read as 0 and the name reads as null. PortfolioFundResponseItemDto's constructor takes
 * the same id, sort, name and performance values, so a detail can be narrowed to that item by
 * passing these getters in.
 */
package com.torvetix.jiahongfunds.Dto;

public class PortfolioFundDetailResponseDto {
    private double zhaiquanZb;
    private double nvIncreaseRatio3m;
    private double nvIncreaseRatio1y;
    private String name;
    private double huobiZb;
    private int risk;
    private int id;
    private int sort;
    private double nvgRatioRecentHalfYear;
    private double gupiaoZb;
    private double nvGrowth7d;


    public double getZhaiquanZb() {
        return zhaiquanZb;
    }

    public double getNvIncreaseRatio3m() {
        return nvIncreaseRatio3m;
    }

    public double getNvIncreaseRatio1y() {
        return nvIncreaseRatio1y;
    }

    public String getName() {
        return name;
    }

    public double getHuobiZb() {
        return huobiZb;
    }

    public int getRisk() {
        return risk;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public double getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    public double getGupiaoZb() {
        return gupiaoZb;
    }

    public double getNvGrowth7d() {
        return nvGrowth7d;
    }
}
