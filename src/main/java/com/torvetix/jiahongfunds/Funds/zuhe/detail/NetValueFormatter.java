/*
 * Formats axis values to three decimals in the default locale, so 0.5 shows as 0.500.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class NetValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format("%.3f", value);
    }
}
