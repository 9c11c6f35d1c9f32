/*
 * Feeds asset share data into ChartHelper as bar entries. Each DTO becomes a bar at its list
 * index, scaled to units of 亿, and its ed string labels both the x axis and the marker.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import com.github.mikephil.charting.data.BarEntry;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.Locale;

public class AssetChartHelper extends ChartHelper<BarEntry, AssetsItemResponseDto> {
    /**
     * YI is 10000 × 10000 = 100,000,000. For example, 250,000,000 shares becomes a bar height of
     * 2.5 and an axis label of 2.50亿.
     */
    private static final double YI = 10000 * 10000d;
    private static final String Y_AXIS_FORMAT = "%.2f亿";

    @Override
    protected String getXAxis(int position, BarEntry entry, AssetsItemResponseDto data) {
        return data.getEd();
    }

    @Override
    protected String getYAxis(float value) {
        return String.format(Locale.CHINA, Y_AXIS_FORMAT, value);
    }

    @Override
    protected BarEntry createEntry(int index, AssetsItemResponseDto data) {
        return new BarEntry(index, (float) (data.getFundTotalSharesEorp() / YI));
    }

    @Override
    protected String getMarkerValueText(int position, BarEntry entry, AssetsItemResponseDto data) {
        // The marker uses the bar value, which is already scaled, so it shows the same 亿 figure as
        // the axis with 份额： in front.
        return String.format(Locale.CHINA, "份额：" + Y_AXIS_FORMAT, entry.getY());
    }

    @Override
    protected String getMarkerTypeText(int position, BarEntry entry, AssetsItemResponseDto data) {
        return data.getEd();
    }
}
