/*
 * Turns fund asset records into bar entries whose height is the raw getFundTotalSharesEorp value
 * in units of 亿, and labels both the x axis and the marker title with the record's getEd() string.
 * Axis and marker values are printed with two decimals under the China locale.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Composition;

import com.github.mikephil.charting.data.BarEntry;
import com.torvetix.jiahongfunds.Dto.AssetItemResponseDto;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.Locale;

public class AssetChartHelper extends ChartHelper<BarEntry, AssetItemResponseDto> {
    private static final String Y_AXIS_FORMAT = "%.2f亿";
    /**
     * One 亿 is 10^8, so dividing by this constant rescales the raw figure into the unit shown by
     * Y_AXIS_FORMAT.
     */
    private static final double YI = 100000000;

    @Override
    protected String getXAxis(int index, BarEntry entry, AssetItemResponseDto data) {
        return data.getEd();
    }

    @Override
    protected String getYAxis(float v) {
        return String.format(Locale.CHINA, Y_AXIS_FORMAT, v);
    }

    @Override
    protected BarEntry createEntry(int index, AssetItemResponseDto data) {
        // The scaled value is narrowed to float for the chart. For example, 250,000,000 becomes
        // 2.5 here and is shown as "资产：2.50亿" in the marker.
        return new BarEntry(index, (float) (data.getFundTotalSharesEorp() / YI));
    }

    @Override
    protected String getMarkerValueText(int index, BarEntry entry, AssetItemResponseDto data) {
        return String.format(Locale.CHINA, "资产：%.2f亿", entry.getY());
    }

    @Override
    protected String getMarkerTypeText(int index, BarEntry entry, AssetItemResponseDto data) {
        return data.getEd();
    }
}
