/*
 * Read-only holding line for one security: code, short name, an int held count and two double
 * values, mv and toFundNv.
 */
package com.torvetix.jiahongfunds.Dto;

public class StockResponseItemDto {
    private int heldNum;
    private double mv;
    private String secCode;
    private String secShortName;
    private double toFundNv;

    public int getHeldNum() {
        return heldNum;
    }

    public String getSecCode() {
        return secCode;
    }

    public double getMv() {
        return mv;
    }

    public String getSecShortName() {
        return secShortName;
    }

    public double getToFundNv() {
        return toFundNv;
    }
}
