/*
 * Passes its arguments unchanged to View.DatePicker.CustomDatePicker and adds nothing, so both
 * package names open the same picker.
 */
package com.torvetix.jiahongfunds.View.date_picker;

import android.content.Context;

/**
 * The older screens' name for View.DatePicker.CustomDatePicker.
 */
public class CustomDatePicker extends com.torvetix.jiahongfunds.View.DatePicker.CustomDatePicker {

    public CustomDatePicker(Context context, Callback callback, String beginDate, String endDate) {
        super(context, callback, beginDate, endDate);
    }
}
