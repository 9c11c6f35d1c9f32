/*
 * Enumerates the chart kinds, each tied to a display label, and maps a label string back to its
 * constant.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

public enum ChartType {
    INCREASE("累计收益率"),
    UNIT("单位净值"),
    ACCUMULATE("累计净值"),
    HUO_BI_7DAY("七日年化"),
    HUO_BI_WAN_FEN("万份收益");

    private final String label;
    private ChartType(String label) {
        this.label = label;
    }

    /**
     * Scans values() in declaration order; returns null when no label matches exactly.
     */
    public static ChartType ofLabel(String labelString) {
        for (ChartType chartType: ChartType.values()) {
            if (chartType.getLabel().contentEquals(labelString)) {
                return chartType;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }
}
