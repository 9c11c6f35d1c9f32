/*
 * Adapts HuoBiData records to ChartHelper for the seven-day annualised yield line, with one Entry
 * per record at its index, labelled by its month-day text.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart;

import com.github.mikephil.charting.data.Entry;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.HuoBiData;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.Locale;

public class HuoBi7DayChartHelper extends ChartHelper<Entry, HuoBiData> {

    @Override
    protected String getXAxis(int x, Entry entry, HuoBiData data) {
        return data.getSimpleDate();
    }

    @Override
    protected String getYAxis(float y) {
        // The yield is plotted unscaled with four decimals and a percent sign, so 2.1 shows as
        // 2.1000%; Locale.CHINA keeps a dot as the separator.
        return String.format(Locale.CHINA, "%.4f%%", y);
    }

    @Override
    protected Entry createEntry(int x, HuoBiData data) {
        return new Entry(x, (float) data.getLast7DaysYield());
    }

    @Override
    protected String getMarkerValueText(int entryIndex, Entry entry, HuoBiData data) {
        return String.format(Locale.CHINA, "%s：%.4f%%", "7日年化", entry.getY());
    }

    @Override
    protected String getMarkerTypeText(int entryIndex, Entry entry, HuoBiData data) {
        return data.getSimpleDate();
    }
}
