/*
 * Maps an x-axis position to a short date label. It looks up the entry at that index and reads the
 * date from its data, which may be a Data, a HuoBiData, or a MarkData wrapping either.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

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
        // Truncation means 3.9 reads entry 3.
        int position = (int) value;
        if (position < entries.size()) {
            Entry entry = entries.get(position);
            Object entryData = entry.getData();
            if (entryData instanceof Data) {
                Data data = (Data) entryData;
                return data.getSimpleDate();
            }
            if (entryData instanceof HuoBiData) {
                HuoBiData data = (HuoBiData) entryData;
                return data.getSimpleDate();
            }
            // A MarkData is unwrapped one level, so labelled points still yield their record's
            // date.
            if (entryData instanceof MarkData) {
                MarkData data = (MarkData) entryData;
                Object markedData = data.getData();
                if (markedData instanceof Data) {
                    Data wrapped = (Data) markedData;
                    return wrapped.getSimpleDate();
                }
                if (markedData instanceof HuoBiData) {
                    HuoBiData wrapped = (HuoBiData) markedData;
                    return wrapped.getSimpleDate();
                }
            }
        }
        // Reached when the position is past the list end or the data is of any other type,
        // printing the float itself, such as "12.0".
        return String.valueOf(value);
    }
}
