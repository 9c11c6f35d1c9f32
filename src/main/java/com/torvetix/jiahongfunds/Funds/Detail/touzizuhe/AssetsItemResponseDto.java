/*
 * Carries one point of the asset chart: a total share count that AssetChartHelper divides by 10^8
 * to get the bar height, and the ed string that labels the point.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

public class AssetsItemResponseDto {
    private double fundTotalSharesEorp;
    private String ed;

    public AssetsItemResponseDto(double fundTotalSharesEorp, String ed) {
        this.fundTotalSharesEorp = fundTotalSharesEorp;
        this.ed = ed;
    }

    public AssetsItemResponseDto() {
    }

    public double getFundTotalSharesEorp() {
        return fundTotalSharesEorp;
    }

    public String getEd() {
        return ed;
    }
}
