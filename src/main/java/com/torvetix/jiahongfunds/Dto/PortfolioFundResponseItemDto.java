/*
 * Immutable summary of a fund's id, sort value, name and four performance ratios, all set once
 * through the constructor. It has the same fields as PortfolioFundDetailResponseDto minus the Zb
 * ratios and risk.
 */
package com.torvetix.jiahongfunds.Dto;

public class PortfolioFundResponseItemDto {
    private final int id;
    private final int sort;
    private final String name;
    private final double nvGrowth7d; //近七日年化
    private final double nvIncreaseRatio1y; // 1年
    private final double nvIncreaseRatio3m; // 3月
    private final double nvgRatioRecentHalfYear; //近半年

    /**
     * The argument order differs from the field order: it starts with the 3-month and 1-year
     * ratios and ends with the half-year and 7-day ones. Four of the seven arguments are doubles,
     * so swapping two of them still compiles; match names when calling.
     */
    public PortfolioFundResponseItemDto(double nvIncreaseRatio3m, double nvIncreaseRatio1y, String name, int id, int sort, double nvgRatioRecentHalfYear, double nvGrowth7d) {
        this.nvIncreaseRatio3m = nvIncreaseRatio3m;
        this.nvIncreaseRatio1y = nvIncreaseRatio1y;
        this.name = name;
        this.id = id;
        this.sort = sort;
        this.nvgRatioRecentHalfYear = nvgRatioRecentHalfYear;
        this.nvGrowth7d = nvGrowth7d;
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

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public double getNvgRatioRecentHalfYear() {
        return nvgRatioRecentHalfYear;
    }

    public double getNvGrowth7d() {
        return nvGrowth7d;
    }
}
