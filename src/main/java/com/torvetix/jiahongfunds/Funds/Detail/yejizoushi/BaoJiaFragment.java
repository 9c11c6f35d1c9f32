/*
 * Shows a fund's performance screen: a switchable line chart of the fund's value history, a table
 * of period returns, the trade-date timeline, fee texts and the founding date. onStart wires the
 * chart-type tabs, the date-range buttons and the expand/collapse buttons, then starts several
 * network fetches whose results are written into the binding on the UI thread. Money market funds
 * ("货币基金") and other funds take separate paths: different tabs are kept, a different endpoint is
 * called and different chart helpers are filled. Each fetch fills its chart helpers, then
 * updateChart redraws from the helper of the currently selected chartType. The fields chartType,
 * dateRange, zhangfu and showAllZhangFu hold the screen state that the listeners change and the
 * update methods read.
 */
package com.torvetix.jiahongfunds.Funds.Detail.yejizoushi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.Funds.Detail.BaseFundsDetailFragment;
import com.torvetix.jiahongfunds.Funds.Detail.jijindangan.OverviewResponseDto;
import com.torvetix.jiahongfunds.Funds.Detail.trade_rule.TradRulesActivity;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.AccumulateIncreaseChartHelper;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.AccumulateValueChartHelper;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.CHART_TYPE;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.HuoBi7DayChartHelper;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.HuoBiWanFenChartHelper;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.UnitValueChartHelper;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.databinding.FragmentBaojiaBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaoJiaFragment extends BaseFundsDetailFragment<FragmentBaojiaBinding> {
    /**
     * Number of return rows shown while the return table is collapsed; more rows than this is also
     * what makes the expand/collapse buttons appear.
     */
    private static final int MAX_ZHANG_FU = 5;

    /**
     * Period sent to the statistic endpoints as a day count; starts at one year, so that button is
     * the one highlighted on first display.
     */
    private DateRange dateRange = DateRange.ONE_YEAR;

    /**
     * One helper per chart type; each keeps the entries and formatters for its series. The
     * non-money-fund fetch fills the first three and the money-fund fetch fills the last two.
     */
    private final UnitValueChartHelper unitValueChartHelper = new UnitValueChartHelper();
    private final AccumulateValueChartHelper accumulateValueChartHelper = new AccumulateValueChartHelper();
    private final AccumulateIncreaseChartHelper accumulateIncreaseChartHelper = new AccumulateIncreaseChartHelper();
    private final HuoBi7DayChartHelper huoBi7DayChartHelper = new HuoBi7DayChartHelper();
    private final HuoBiWanFenChartHelper huoBiWanFenChartHelper = new HuoBiWanFenChartHelper();

    /**
     * Series currently drawn, changed by the tab listener; updateChart and setUpLineChart read
     * their helper through it.
     */
    private CHART_TYPE chartType = CHART_TYPE.UNIT;
    /**
     * Last return list received from the server; stays null until the first successful response
     * and is kept across later onStart calls.
     */
    private List<ZhangfuResponseItemDto> zhangfu;
    private ZhangfuAdapter zhangfuAdapter;
    /**
     * True while the whole return list is shown, false while it is cut to MAX_ZHANG_FU rows.
     */
    private boolean showAllZhangFu;

    @Override
    protected Class<FragmentBaojiaBinding> getBindingClass() {
        return FragmentBaojiaBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Ties the shared CHART_TYPE constants to this instance's helpers; this has to happen
        // before setUpLineChart, which asks chartType for its helper.
        CHART_TYPE.UNIT.setChartHelper(unitValueChartHelper);
        CHART_TYPE.ACCUMULATE.setChartHelper(accumulateValueChartHelper);
        CHART_TYPE.INCREASE.setChartHelper(accumulateIncreaseChartHelper);
        CHART_TYPE.HUO_BI_7DAY.setChartHelper(huoBi7DayChartHelper);
        CHART_TYPE.HUO_BI_WAN_FEN.setChartHelper(huoBiWanFenChartHelper);

        setUpLineChart();

        // onStart can run again after the fragment is stopped, so old listeners are removed first;
        // otherwise each restart would add one more listener and redraw the chart several times
        // per tab change.
        binding.chartTypeTabLayout.clearOnTabSelectedListeners();
        binding.chartTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The series is chosen by exact tab text (unit value, accumulated value,
                // accumulated return, 7-day annualised yield, income per ten thousand shares).
                // Text that matches none keeps the previous chartType but still redraws.
                String tabName = tab.getText().toString();
                if (tabName.contentEquals("单位净值")) {
                    chartType = CHART_TYPE.UNIT;
                } else if (tabName.contentEquals("累计净值")) {
                    chartType = CHART_TYPE.ACCUMULATE;
                } else if (tabName.contentEquals("累计收益率")) {
                    chartType = CHART_TYPE.INCREASE;
                } else if (tabName.contentEquals("7日年化")) {
                    chartType = CHART_TYPE.HUO_BI_7DAY;
                } else if (tabName.contentEquals("万份收益")) {
                    chartType = CHART_TYPE.HUO_BI_WAN_FEN;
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

        // Each fixed-range button stores its range, moves the highlight, then refetches the chart
        // data for the new period.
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

        // This button does not set a range itself; it opens a sheet offering the longer periods.
        binding.sinceFoundation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptions();
            }
        });

        binding.tradeRulesDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TradRulesActivity.class);
                intent.putExtra("fundCode", getFund().getFundCode());
                intent.putExtra("categoryId", getFund().getCategoryLevel1Id());
                startActivity(intent);
            }
        });

        zhangfuAdapter = new ZhangfuAdapter();
        binding.zhangfuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.zhangfuRecyclerView.setAdapter(zhangfuAdapter);

        // With no fund, tab trimming, the title values and the fee texts are all skipped and the
        // layout keeps its defaults.
        if (getFund() != null) {
            if (getFund().getCategoryLevel1Name() != null && getFund().getCategoryLevel1Name().contentEquals("货币基金")) {
                // Tabs are removed only while all five exist, so a repeated onStart does not
                // remove any more. Removing from the highest index down keeps the lower indices
                // valid; a money fund drops positions 2, 1 and 0, leaving the last two tabs.
                if (binding.chartTypeTabLayout.getTabCount() == 5) {
                    binding.chartTypeTabLayout.removeTabAt(2);
                    binding.chartTypeTabLayout.removeTabAt(1);
                    binding.chartTypeTabLayout.removeTabAt(0);
                }

                // 货币基金标题显示七日年化收益率和万份收益
                binding.fundDetailTitleLayout.earningDate.setText("七日年化收益率");
                binding.fundDetailTitleLayout.dailyIncreaseLabel.setText("万份收益");

                // Yield is shown with four decimals and a percent sign, e.g. 2.3456 gives
                // "2.3456%"; income per 10k shares uses two decimals, e.g. 0.51234 gives "0.51".
                binding.fundDetailTitleLayout.earnings.setText(String.format(Locale.CHINA, "%.4f%%", getFund().getLast7DaysYield()));
                binding.fundDetailTitleLayout.dailyIncrease.setText(String.format(Locale.CHINA, "%.2f", getFund().getFundUnitIncomePer10kshares()));

                // An income of exactly zero is shown as "--" instead of "0.00".
                if (getFund().getFundUnitIncomePer10kshares() == 0) {
                    binding.fundDetailTitleLayout.dailyIncrease.setText("--");
                }

                // Negative and positive yields get two different colours. A yield of exactly zero
                // replaces the formatted text with "--" and uses a neutral grey.
                if (getFund().getLast7DaysYield() < 0) {
                    binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#00B257"));
                } else if (getFund().getLast7DaysYield() > 0) {
                    binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#c30001"));
                } else {
                    binding.fundDetailTitleLayout.earnings.setText("--");
                    binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                // Non-money funds keep the first three tabs and drop the two yield tabs, again
                // removing the higher index first.
                if (binding.chartTypeTabLayout.getTabCount() == 5) {
                    binding.chartTypeTabLayout.removeTabAt(4);
                    binding.chartTypeTabLayout.removeTabAt(3);
                }
            }

            binding.feeRate.setText(getFund().getTipsDisc());
            binding.feeRateNoDiscount.setText(getFund().getTipsXde());
            binding.shuhui.setText(getFund().getTipsSh());
        }

        binding.zhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllZhangFu = true;
                updateZhangFu();
                updateZhangFuZhanKai();
            }
        });
        binding.shouhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllZhangFu = false;
                updateZhangFu();
                updateZhangFuZhanKai();
            }
        });

        // Highlights the default or current range before the four fetches start. Each fetch runs
        // on its own executor thread, so their results may arrive in any order.
        updateDateRangeSelection();
        getFundStatisticInfo();
        getRules();
        getZhangfu();
        getOverview();

        // Runs before the return list has arrived. On a first start zhangfu is null and both
        // buttons are hidden; getZhangfu calls this again once data is in.
        updateZhangFuZhanKai();
    }

    /**
     * Decides which of the two buttons is visible. With at most MAX_ZHANG_FU rows, or no data,
     * both are hidden; otherwise expand shows while collapsed and collapse shows while expanded.
     */
    private void updateZhangFuZhanKai() {
        if (zhangfu != null && zhangfu.size() > MAX_ZHANG_FU) {
            if (showAllZhangFu) {
                binding.zhankai.setVisibility(View.GONE);
                binding.shouhui.setVisibility(View.VISIBLE);
            } else {
                binding.zhankai.setVisibility(View.VISIBLE);
                binding.shouhui.setVisibility(View.GONE);
            }
        } else {
            binding.zhankai.setVisibility(View.GONE);
            binding.shouhui.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the fund's period returns on the network executor and applies them on the UI thread.
     * Only a 200 code replaces zhangfu; any other code leaves the previous list and buttons as
     * they were.
     */
    private void getZhangfu() {
        if (getFund() == null) {
            return;
        }
        Executors.getInstance().network(() -> {
            Response<List<ZhangfuResponseItemDto>> rule = HttpUtil.getList(HttpRequest.create()
                    .url("/dev-api/homeapiFundDetail/fundPerformanceList/" + getFund().getFundCode())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    ZhangfuResponseItemDto.class);

            Executors.getInstance().ui(() -> {
                if (rule.getCode() == 200) {
                    zhangfu = rule.getData();

                    updateZhangFu();
                    updateZhangFuZhanKai();
                }
            });
        });
    }

    /**
     * Feeds the adapter from zhangfu and showAllZhangFu. For example, 8 rows while collapsed gives
     * subList(0, 5), the first five rows; 3 rows are always shown in full; null gives an empty
     * list.
     */
    private void updateZhangFu() {
        if (zhangfu != null) {
            if (zhangfu.size() > MAX_ZHANG_FU) {
                if (showAllZhangFu) {
                    zhangfuAdapter.setItems(zhangfu);
                } else {
                    zhangfuAdapter.setItems(zhangfu.subList(0, MAX_ZHANG_FU));
                }
            } else {
                zhangfuAdapter.setItems(zhangfu);
            }
        } else {
            zhangfuAdapter.setItems(new ArrayList<>());
        }
    }

    /**
     * Loads the fund overview on the background executor rather than the network one, and only
     * uses the founding date from it.
     */
    private void getOverview() {
        if (getFund() == null) {
            return;
        }
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                /** 基金概况
                 * @Params fundCode 基金代码
                 */
                final Response<OverviewResponseDto> response = HttpUtil.post(HttpRequest.create()
                                .url("/dev-api/homeapiFundDetail/getOverView/" + getFund().getFundCode())
                                .excludeHeader("Authorization")
                        .build(),
                        OverviewResponseDto.class);
                // The UI is touched only for a 200 code with a non-null body; other results are
                // dropped silently.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (response.getData() != null) {
                                binding.foundationDate.setText(response.getData().getFormatEstablishedDate());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches three trade dates for the fund as one comma-separated string and shows the loading
     * dialog while the request runs.
     */
    private void getRules() {
        if (getFund() == null) {
            return;
        }
        DialogUtil.show(getContext());
        Executors.getInstance().network(() -> {
            Response<String> rule = HttpUtil.get(HttpRequest.create()
                            .url("/dev-api/comm/get3TradeDate/" + getFund().getFundCode())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    String.class);

            Executors.getInstance().ui(() -> {
                if (rule.getCode() == 200) {
                    // The string is split on commas; its first three parts fill purchase date,
                    // confirm date and completion date in that order, e.g. "a,b,c" puts "a", "b"
                    // and "c" in the three fields.
                    String[] split = rule.getData().split(",");
                    binding.purchaseDate.setText(split[0]);
                    binding.confirmDate.setText(split[1]);
                    binding.purchaseCompleteDate.setText(split[2]);
                }
            });
        });
    }

    /**
     * One-time chart styling done before any data exists. Marker and axis formatters are taken
     * from the current chartType here and refreshed in updateChart whenever the series changes.
     */
    private void setUpLineChart() {
        binding.lineChart.setNoDataText("");
        binding.lineChart.setBackgroundColor(Color.WHITE);
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(true);
        binding.lineChart.setPinchZoom(true);
        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.setExtraBottomOffset(10);

        // Vertical scale is fixed at 1, so pinch and drag zoom only stretch the time axis while
        // the values keep their full height.
        binding.lineChart.getViewPortHandler().setMaximumScaleY(1f);
        binding.lineChart.getViewPortHandler().setMinimumScaleY(1f);

        // The selection callbacks do nothing; only the marker view set below reacts to touches.
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        chartType.getChartHelper().updateMarkerView(binding.lineChart);

        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.disableGridDashedLine();
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(chartType.getChartHelper().getXAxisFormatter());
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#828282"));
        // Forcing exactly 5 labels spreads them evenly over the visible range, and avoiding
        // first/last clipping keeps the edge labels inside the chart.
        xAxis.setLabelCount(5, true);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis yAxis = binding.lineChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        yAxis.disableGridDashedLine();
        yAxis.setValueFormatter(chartType.getChartHelper().getYAxisFormatter());
        yAxis.setLabelCount(6, true);
        yAxis.setGridColor(Color.parseColor("#E0E0E0"));
        yAxis.setTextColor(Color.parseColor("#828282"));

        Legend legend = binding.lineChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Rebuilds the drawn series from the current helper's entries; it is called after tab changes
     * and after each successful fetch, so it always shows whichever series is selected at that
     * moment.
     */
    private void updateChart() {
        LineDataSet lineDataSet = new LineDataSet(chartType.getChartHelper().getEntries(), "本基金");
        lineDataSet.setDrawVerticalHighlightIndicator(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);

        // Marker and formatters must follow the selected helper, since each series has its own
        // units and labels.
        chartType.getChartHelper().updateMarkerView(binding.lineChart);
        binding.lineChart.getXAxis().setValueFormatter(chartType.getChartHelper().getXAxisFormatter());
        binding.lineChart.getAxisLeft().setValueFormatter(chartType.getChartHelper().getYAxisFormatter());

        lineDataSet.setDrawIcons(false);

        Context context = getContext();
        if (context != null) {
            lineDataSet.setColor(ContextCompat.getColor(context, R.color.line_color_1));
        }

        lineDataSet.setLineWidth(2);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(false);

        // Overrides the label given in the constructor; the legend is disabled in setUpLineChart,
        // so it is not drawn.
        lineDataSet.setLabel("本基金:");

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData lineData = new LineData(dataSets);
        binding.lineChart.setData(lineData);
        // zoom multiplies the current scale by a tiny factor, which the chart clamps to its
        // minimum, so any earlier pinch zoom is reset and the new data is shown in full.
        binding.lineChart.zoom(Float.MIN_VALUE, Float.MIN_VALUE, 0, 0);
    }

    /**
     * Offers the three longer periods; "成立来" (since founding) is served by the TEN_YEAR range.
     * None of these ranges has a button, so after choosing one all four buttons show as
     * unselected.
     */
    private void showOptions() {
        ActionSheetDialog sheetDialog = new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        sheetDialog.addSheetItem("近3年", ActionSheetDialog.SheetItemColor.Black, which -> {
            dateRange = DateRange.THREE_YEAR;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        sheetDialog.addSheetItem("近5年", ActionSheetDialog.SheetItemColor.Black, which -> {
            dateRange = DateRange.FIVE_YEAR;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        sheetDialog.addSheetItem("成立来", ActionSheetDialog.SheetItemColor.Black, which -> {
            dateRange = DateRange.TEN_YEAR;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        sheetDialog.show();
    }

    /**
     * Picks the endpoint by the same money-fund category test used in onStart; a null fund or a
     * null category takes the non-money-fund path.
     */
    private void getFundStatisticInfo() {
        if (getFund() != null && getFund().getCategoryLevel1Name() != null
                && getFund().getCategoryLevel1Name().contentEquals("货币基金")) {
            getHuoBiFundStatisticInfo();
        } else {
            getFeiHuoBiFundStatisticInfo();
        }
    }

    /**
     * Loads daily 7-day yields and income per 10k shares for dateRange's day count. On success
     * both money-fund helpers get the same list on the network thread before the redraw is posted
     * to the UI thread.
     */
    private void getHuoBiFundStatisticInfo() {

        DialogUtil.show(getContext());

        /**
         * 货币基金：近 days 天各日的七日年化收益率、万份收益
         * @Params fundCode 基金代码
         *          days 近多少天
         */
        Executors.getInstance().network(() -> {
            Response<List<HuoBiData>> response = HttpUtil.postList(HttpRequest.create()
                            .url("/dev-api/homeapiFundDetail/getCFundzzZ/" + getFund().getFundCode() + "/" + dateRange.getDays())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    HuoBiData.class);

            // In either branch the loading dialog is hidden; on failure the server message is
            // shown in a short toast and the chart keeps its previous data.
            if (response.getCode() == 200) {
                huoBi7DayChartHelper.updateData(response.getData());
                huoBiWanFenChartHelper.updateData(response.getData());

                DialogUtil.hide(getContext());

                Executors.getInstance().ui(() -> {
                    updateChart();
                });
            } else {
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }
        });
    }

    /**
     * Same flow as the money-fund fetch, but its one response feeds the unit-value,
     * accumulated-value and accumulated-return helpers, so switching between those tabs needs no
     * new request.
     */
    private void getFeiHuoBiFundStatisticInfo() {
        if (getFund() == null) {
            return;
        }

        DialogUtil.show(getContext());

        /**
         * 非货币基金：近 days 天各日的单位净值、累计净值、收益率
         * @Params fundCode 基金代码
         *          days 近多少天
         */
        Executors.getInstance().network(() -> {
            Response<List<Data>> response = HttpUtil.postList(HttpRequest.create()
                            .url("/dev-api/homeapiFundDetail/getNFundzzZ/" + getFund().getFundCode() + "/" + dateRange.getDays())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    Data.class);

            // The helpers are updated before updateChart is posted, so the redraw reads the new
            // entries; a non-200 code leaves the old entries and only shows the error toast.
            if (response.getCode() == 200) {
                unitValueChartHelper.updateData(response.getData());
                accumulateValueChartHelper.updateData(response.getData());
                accumulateIncreaseChartHelper.updateData(response.getData());

                DialogUtil.hide(getContext());

                Executors.getInstance().ui(() -> {
                    updateChart();
                });
            } else {
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }
        });
    }

    /**
     * Clears all four range buttons, then selects the one matching dateRange. THREE_YEAR,
     * FIVE_YEAR and TEN_YEAR match no case, so they leave every button unselected.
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
