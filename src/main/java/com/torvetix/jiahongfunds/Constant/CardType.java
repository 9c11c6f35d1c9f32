/*
 * Each type carries a display name and its dictionary code; the codes are not consecutive, with ID
 * "0" and Residence "7".
 */
package com.torvetix.jiahongfunds.Constant;

/**
 * Identity document types (dictionary business_identity_type).
 */
public enum CardType {
    ID("身份证", "0"),
    Residence("港澳台居民居住证", "7");

    private final String name;
    private final String value;

    CardType(String name, String value) {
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
