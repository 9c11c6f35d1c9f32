/*
 * Describes one fund offered for selection, with a sort order and a selection flag that callers
 * can change.
 */
package com.torvetix.jiahongfunds.Dto;

public class YouXuanFundItemDto {
    private String biLv;
    private String fundCode;
    private String fundName;
    private String revenueStage;
    private int sort;
    /**
     * Selected starts as true for every new instance, and setSelected is the only way this class
     * lets it change.
     */
    private boolean selected = true;

    public String getFundCode() {
        return fundCode;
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

    public String getBiLv() {
        return biLv;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
