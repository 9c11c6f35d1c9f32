/*
 * Payment verification states keyed by string codes "0" to "3", with UNKNOWN as the fallback for
 * anything else.
 */
package com.torvetix.jiahongfunds.Constant;

public enum PaymentStatus {

    NOT_VERIFY("0", "未校验"),
    NOT_VALID("1", "无效"),
    VALID("2", "有效"),
    SENT("3", "已发送扣款指令"),
    UNKNOWN("", "--"),
    ;

    private final String value;
    private final String name;

    PaymentStatus(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Converts the int with String.valueOf and reuses the string lookup: 2 becomes "2" and gives
     * VALID, while -1 gives UNKNOWN.
     */
    public static PaymentStatus ofValue(int value) {

        return ofValue(String.valueOf(value));
    }

    public static PaymentStatus ofValue(String value) {
        // Null or empty input returns UNKNOWN before the loop is reached.
        if (value == null || value.length() == 0) {
            return PaymentStatus.UNKNOWN;
        }
        for (PaymentStatus type : PaymentStatus.values()) {
            if (type.getValue().contentEquals(value)) {
                return type;
            }
        }
        return PaymentStatus.UNKNOWN;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

}
