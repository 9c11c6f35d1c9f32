/*
 * Works like CustomDatePicker but shows its own dialog layout and, when cancelled, hands the
 * callback 0 rather than a chosen time.
 */
package com.torvetix.jiahongfunds.View.DatePicker;

import android.content.Context;

import com.torvetix.jiahongfunds.R;

/**
 * CustomDatePicker whose left button clears the date: it reports 0.
 */
public class CustomDatePickerNew extends CustomDatePicker {

    public CustomDatePickerNew(Context context, Callback callback, String beginDate, String endDate) {
        super(context, callback, beginDate, endDate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_date_picker_new;
    }

    @Override
    protected void onCancel() {
        // The callback gets 0 while the dialog is still showing; dismissing comes after it.
        callback.onTimeSelected(0);
        dialog.dismiss();
    }
}
