/*
 * Adapts Data records to ChartHelper for the accumulated net-value line: each record becomes an
 * Entry at index x holding accumNv, labelled by its month-day text.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart;

import com.github.mikephil.charting.data.Entry;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.Data;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.Locale;

public class AccumulateValueChartHelper extends ChartHelper<Entry, Data> {

    @Override
    protected String getXAxis(int x, Entry entry, Data data) {
        return data.getSimpleDate();
    }

    @Override
    protected String getYAxis(float y) {
        return String.format("%.4f", y);
    }

    @Override
    protected Entry createEntry(int x, Data data) {
        // The double is narrowed to float, so values keep about seven significant digits, enough
        // for the four decimals shown.
        return new Entry(x, (float) data.getAccumNv());
    }

    @Override
    protected String getMarkerValueText(int entryIndex, Entry entry, Data data) {
        return String.format(Locale.CHINA, "%s：%.4f", "累计净值", entry.getY());
    }

    @Override
    protected String getMarkerTypeText(int entryIndex, Entry entry, Data data) {
        return data.getSimpleDate();
    }
}
