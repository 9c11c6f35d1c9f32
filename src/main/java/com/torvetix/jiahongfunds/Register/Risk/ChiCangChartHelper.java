/*
 * Turns a fund portfolio's asset split into pie-chart entries.
 * updateData(ZuHeFundDetailResponseDto) builds one item each for stocks, bonds and cash from the
 * detail's ratio fields. It then hands that list to the inherited ChartHelper overload. The
 * overrides here supply each item's pie entry and the marker text for a slice, while the axis
 * methods return null.
 */
package com.torvetix.jiahongfunds.Register.Risk;

import com.github.mikephil.charting.data.PieEntry;
import com.torvetix.jiahongfunds.Funds.Detail.touzizuhe.ChiCangItem;
import com.torvetix.jiahongfunds.Funds.zuhe.detail.ZuHeFundDetailResponseDto;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChiCangChartHelper extends ChartHelper<PieEntry, ChiCangItem> {

    @Override
    protected String getXAxis(int position, PieEntry entry, ChiCangItem data) {
        return null;
    }

    @Override
    protected String getYAxis(float value) {
        return null;
    }

    @Override
    protected PieEntry createEntry(int position, ChiCangItem data) {

        // The label joins the name and the percent with two decimals, so stocks at 45.5 give
        // 股票45.50%.
        String label = String.format(Locale.CHINA, "%s%.2f%%", data.getName(), data.getPercent());

        return new PieEntry(data.getPercent(), label);
    }

    @Override
    protected String getMarkerValueText(int position, PieEntry entry, ChiCangItem data) {
        return String.format(Locale.CHINA, "份额：%.2f", data.getAmount());
    }

    @Override
    protected String getMarkerTypeText(int position, PieEntry entry, ChiCangItem data) {
        return String.format(Locale.CHINA, "%s%.2f%%", data.getName(), data.getPercent());
    }

    public void updateData(ZuHeFundDetailResponseDto data) {
        List<ChiCangItem> dataList = new ArrayList<>();
        // A null detail still triggers an update, with an empty list.
        if (data != null) {
            dataList.add(new ChiCangItem("股票", (float) data.getGupiaoZb(), (float) data.getGupiaoZb()));
            dataList.add(new ChiCangItem("债券", (float) data.getZhaiquanZb(), (float) data.getZhaiquanZb()));
            dataList.add(new ChiCangItem("现金", (float) data.getHuobiZb(), (float) data.getHuobiZb()));
        }
        updateData(dataList);
    }
}
