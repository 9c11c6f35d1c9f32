/*
 * Holds one row of the period performance table: the period label, the fund's cumulative ratio,
 * its rank and the peer average, all read by ZhangfuViewHolder.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

public class ZhangfuResponseItemDto {
    private double leiJiBiLv;
    private int leiJiPaiMing;
    private double leiJiPingJun;
    private String zhouQi;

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
