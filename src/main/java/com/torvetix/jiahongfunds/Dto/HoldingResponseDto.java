/*
 * Holds a holding breakdown as nine private double amounts and ratios with getters only. With no
 * setters or constructors, values can arrive only by reflection; otherwise each reads 0.0. Ratios
 * are returned as stored, never computed from or checked against the amounts.
 */
package com.torvetix.jiahongfunds.Dto;

/**
 * 获取持仓返回结果
 */
public class HoldingResponseDto {
    /*持有资产相关*/
    private double stockValueToTotalValue;
    private double bdAndSettleReserveRatio;
    private double totalAsset;
    private double othrAssets;
    private double bondToTotalValueRatio;
    private double othrRatio;
    private double stock;
    private double bond;
    private double totalBdAndSettleReserve;

    public double getStockValueToTotalValue() {
        return stockValueToTotalValue;
    }

    public double getBdAndSettleReserveRatio() {
        return bdAndSettleReserveRatio;
    }

    public double getTotalAsset() {
        return totalAsset;
    }

    public double getOthrAssets() {
        return othrAssets;
    }

    public double getBondToTotalValueRatio() {
        return bondToTotalValueRatio;
    }

    public double getOthrRatio() {
        return othrRatio;
    }

    public double getStock() {
        return stock;
    }

    public double getBond() {
        return bond;
    }

    public double getTotalBdAndSettleReserve() {
        return totalBdAndSettleReserve;
    }
}
