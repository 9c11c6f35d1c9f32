/*
 * Adapts Data records to ChartHelper for the cumulative-return line: each record becomes an Entry
 * at its index with cror as the value, and the axis and marker labels use the record's month-day
 * text.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart;

import com.github.mikephil.charting.data.Entry;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.Data;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.Locale;

public class AccumulateIncreaseChartHelper extends ChartHelper<Entry, Data> {

    @Override
    protected String getXAxis(int x, Entry entry, Data data) {
        return data.getSimpleDate();
    }

    @Override
    protected String getYAxis(float y) {
        // No Locale is passed, so the separator follows the device default; cror is not scaled, so
        // 5.3 shows as 5.30%.
        return String.format("%.2f%%", y);
    }

    @Override
    protected Entry createEntry(int x, Data data) {
        return new Entry(x, (float) data.getCror());
    }

    @Override
    protected String getMarkerValueText(int entryIndex, Entry entry, Data data) {
        return String.format(Locale.CHINA, "%s：%.2f%%", "累计收益率", entry.getY());
    }

    @Override
    protected String getMarkerTypeText(int entryIndex, Entry entry, Data data) {
        return data.getSimpleDate();
    }
}
