/*
 * Shows a fund's portfolio: a ring chart of asset allocation, a list of the top ten stock
 * holdings, and a bar chart of asset changes over time. onStart configures each chart before
 * requesting its data. Each request runs on the network executor, sends a POST to a URL ending in
 * the fund code without the Authorization and Content-Type headers, and passes results to the UI
 * executor; a non-200 code shows a toast with the server message. The bar chart helper is filled
 * on the network thread and read later on the UI thread by updateAssetChart.
 */
package com.torvetix.jiahongfunds.Funds.Detail.touzizuhe;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvetix.jiahongfunds.Funds.Detail.BaseFundsDetailFragment;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.FragmentZuchengBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 投资组合-资产页面
 */
public class ZuChengFragment extends BaseFundsDetailFragment<FragmentZuchengBinding> {
    /**
     * Minimum number of bars and how many fit on one screen. It is a float so that division gives
     * a fractional zoom factor, e.g. 9 bars / 6 = 1.5.
     */
    private static final float BAR_COUNT = 6f;

    /**
     * Adapter for the top-ten holdings list; it is replaced wholesale with each new result.
     */
    private final StockAdapter stockAdapter = new StockAdapter();

    /**
     * Holds the bar entries plus the axis formatters and marker for the asset chart; it is written
     * in getAssets and read in updateAssetChart.
     */
    private final AssetChartHelper assetChartHelper = new AssetChartHelper();

    /**
     * Converts the allocation response into pie entries and supplies the pie chart's marker.
     */
    private final ChiCangChartHelper chiCangChartHelper = new ChiCangChartHelper();

    /**
     * Latest allocation response, assigned only on the UI thread; it is null if the server
     * returned no data.
     */
    private ChiCangResponseDto chiCang;

