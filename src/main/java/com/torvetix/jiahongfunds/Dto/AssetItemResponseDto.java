/*
 * Pairs a fundTotalSharesEorp amount with an ed label. The two-argument constructor fills both,
 * while the no-argument one leaves them at 0.0 and null.
 */
package com.torvetix.jiahongfunds.Dto;

public class AssetItemResponseDto {
    private double fundTotalSharesEorp;
    private String ed;

    public AssetItemResponseDto(double fundTotalSharesEorp, String ed) {
        this.fundTotalSharesEorp = fundTotalSharesEorp;
        this.ed = ed;
    }

    public AssetItemResponseDto() {
    }

    public double getFundTotalSharesEorp() {
        return fundTotalSharesEorp;
    }

    public String getEd() {
        return ed;
    }
}
