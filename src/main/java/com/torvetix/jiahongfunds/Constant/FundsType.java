/*
 * Fund categories, each with a string code, a display label and a tip key; All through Mix use
 * codes "0" to "6", Fix uses "7" and Empty uses "-1".
 */
package com.torvetix.jiahongfunds.Constant;

public enum FundsType {
    All("0", "全部", ""),
    Currency("1", "货币基金", "huobifund"),
    Bonds("2", "债券基金", "zhaiquanfund"),
    Balance("3", "平衡基金", "pinghengfund"),
    Stock("4", "权益基金", "gupiaofund"),
    Other("5", "其他基金", "lingleifund"),
    Mix("6", "基金组合", "zuhefund"),
    Fix("7", "定投基金", ""),
    Empty("-1", "推荐组合", ""),
    ;

    private final String value;
    private final String name;
    private final String tipKey;

    FundsType(String value, String name, String tipKey) {
        this.value = value;
        this.name = name;
        this.tipKey = tipKey;
    }

    /**
     * Unlike the other lookups here, this one has no fallback constant and no empty check: an
     * unmatched code such as "9" returns null, which callers must handle.
     */
    public static FundsType ofValue(String value) {
        for (FundsType type: FundsType.values()) {
            if (type.getValue().contentEquals(value)) {
                return type;
            }
        }
        return null;
    }

    public String getTipKey() {

        return tipKey;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
