package com.torvetix.jiahongfunds.Fund.Sort;

/**
 * Sort direction of a ranking option; the key is sent as rankWay.
 */
public enum Order {
    NONE(""),
    ASC("asc"),
    DESC("desc");

    private final String key;

    Order(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
