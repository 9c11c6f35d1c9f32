/*
 * Adapts HuoBiData records to ChartHelper for the income-per-ten-thousand-shares line, with one
 * Entry per record at its index and month-day labels on the x axis and marker.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart;

import com.github.mikephil.charting.data.Entry;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.HuoBiData;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.Locale;

public class HuoBiWanFenChartHelper extends ChartHelper<Entry, HuoBiData> {

    @Override
    protected String getXAxis(int x, Entry entry, HuoBiData data) {
        return data.getSimpleDate();
    }

    @Override
    protected String getYAxis(float y) {
        // Unlike the marker text, this axis label uses the device's default locale, so its decimal
        // separator can differ; values show four decimals, e.g. 0.5 as 0.5000.
        return String.format("%.4f", y);
    }

    @Override
    protected Entry createEntry(int x, HuoBiData data) {
        return new Entry(x, (float) data.getFundUnitIncomePer10kshares());
    }

    @Override
    protected String getMarkerValueText(int entryIndex, Entry entry, HuoBiData data) {
        return String.format(Locale.CHINA, "%s：%.4f", "万份收益", entry.getY());
    }

    @Override
    protected String getMarkerTypeText(int entryIndex, Entry entry, HuoBiData data) {
        return data.getSimpleDate();
    }
}
