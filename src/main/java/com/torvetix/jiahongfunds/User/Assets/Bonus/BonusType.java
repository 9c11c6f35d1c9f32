/*
 * Dividend modes, each pairing the integer code sent to and read from the server with its display
 * name.
 */
package com.torvetix.jiahongfunds.User.Assets.Bonus;

public enum BonusType {
    Reinvest(0, "红利再投资"),
    Withdraw(1, "现金分红"),
    ;
    private final int intVal;
    private final String name;

    BonusType(int intVal, String name) {
        this.intVal = intVal;
        this.name = name;
    }

    /**
     * Linear scan over values(); an unmatched code yields null rather than an exception.
     */
    public static BonusType ofValue(int val) {
        for (BonusType v : values()) {
            if (v.intVal == val) {
                return v;
            }
        }
        return null;
    }

    public int getIntVal() {
        return intVal;
    }

    public String getName() {
        return name;
    }
}
