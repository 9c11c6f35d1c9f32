/*
 * Turns a holdings breakdown into pie slices for ChartHelper. updateData(ChiCangResponseDto)
 * builds four fixed categories (stock, bond, cash and other), each with its amount and ratio, and
 * hands them to the inherited list-based updateData. Each slice is sized by its percent and
 * labelled with its name and that percent. Both axis callbacks return null because a pie chart has
 * no axes.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import com.github.mikephil.charting.data.PieEntry;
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
        // With name 股票 and percent 45.678 the label is 股票45.68%. The slice value is the raw
        // percent, so slices are sized by ratio, not by amount.
        String label = String.format(Locale.CHINA, "%s%.2f%%", data.getName(), data.getPercent());
        return new PieEntry(data.getPercent(), label);
    }

    @Override
    protected String getMarkerValueText(int position, PieEntry entry, ChiCangItem data) {
        // The amount appears only in the marker, formatted with two decimals.
        return String.format(Locale.CHINA, "份额：%.2f", data.getAmount());
    }

    @Override
    protected String getMarkerTypeText(int position, PieEntry entry, ChiCangItem data) {
        return String.format(Locale.CHINA, "%s%.2f%%", data.getName(), data.getPercent());
    }

    public void updateData(ChiCangResponseDto data) {
        List<ChiCangItem> dataList = new ArrayList<>();
        // A null response gives an empty list, and that empty list is still passed to the base
        // updateData rather than skipped.
        if (data != null) {
            // Each double is narrowed to float because ChiCangItem stores floats.
            dataList.add(new ChiCangItem("股票", (float) data.getStock(), (float) data.getStockValueToTotalValue()));
            dataList.add(new ChiCangItem("债券", (float) data.getBond(), (float) data.getBondToTotalValueRatio()));
            dataList.add(new ChiCangItem("现金", (float) data.getTotalBdAndSettleReserve(), (float) data.getBdAndSettleReserveRatio()));
            dataList.add(new ChiCangItem("其它", (float) data.getOthrAssets(), (float) data.getOthrRatio()));
        }
        updateData(dataList);
    }
}
