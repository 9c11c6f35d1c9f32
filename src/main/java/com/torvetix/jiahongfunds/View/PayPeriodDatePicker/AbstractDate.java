package com.torvetix.jiahongfunds.View.PayPeriodDatePicker;

/**
 * One date of a pay period unit: its value (weekday or day of month) and the label shown.
 */
public class AbstractDate {
    private final int value;
    private final String label;

    public AbstractDate(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
