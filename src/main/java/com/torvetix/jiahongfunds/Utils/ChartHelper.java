/*
 * Keeps a raw data list and the chart entries built from it, per integer group, and exposes
 * MPAndroidChart axis formatters and a marker view that map an entry back to its data. Callers
 * feed data through updateData, which rebuilds the group's entries through the subclass's
 * createEntry. The formatters and the marker then look up the same index in both lists and ask the
 * subclass for label text. Only group 0 is read by the formatters and the marker, so other groups
 * store data but get no labels.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChartHelper<T extends Entry, K> {
    /**
     * Entries and data for a group share indexes: entry i was built from data item i, and every
     * lookup below relies on that pairing.
     */
    private final Map<Integer, List<T>> entryMap = new HashMap<>();
    private final Map<Integer, List<K>> dataMap = new HashMap<>();
    private ChartMarkerView markerView;

    protected abstract T createEntry(int group, K data);
    protected abstract String getXAxis(int group, T entry, K data);
    protected abstract String getYAxis(float value);
    protected abstract String getMarkerTypeText(int group, T entry, K data);
    protected abstract String getMarkerValueText(int group, T entry, K data);

    /**
     * Appends one entry per data item, so the entry list must be empty first; the first argument
     * given to createEntry is the item's position in the list, not the group.
     */
    protected void updateEntries(int group) {
        if (entryMap.containsKey(group) && dataMap.containsKey(group)) {
            List<K> dataList = dataMap.get(group);
            List<T> entries = entryMap.get(group);
            for (int i = 0; i < dataList.size(); i++) {
                K data = dataList.get(i);
                T entry = createEntry(i, data);
                entries.add(entry);
            }
        }
    }

    public void updateData(int group, List<K> data) {
        if (!dataMap.containsKey(group)) {
            dataMap.put(group, new ArrayList<K>());
        }
        if (!entryMap.containsKey(group)) {
            entryMap.put(group, new ArrayList<T>());
        }

        List<K> dataList = dataMap.get(group);
        List<T> entries = entryMap.get(group);
        // Both lists are cleared before refilling. A null list leaves the group present but empty,
        // so the getters return empty lists rather than stale points.
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        entries.clear();
        updateEntries(group);
    }

    public void updateData(List<K> data) {
        updateData(0, data);
    }

    public List<T> getEntries() {
        return getEntries(0);
    }

    /**
     * Returns a read-only view of the live list, so a later updateData changes what an earlier
     * caller sees; an unknown group yields an empty list.
     */
    public List<T> getEntries(int group) {
        if (entryMap.containsKey(group)) {
            return Collections.unmodifiableList(entryMap.get(group));
        }
        return Collections.unmodifiableList(new ArrayList<T>());
    }

    public List<K> getDataList() {
        return getDataList(0);
    }

    public List<K> getDataList(int group) {
        if (dataMap.containsKey(group)) {
            return Collections.unmodifiableList(dataMap.get(group));
        }
        return Collections.unmodifiableList(new ArrayList<K>());
    }

    public ValueFormatter getXAxisFormatter() {
        return xAxisFormatter;
    }

    public ValueFormatter getYAxisFormatter() {
        return yAxisFormatter;
    }

    /**
     * Built once and cached, so the context from the first call is the one kept. Each text lookup
     * finds the entry by indexOf in group 0 and falls back to the Y value with two decimals, so
     * 3.14159 shows as 3.14.
     */
    public MarkerView getMarkerView(Context context) {
        if (markerView == null) {
            markerView = new ChartMarkerView(context) {
                @Override
                public String getTypeText(Entry entry) {
                    List<T> entries = getEntries(0);
                    List<K> dataList = getDataList(0);
                    int index = entries.indexOf(entry);
                    if (index >= 0 && index < entries.size() && index < dataList.size()) {
                        return getMarkerTypeText(index, entries.get(index), dataList.get(index));
                    }
                    return String.format("%.2f", entry.getY());
                }

                @Override
                public String getValueText(Entry entry) {
                    List<T> entries = getEntries(0);
                    List<K> dataList = getDataList(0);
                    int index = entries.indexOf(entry);
                    if (index >= 0 && index < entries.size() && index < dataList.size()) {
                        return getMarkerValueText(index, entries.get(index), dataList.get(index));
                    }
                    return String.format("%.2f", entry.getY());
                }
            };
        }
        return markerView;
    }

    public void updateMarkerView(Chart chart) {
        if (chart == null) {
            return;
        }
        Context context = chart.getContext();
        if (context == null) {
            return;
        }

        // Binding the chart lets the marker read the chart's data in refreshContent and the
        // chart's type in draw.
        MarkerView markerView = getMarkerView(context);
        markerView.setChartView(chart);
        chart.setMarker(markerView);
    }

    private final ValueFormatter yAxisFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(final float value) {
            return getYAxis(value);
        }
    };

    private final ValueFormatter xAxisFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(final float value) {
            Map<Integer, List<T>> entryMap = ChartHelper.this.entryMap;
            Integer group = 0;
            if (entryMap.containsKey(group) && ChartHelper.this.dataMap.containsKey(group)) {
                List<T> entries = ChartHelper.this.entryMap.get(group);
                List<K> dataList = ChartHelper.this.dataMap.get(group);
                // Axis values are floats and the cast truncates, so a label at 2.7 reads index 2;
                // an index past the end of either list gets an empty label.
                int index = (int)value;
                if (index >= 0 && index < entries.size() && index < dataList.size()) {
                    return getXAxis(index, entries.get(index), dataList.get(index));
                }
            }

            return "";
        }
    };
}
