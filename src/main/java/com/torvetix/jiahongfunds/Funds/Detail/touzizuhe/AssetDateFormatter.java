/*
 * Turns an x-axis position on a bar chart into a date label. It reads the getEd text from the data
 * of the bar at that index, so the axis shows dates instead of indexes.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class AssetDateFormatter extends ValueFormatter {

    private final List<BarEntry> assetEntries;

    public AssetDateFormatter(List<BarEntry> assetEntries) {
        this.assetEntries = assetEntries;
    }

    @Override
    public String getFormattedValue(float value) {
        // The float is truncated toward zero, so 2.7 selects entry 2.
        int position = (int) value;
        if (position < assetEntries.size()) {
            BarEntry barEntry = assetEntries.get(position);
            AssetsItemResponseDto data = (AssetsItemResponseDto) barEntry.getData();
            return data.getEd();
        }
        return String.valueOf(value);
    }
}
