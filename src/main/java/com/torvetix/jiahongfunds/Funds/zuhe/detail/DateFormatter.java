/*
 * Labels an x-axis position with the short date of the Data attached to the entry at that index.
 * It falls back to the raw number past the list end.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class DateFormatter extends ValueFormatter {

    private final List<Entry> entries;

    public DateFormatter(List<Entry> entries) {
        this.entries = entries;
    }

    @Override
    public String getFormattedValue(float value) {
        // 3.9 truncates to index 3, and every entry's data must be a Data.
        int position = (int) value;
        if (position < entries.size()) {
            Entry entry = entries.get(position);
            Data data = (Data) entry.getData();
            return data.getSimpleDate();
        }
        return String.valueOf(value);
    }
}
