/*
 * Turns each dated return record into a line-chart point whose x is its list index and whose y is
 * its return rate, with the short date labelling both axis and marker.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail.chart;

import com.github.mikephil.charting.data.Entry;
import com.torvetix.jiahongfunds.Funds.zuhe.detail.Data;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.Locale;

public class UnitValueChartHelper extends ChartHelper<Entry, Data> {

    @Override
    protected String getXAxis(int index, Entry value, Data data) {
        return data.getSimpleDate();
    }

    @Override
    protected String getYAxis(float value) {
        // Uses the default locale and two decimals, so an axis value of 3.456 reads "3.46%".
        return String.format("%.2f%%", value);
    }

    @Override
    protected Entry createEntry(int index, Data data) {
        return new Entry(index, (float) data.getShouYiLv());
    }

    @Override
    protected String getMarkerValueText(int index, Entry value, Data data) {
        return String.format(Locale.CHINA, "%s：%.2f%%", "收益率", value.getY());
    }

    @Override
    protected String getMarkerTypeText(int index, Entry value, Data data) {
        return data.getSimpleDate();
    }
}
