/*
 * Feeds a pie chart through the shared ChartHelper, with one slice per asset class taken from a
 * portfolio detail response. Each slice's label and marker title show the item name followed by
 * its percentage, and the marker value line shows its amount.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail.chart;

import com.github.mikephil.charting.data.PieEntry;
import com.torvetix.jiahongfunds.Funds.Detail.touzizuhe.ChiCangItem;
import com.torvetix.jiahongfunds.Funds.zuhe.detail.ZuHeFundDetailResponseDto;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChiCangChartHelper extends ChartHelper<PieEntry, ChiCangItem> {

    @Override
    protected String getXAxis(int index, PieEntry value, ChiCangItem data) {
        return null;
    }

    @Override
    protected String getYAxis(float value) {
        return null;
    }

    @Override
    protected PieEntry createEntry(int index, ChiCangItem data) {
        // With Locale.CHINA the label is the name followed directly by two decimals and a percent
        // sign, so name 债券 with 12.5 becomes "债券12.50%".
        String label = String.format(Locale.CHINA, "%s%.2f%%", data.getName(), (data.getPercent()));
        return new PieEntry(data.getPercent(), label);
    }

    @Override
    protected String getMarkerValueText(int index, PieEntry value, ChiCangItem data) {
        return String.format(Locale.CHINA, "份额：%.2f", data.getAmount());
    }

    @Override
    protected String getMarkerTypeText(int index, PieEntry value, ChiCangItem data) {
        return String.format(Locale.CHINA, "%s%.2f%%", data.getName(), data.getPercent());
    }

    public void updateData(ZuHeFundDetailResponseDto data) {
        List<ChiCangItem> dataList = new ArrayList<>();
        // Null detail produces an empty list, which still goes to the base updateData. Otherwise
        // the list gets exactly three slices in stock, bond, cash order, each passing its ratio
        // cast to float for both numeric arguments.
        if (data != null) {
            dataList.add(new ChiCangItem("股票", (float) data.getGupiaoZb(), (float) data.getGupiaoZb()));
            dataList.add(new ChiCangItem("债券", (float) data.getZhaiquanZb(), (float) data.getZhaiquanZb()));
            dataList.add(new ChiCangItem("现金", (float) data.getHuobiZb(), (float) data.getHuobiZb()));
        }
        updateData(dataList);
    }
}
