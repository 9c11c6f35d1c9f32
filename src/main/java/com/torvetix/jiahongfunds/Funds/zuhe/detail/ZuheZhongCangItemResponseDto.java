/*
 * Read-only record linking a portfolio id to a fund code and name, plus a double ratio and an int
 * flag, all exposed only through getters.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

public class ZuheZhongCangItemResponseDto {
    private int zuheId;
    private double zichanBilv;
    private String fundCode;
    private String fundName;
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

    public int getIsCanBuy() {
        return isCanBuy;
    }
}
