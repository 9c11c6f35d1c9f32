/*
 * One fund in a ranked list, with code, name, type, a sort key and a favourite flag. Two accessor
 * pairs share the favourite state: isFavorite and setFavorite read and write the same hasMyLove
 * field that isHasMyLove returns.
 */
package com.torvetix.jiahongfunds.Dto;

public class RemenFundItemDto {
    private String biLv;
    private String fundCode;
    private String fundName;
    private boolean hasMyLove;
    private String revenueStage;
    private int sort;
    private String type;

    public boolean isFavorite() {
        return hasMyLove;
    }

    /**
     * Writes hasMyLove, so isHasMyLove sees the change at once; there is no separate favourite
     * field.
     */
    public void setFavorite(boolean isFavorite) {
        this.hasMyLove = isFavorite;
    }

    public String getFundCode() {
        return fundCode;
    }

    public boolean isHasMyLove() {
        return hasMyLove;
    }

    public String getRevenueStage() {
        return revenueStage;
    }

    public int getSort() {
        return sort;
    }

    public String getFundName() {
        return fundName;
    }

    public String getType() {
        return type;
    }

    public String getBiLv() {
        return biLv;
    }
}
