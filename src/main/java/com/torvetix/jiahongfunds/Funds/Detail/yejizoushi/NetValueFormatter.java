/*
 * Formats axis values to three decimals in the default locale, so 1.2 shows as 1.200.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class NetValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format("%.3f", value);
    }
}
