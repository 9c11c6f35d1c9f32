/*
 * Holds the asset-allocation response for a fund. ChiCangChartHelper reads four amount and ratio
 * pairs from it: stock with stockValueToTotalValue, bond with bondToTotalValueRatio,
 * totalBdAndSettleReserve with bdAndSettleReserveRatio (shown as 现金), and othrAssets with
 * othrRatio. There are no setters, so the values come from whatever deserializes the response.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

public class ChiCangResponseDto {
    private double bdAndSettleReserveRatio;
    private double bond;
    private double bondToTotalValueRatio;
    private double othrAssets;
    private double othrRatio;
    private double stock;
    private double stockValueToTotalValue;
    private double totalAsset;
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
