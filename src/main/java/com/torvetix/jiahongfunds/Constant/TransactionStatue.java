/*
 * Order states from placed to redeemed, keyed by int codes 1 to 5 with display names.
 */
package com.torvetix.jiahongfunds.Constant;

public enum TransactionStatue {
    TRANSACTION_xiadan(1, "已下单"),
    TRANSACTION_goumai(2, "已购买"),
    TRANSACTION_queren(3, "已确认"),
    TRANSACTION_chedan(4, "已撤单"),
    TRANSACTION_shuhui(5, "已赎回"),
    TRANSACTION_none(-1, "--"),
    ;

    private final int value;
    private final String name;

    TransactionStatue(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Compares int codes directly; 0 or any other unmatched value returns TRANSACTION_none, as
     * does -1, which is its own code.
     */
    public static TransactionStatue ofValue(int value) {
        for (TransactionStatue type : TransactionStatue.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return TransactionStatue.TRANSACTION_none;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

}
