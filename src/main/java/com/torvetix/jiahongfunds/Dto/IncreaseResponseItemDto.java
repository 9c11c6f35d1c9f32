/*
 * Read-only holder of one entry: zhouQi as text, leiJiBiLv and leiJiPingJun as doubles, and
 * leiJiPaiMing as an int; unset fields read null or zero.
 */
package com.torvetix.jiahongfunds.Dto;

public class IncreaseResponseItemDto {
    private String zhouQi;
    private double leiJiBiLv;
    private double leiJiPingJun;
    private int leiJiPaiMing;

    public String getZhouQi() {
        return zhouQi;
    }

    public double getLeiJiBiLv() {
        return leiJiBiLv;
    }

    public double getLeiJiPingJun() {
        return leiJiPingJun;
    }

    public int getLeiJiPaiMing() {
        return leiJiPaiMing;
    }
}
