/*
 * Maps each trade-record status label to an integer filter code. ofName matches a label exactly,
 * so ofName("赎回") gives STATUS_SHUHUI with code 4, and any unmatched label returns STATUS_ALL with
 * code 1.
 */
package com.torvetix.jiahongfunds.Trade.Record;

public enum StatusCondition {
    STATUS_ALL("全部", 1),
    STATUS_SHENGOU("申购", 2),
    STATUS_RENGOU("认购", 3),
    STATUS_SHUHUI("赎回", 4),
    STATUS_HONGLI("分红", 5),
    STATUS_ZHUANHUAN("转换", 6),
    STATUS_DINGTOU("定投", 7),
    STATUS_QITA("撤单", 8);

    private final String name;
    private final int condition;

    StatusCondition(String name, int condition) {
        this.name = name;
        this.condition = condition;
    }

    public static StatusCondition ofName(String name) {
        for (StatusCondition statusCondition : StatusCondition.values()) {
            // name must be non-null, because String.contentEquals throws NullPointerException on
            // null.
            if (statusCondition.getName().contentEquals(name)) return statusCondition;
        }
        return STATUS_ALL;
    }

    public String getName() {
        return name;
    }

    public int getCondition() {
        return condition;
    }

}
