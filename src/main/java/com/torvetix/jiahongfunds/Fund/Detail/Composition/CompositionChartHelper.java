/*
 * Builds pie slices for a fund's holdings. updateData(HoldingResponseDto) maps a holding into four
 * CompositionItem slices in a fixed order: 股票, 债券, 现金 and 其它. It passes them to the inherited
 * updateData(List). Each slice's size is its percent, and its label and marker title join the name
 * with that percent. The marker body shows the slice's amount.
 */
package com.torvetix.jiahongfunds.Fund.Detail.Composition;

import com.github.mikephil.charting.data.PieEntry;
import com.torvetix.jiahongfunds.Dto.HoldingResponseDto;
import com.torvetix.jiahongfunds.Utils.ChartHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompositionChartHelper extends ChartHelper<PieEntry, CompositionItem> {
    @Override
    protected String getXAxis(int index, PieEntry entry, CompositionItem data) {
        // Returns null, so no x-axis text is supplied for pie entries.
        return null;
    }

    @Override
    protected String getYAxis(float v) {
        // Returns null, so no y-axis text is supplied for pie entries.
        return null;
    }

    @Override
    protected PieEntry createEntry(int index, CompositionItem data) {
        // "%%" prints a literal percent sign. For example, name 股票 with percent 45.678 becomes
        // "股票45.68%".
        String label = String.format(Locale.CHINA, "%s%.2f%%", data.getName(), data.getPercent());
        return new PieEntry(data.getPercent(), label);
    }

    @Override
    protected String getMarkerValueText(int index, PieEntry entry, CompositionItem data) {
        // Unlike the asset bars, the amount is printed with two decimals and no 亿 scaling.
        return String.format(Locale.CHINA, "资产：%.2f", data.getAmount());
    }

    @Override
    protected String getMarkerTypeText(int index, PieEntry entry, CompositionItem data) {
        return String.format(Locale.CHINA, "%s%.2f%%", data.getName(), data.getPercent());
    }

    /**
     * A null holding still reaches the list overload, but with an empty list, so no slices are
     * built.
     */
    public void updateData(HoldingResponseDto holding) {
        List<CompositionItem> dtos = new ArrayList<>();
        if (holding != null) {
            // The double fields are narrowed to float, and each slice takes its amount and its
            // ratio from a separate field of the holding.
            dtos.add(new CompositionItem("股票", (float) holding.getStock(), (float) holding.getStockValueToTotalValue()));
            dtos.add(new CompositionItem("债券", (float) holding.getBond(), (float) holding.getBondToTotalValueRatio()));
            dtos.add(new CompositionItem("现金", (float) holding.getTotalBdAndSettleReserve(), (float) holding.getBdAndSettleReserveRatio()));
            dtos.add(new CompositionItem("其它", (float) holding.getOthrAssets(), (float) holding.getOthrRatio()));
        }
        updateData(dtos);
    }
}
