// Stand-in for MPAndroidChart's ValueFormatter: turns a value into the text of an axis label or a value label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.format("%.1f", value);
    }
}
