/*
 * Shows one held fund position: it takes the position handed over through AssetContext, fills the
 * header from it, then loads the share detail from the server and refreshes holdings, fund info,
 * chart data and trade dates from that response. A line chart draws the series picked by the tab
 * strip and the date-range buttons; each CHART_TYPE constant is bound to one of this activity's
 * chart helpers, the statistic loaders fill those helpers on a network thread, and updateChart
 * redraws on the UI thread from whichever helper chartType points at. Most handlers read
 * assetResponse through getFund, so they rely on getAssetInfo having succeeded first. Trade
 * buttons pass through BuyFundCheckGateway, while redemption and conversion return a result that
 * triggers a reload.
 */
package com.torvetix.jiahongfunds.User.Assets.Detail;

import com.torvetix.jiahongfunds.Dto.AssetResponse;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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
import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailResponseDto;
import com.torvetix.jiahongfunds.Funds.Detail.trade_rule.TradRulesActivity;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.Data;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.DateRange;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.HuoBiData;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.AccumulateIncreaseChartHelper;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.AccumulateValueChartHelper;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.CHART_TYPE;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.HuoBi7DayChartHelper;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.HuoBiWanFenChartHelper;
import com.torvetix.jiahongfunds.Funds.Detail.yejizoushi.chart.UnitValueChartHelper;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Trad.BuyFundCheckGateway;
import com.torvetix.jiahongfunds.Trad.FixedInvestment.FixedInvestmentActivity;
import com.torvetix.jiahongfunds.Trad.Rengou.RengouPurchaseActivity;
import com.torvetix.jiahongfunds.Trad.Shengou.PurchaseActivity;
import com.torvetix.jiahongfunds.User.Assets.Bonus.ShareBonusActivity;
import com.torvetix.jiahongfunds.User.Assets.MyAssetsViewModel;
import com.torvetix.jiahongfunds.User.Assets.Shuhui.RedemptionActivity;
import com.torvetix.jiahongfunds.User.Assets.Zhuanhuan.TransformPurchaseActivity;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.databinding.ActivityAssetBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class AssetActivity extends AbstractBaseActivity<ActivityAssetBinding> {
    /**
     * Request codes for the redemption and conversion screens; onActivityResult matches on them to
     * know when the share detail must be reloaded.
     */
    private static final int SHUHUI = 0x01;
    private static final int ZHUANHUAN = 0x02;

    /**
     * Position passed in from the asset list; supplies the header values shown before the server
     * reply arrives and the share id sent to the bonus, redemption and conversion screens.
     */
    private MyAssetsViewModel asset = null;
    /**
     * Server share detail; stays null until the first successful getAssetInfo, and getFund and the
     * menu handlers read it without a check.
     */
    private AssetResponse assetResponse;
    /**
     * Range used in the statistic request path; starts at one year, which matches the button
     * marked selected at the end of onCreate.
     */
    private DateRange dateRange = DateRange.ONE_YEAR;

    // Chart Helpers
    private final UnitValueChartHelper unitValueChartHelper = new UnitValueChartHelper();
    /**
     * Non-money-fund helpers share one response list, and the two money-fund helpers below share
     * another; each helper turns the same rows into its own series.
     */
    private final AccumulateValueChartHelper accumulateValueChartHelper = new AccumulateValueChartHelper();
    private final AccumulateIncreaseChartHelper accumulateIncreaseChartHelper = new AccumulateIncreaseChartHelper();
    private final HuoBi7DayChartHelper huoBi7DayChartHelper = new HuoBi7DayChartHelper();
    private final HuoBiWanFenChartHelper huoBiWanFenChartHelper = new HuoBiWanFenChartHelper();

    // Current chart type
    private CHART_TYPE chartType = CHART_TYPE.UNIT;

    /**
     * Wires the whole screen in one pass: consumes the handed-over position, binds chart helpers,
     * fills the header, installs every listener, then starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The position is read from a static slot and then cleared, so it is consumed once; a
        // recreated activity finds null and closes.
        asset = AssetContext.asset;
        AssetContext.asset = null;

        if (asset == null) {
            finish();
            return;
        }

        // Initialize chart helpers
        CHART_TYPE.UNIT.setChartHelper(unitValueChartHelper);
        // CHART_TYPE constants are process-wide, so binding them here points every later chartType
        // lookup at this instance's helpers, replacing any earlier binding.
        CHART_TYPE.ACCUMULATE.setChartHelper(accumulateValueChartHelper);
        CHART_TYPE.INCREASE.setChartHelper(accumulateIncreaseChartHelper);
        CHART_TYPE.HUO_BI_7DAY.setChartHelper(huoBi7DayChartHelper);
        CHART_TYPE.HUO_BI_WAN_FEN.setChartHelper(huoBiWanFenChartHelper);

        // Set up UI with initial data
        binding.fundName.setText(asset.getFundName());
        // These header values come from the list item and are overwritten by updateAssets once the
        // detail response arrives.
        binding.fundCode.setText(asset.getFundCode());
        binding.money.setText(asset.getFormattedAssetsHeld());
        binding.detailMoney.setText(asset.getFormattedAssetsHeld());
        binding.yesterdayEarning.setText(asset.getFormattedLatestIncome());
        binding.totalEarning.setText(asset.getFormattedAccumIncome());

        // Sign picks one of three colors: above zero, exactly zero, below zero; the same rule
        // lives in updateColor, which the later refresh uses.
        if (asset.getAccumIncome() > 0) {
            binding.totalEarning.setTextColor(Color.parseColor("#C30001"));
        } else if (asset.getAccumIncome() == 0) {
            binding.totalEarning.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.totalEarning.setTextColor(Color.parseColor("#27AE60"));
        }

        if (asset.getLatestIncome() > 0) {
            binding.yesterdayEarning.setTextColor(Color.parseColor("#C30001"));
        } else if (asset.getLatestIncome() == 0) {
            binding.yesterdayEarning.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.yesterdayEarning.setTextColor(Color.parseColor("#27AE60"));
        }

        // Chart setup
        setUpLineChart();

        // Tab Layout for chart type
        binding.chartTypeTabLayout.clearOnTabSelectedListeners();
        // Clearing first keeps a single listener. The tab's visible text decides the chart type;
        // text matching none of the five leaves chartType unchanged, yet the chart is still
        // redrawn.
        binding.chartTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab has text, so getText is expected non-null here.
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

        // Date range selection
        binding.oneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four fixed-range buttons all follow the same order: store the range, refresh
                // button highlighting, then refetch the series for that range.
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
        binding.sinceFoundation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The longer ranges (three years, five years, since founding) are offered through
                // an action sheet instead of direct buttons.
                showOptions();
            }
        });

        binding.tradeRulesDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity is used because inside this anonymous listener plain this refers to
                // the listener, not the activity.
                Intent intent = new Intent(getActivity(), TradRulesActivity.class);
                intent.putExtra("fundCode", getFund().getFundCode());
                intent.putExtra("categoryId", getFund().getCategoryLevel1Id());
                startActivity(intent);
            }
        });

        binding.fixedInvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase-type buttons first ask the gateway whether this fund code can be
                // bought; the target screen opens only from onCanBuy, and BaseCallback receives
                // the activity for its other outcomes.
                BuyFundCheckGateway.getInstance().check(
                        AssetActivity.this,
                        getFund().getFundCode(),
                        new BuyFundCheckGateway.BaseCallback(AssetActivity.this) {
                            @Override
                            public void onCanBuy(BuyFundCheckGateway.Result result) {
                                Intent intent = new Intent(AssetActivity.this, FixedInvestmentActivity.class);
                                intent.putExtra("funds", getFund());
                                startActivity(intent);
                            }
                        }
                );
            }
        });

        binding.purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyFundCheckGateway.getInstance().check(
                        AssetActivity.this,
                        getFund().getFundCode(),
                        new BuyFundCheckGateway.BaseCallback(AssetActivity.this) {
                            @Override
                            public void onCanBuy(BuyFundCheckGateway.Result result) {
                                Intent intent = new Intent(AssetActivity.this, PurchaseActivity.class);
                                intent.putExtra("funds", getFund());
                                startActivity(intent);
                            }
                        }
                );
            }
        });

        binding.rengou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyFundCheckGateway.getInstance().check(
                        AssetActivity.this,
                        getFund().getFundCode(),
                        new BuyFundCheckGateway.BaseCallback(AssetActivity.this) {
                            @Override
                            public void onCanBuy(BuyFundCheckGateway.Result result) {
                                Intent intent = new Intent(AssetActivity.this, RengouPurchaseActivity.class);
                                intent.putExtra("funds", getFund());
                                startActivity(intent);
                            }
                        }
                );
            }
        });

        binding.menuFenhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssetActivity.this, ShareBonusActivity.class);
                // Share id and names come from the list position while the bonus type needs the
                // loaded detail, so this handler expects assetResponse to be set.
                intent.putExtra("shareId", asset.getShareId());
                intent.putExtra("fundName", asset.getFundName());
                intent.putExtra("fundCode", asset.getFundCode());
                intent.putExtra("bonus", assetResponse.getBonusType());
                startActivity(intent);
            }
        });

        binding.menuShuhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssetActivity.this, RedemptionActivity.class);
                intent.putExtra("shareId", asset.getShareId());
                intent.putExtra("fundName", asset.getFundName());
                intent.putExtra("fundCode", asset.getFundCode());
                intent.putExtra("bankCard", assetResponse.getLinkedBankCard());
                intent.putExtra("payWay", assetResponse.getPayWay());
                intent.putExtra("currentShare", assetResponse.getCurrentShare());
                // Started for a result so a completed redemption (RESULT_OK) makes
                // onActivityResult reload the holding figures.
                startActivityForResult(intent, SHUHUI);
            }
        });

        binding.menuZhuanhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssetActivity.this, TransformPurchaseActivity.class);
                intent.putExtra("shareId", asset.getShareId());
                intent.putExtra("fundName", asset.getFundName());
                intent.putExtra("fundCode", asset.getFundCode());
                intent.putExtra("currentShare", assetResponse.getCurrentShare());
                startActivityForResult(intent, ZHUANHUAN);
            }
        });

        updateDateRangeSelection();
        getAssetInfo();
    }

    @Override
    protected Class<ActivityAssetBinding> getBindingClass() {
        return ActivityAssetBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both known request codes reload only on RESULT_OK; a cancel leaves the screen as is, and
        // any other code goes to the superclass.
        if (requestCode == SHUHUI) {
            if (resultCode == Activity.RESULT_OK) {
                getAssetInfo();
            }
        } else if (requestCode == ZHUANHUAN) {
            if (resultCode == Activity.RESULT_OK) {
                getAssetInfo();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Loads the share detail on the network executor and, on code 200, applies it on the UI thread
     * in a fixed order: store the response, refresh holdings, refresh fund info, then fetch the
     * chart series and trade dates, both of which read the fund through getFund and so need
     * assetResponse set first.
     */
    private void getAssetInfo() {
        DialogUtil.hide(AssetActivity.this);
        // The request path ends with the fund code of the handed-over position.
        Executors.getInstance().network(() -> {
            Response<AssetResponse> response = HttpUtil.get(
                    HttpRequest.create().url("/dev-api/api-fund/after-purchase/shareDetail/" + this.asset.getFundCode()).build(),
                    AssetResponse.class
            );

            DialogUtil.hide(AssetActivity.this);

            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    assetResponse = response.getData();
                    updateAssets();
                    updateFunds();
                    getFundStatisticInfo();
                    getRules();
                });
            } else {
                Executors.getInstance().ui(() -> {
                    // Any non-200 reply only shows a toast with the server message; assetResponse
                    // keeps its previous value.
                    ToastUtils.showToast(AssetActivity.this, "获取基金详情失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }
        });
    }

    /**
     * Replaces the header figures with the server values and sets the detail rows, then trims the
     * chart tabs to match the fund category.
     */
    private void updateAssets() {
        if (assetResponse == null) {
            return;
        }

        // Rates use two decimals plus a percent sign, e.g. 3.456 becomes "3.46%"; cost and net
        // value use four decimals.
        binding.totalIncrease.setText(String.format("%.2f%%", assetResponse.getIncomebyholdRate()));
        updateColor(assetResponse.getIncomebyholdRate(), binding.totalIncrease);

        binding.totalEarning.setText(String.format("%.2f", assetResponse.getIncomebyhold()));
        updateColor(assetResponse.getIncomebyhold(), binding.totalEarning);

        binding.yesterdayEarning.setText(String.format("%.2f", assetResponse.getTodayIncome()));
        updateColor(assetResponse.getTodayIncome(), binding.yesterdayEarning);

        binding.money.setText(String.format("%.2f", assetResponse.getTotalAmount()));
        updateColor(assetResponse.getTotalAmount(), binding.money);

        binding.detailMoney.setText(String.format("%.2f", assetResponse.getTotalAmount()));
        binding.detailWaitConfirmMoney.setText(String.format("%.2f", assetResponse.getTodayPayBala()));
        binding.detailCost.setText(String.format("%.4f", assetResponse.getEnHoldingcost()));
        binding.detailAmount.setText(String.format("%.2f", assetResponse.getCurrentShare()));
        binding.detailDayIncrease.setText(String.format("%.2f%%", assetResponse.getTodayIncomeRate()));
        binding.detailValue.setText(String.format("%.4f", assetResponse.getJhFundDetailOutParamVo().getNav()));
        // navDate arrives as yyyyMMdd and is shown as yyyy-MM-dd after the label.
        binding.detailDate.setText(String.format("净值日期：%s", DateFormatUtils.transFormat(assetResponse.getNavDate(), "yyyyMMdd", "yyyy-MM-dd")));
        binding.feeRate.setText(getFund().getTipsDisc());
        binding.feeRateNoDiscount.setText(getFund().getTipsXde());
        binding.shuhui.setText(getFund().getTipsSh());

        // Money funds keep only the last two tabs (7-day and per-ten-thousand); other funds keep
        // the first three. Removal runs from the highest index down so earlier indices stay valid,
        // and the count of 5 guard makes the trim happen once, so reloads after a redemption
        // remove nothing more.
        if (assetResponse.getJhFundDetailOutParamVo().getCategoryLevel1Name() != null &&
                assetResponse.getJhFundDetailOutParamVo().getCategoryLevel1Name().contentEquals("货币基金")) {
            // We are displaying a 货币基金.
            if (binding.chartTypeTabLayout.getTabCount() == 5) {
                // Need to remove unnecessary tabs
                binding.chartTypeTabLayout.removeTabAt(2);
                binding.chartTypeTabLayout.removeTabAt(1);
                binding.chartTypeTabLayout.removeTabAt(0);
            }
        } else {
            if (binding.chartTypeTabLayout.getTabCount() == 5) {
                // Need to remove unnecessary tabs
                binding.chartTypeTabLayout.removeTabAt(4);
                binding.chartTypeTabLayout.removeTabAt(3);
            }
        }
    }

    /**
     * Colors a value by sign: positive, zero and negative each map to one fixed color.
     */
    private void updateColor(double change, TextView textView) {
        if (change > 0) {
            textView.setTextColor(Color.parseColor("#C30001"));
        } else if (change == 0) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextColor(Color.parseColor("#27AE60"));
        }
    }

    /**
     * Rebuilds the chart from the helper bound to the current chartType: a single unfilled line
     * without points or value labels, with that helper's marker view and axis formatters swapped
     * in so labels match the series.
     */
    private void updateChart() {

        LineDataSet dataSet = new LineDataSet(chartType.getChartHelper().getEntries(), "本基金");
        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);

        // Update the marker view.
        chartType.getChartHelper().updateMarkerView(binding.lineChart);
        // axis value formatters.
        binding.lineChart.getXAxis().setValueFormatter(chartType.getChartHelper().getXAxisFormatter());
        binding.lineChart.getAxisLeft().setValueFormatter(chartType.getChartHelper().getYAxisFormatter());

        dataSet.setDrawIcons(false);

        Context context = getContext();
        // Without a context the line keeps the library's default color.
        if (context != null) {
            // line color
            dataSet.setColor(ContextCompat.getColor(context, R.color.line_color_1));
        }
        dataSet.setLineWidth(1.0f);

        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawFilled(false);
        dataSet.setLabel("本基金:");

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet); // add the data sets
        LineData data = new LineData(dataSets);
        binding.lineChart.setData(data);

        // A near-zero zoom factor is limited by the chart's minimum scale, so the view goes back
        // to fully zoomed out after each redraw.
        binding.lineChart.zoom(Float.MIN_VALUE, Float.MIN_VALUE, 0, 0);

    }

    /**
     * Each sheet item sets a longer range and refetches; the third item, labelled as since
     * founding, maps to TEN_YEAR.
     */
    private void showOptions() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);

        actionSheetDialog.addSheetItem(
                "近3年",
                ActionSheetDialog.SheetItemColor.Black,
                which -> {
                    dateRange = DateRange.THREE_YEAR;
                    updateDateRangeSelection();
                    getFundStatisticInfo();
                }
        );

        actionSheetDialog.addSheetItem(
                "近5年",
                ActionSheetDialog.SheetItemColor.Black,
                which -> {
                    dateRange = DateRange.FIVE_YEAR;
                    updateDateRangeSelection();
                    getFundStatisticInfo();
                }
        );

        actionSheetDialog.addSheetItem(
                "成立来",
                ActionSheetDialog.SheetItemColor.Black,
                which -> {
                    dateRange = DateRange.TEN_YEAR;
                    updateDateRangeSelection();
                    getFundStatisticInfo();
                }
        );

        actionSheetDialog.show();
    }


    /**
     * Chooses the endpoint by category: the money-fund name loads the two money-fund series,
     * anything else loads the three net-value series. getFund reads assetResponse, so this runs
     * only after the detail is loaded.
     */
    private void getFundStatisticInfo() {

        if (getFund() != null &&
                getFund().getCategoryLevel1Name().contentEquals("货币基金")
        ) {
            getHuoBiFundStatisticInfo();
        } else {
            getFeiHuoBiFundStatisticInfo();
        }
    }

    private void getHuoBiFundStatisticInfo() {
        DialogUtil.show(getContext());
        Executors.getInstance().network(() -> {
            // The path carries the fund code and the range length in days, and the request drops
            // the Authorization and Content-Type headers.
            Response<List<HuoBiData>> response = HttpUtil.postList(
                    HttpRequest.create().url("/dev-api/homeapiFundDetail/getCFundzzZ/" + getFund().getFundCode() + "/" + dateRange.getDays())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    HuoBiData.class
            );
            if (response.getCode() == 200) {

                // Both money-fund helpers receive the same list and each derives its own series
                // from it; this happens on the network thread, and only the redraw is posted to
                // the UI thread.
                huoBi7DayChartHelper.updateData(response.getData());
                huoBiWanFenChartHelper.updateData(response.getData());

                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> updateChart());

            } else {
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    private void getFeiHuoBiFundStatisticInfo() {
        DialogUtil.show(getContext());
        Executors.getInstance().network(() -> {
            Response<List<Data>> response = HttpUtil.postList(
                    HttpRequest.create().url("/dev-api/homeapiFundDetail/getNFundzzZ/" + getFund().getFundCode() + "/" + dateRange.getDays())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    Data.class
            );
            if (response.getCode() == 200) {

                // One response feeds the unit, accumulated value and accumulated increase helpers,
                // so switching among those tabs redraws without another request.
                unitValueChartHelper.updateData(response.getData());
                accumulateValueChartHelper.updateData(response.getData());
                accumulateIncreaseChartHelper.updateData(response.getData());

                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> updateChart());

            } else {
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> ToastUtils.showToast(getContext(), "获取数据失败:" + response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    /**
     * Highlights only the four fixed-range buttons; for the sheet ranges (three years, five years,
     * TEN_YEAR) the switch matches nothing and all four stay unselected.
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

    /**
     * One-time chart setup. Touch, drag and scale are on, but the Y scale is pinned to 1, so pinch
     * zoom only stretches the X axis; the initial marker and formatters come from the default UNIT
     * type.
     */
    private void setUpLineChart() {
        // Set no text
        binding.lineChart.setNoDataText("");

        // background color
        binding.lineChart.setBackgroundColor(Color.WHITE);
        // disable description text
        binding.lineChart.getDescription().setEnabled(false);
        // enable touch gestures
        binding.lineChart.setTouchEnabled(true);

        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(true);

        // enable pinch zoom to avoid scaling x and y axis separately
        binding.lineChart.setPinchZoom(true);

        // disable right axis
        binding.lineChart.getAxisRight().setEnabled(false);
        // Extra bottom space leaves room for the X axis labels drawn at the bottom.
        binding.lineChart.setExtraBottomOffset(10f);

        binding.lineChart.getViewPortHandler().setMaximumScaleY(1);
        binding.lineChart.getViewPortHandler().setMinimumScaleY(1);

        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Set up default marker view.
        chartType.getChartHelper().updateMarkerView(binding.lineChart);

        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.disableGridDashedLine();
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(chartType.getChartHelper().getXAxisFormatter());
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#828282"));
        // The true flag forces exactly this many evenly spaced labels, 5 on X and 4 on Y,
        // regardless of the data range.
        xAxis.setLabelCount(5, true);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis yAxis = binding.lineChart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.disableGridDashedLine();
        yAxis.setValueFormatter(chartType.getChartHelper().getYAxisFormatter());
        yAxis.setLabelCount(4, true);
        yAxis.setGridColor(Color.parseColor("#E0E0E0"));
        yAxis.setTextColor(Color.parseColor("#828282"));

        //设置图例
        Legend l = binding.lineChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Fetches three trade dates for the fund as one comma-separated string and, on code 200, puts
     * the first, second and third parts into the purchase, confirm and completion date fields;
     * other codes leave the fields unchanged.
     */
    private void getRules() {
        DialogUtil.show(getContext());
        Executors.getInstance().network(() -> {
            Response<String> rule = HttpUtil.get(
                    HttpRequest.create().url("/dev-api/comm/get3TradeDate/" + getFund().getFundCode())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    String.class
            );

            Executors.getInstance().ui(() -> {
                if (rule.getCode() == 200) {
                    String[] split = rule.getData().split(",");
                    binding.purchaseDate.setText(split[0]);
                    binding.confirmDate.setText(split[1]);
                    binding.purchaseCompleteDate.setText(split[2]);
                }
            });
        });
    }

    /**
     * Fund detail nested in the share response; dereferences assetResponse directly, so callers
     * must run after a successful getAssetInfo.
     */
    private FundsDetailResponseDto getFund() {
        return assetResponse.getJhFundDetailOutParamVo();
    }

    /**
     * Overwrites the header name and code with the detail's values and shows type and risk.
     */
    private void updateFunds() {
        FundsDetailResponseDto item = getFund();
        binding.fundName.setText(item.getFundName());
        binding.fundCode.setText(item.getFundCode());
        binding.fundType.setText(item.getTypeName());
        // A null, empty or "无" risk name hides the badge with INVISIBLE, which keeps its layout
        // space; the text is set either way.
        if (item.getRiskName() == null || item.getRiskName().length() == 0 || item.getRiskName().contentEquals("无")) {
            binding.fundRisk.setVisibility(View.INVISIBLE);
        } else {
            binding.fundRisk.setVisibility(View.VISIBLE);
        }
        binding.fundRisk.setText(item.getRiskName());
    }

    private Activity getActivity() {
        return this;
    }

}
