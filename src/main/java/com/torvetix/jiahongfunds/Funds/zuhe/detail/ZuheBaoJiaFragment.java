/*
 * Shows one portfolio item's detail screen: a title header, a line chart of a value series for a
 * chosen date range, a pie chart built from the item's detail, and a clickable list of its
 * holdings. onStart styles both charts, wires the tab, date-range and row listeners, then starts
 * three independent requests: the series, the holdings list and the detail. Each request runs on
 * the network executor, treats code 200 as success, and posts either a UI update or a toast back
 * to the UI thread. Shared state links the steps: dateRange picks the series URL,
 * unitValueChartHelper carries series data into updateChart, detail feeds the pie chart, and
 * fundList is kept in step with the adapter rows.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Funds.Detail.BaseFundsDetailFragment;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailActivity;
import com.torvetix.jiahongfunds.Funds.FundsResponseItemDto;
import com.torvetix.jiahongfunds.Funds.zuhe.ZuheFundsResponseItemDto;
import com.torvetix.jiahongfunds.Funds.zuhe.detail.chart.CHART_TYPE;
import com.torvetix.jiahongfunds.Funds.zuhe.detail.chart.ChiCangChartHelper;
import com.torvetix.jiahongfunds.Funds.zuhe.detail.chart.UnitValueChartHelper;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.databinding.FragmentZuheBaojiaBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Its one input is the portfolio item given to the constructor. That item's name fills the title
 * and its id ends every request URL.
 */
public class ZuheBaoJiaFragment extends BaseFundsDetailFragment<FragmentZuheBaojiaBinding> {
    private final ZuheFundsResponseItemDto funds;
    /**
     * Only helper attached to chartType here. getFundStatisticInfo fills it on the network thread,
     * and updateChart reads it back through chartType.getChartHelper().
     */
    private final UnitValueChartHelper unitValueChartHelper = new UnitValueChartHelper();
    /**
     * An enum constant is a single shared instance, so the constructor's setChartHelper call is
     * made on that shared SHOU_YI_LV constant, not on a per-fragment object.
     */
    private CHART_TYPE chartType = CHART_TYPE.SHOU_YI_LV;
    /**
     * Defaults to ONE_YEAR, so the first series request asks for one year and the oneYear button
     * starts out selected. Its getDays() value becomes the last URL segment.
     */
    private DateRange dateRange = DateRange.ONE_YEAR;
    private final ChiCangChartHelper chiCangChartHelper;
    private final StockAdapter stockAdapter;
    /**
     * Null until getZuheDetail succeeds. It is assigned on the UI thread just before
     * updateChiCangChart passes it to the pie helper.
     */
    private ZuHeFundDetailResponseDto detail;
    /**
     * Null until the holdings request succeeds. Each index lines up with an adapter row because
     * both come from one response, iterated in order.
     */
    private List<ZuheZhongCangItemResponseDto> fundList;

