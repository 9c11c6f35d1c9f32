package com.torvetix.jiahongfunds.View.PayPeriodDatePicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel column of View.DatePicker, under the name this package's layouts use.
 */
public class PickerView extends com.torvetix.jiahongfunds.View.DatePicker.PickerView {

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
