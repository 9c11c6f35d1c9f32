/*
 * Carries one product's detail figures: name, id, risk level, sort order, rises over three months,
 * half a year and a year, a seven-day figure, and bond, money and stock position shares. It has no
 * constructor or setters, so each field keeps its Java default (0 or null) unless written from
 * outside these getters.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

public class ZuHeFundDetailResponseDto {

    private double zhaiquanZb;// 债券仓位
    private double nvIncreaseRatio3m;// 近三月涨幅
    private double nvIncreaseRatio1y;// 近一年涨幅
    private String name;// 名称
    private double huobiZb;// 货币仓位
    private int risk;// 风险等级
    private int id;// 产品Id
    private int sort;// 排序
    private double nvgRatioRecentHalfYear;// 近半年涨幅
    private double gupiaoZb;// 股票仓位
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