    /**
     * The helper must be attached to chartType here, before any view exists, because
     * setUpLineChart in onStart asks chartType for its marker and axis formatters.
     */
    public ZuheBaoJiaFragment(ZuheFundsResponseItemDto funds) {
        this.funds = funds;
        stockAdapter = new StockAdapter();
        stockAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<StockDto>() {
            @Override
            public void onClickItem(int position, StockDto viewModel) {
                // A row index past the end of fundList is ignored. Only holdings whose isCanBuy
                // flag equals 1 open FundsDetailActivity, and other rows do nothing on click.
                if (position < fundList.size()) {
                    ZuheZhongCangItemResponseDto dto = fundList.get(position);
                    if (dto.getIsCanBuy() == 1) {
                        Intent intent = new Intent(getContext(), FundsDetailActivity.class);
                        // The detail screen receives a fresh FundsResponseItemDto made from just
                        // the holding's code and name, under the extra key "funds".
                        intent.putExtra("funds", new FundsResponseItemDto(dto.getFundCode(), dto.getFundName()));
                        startActivity(intent);
                    }
                }
            }
        });
        chiCangChartHelper = new ChiCangChartHelper();
        chartType.setChartHelper(unitValueChartHelper);
    }


    @Override
    protected Class<FragmentZuheBaojiaBinding> getBindingClass() {
        return FragmentZuheBaojiaBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The code field is cleared rather than filled, since only the name is shown for this
        // item.
        binding.fundDetailTitleLayout.fundName.setText(funds.getName());
        binding.fundDetailTitleLayout.fundCode.setText("");

        // Styling comes before any data arrives, so formatters and marker are in place for the
        // first updateChart call.
        setUpLineChart();

        // onStart can run each time the fragment becomes visible again, so old tab listeners are
        // removed first to avoid stacking duplicates.
        binding.chartTypeTabLayout.clearOnTabSelectedListeners();
        binding.chartTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a tab whose text equals this literal changes chartType. Any selection
                // redraws from data the helper already holds, with no new request.
                if (tab.getText().toString().contentEquals("收益率")) {
                    chartType = CHART_TYPE.SHOU_YI_LV;
                }
                updateChart();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each range button repeats the same three steps: store the range, refresh the button
        // highlight, then refetch the series. For example, tapping threeMonth puts THREE_MONTH's
        // getDays() value into the request URL.
        binding.oneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateRange = DateRange.ONE_MONTH;
                updateDateRangeSelection();
                getFundStatisticInfo();
            }
        });

        binding.threeMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateRange = DateRange.THREE_MONTH;
                updateDateRangeSelection();
                getFundStatisticInfo();
            }
        });
        binding.sixMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateRange = DateRange.SIX_MONTH;
                updateDateRangeSelection();
                getFundStatisticInfo();
            }
        });

        binding.oneYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateRange = DateRange.ONE_YEAR;
                updateDateRangeSelection();
                getFundStatisticInfo();
            }
        });

        // This button sets no range itself. The range is chosen in the sheet opened by
        // showOptions.
        binding.sinceFoundation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptions();
            }
        });

        binding.stockRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.stockRecyclerView.setAdapter(stockAdapter);
        // Header values are blanked here and stay blank until getZuheDetail fills them in.
        binding.fundDetailTitleLayout.earningDate.setText("近3个月");
        binding.fundDetailTitleLayout.earnings.setText("");
        binding.fundDetailTitleLayout.dailyIncrease.setText("");
        // Button highlight and pie styling are set before the requests start. The three requests
        // then run independently, and their results can arrive in any order.
        updateDateRangeSelection();
        setUpChiCangChart();
        getFundStatisticInfo();
        getZhongCang();
        getZuheDetail();

    }


    /**
     * One-time line chart styling. updateChart later replaces the data and reapplies the marker
     * and formatters.
     */
    private void setUpLineChart() {
        // An empty no-data text keeps the chart blank, rather than showing a message, until the
        // first series arrives.
        binding.lineChart.setNoDataText("");
        binding.lineChart.setBackgroundColor(Color.WHITE);
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(true);
        binding.lineChart.setPinchZoom(true);
        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.setExtraBottomOffset(10f);
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The marker and both formatters come from the current chartType's helper. updateChart
        // reapplies them on every redraw, so a chartType change takes effect.
        this.chartType.getChartHelper().updateMarkerView(binding.lineChart);


        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.disableGridDashedLine();
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(this.chartType.getChartHelper().getXAxisFormatter());
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#828282"));
        // Passing true forces exactly three evenly spaced X labels across the axis range, not at
        // data points. The Y axis below is forced to four.
        xAxis.setLabelCount(3, true);
        // Keeps the first and last X labels inside the chart bounds instead of cut off at the
        // edges.
        xAxis.setAvoidFirstLastClipping(true);

        YAxis yAxis = binding.lineChart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.disableGridDashedLine();
        yAxis.setValueFormatter(this.chartType.getChartHelper().getYAxisFormatter());
        yAxis.setLabelCount(4, true);
        yAxis.setGridColor(Color.parseColor("#E0E0E0"));
        yAxis.setTextColor(Color.parseColor("#828282"));

        Legend legend = binding.lineChart.getLegend();
        // The legend is hidden, so the labels set on the data set in updateChart never show on
        // screen.
        legend.setEnabled(false);


    }


    /**
     * Loads the portfolio detail that drives the header figures and the pie chart.
     */
    private void getZuheDetail() {
        Executors.getInstance().network(
                () -> {
                    Response<ZuHeFundDetailResponseDto> response = HttpUtil.post(
                            HttpRequest.create()
                                    .url("/dev-api/homeapiFundDetail/getFundZuHeDetail/" + funds.getId())
                                    .excludeHeader("Authorization")
                                    .excludeHeader("Content-Type")
                                    .build()

                            , ZuHeFundDetailResponseDto.class
                    );
                    // Only code 200 counts as success. Any other code shows a short toast with the
                    // response message, and the header and pie stay as they were.
                    if (response.getCode() == 200) {
                        Executors.getInstance().ui(
                                () -> {
                                    detail = response.getData();
                                    // The ratios are fractions shown as percents to two decimals.
                                    // For example, 0.0523 times 100 gives "5.23%". Locale.CHINA
                                    // keeps '.' as the decimal separator.
                                    binding.fundDetailTitleLayout.earnings.setText(String.format(Locale.CHINA, "%.2f%%", detail.getNvIncreaseRatio3m() * 100));
                                    binding.fundDetailTitleLayout.dailyIncrease.setText(String.format(Locale.CHINA, "%.2f%%", detail.getNvIncreaseRatio1y() * 100));
                                    // Text color follows the sign: one color for negative, another
                                    // for positive, and a neutral gray for exactly zero. For
                                    // example, -0.001 shows "-0.10%" in the negative color.
                                    if (detail.getNvIncreaseRatio3m() < 0) {
                                        binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#00B257"));
                                    } else if (detail.getNvIncreaseRatio3m() > 0) {
                                        binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#c30001"));
                                    } else {
                                        binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#333333"));
                                    }
                                    if (detail.getNvIncreaseRatio1y() < 0) {
                                        binding.fundDetailTitleLayout.dailyIncrease.setTextColor(Color.parseColor("#00B257"));
                                    } else if (detail.getNvIncreaseRatio1y() > 0) {
                                        binding.fundDetailTitleLayout.dailyIncrease.setTextColor(Color.parseColor("#c30001"));
                                    } else {
                                        binding.fundDetailTitleLayout.dailyIncrease.setTextColor(Color.parseColor("#333333"));
                                    }
                                    // Runs only after detail is assigned, because
                                    // updateChiCangChart hands detail to the helper to build the
                                    // slices.
                                    updateChiCangChart();
                                }
                        );
                    } else {
                        Executors.getInstance().ui(() -> ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(),
                                Toast.LENGTH_SHORT)
                        );
                    }
                }
        );
    }


    /**
     * One-time pie chart styling. Percent values make each slice a share of the total, whatever
     * the raw entry values are.
     */
    private void setUpChiCangChart() {
        binding.pieChart.setNoDataText("");
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setTransparentCircleColor(Color.TRANSPARENT);
        binding.pieChart.setTransparentCircleAlpha(0);
        // A hole of 70 percent of the radius leaves a thin ring. A transparent-circle radius and
        // alpha of 0 remove the translucent band around the hole.
        binding.pieChart.setHoleRadius(70);
        binding.pieChart.setTransparentCircleRadius(0);
        binding.pieChart.setDrawCenterText(false);
        binding.pieChart.setRotationAngle(0);
        binding.pieChart.setRotationEnabled(true);
        binding.pieChart.setHighlightPerTapEnabled(true);
        binding.pieChart.setEntryLabelColor(Color.WHITE);
        binding.pieChart.setEntryLabelTextSize(12f);
        binding.pieChart.setDrawMarkers(true);
        binding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The marker comes from the pie helper. setChartView links it to this chart so it can
        // place itself relative to it.
        MarkerView markerView = chiCangChartHelper.getMarkerView(getContext());
        markerView.setChartView(binding.pieChart);
        binding.pieChart.setMarker(markerView);

        // A vertical legend sits outside the plot at the top right. The offsets push it below the
        // top edge and in from the right side.
        Legend l = binding.pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(0);
        l.setYEntrySpace(11f);
        l.setYOffset(55f);
        l.setXOffset(20f);
        l.setTextSize(14f);
        l.setFormToTextSpace(10f);
        l.setTextColor(Color.parseColor("#828282"));

    }

    /**
     * Builds a new data set from the helper's entries on every call, so an earlier set is fully
     * replaced and never merged.
     */
    private void updateChiCangChart() {
        chiCangChartHelper.updateData(detail);
        PieDataSet dataSet = new PieDataSet(chiCangChartHelper.getEntries(), null);

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(0f);

        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(10f);

        // Four colors are given. When there are more slices than colors, MPAndroidChart cycles
        // through them, so a fifth slice reuses the first color.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#fe5a73"));
        colors.add(Color.parseColor("#f99861"));
        colors.add(Color.parseColor("#fdd66d"));
        colors.add(Color.parseColor("#7db6fd"));
        dataSet.setColors(colors);


        PieData data = new PieData(dataSet);
        // Slice values are hidden and only the legend and marker show figures. Clearing highlights
        // stops a selection from pointing at a slice of the old data.
        data.setDrawValues(false);
        binding.pieChart.setData(data);
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
    }

    /**
     * Loads the holdings list shown under the charts and keeps the raw items for row clicks.
     */
    private void getZhongCang() {
        Executors.getInstance().network(() -> {
            Response<List<ZuheZhongCangItemResponseDto>> response = HttpUtil.postList(
                    HttpRequest.create()
                            .url("/dev-api/homeapiFundDetail/getZuHeChiCangFundList/" + funds.getId())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(), ZuheZhongCangItemResponseDto.class
            );
            if (response.getCode() == 200) {
                List<StockDto> list = new ArrayList<>();
                // A null data payload yields an empty row list. fundList then becomes null, and
                // the click handler reads it in that state.
                if (response.getData() != null) {
                    for (ZuheZhongCangItemResponseDto item : response.getData()) {
                        // The ratio is narrowed to float and scaled once for both forms. For
                        // example, 0.1234 gives the value 12.34 and the text "12.34%".
                        float percent = (float) item.getZichanBilv();
                        list.add(new StockDto(item.getFundName(), percent * 100, String.format(Locale.CHINA, "%.2f%%", percent * 100),
                                item.getIsCanBuy()));
                    }
                }
                // The list is built off the UI thread. fundList and the adapter are replaced
                // together on it, so a row click always reads the matching holdings.
                Executors.getInstance().ui(() -> {
                    fundList = response.getData();
                    stockAdapter.setItems(list);
                });
            } else {
                Executors.getInstance().ui(
                        () -> ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(),
                                Toast.LENGTH_SHORT)
                );
            }
        });
    }


    /**
     * Replaces the whole line data with the current helper's entries. fitScreen resets zoom and
     * pan, so a new range is not shown at the old zoom level.
     */
    private void updateChart() {

        LineDataSet lineDataSet = new LineDataSet(this.chartType.getChartHelper().getEntries(),
                "本基金");
        lineDataSet.setDrawVerticalHighlightIndicator(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        this.chartType.getChartHelper().updateMarkerView(binding.lineChart);
        binding.lineChart.getXAxis().setValueFormatter(this.chartType.getChartHelper().getXAxisFormatter());
        binding.lineChart.getAxisLeft().setValueFormatter(this.chartType.getChartHelper().getYAxisFormatter());
        lineDataSet.setDrawIcons(false);
        lineDataSet.setColor(ContextCompat.getColor(getContext(), R.color.line_color_1));

        lineDataSet.setLineWidth(1.0f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(false);
        // Replaces the label given in the constructor. It stays invisible while the legend is
        // disabled.
        lineDataSet.setLabel("本基金:");
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData data = new LineData(dataSets);
        binding.lineChart.setData(data);
        binding.lineChart.fitScreen();
    }


    /**
     * Offers three longer ranges, each applied with the same three steps as the range buttons.
     * None of the four buttons stands for these ranges, so no button stays highlighted after
     * picking one.
     */
    private void showOptions() {
        ActionSheetDialog dialog = new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        dialog.addSheetItem(
                "近3年", ActionSheetDialog.SheetItemColor.Black,
                which -> {

                    dateRange = DateRange.THREE_YEAR;
                    updateDateRangeSelection();
                    getFundStatisticInfo();

                });
        dialog.addSheetItem(
                "近5年", ActionSheetDialog.SheetItemColor.Black,
                which -> {
                    dateRange = DateRange.FIVE_YEAR;
                    updateDateRangeSelection();
                    getFundStatisticInfo();
                });
        dialog.addSheetItem(
                "成立来", ActionSheetDialog.SheetItemColor.Black,
                which -> {
                    dateRange = DateRange.TEN_YEAR;
                    updateDateRangeSelection();
                    getFundStatisticInfo();
                });
        dialog.show();
    }

    /**
     * The progress dialog is shown before the request and hidden on both the success and failure
     * paths. Helper data is written on the network thread before updateChart is posted, so the
     * redraw reads the new series.
     */
    private void getFundStatisticInfo() {

        DialogUtil.show(getContext());

        Executors.getInstance().network(() -> {
            // dateRange is read when the task runs on the network thread, not when it is queued.
            // The URL ends with the item id and that range's getDays() value.
            Response<List<Data>> response = HttpUtil.postList(
                    HttpRequest.create()
                            .url("/dev-api/homeapiFundDetail/getFundZuHezzZ/" + funds.getId() + "/" + dateRange.getDays())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(), Data.class
            );
            if (response.getCode() == 200) {
                unitValueChartHelper.updateData(response.getData());
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(
                        () -> updateChart()
                );
            } else {
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(),
                        Toast.LENGTH_SHORT)
                );
            }
        });
    }

    /**
     * All four buttons are cleared, then at most one is set. The switch has no case for
     * THREE_YEAR, FIVE_YEAR or TEN_YEAR, so those ranges leave every button unselected.
     */
    private void updateDateRangeSelection() {
        binding.oneMonth.setSelected(false);
        binding.threeMonth.setSelected(false);
        binding.sixMonth.setSelected(false);
        binding.oneYear.setSelected(false);

        switch (dateRange) {
            case ONE_MONTH:
                binding.oneMonth.setSelected(true);
                break;
            case THREE_MONTH:
                binding.threeMonth.setSelected(true);
                break;
            case SIX_MONTH:
                binding.sixMonth.setSelected(true);
                break;
            case ONE_YEAR:
                binding.oneYear.setSelected(true);
                break;
        }
    }
}
