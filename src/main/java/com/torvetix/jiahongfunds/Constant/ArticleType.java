package com.torvetix.jiahongfunds.Constant;

/**
 * Tabs of the news list; the value is sent as fundType.
 */
public enum ArticleType {
    All("全部", "0"),
    Balance("理财", "1"),
    Toutiao("头条", "2"),
    College("学院", "3");

    private final String name;
    private final String value;

    ArticleType(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
