/*
 * Annual income brackets offered as DictItem choices; each constant stores the same text as both
 * name and value, so getName and getValue return equal strings.
 */
package com.torvetix.jiahongfunds.Constant;

public enum YearIncome implements DictItem {
    Fifty("50万元以下", "50万元以下"),
    OneHundred("50至100万万元", "50至100万万元"),
    FiftyHundred("100至500万元", "100至500万元"),
    OneThousand("500至1000万元", "500至1000万元"),
    OverOneThousand("1000万元以上", "1000万元以上");

    private final String name;
    private final String value;

    YearIncome(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
