package com.torvetix.jiahongfunds.View.pay_period_date_picker;

/**
 * The older screens' name for PayPeriodDatePicker.AbstractDate.
 */
public class AbstractDate extends com.torvetix.jiahongfunds.View.PayPeriodDatePicker.AbstractDate {

    public AbstractDate(int value, String label) {
        super(value, label);
    }
}
