/*
 * Holds six string values, jiaoYiRi, ziChan, benJin, fenE, fuQuanJingZhi and riQi, readable only
 * through getters. With no setters or constructor, they are null unless written through
 * reflection.
 */
package com.torvetix.jiahongfunds.Dto;

public class DingtouCalculateDto {
    private String jiaoYiRi;
    private String ziChan;
    private String benJin;
    private String fenE;
    private String fuQuanJingZhi;

    public String getJiaoYiRi() {
        return jiaoYiRi;
    }

    public String getZiChan() {
        return ziChan;
    }

    public String getBenJin() {
        return benJin;
    }

    public String getFenE() {
        return fenE;
    }

    public String getFuQuanJingZhi() {
        return fuQuanJingZhi;
    }

    public String getRiQi() {
        return riQi;
    }

    private String riQi;
}
