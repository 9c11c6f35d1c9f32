/*
 * Maps each status label to the integer code sent as the request's autoBuy parameter.
 */
package com.torvetix.jiahongfunds.Trade.FenHong;

public enum StatusCondition {
    STATUS_ALL("全部", 1),
    STATUS_HONGLIZAITOUZI("红利再投", 2),
    STATUS_XIANJIN("现金分红", 3);

    private final String name;
    private final int condition;

    StatusCondition(String name, int condition) {
        this.name = name;
        this.condition = condition;
    }

    /**
     * Matches on exact label text and falls back to the all-status entry, code 1. A null name
     * throws, because contentEquals receives it.
     */
    public static StatusCondition ofName(String name) {
        for (StatusCondition statusCondition : StatusCondition.values()) {
            if (statusCondition.getName().contentEquals(name)) {
                return statusCondition;
            }
        }

        return StatusCondition.STATUS_ALL;
    }

    public String getName() {
        return name;
    }

    public int getCondition() {
        return condition;
    }
}
