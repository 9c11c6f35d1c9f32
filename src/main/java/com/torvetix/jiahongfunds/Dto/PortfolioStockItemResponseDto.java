/*
 * Read-only link between a zuheId and one fund, with the fund's name and code, a zichanBilv double
 * and an isCanBuy int. Nothing here assigns them.
 */
package com.torvetix.jiahongfunds.Dto;

public class PortfolioStockItemResponseDto {
    private String fundName;
    private int zuheId;
    private String fundCode;
    private double zichanBilv;
    private int isCanBuy;


    public int getZuheId() {
        return zuheId;
    }

    public double getZichanBilv() {
        return zichanBilv;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    /**
     * Returned as the raw int rather than a boolean, so callers decide which values count as true.
     */
    public int getIsCanBuy() {
        return isCanBuy;
    }
}