    @Override
    protected Class<FragmentZuchengBinding> getBindingClass() {
        return FragmentZuchengBinding.class;
    }


    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }


    @Override
    public void onStart() {
        // Runs every time the fragment starts, so charts are reconfigured and all three requests
        // are sent again.
        super.onStart();

        // 持仓信息表格
        {
            // The chart is configured before its request is sent, so axes, formatters and marker
            // are in place when the UI callback sets data.
            setUpChiCangChart();
            getChiCang();
        }

        // 标配前十股票表格
        {
            binding.stockRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.stockRecyclerView.setAdapter(stockAdapter);
            getZhongCang();
        }

        // 资产变化表格
        {
            setUpAssetChart();
            getAssets();
        }
        if (getFund() != null) {
            // Money-market funds replace the title bar with a seven-day annualized yield and
            // income per 10,000 shares.
            if (getFund().getCategoryLevel1Name() != null && getFund().getCategoryLevel1Name().contentEquals("货币基金")) {
                //设置标题栏
                binding.fundDetailTitleLayout.earningDate.setText("七日年化收益率");
                binding.fundDetailTitleLayout.dailyIncreaseLabel.setText("万份收益");
                // Four decimals with a percent sign, e.g. a yield of 2.1 is shown as "2.1000%".
                binding.fundDetailTitleLayout.earnings.setText(String.format(Locale.CHINA, "%.4f%%", getFund().getLast7DaysYield()));
                binding.fundDetailTitleLayout.dailyIncrease.setText(String.format(Locale.CHINA, "%.2f", getFund().getFundUnitIncomePer10kshares()));
                // An income of exactly zero shows "--" instead of "0.00", overriding the text set
                // just above.
                if (getFund().getFundUnitIncomePer10kshares() == 0) {
                    binding.fundDetailTitleLayout.dailyIncrease.setText("--");
                }

                // Negative yields are green and positive yields are red; exactly zero replaces the
                // formatted text with "--" in gray.
                if (getFund().getLast7DaysYield() < 0) {
                    binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#00B257"));
                } else if (getFund().getLast7DaysYield() > 0) {
                    binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#c30001"));
                } else {
                    binding.fundDetailTitleLayout.earnings.setText("--");
                    binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#333333"));
                }
            }
        }
    }


    /**
     * Without a fund no request is made and the list keeps its current items.
     */
    private void getZhongCang() {
        if (getFund() == null) {
            return;
        }
        Executors.getInstance().network(() -> {
            final var request = HttpRequest.create()
                    .url("/dev-api/homeapiFundDetail/getTop10GP/" + getFund().getFundCode())
                    .excludeHeader("Authorization")
                    .excludeHeader("Content-Type")
                    .build();
            final Response<List<ZhongCangResponseItemDto>> response = HttpUtil.postList(request, ZhongCangResponseItemDto.class);

            if (response.getCode() == 200) {
                List<StockDto> items = new ArrayList<>();

                // Null data gives an empty list, which clears the adapter.
                if (response.getData() != null) {
                    for (ZhongCangResponseItemDto item : response.getData()) {
                        // Each StockDto gets ten times the value plus the value as a percent, e.g.
                        // 5.23 becomes 52.3 and "5.23%".
                        float value = (float) item.getToFundNv();
                        items.add(new StockDto(item.getSecShortName(), value * 10f, String.format(Locale.CHINA, "%.2f%%", value)));
                    }
                }

                // The list is built on the network thread, and only the adapter update is posted
                // to the UI thread.
                Executors.getInstance().ui(() -> stockAdapter.setItems(items));
            } else {
                Executors
                        .getInstance()
                        .ui(() -> ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(), 0));
            }
        });
    }

    /**
     * Loads the asset history for the bar chart, with padding so the chart never shows fewer than
     * BAR_COUNT bars.
     */
    private void getAssets() {
        if (getFund() == null) {
            return;
        }
        Executors.getInstance().network(() -> {
            final var request = HttpRequest.create()
                    .url("/dev-api/homeapiFundDetail/getFundRpTrancheChgList/" + getFund().getFundCode())
                    .excludeHeader("Authorization")
                    .excludeHeader("Content-Type")
                    .build();

            final Response<List<AssetsItemResponseDto>> response = HttpUtil.postList(request, AssetsItemResponseDto.class);

            if (response.getCode() == 200) {
                final List<AssetsItemResponseDto> data = response.getData() != null ? response.getData() : new ArrayList<>();
                // Short results are padded with zero-valued, unlabeled items, e.g. 4 items plus 2
                // padding make 6 bars.
                if (data.size() < BAR_COUNT) {
                    // Padding goes into a copy, so data.size() stays fixed in the loop condition
                    // below.
                    final List<AssetsItemResponseDto> assets = new ArrayList<>(data);

                    // 不足的柱子用空数据补齐
                    for (int i = 0; i < BAR_COUNT - data.size(); i++) {
                        assets.add(new AssetsItemResponseDto(0, ""));
                    }

                    // The helper is updated here on the network thread; the chart reads it when
                    // updateAssetChart runs on the UI thread.
                    assetChartHelper.updateData(assets);
                } else {
                    assetChartHelper.updateData(data);
                }

                Executors.getInstance().ui(this::updateAssetChart);
            } else {
                Executors.getInstance().ui(() -> ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(), 0));
            }
        });
    }

    /**
     * Rebuilds the bar chart from the helper's current entries as a single data set.
     */
    private void updateAssetChart() {
        BarDataSet dataSet;
        dataSet = new BarDataSet(assetChartHelper.getEntries(), null);
        dataSet.setDrawIcons(false);
        dataSet.setColor(Color.parseColor("#879ab6"));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Bar values are hidden; a value is shown only through the marker when a bar is tapped.
        data.setDrawValues(false);
        data.setBarWidth(0.35f);

        // 按柱子数量横向缩放，一屏显示 BAR_COUNT 个
        final float scale = (dataSet.getValues().size() / BAR_COUNT);
        binding.barChart.setData(data);
        binding.barChart.invalidate();
        // fitScreen resets the previous zoom, so the zoom below is not stacked on top of an
        // earlier refresh.
        binding.barChart.fitScreen();
        // The zoom pivots on the chart's right edge at mid-height.
        binding.barChart.zoom(scale, 1f, binding.barChart.getWidth(), binding.barChart.getHeight() / 2f);
    }

    /**
     * Loads the asset allocation; both the field assignment and the redraw happen on the UI
     * thread.
     */
    private void getChiCang() {
        if (getFund() == null) {
            return;
        }
        Executors.getInstance().network(() -> {
            final var request = HttpRequest.create()
                    .url("/dev-api/homeapiFundDetail/getFundAsset/" + getFund().getFundCode())
                    .excludeHeader("Authorization")
                    .excludeHeader("Content-Type")
                    .build();
            final Response<ChiCangResponseDto> response = HttpUtil.post(request, ChiCangResponseDto.class);

            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    chiCang = response.getData();
                    updateChiCangChart();
                });
            } else {
                Executors.getInstance().ui(() -> ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(), 0));
            }
        });
    }

    /**
     * Configures the asset bar chart once: it can be dragged and pinched horizontally, has a
     * custom renderer, shows a marker on tap, and has no legend or right axis.
     */
    private void setUpAssetChart() {
        binding.barChart.setNoDataText("");
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawValueAboveBar(false);
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setDrawGridBackground(false);
        binding.barChart.setExtraTopOffset(0);
        binding.barChart.setExtraBottomOffset(0);

        // 开启标记
        binding.barChart.setDrawMarkers(true);

        binding.barChart.setHighlightFullBarEnabled(true);
        binding.barChart.setDoubleTapToZoomEnabled(false);
        binding.barChart.setTouchEnabled(true);
        binding.barChart.setPinchZoom(true);
        binding.barChart.setDragEnabled(true);
        binding.barChart.setScaleEnabled(true);
        binding.barChart.setExtraOffsets(0f, 0f, 0f, 0f);

        // 关闭垂直方向缩放
        binding.barChart.getViewPortHandler().setMaximumScaleY(1f);
        binding.barChart.getViewPortHandler().setMinimumScaleY(1f);

        // The custom renderer replaces the default bar drawing and uses the chart's own animator
        // and viewport.
        binding.barChart.setRenderer(new CustomBarChartRender(binding.barChart, binding.barChart.getAnimator(), binding.barChart.getViewPortHandler()));

        // Both selection callbacks are empty; highlighting and the marker are handled by the chart
        // itself.
        binding.barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });


        // 显示的x轴
        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Forces exactly three evenly spaced labels, with text produced by the helper's formatter.
        xAxis.setLabelCount(3, true);
        xAxis.setValueFormatter(assetChartHelper.getXAxisFormatter());
        xAxis.setTextColor(Color.parseColor("#828282"));
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        xAxis.setAvoidFirstLastClipping(true);

        // 左侧y轴
        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(assetChartHelper.getYAxisFormatter());
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15% headroom above the tallest bar, and the axis always starts at zero.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.parseColor("#828282"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(12f);
        leftAxis.setGridColor(Color.parseColor("#E0E0E0"));

        // 右侧y轴
        YAxis rightAxis = binding.barChart.getAxisRight();
        rightAxis.setEnabled(false);

        // 图例
        Legend legend = binding.barChart.getLegend();
        legend.setEnabled(false);

        // 点击图表 Marker
        MarkerView mv = assetChartHelper.getMarkerView(getContext());
        mv.setChartView(binding.barChart);
        binding.barChart.setMarker(mv);
    }


    /**
     * Configures the allocation chart as a ring: values are shown as percentages, the hole has
     * radius 70, and slice labels are off. A vertical legend sits outside the chart at the top
     * right.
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
        binding.pieChart.setHoleRadius(70);
        binding.pieChart.setTransparentCircleRadius(0);
        binding.pieChart.setDrawCenterText(false);
        binding.pieChart.setRotationAngle(0);
        binding.pieChart.setRotationEnabled(true);
        binding.pieChart.setHighlightPerTapEnabled(true);
        binding.pieChart.setEntryLabelColor(Color.WHITE);
        binding.pieChart.setEntryLabelTextSize(12f);

        // 开启标记
        binding.pieChart.setDrawMarkers(true);

        binding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // 点击图表 Marker
        MarkerView mv = chiCangChartHelper.getMarkerView(getContext());
        mv.setChartView(binding.pieChart);
        binding.pieChart.setMarker(mv);


        // The legend carries the slice names, since entry labels on the slices are disabled.
        Legend l = binding.pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(11f);
        l.setYOffset(55f);
        l.setXOffset(20f);
        l.setTextSize(14);

        l.setFormToTextSpace(10f);
        l.setTextColor(Color.parseColor("#828282"));
    }


    /**
     * Rebuilds the pie data from chiCang each time a response arrives.
     */
    private void updateChiCangChart() {
        // 准备数据
        chiCangChartHelper.updateData(chiCang);


        PieDataSet dataSet = new PieDataSet(chiCangChartHelper.getEntries(), null);
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(10f);

        // Four colors are given; MPAndroidChart reuses them in order when there are more than four
        // slices.
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#fe5a73"));
        colors.add(Color.parseColor("#f99861"));
        colors.add(Color.parseColor("#fdd66d"));
        colors.add(Color.parseColor("#7db6fd"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setDrawValues(false);

        binding.pieChart.setData(data);

        // undo all highlights
        binding.pieChart.highlightValues(null);

        binding.pieChart.invalidate();
    }
}
