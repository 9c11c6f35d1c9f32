/*
 * Describes one fund in a viewing history list, with its codes, names and yield figures as text,
 * plus a favourite flag kept as a string.
 */
package com.torvetix.jiahongfunds.Dto;

public class ViewHistoryFundItemDto {
    private String categoryLevel1Id;
    private String categoryLevel1Name;
    private String fundCode;
    private String fundName;
    private String last7DaysYield;
    private String nvIncreaseRatio1m;
    private String optional;
    private String userCode;

    public String getFundCode() {
        return fundCode;
    }

    public String getCategoryLevel1Name() {
        return categoryLevel1Name;
    }

    public String getLast7DaysYield() {
        return last7DaysYield;
    }

    public String getNvIncreaseRatio1m() {
        return nvIncreaseRatio1m;
    }

    public String getOptional() {
        return optional;
    }

    /**
     * Only the exact text "1" counts as a favourite, so null, "0" or any other value gives false.
     */
    public boolean isFavorite()
    {
        return optional != null && optional.contentEquals("1");
    }

    /**
     * Writes "1" or "0" into the same field that isFavorite and getOptional read, so the change
     * shows through both getters.
     */
    public void setFavorite(boolean isFavorite) {
        this.optional = isFavorite ? "1" : "0";
    }

    public String getFundName() {
        return fundName;
    }

    public String getCategoryLevel1Id() {
        return categoryLevel1Id;
    }

    public String getUserCode() {
        return userCode;
    }
}
