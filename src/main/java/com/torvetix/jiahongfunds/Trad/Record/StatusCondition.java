/*
 * Links each status filter label to the integer code that the dialogs return from getStatusInt;
 * the label is also the text matched against the tapped items.
 */
package com.torvetix.jiahongfunds.Trad.Record;

public enum StatusCondition {

    STATUS_ALL("全部", 1),
    STATUS_SHENGOU("申购", 2),
    STATUS_RENGOU("认购", 3),
    STATUS_SHUHUI("赎回", 4),
    STATUS_HONGLI("红利", 5),
    STATUS_ZHUANHUAN("转换", 6),
    STATUS_DINGTOU("定投", 7),
    STATUS_QITA("其它", 8);

    private final String name;
    private final int condition;

    StatusCondition(String name, int condition) {
        this.name = name;
        this.condition = condition;
    }

    /**
     * Linear scan over values() in declared order. An unmatched label falls back to STATUS_ALL
     * (code 1). A null argument throws from contentEquals.
     */
    public static StatusCondition ofName(String name) {
        StatusCondition[] conditions = StatusCondition.values();
        for (StatusCondition condition : conditions) {
            if (condition.getName().contentEquals(name)) {
                return condition;
            }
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
