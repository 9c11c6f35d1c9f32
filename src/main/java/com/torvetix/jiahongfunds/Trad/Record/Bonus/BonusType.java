/*
 * Maps each bonus option to the integer code sent to the server and to a display label; ofValue
 * scans values() in order and returns null for a code with no match, such as 5.
 */
package com.torvetix.jiahongfunds.Trad.Record.Bonus;

public enum BonusType {
    Reinvest(0, "红利再投资"),
    Withdraw(1, "现金分红（默认）");

    private final int intVal;
    private final String name;

    BonusType(int intVal, String name) {
        this.intVal = intVal;
        this.name = name;
    }

    public static BonusType ofValue(int val) {
        for (BonusType item : values()) {
            if (item.intVal == val) {
                return item;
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
