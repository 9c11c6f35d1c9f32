/*
 * Holds one security entry from a holdings response: heldNum, mv, the security code and short
 * name, and toFundNv. It has only getters, so the values come from deserialization.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

public class ZhongCangResponseItemDto {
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
