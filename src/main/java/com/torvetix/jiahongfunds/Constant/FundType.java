/*
 * Each constant pairs a code string with a display name and a tip key. Several constants use an
 * empty tip key.
 */
package com.torvetix.jiahongfunds.Constant;

public enum FundType {
    All("0", "全部", ""),
    Currency("1", "货币基金", "huobifund"),
    Bonds("2", "债券基金", "zhaiquanfund"),
    Balance("3", "平衡基金", "pinghengfund"),
    Stock("4", "权益基金", "gupiaofund"),
    Other("5", "其他基金", "lingleifund"),
    Mix("6", "基金组合", "zuhefund"),
    Fix("7", "定投基金", ""),
    Hot("8", "热门基金", ""),
    Tuijian("9", "推荐基金",""),
    Empty("-1","推荐组合",""),
    ;

    private final String value;
    private final String name;
    private final String tipKey;

    FundType(String value, String name, String tipKey) {
        this.value = value;
        this.name = name;
        this.tipKey = tipKey;
    }

    /**
     * Matches on the code string, for example "3" gives Balance. Returns null when no code
     * matches, and a null argument throws from contentEquals.
     */
    public static FundType ofValue(String value) {
        for (FundType item : FundType.values()) {
            if (item.getValue().contentEquals(value)) {
                return item;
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
