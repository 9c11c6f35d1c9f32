/*
 * Formats every chart value as a two-decimal amount followed by 亿 under a fixed Chinese locale, so
 * 7.1 becomes 7.10亿.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public class AssetValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.CHINA, "%.2f亿", value);
    }
}
