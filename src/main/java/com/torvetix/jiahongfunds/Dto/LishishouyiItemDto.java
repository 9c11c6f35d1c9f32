/*
 * Read-only holder of one dated entry whose belongDate, fundCode, latestIncome and netValue are
 * all strings, so numbers are neither parsed nor checked here.
 */
package com.torvetix.jiahongfunds.Dto;

public class LishishouyiItemDto {
    private String belongDate;
    private String fundCode;
    private String latestIncome;
    private String netValue;

    public String getBelongDate() {
        return belongDate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getLatestIncome() {
        return latestIncome;
    }

    public String getNetValue() {
        return netValue;
    }
}
