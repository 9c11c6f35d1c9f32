/*
 * Shows one fund's detail page: header figures, a line chart of its history with an optional index
 * line, gain and history lists, fee rules, managers, a holdings pie, top stocks and an asset bar
 * chart. onCreateView checks the fund, wires the buttons and requests the detail. When the detail
 * arrives, each section is set up and then loaded by its own background request, whose result is
 * posted to the UI thread. Fields such as chartType, dateRange, the fetched series and the
 * selected point are shared by the chart, header and request code. While the page is shown, a
 * scroll listener fades the title bar and keeps the section tabs in step.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.AssetItemResponseDto;
import com.torvetix.jiahongfunds.Dto.CurrencyData;
import com.torvetix.jiahongfunds.Dto.Data;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.FundDetailResponseDto;
import com.torvetix.jiahongfunds.Dto.FundIndexData;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.HoldingResponseDto;
import com.torvetix.jiahongfunds.Dto.IncreaseResponseItemDto;
import com.torvetix.jiahongfunds.Dto.LishijingzhiListDto;
import com.torvetix.jiahongfunds.Dto.ManagerResponseItemDto;
import com.torvetix.jiahongfunds.Dto.OverviewResponseNewDto;
import com.torvetix.jiahongfunds.Dto.QirinianhuaItemDto;
import com.torvetix.jiahongfunds.Dto.QirinianhuaListDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.StockResponseItemDto;
import com.torvetix.jiahongfunds.Dto.TradeRuleItemResponseDto;
import com.torvetix.jiahongfunds.Fund.CommonQuestionPiece;
import com.torvetix.jiahongfunds.Fund.DanganPiece;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.AssetChartHelper;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.CompositionChartHelper;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.StockAdapter;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.StockDto;
import com.torvetix.jiahongfunds.Fund.Detail.Market.DateRange;
import com.torvetix.jiahongfunds.Fund.Detail.Market.GainAdapter;
import com.torvetix.jiahongfunds.Fund.Detail.jingli.ManagerPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.BuyFundCheckGateway;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.FixedInvestmentPiece;
import com.torvetix.jiahongfunds.Trade.Purchase.PurchasePiece;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.UserCodeUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.ShareDialog;
import com.torvetix.jiahongfunds.databinding.ActivityFundDetailNewBinding;
import com.torvetix.jiahongfunds.databinding.ShareHeaderBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.qr_code.QrCode;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Holds the fund passed in and the detail fetched for it. fundDetail stays null until the detail
 * request succeeds, and most update methods check it before touching the views.
 */
public class FundDetailNewPiece extends BaseViewPiece<ActivityFundDetailNewBinding> {
    private final FundResponseItemDto fund;
    /**
     * Read once from fund and null when no fund is given; onCreateView closes the piece in that
     * case, so the request methods never run with a null code.
     */
    private final String fundCode;
    private FundDetailResponseDto fundDetail;
    /**
     * Created in setUpManager and filled by getManager once the manager list returns.
     */
    private ManagerAdapter managerAdapter;
    /**
     * Handle of the repeating countdown task, or null when none is running. stopRengouTimer clears
     * it before every start, so only one task ever writes the countdown views.
     */
    private Future<?> rengouCountdown;
    /**
     * Kept in a final field so that onShown and onHidden add and remove the very same instance.
     */
    private final ViewTreeObserver.OnScrollChangedListener listener;
    /**
     * Set just before updateTitleLayout selects a tab from code. The tab listener sees it, clears
     * it and skips the scroll-to-section for that one selection, so a selection made while
     * scrolling does not jerk the page back to the section top.
     */
    private boolean scrollManually;
    /**
     * True for 300 ms after a tab tap starts a smooth scroll. During that window updateTitleLayout
     * still fades the title but does not re-select tabs, so the sections passing by during the
     * scroll do not override the tapped tab.
     */
    private boolean scrollByTab;

    public FundDetailNewPiece(FundResponseItemDto fund) {
        this(fund, false);
    }

    public FundDetailNewPiece(FundResponseItemDto fund, boolean privateFund) {
        this.fund = fund;
        this.fundCode = null == fund ? null : fund.getFundCode();

        // The scroll callback can fire after the view is torn down or while the piece is hidden,
        // so it returns unless binding and context exist and the piece is showing.
        listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (null == binding || null == getContext() || !isShowing()) {
                    return;
                }
                updateTitleLayout();
            }
        };
        // The chart helpers are final and built here, before any view exists, so setUpAssetChart
        // and setUpChiCangChart can use their formatters and markers straight away.
        this.assetChartHelper = new AssetChartHelper();
        this.compositionChartHelper = new CompositionChartHelper();
    }

    @Override
    protected String getTitle() {
        return "基金详情";
    }

    @Override
    protected Class<ActivityFundDetailNewBinding> getBindingClass() {
        return ActivityFundDetailNewBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        if (fund != null && fundCode != null) {
            reloadAll();
        } else {
            Toast.getInstance().show("请传入基金信息");
            remove(Result.CANCEL);
        }
    }

    /**
     * Wires the controls that do not need the fetched detail and starts the requests. updateFunds
     * runs here while fundDetail is still null, so the header first shows the passed fund's name
     * and code; getFundsDetail fills in the rest later. The collect status is queried right away
     * so the button label is known before the first tap.
     */
    private void reloadAll() {
        setUpScrollAnchor();//添加下面悬浮的滚动列表
        setUpZixuan();//自选，收藏
        getCollectStatus();//查询收藏状态
        updateFunds();
        getFundsDetail();
        setUpCommonQuestion();//设置常见问题页面
        setUpFenxiang();//设置分享
        setUpKeFu();//拨打客服电话
        setUpGouMaiDingtou();//定投购买
        setUpGouMaiShengou();//申购购买
        setUpGouMaiRengou();//认购购买
    }

    /**
     * A tap on a tab scrolls the page to the section named by the tab's text. The target is that
     * section's offset inside layout1, taken from getViewPosition, minus the scroll_offset
     * dimension so the section lands below the title bar. The smooth scroll lasts 250 ms.
     */
    private void setUpScrollAnchor() {
        binding.scrollPointLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This selection came from updateTitleLayout while the user scrolled, so the page
                // must not scroll again; the flag is only cleared.
                if (scrollManually) {
                    scrollManually = false;
                    return;
                }

                // Blocks the automatic tab selection in updateTitleLayout while the 250 ms scroll
                // runs. The flag is released on the UI thread after 300 ms, which is slightly
                // longer than the scroll.
                scrollByTab = true;
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        scrollByTab = false;
                    }
                }, 300);

                // Tab texts are matched literally. A tab whose text matches none of the five
                // labels does not scroll.
                if (tab.getText().toString().contentEquals("行情")) {
                    binding.scrollView.smoothScrollTo(0, getViewPosition(
                            binding.layout1,
                            binding.fundNameLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset), 250);
                } else if (tab.getText().toString().contentEquals("规则")) {
                    binding.scrollView.smoothScrollTo(0, getViewPosition(
                            binding.layout1,
                            binding.rulesLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset), 250);
                } else if (tab.getText().toString().contentEquals("档案")) {
                    binding.scrollView.smoothScrollTo(0, getViewPosition(
                            binding.layout1,
                            binding.managerLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset), 250);
                } else if (tab.getText().toString().contentEquals("投资组合")) {
                    binding.scrollView.smoothScrollTo(0, getViewPosition(
                            binding.layout1,
                            binding.zichanpeizhiLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset), 250);
                } else if (tab.getText().toString().contentEquals("常见问题")) {
                    binding.scrollView.smoothScrollTo(0, getViewPosition(
                            binding.layout1,
                            binding.commonQuestionLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset), 250);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Runs on every scroll change. The title background's opacity grows linearly over the first
     * 492 px of scroll: at scrollY 246, alpha is (int)(246 * 255 / 492) = 127, and at 492 or more
     * it is 255. The anchor tabs take the same opacity and are set to GONE at alpha 0, which is at
     * the top of the page.
     */
    private void updateTitleLayout() {
        int scrollY = binding.scrollView.getScrollY();
        int alpha = (int) (scrollY * 255.0f / 492.0f);
        // Color.argb needs a value from 0 to 255. Scrolling past 492 px would exceed it, and a
        // negative overscroll would fall below it.
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        binding.titleBackground.setBackgroundColor(Color.argb(alpha, 255, 255, 255));

        binding.scrollPointLayout.setAlpha(alpha / 255f);
        if (alpha == 0) {
            binding.scrollPointLayout.setVisibility(View.GONE);
        } else {
            binding.scrollPointLayout.setVisibility(View.VISIBLE);
        }

        // After a tab tap, the tapped tab stays selected until the 300 ms window ends.
        if (scrollByTab) {
            return;
        }

        // Checks run from the bottom section upward, so the deepest section that has reached its
        // threshold wins. The last section only needs its top inside the screen, since it may
        // never reach the upper half; the others must pass the middle of the screen. If none
        // qualifies, tab 0 is selected. Tab indexes 0 to 4 are tied to this section order.
        if (getViewPositionInWindow(binding.commonQuestionLayout) < getFullWindow()) {
            if (binding.scrollPointLayout.getSelectedTabPosition() != 4) {
                // Marks the coming selection as scroll-driven, so the tab listener does not scroll
                // the page back to the section top.
                scrollManually = true;
                binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(4), true);
            }
        } else if (getViewPositionInWindow(binding.zichanpeizhiLayout) < getHalfWindow()) {
            if (binding.scrollPointLayout.getSelectedTabPosition() != 3) {
                scrollManually = true;
                binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(3), true);
            }
        } else if (getViewPositionInWindow(binding.managerLayout) < getHalfWindow()) {
            if (binding.scrollPointLayout.getSelectedTabPosition() != 2) {
                scrollManually = true;
                binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(2), true);
            }
        } else if (getViewPositionInWindow(binding.rulesLayout) < getHalfWindow()) {
            if (binding.scrollPointLayout.getSelectedTabPosition() != 1) {
                scrollManually = true;
                binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(1), true);
            }
        } else if (binding.scrollPointLayout.getSelectedTabPosition() != 0) {
            scrollManually = true;
            binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(0), true);
        }
    }

    /**
     * Returns the view's top relative to the parent's top, using window coordinates for both.
     * Scrolling moves both by the same amount, so the difference is the content offset that
     * smoothScrollTo needs. Example: parent at window y 120 and view at 1620 gives 1500.
     */
    private int getViewPosition(ViewGroup parent, View view) {
        int[] parentLocation = new int[2];
        parent.getLocationInWindow(parentLocation);

        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);

        return viewLocation[1] - parentLocation[1];
    }

    /**
     * Uses the display height, not the scroll view's height, as the reference for the section
     * thresholds.
     */
    private int getHalfWindow() {
        return getContext().getResources().getDisplayMetrics().heightPixels / 2;
    }

    private int getFullWindow() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Window y of the view's top. It turns negative once the view has scrolled above the window.
     */
    private int getViewPositionInWindow(View view) {
        int[] p = new int[2];
        view.getLocationInWindow(p);

        return p[1];
    }

    /**
     * Does nothing until fundDetail is loaded. When isRengou is true, the countdown layout
     * replaces the scale, holdings, allocation and gain sections and the line chart, which are all
     * hidden. Otherwise the countdown is stopped and those sections are shown again. Either branch
     * stops any old task first, so repeated calls never leave two timers running.
     */
    private void updateRengouLayout() {
        if (null != fundDetail) {
            if (fundDetail.isRengou()) {
                stopRengouTimer();

                // If the setup date has already passed, zeros are shown at once instead of waiting
                // for the first tick.
                if (fundDetail.getSetupDateF().getTime() < (new Date()).getTime()) {
                    binding.rengouTian.setText("0");
                    binding.rengouShi.setText("0");
                    binding.rengouFen.setText("0");
                    binding.rengouMiao.setText("0");
                }

                startRengouTimer();

                // Shows the period as fundOpenday~setupDate.
                binding.rengouqi.setText(String.format("%s~%s",
                        fundDetail.getFundOpenday(),
                        fundDetail.getSetupDate()));

                binding.zichanguimoTotalLayout.setVisibility(View.GONE);
                binding.zhongcangTotalLayout.setVisibility(View.GONE);
                binding.zichanpeizhiLayout.setVisibility(View.GONE);
                binding.zhangfuTotalLayout.setVisibility(View.GONE);
                binding.lineChartLayout.setVisibility(View.GONE);

                binding.startRengouLayout.setVisibility(View.VISIBLE);
                binding.notStartRengouLayout.setVisibility(View.GONE);
            } else {
                stopRengouTimer();

                binding.zichanguimoTotalLayout.setVisibility(View.VISIBLE);
                binding.zhongcangTotalLayout.setVisibility(View.VISIBLE);
                binding.zichanpeizhiLayout.setVisibility(View.VISIBLE);
                binding.zhangfuTotalLayout.setVisibility(View.VISIBLE);
                binding.lineChartLayout.setVisibility(View.VISIBLE);

                binding.startRengouLayout.setVisibility(View.GONE);
                binding.notStartRengouLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Schedules a task every 1000 ms with no initial delay. The times are read on the executor
     * thread and the text update is posted to the UI thread. Both parts check isFinishing, because
     * the piece can close between scheduling and running. Once the end time has passed, each tick
     * writes zeros until stopRengouTimer cancels the task.
     */
    private void startRengouTimer() {
        rengouCountdown = Executors.getInstance().repeatWithDelay(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                final long endTime = fundDetail.getSetupDateF().getTime();
                final long currentTime = System.currentTimeMillis();
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        if (currentTime > endTime) {
                            binding.rengouTian.setText("0");
                            binding.rengouShi.setText("0");
                            binding.rengouFen.setText("0");
                            binding.rengouMiao.setText("0");
                        } else {
                            // A positive remainder, for example 90,061,000 ms, is split by format
                            // into day, hour, minute and second strings.
                            String[] ss = format(endTime - currentTime);
                            binding.rengouTian.setText(ss[0]);
                            binding.rengouShi.setText(ss[1]);
                            binding.rengouFen.setText(ss[2]);
                            binding.rengouMiao.setText(ss[3]);
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Cancels the task with interruption and drops the handle. When no task is held, it does
     * nothing.
     */
    private void stopRengouTimer() {
        if (null != rengouCountdown) {
            rengouCountdown.cancel(true);
            rengouCountdown = null;
        }
    }

    /**
     * Millisecond lengths of each unit, used by format to split a duration.
     */
    public static final long DAY_MILLIS = 86400000L;
    public static final long HOUR_MILLIS = 3600000L;
    public static final long MINUTE_MILLIS = 60000L;
    public static final long SECOND_MILLIS = 1000L;

    /**
     * Splits a duration into day, hour, minute and second strings. Each part is the remainder left
     * by the larger unit, divided by the smaller unit. Example: 90,061,000 ms gives 1 day
     * (86,400,000); the 3,661,000 left give 1 hour; the 61,000 left give 1 minute; the 1,000 left
     * give 1 second. The result is "1","1","1","1", with no zero padding.
     */
    private String[] format(long mills) {
        String[] ss = new String[4];

        long day = mills / DAY_MILLIS;
        long hour = (mills % DAY_MILLIS) / HOUR_MILLIS;
        long minute = (mills % HOUR_MILLIS) / MINUTE_MILLIS;
        long second = (mills % MINUTE_MILLIS) / SECOND_MILLIS;

        // Java's division and remainder truncate toward zero, so a negative input would give
        // negative parts. Each part is floored at 0 so the countdown never shows a minus sign.
        day = Math.max(0, day);
        hour = Math.max(0, hour);
        minute = Math.max(0, minute);
        second = Math.max(0, second);

        ss[0] = String.valueOf(day);
        ss[1] = String.valueOf(hour);
        ss[2] = String.valueOf(minute);
        ss[3] = String.valueOf(second);

        return ss;
    }

    /**
     * Before the detail loads, only the passed fund's name and code are shown. With the detail,
     * funds where isHuoBi is true show the 7-day yield and per-10k income. Other funds show nav
     * and the 1-year increase ratio, and the block that does not apply is hidden.
     */
    private void updateFunds() {
        if (null != fundDetail) {
            binding.fundName.setText(fundDetail.getFundFullName());
            binding.fundCode.setText(fundDetail.getFundCode());
            binding.fundType.setText(fundDetail.getCategoryLevel1Name());
            fundDetail.getRiskName(binding.fundRisk);

            if (fundDetail.isHuoBi()) {
                Utils.textWithPercentAndColor(binding.qirinianhua, fundDetail.getLast7DaysYield());
                Utils.textWith4DecimalAndColor(binding.wanfenshouyi, fundDetail.getFundUnitIncomePer10kshares());

                binding.feihuobiShouyiLayout.setVisibility(View.GONE);
                binding.huobiShouyiLayout.setVisibility(View.VISIBLE);
            } else {
                Utils.textWith4DecimalBlack(binding.earnings, fundDetail.getNav());
                Utils.textWithPercentAndColor(binding.dailyIncrease, fundDetail.getNvIncreaseRatio1y());

                binding.feihuobiShouyiLayout.setVisibility(View.VISIBLE);
                binding.huobiShouyiLayout.setVisibility(View.GONE);
            }

            // fundStatus picks the visible buy buttons. "0" shows fixedInvest and purchase; "1"
            // shows only rengou; any other value shows only notPurchase, which is disabled too.
            // Every hidden button is also disabled.
            if (fundDetail.getFundStatus().contentEquals("0")) {//成立
                binding.rengou.setVisibility(View.GONE);
                binding.fixedInvest.setVisibility(View.VISIBLE);
                binding.purchase.setVisibility(View.VISIBLE);
                binding.notPurchase.setVisibility(View.GONE);
                binding.rengou.setEnabled(false);
                binding.fixedInvest.setEnabled(true);
                binding.purchase.setEnabled(true);
                binding.notPurchase.setEnabled(false);
            } else if (fundDetail.getFundStatus().contentEquals("1")) {//认购
                binding.rengou.setVisibility(View.VISIBLE);
                binding.fixedInvest.setVisibility(View.GONE);
                binding.purchase.setVisibility(View.GONE);
                binding.notPurchase.setVisibility(View.GONE);
                binding.rengou.setEnabled(true);
                binding.fixedInvest.setEnabled(false);
                binding.purchase.setEnabled(false);
                binding.notPurchase.setEnabled(false);
            } else {//不可购买
                binding.rengou.setVisibility(View.GONE);
                binding.fixedInvest.setVisibility(View.GONE);
                binding.purchase.setVisibility(View.GONE);
                binding.notPurchase.setVisibility(View.VISIBLE);
                binding.rengou.setEnabled(false);
                binding.fixedInvest.setEnabled(false);
                binding.purchase.setEnabled(false);
                binding.notPurchase.setEnabled(false);
            }

            // The indicator is visible only when isFundDividendFlag is true. Its click handler,
            // which opens a notice dialog, is wired in setUpOverview.
            if (fundDetail.isFundDividendFlag()) {
                binding.fenhongIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.fenhongIndicator.setVisibility(View.GONE);
            }
        } else if (null != fund) {
            binding.fundName.setText(fund.getFundName());
            binding.fundCode.setText(fund.getFundCode());
        }
    }

    /**
     * Shows the loading dialog and fetches the detail for fundCode and the current user code on a
     * background thread. The dialog is hidden as soon as the response returns. On code 200 every
     * section is built on the UI thread; any other code shows a toast with the server message and
     * leaves the sections empty.
     */
    private void getFundsDetail() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            HttpRequest req = HttpRequest.create()
                    .url("/gm/apiFund/selectFundDetail/" + fundCode + "/" + UserCodeUtil.getInstance().getUserCode())
                    .excludeHeader("Authorization")
                    .excludeHeader("Content-Type")
                    .build();
            Response<FundDetailResponseDto> resp = HttpUtil.get(req, FundDetailResponseDto.class);
            DialogUtil.hide(getContext());

            if (resp.getCode() == 200) {
                // The order matters. fundDetail is assigned first because every following method
                // reads it. Each setUp method then creates the adapter, marker or listeners that
                // the next update and get calls use. For example, setUpLineChart creates
                // lineMarkerView before updateChart calls setChartType on it, and setUpZhangFu
                // creates gainAdapter before updateZhangFu fills it.
                Executors.getInstance().ui(() -> {
                    fundDetail = resp.getData();
                    updateFunds();
                    setUpManager();
                    getManager();
                    updateRengouLayout();
                    setUpLineChart();
                    setUpDateRangeSelection();
                    updateChart();
                    updateLineChartHeader();
                    updateDateRangeSelection();
                    getFundStatisticInfo();
                    setUpZhangFu();
                    updateZhangFu();
                    updateZhangFuZhanKai();
                    getZhangfu();
                    getLishijingzhi();
                    getQirinianhua();
                    setUpRulesLayout();
                    updateRulesLayout();
                    getRules();
                    setUpAssetChart();
                    getAssets();
                    setUpChiCangChart();
                    getChiCang();
                    setUpOverview();
                    getOverview();
                    setUpZhongCang();
                    getZhongCang();
                });
            } else {
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取基金详情失败:" + resp.getMsg());
                });
            }
        });
    }

    /**
     * Current line chart type. It is null until setUpLineChart picks the first tab's type, and the
     * chart methods and formatters do nothing special while it is null.
     */
    private ChartType chartType;
    /**
     * Range used by every statistics request. It starts at ONE_MONTH and changes only through the
     * range buttons or the chooser.
     */
    private DateRange dateRange = DateRange.ONE_MONTH;
    private LineMarkerView lineMarkerView;
    /**
     * Index of the chart point shown in the header; -1 means the latest point.
     * updateLineChartHeader replaces any out-of-range value with the last index.
     */
    private int selectedLineChartDataPosition = -1;

    /**
     * Rebuilds the chart type tabs from fundDetail: two tabs when isHuoBi is true, three
     * otherwise. chartType is set to the first tab's type. Listeners and tabs are cleared first,
     * so a second call does not stack listeners. The first tab is selected before the listener is
     * added, so that selection does not trigger a reload.
     */
    private void setUpLineChart() {
        binding.chartTypeTabLayout.clearOnTabSelectedListeners();
        binding.chartTypeTabLayout.removeAllTabs();

        if (null != fundDetail) {
            if (fundDetail.isHuoBi()) {
                chartType = ChartType.HUO_BI_7DAY;
                TabLayout.Tab qiriniHuaTab = binding.chartTypeTabLayout.newTab();
                qiriniHuaTab.setText(ChartType.HUO_BI_7DAY.getLabel());
                binding.chartTypeTabLayout.addTab(qiriniHuaTab);
                TabLayout.Tab wanfenshouyiTab = binding.chartTypeTabLayout.newTab();
                wanfenshouyiTab.setText(ChartType.HUO_BI_WAN_FEN.getLabel());
                binding.chartTypeTabLayout.addTab(wanfenshouyiTab);
            } else {
                chartType = ChartType.INCREASE;
                TabLayout.Tab increaseTab = binding.chartTypeTabLayout.newTab();
                increaseTab.setText(ChartType.INCREASE.getLabel());
                binding.chartTypeTabLayout.addTab(increaseTab);
                TabLayout.Tab unitTab = binding.chartTypeTabLayout.newTab();
                unitTab.setText(ChartType.UNIT.getLabel());
                binding.chartTypeTabLayout.addTab(unitTab);
                TabLayout.Tab accumulateTab = binding.chartTypeTabLayout.newTab();
                accumulateTab.setText(ChartType.ACCUMULATE.getLabel());
                binding.chartTypeTabLayout.addTab(accumulateTab);
            }
        }

        if (binding.chartTypeTabLayout.getTabCount() > 0) {
            binding.chartTypeTabLayout.selectTab(binding.chartTypeTabLayout.getTabAt(0));
        }

        binding.chartTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab text back to a ChartType. It then redraws with the data already
                // held, refreshes the header and requests statistics again for the new type.
                chartType = ChartType.ofLabel(tab.getText().toString());
                updateChart();
                updateLineChartHeader();
                getFundStatisticInfo();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.otherLeiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCompareOptions();
            }
        });

        // An empty no-data text keeps the chart blank while the data loads.
        binding.lineChart.setNoDataText("");
        binding.lineChart.setBackgroundColor(Color.WHITE);
        binding.lineChart.getDescription().setEnabled(false);
        // enable touch gestures
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDrawGridBackground(false);

        // enable scaling and dragging
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(true);
        binding.lineChart.setPinchZoom(true);
        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.setExtraBottomOffset(10);//扩展lineChart底部距离
        // A maximum and minimum vertical scale of 1 lock the y axis, so pinch and drag only zoom
        // and pan horizontally.
        binding.lineChart.getViewPortHandler().setMaximumScaleY(1);
        binding.lineChart.getViewPortHandler().setMinimumScaleY(1);
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // The array is reused for every selection. Slot 0 holds the touched point and slot 1
            // the point at the same x in the other data set.
            Highlight[] highlights = new Highlight[2];
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Only in INCREASE mode with index data present are both lines highlighted at the
                // touched x. The other data set's index is 1 when the touched one is 0, and 0
                // otherwise, which matches the fund-then-index order in which updateChart adds
                // them. A stack index of -1 marks a point that is not stacked.
                if (null != chartType && chartType == ChartType.INCREASE && null != fundIndexData && fundIndexData.size() > 0) {
                    LineData data = binding.lineChart.getData();
                    int index = data.getDataSets().indexOf(data.getDataSetForEntry(e));
                    highlights[0] = h;
                    highlights[1] = new Highlight(h.getX(), index == 0 ? 1 : 0, -1);
                    binding.lineChart.highlightValues(highlights);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.disableGridDashedLine();//分割坐标轴虚线
        xAxis.setDrawAxisLine(false);//是否绘制坐标线
        // X values are list indexes, so each label is read from the list that matches chartType.
        // An index past the end of the list, or a null chartType, falls back to the raw number.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                if (chartType != null) {
                    int position = (int) v;
                    if (position >= 0) {
                        switch (chartType) {
                            case INCREASE:
                            case UNIT:
                            case ACCUMULATE:
                                if (position < feihuobiData.size()) {
                                    return feihuobiData.get(position).getSimpleDate();
                                }
                                break;
                            case HUO_BI_7DAY:
                            case HUO_BI_WAN_FEN:
                                if (position < huobiData.size()) {
                                    return huobiData.get(position).getSimpleDate();
                                }
                                break;
                        }
                    }
                }
                return String.valueOf(v);
            }
        });
        xAxis.setDrawGridLines(false);//不绘制坐标网格线
        xAxis.setTextColor(Color.parseColor("#828282"));//坐标轴Text颜色
        // Two forced labels put dates only at the two ends of the axis. setAvoidFirstLastClipping
        // keeps those labels inside the chart's edges.
        xAxis.setLabelCount(2, true);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));//坐标轴线颜色
        leftAxis.disableGridDashedLine();//分割坐标轴虚线
        // The two percent-based types get two decimals and a percent sign, so 3.456 shows as
        // 3.46%. The value types get four decimals, so 1.23456 shows as 1.2346.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                if (chartType != null) {
                    switch (chartType) {
                        case INCREASE:
                            return String.format("%.2f%%", v);
                        case UNIT:
                            return String.format("%.4f", v);
                        case ACCUMULATE:
                            return String.format("%.4f", v);
                        case HUO_BI_7DAY:
                            return String.format("%.2f%%", v);
                        case HUO_BI_WAN_FEN:
                            return String.format("%.4f", v);
                    }
                }
                return String.valueOf(v);
            }
        });
        // Six evenly spaced y labels are forced, whatever the data range.
        leftAxis.setLabelCount(6, true);
        leftAxis.setGridColor(Color.parseColor("#E0E0E0"));//网格线颜色
        leftAxis.setTextColor(Color.parseColor("#828282"));

        binding.lineChart.getLegend().setEnabled(false);
        // The marker is created once and reused if the chart is set up again. Its callback runs
        // when a point is highlighted; it stores that point's x as the header position and
        // refreshes the header.
        if (null == lineMarkerView) {
            lineMarkerView = new LineMarkerView(getContext(), binding.lineChart, new OnRefreshMarkerListener() {
                @Override
                public void refreshContent(Entry e, Highlight highlight) {
                    selectedLineChartDataPosition = (int)e.getX();
                    updateLineChartHeader();
                }
            });
        }
        binding.lineChart.setMarker(lineMarkerView);
    }

    /**
     * Each range button resets the header to the latest point (-1), stores the range, updates the
     * selected state and requests statistics for the new range. The "more" button only opens the
     * chooser; the range changes only when an item is picked there.
     */
    private void setUpDateRangeSelection() {
        binding.thisYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedLineChartDataPosition = -1;
                dateRange = DateRange.THIS_YEAR;
                updateDateRangeSelection();
                getFundStatisticInfo();
            }
        });
        binding.oneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedLineChartDataPosition = -1;
                dateRange = DateRange.ONE_MONTH;
                updateDateRangeSelection();
                getFundStatisticInfo();
            }
        });
        binding.threeMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedLineChartDataPosition = -1;
                dateRange = DateRange.THREE_MONTH;
                updateDateRangeSelection();
                getFundStatisticInfo();
            }
        });
        binding.sixMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedLineChartDataPosition = -1;
                dateRange = DateRange.SIX_MONTH;
                updateDateRangeSelection();
                getFundStatisticInfo();
            }
        });
        binding.moreMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDateRange();
            }
        });
    }

    /**
     * Offers four longer ranges, and each item runs the same four steps as the range buttons.
     * Cancelling or tapping outside the dialog leaves the range unchanged.
     */
    private void chooseDateRange() {
        ActionSheetDialog dialog = new ActionSheetDialog(getContext()).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);

        dialog.addSheetItem("近1年", ActionSheetDialog.SheetItemColor.Black, (which) -> {
            selectedLineChartDataPosition = -1;
            dateRange = DateRange.ONE_YEAR;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        dialog.addSheetItem("近3年", ActionSheetDialog.SheetItemColor.Black, (which) -> {
            selectedLineChartDataPosition = -1;
            dateRange = DateRange.THREE_YEAR;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        dialog.addSheetItem("近5年", ActionSheetDialog.SheetItemColor.Black, (which) -> {
            selectedLineChartDataPosition = -1;
            dateRange = DateRange.FIVE_YEAR;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        dialog.addSheetItem("成立来", ActionSheetDialog.SheetItemColor.Black, (which) -> {
            selectedLineChartDataPosition = -1;
            dateRange = DateRange.SINCE_FOUNDATION;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });

        dialog.show();
    }

    /**
     * Shows the header block for chartType and rebuilds the chart data from the series fetched so
     * far. When isHuoBi is false, the fund line comes from feihuobiData. In INCREASE mode with
     * index data and a chosen index, a second line is added. When isHuoBi is true, only huobiData
     * is drawn. Without matching data, an empty LineData is set so the old lines disappear.
     */
    private void updateChart() {
        if (null != chartType) {
            // lineMarkerView must already exist here. setUpLineChart creates it and always runs
            // before the first call.
            lineMarkerView.setChartType(chartType);

            // All five header blocks are hidden first, so exactly one is visible after the switch.
            binding.leijishouyiHeaderLayout.setVisibility(View.GONE);
            binding.danweijingzhiHeaderLayout.setVisibility(View.GONE);
            binding.leijijingzhiHeaderLayout.setVisibility(View.GONE);
            binding.qirinianhuaHeaderLayout.setVisibility(View.GONE);
            binding.wanfenshouyiHeaderLayout.setVisibility(View.GONE);
            switch (chartType) {
                case INCREASE:
                    binding.leijishouyiHeaderLayout.setVisibility(View.VISIBLE);
                    break;
                case UNIT:
                    binding.danweijingzhiHeaderLayout.setVisibility(View.VISIBLE);
                    break;
                case ACCUMULATE:
                    binding.leijijingzhiHeaderLayout.setVisibility(View.VISIBLE);
                    break;
                case HUO_BI_7DAY:
                    binding.qirinianhuaHeaderLayout.setVisibility(View.VISIBLE);
                    break;
                case HUO_BI_WAN_FEN:
                    binding.wanfenshouyiHeaderLayout.setVisibility(View.VISIBLE);
                    break;
            }
            if (null != fundDetail && !fundDetail.isHuoBi() && null != feihuobiData) {
                List<ILineDataSet> dataSets = new ArrayList<>();

                // create a dataset and give it a type
                LineDataSet fundDataSet = new LineDataSet(createEntries(feihuobiData, chartType),"本基金");

                fundDataSet.setDrawVerticalHighlightIndicator(false);
                fundDataSet.setDrawHorizontalHighlightIndicator(false);
                fundDataSet.setDrawHighlightIndicators(false);
                fundDataSet.setDrawIcons(false);
                Context context = getContext();
                if (null != context) {
                    fundDataSet.setColor(ContextCompat.getColor(context, R.color.line_color_5));
                }
                fundDataSet.setLineWidth(2f);
                fundDataSet.setDrawCircles(false);
                fundDataSet.setDrawValues(false);
                fundDataSet.setDrawFilled(false);
                fundDataSet.setLabel("本基金:");
                dataSets.add(fundDataSet);

                // When the index line is added, the fund line is recoloured to line_color_4 and
                // the index line takes line_color_5, so the two lines look different.
                if (chartType == ChartType.INCREASE) {
                    if (null != fundIndexData && fundIndexData.size() > 0 && null != selectedFundIndex) {
                        LineDataSet indexDataSet = new LineDataSet(createFundIndexEntries(fundIndexData), selectedFundIndex.getLabel());

                        indexDataSet.setDrawVerticalHighlightIndicator(false);
                        indexDataSet.setDrawHorizontalHighlightIndicator(false);
                        indexDataSet.setDrawHighlightIndicators(false);
                        indexDataSet.setDrawIcons(false);
                        if (null != context) {
                            fundDataSet.setColor(ContextCompat.getColor(context, R.color.line_color_4));

                            indexDataSet.setColor(ContextCompat.getColor(context, R.color.line_color_5));
                        }
                        indexDataSet.setLineWidth(2f);
                        indexDataSet.setDrawCircles(false);
                        indexDataSet.setDrawValues(false);
                        indexDataSet.setDrawFilled(false);
                        indexDataSet.setLabel(selectedFundIndex.getLabel() + ":");
                        dataSets.add(indexDataSet);
                    }
                }

                // create a data object with the data sets
                LineData lineData = new LineData(dataSets);

                // set data
                binding.lineChart.clear();
                // The chart is cleared first so old data and highlights are gone before the new
                // data set is attached.
                binding.lineChart.setData(lineData);
                // Zooming by the smallest float shrinks the scale to its allowed minimum. This
                // undoes any zoom the user applied to earlier data.
                binding.lineChart.zoom(Float.MIN_VALUE, Float.MIN_VALUE, 0, 0);
            } else if (null != fundDetail && fundDetail.isHuoBi() && null != huobiData) {
                List<ILineDataSet> dataSets = new ArrayList<>();

                // create a dataset and give it a type
                LineDataSet fundDataSet = new LineDataSet(createHuoBiEntries(huobiData, chartType),"本基金");

                fundDataSet.setDrawVerticalHighlightIndicator(false);
                fundDataSet.setDrawHorizontalHighlightIndicator(false);
                fundDataSet.setDrawIcons(false);
                Context context = getContext();
                if (null != context) {
                    fundDataSet.setColor(ContextCompat.getColor(context, R.color.line_color_5));
                }
                fundDataSet.setLineWidth(2f);
                fundDataSet.setDrawCircles(false);
                fundDataSet.setDrawValues(false);
                fundDataSet.setDrawFilled(false);
                fundDataSet.setLabel("本基金:");
                dataSets.add(fundDataSet);

                // create a data object with the data sets
                LineData lineData = new LineData(dataSets);

                // set data
                binding.lineChart.clear();
                binding.lineChart.setData(lineData);
                binding.lineChart.zoom(Float.MIN_VALUE, Float.MIN_VALUE, 0, 0);
            } else {
                // Neither series is ready, or there is no detail yet, so empty data is set and the
                // chart shows its blank no-data text.
                binding.lineChart.clear();

                List<ILineDataSet> dataSets = new ArrayList<>();
                LineData lineData = new LineData(dataSets);

                // set data
                binding.lineChart.setData(lineData);
            }
        }
    }

    /**
     * Fills the header from the selected point of each series that has data. Each block first
     * clamps selectedLineChartDataPosition to its own list: with 22 points and a stored -1 or 30,
     * it becomes 21. The clamped value is written back, so the later blocks and later calls see
     * it.
     */
    private void updateLineChartHeader() {
        if (null != chartType && null != feihuobiData && feihuobiData.size() > 0) {
            if (selectedLineChartDataPosition < 0 || selectedLineChartDataPosition > feihuobiData.size() - 1) {
                selectedLineChartDataPosition = feihuobiData.size() - 1;
            }

            // Only the field that matches chartType is written; in the isHuoBi types this block
            // leaves the header untouched.
            Data data = feihuobiData.get(selectedLineChartDataPosition);
            switch (chartType) {
                case INCREASE:
                    Utils.textWithPercentAndColor(binding.thisFundLeijiRate, data.getCror());
                    break;
                case UNIT:
                    binding.danweijingzhiDate.setText(data.getSimpleDate());
                    Utils.textWith4DecimalAndColor(binding.currentDanweijingzhi, data.getUnitNv());
                    Utils.textWithFormatAndColor(binding.currentRizhangfu, data.getRise());
                    break;
                case ACCUMULATE:
                    binding.leijijingzhiDate.setText(data.getSimpleDate());
                    Utils.textWith4DecimalAndColor(binding.currentLeijijingzhi, data.getAccumNv());
                    break;
            }
        }

        if (null != chartType && null != huobiData && huobiData.size() > 0) {
            if (selectedLineChartDataPosition < 0 || selectedLineChartDataPosition > huobiData.size() - 1) {
                selectedLineChartDataPosition = huobiData.size() - 1;
            }

            CurrencyData data = huobiData.get(selectedLineChartDataPosition);
            switch (chartType) {
                case HUO_BI_7DAY:
                    binding.currentQirinianhuaDate.setText(data.getSimpleDate());
                    Utils.textWithPercentAndColor(binding.currentQirinianhua, data.getLast7DaysYield());
                    break;
                case HUO_BI_WAN_FEN:
                    binding.currentWanfenshouyiDate.setText(data.getSimpleDate());
                    Utils.textWith4DecimalAndColor(binding.currentWanfenshouyi, data.getFundUnitIncomePer10kshares());
                    break;
            }
        }

        // The index figure is read at the same position as the fund figure. matchDataToTarget
        // gives the index list the fund list's length, so both refer to the same date.
        if (null != chartType && chartType == ChartType.INCREASE && null != fundIndexData && fundIndexData.size() > 0) {
            if (selectedLineChartDataPosition < 0 || selectedLineChartDataPosition > fundIndexData.size() - 1) {
                selectedLineChartDataPosition = fundIndexData.size() - 1;
            }

            FundIndexData data = fundIndexData.get(selectedLineChartDataPosition);
            Utils.textWithPercentAndColor(binding.otherLeijiRate, data.getCror());
        }
    }

    /**
     * Builds one entry per point, with the list index as x and the field for chartType as y. The
     * source object is attached as entry data. A null list, a null type, or an isHuoBi type gives
     * an empty list.
     */
    private List<Entry> createEntries(List<Data> feihuobiData, ChartType chartType) {
        List<Entry> entries = new ArrayList<>();

        if (null == feihuobiData || null == chartType) {
            return entries;
        }

        if (chartType == ChartType.INCREASE) {
            for (int i = 0; i < feihuobiData.size(); i++) {
                entries.add(new Entry(i, (float) feihuobiData.get(i).getCror(), feihuobiData.get(i)));
            }
        } else if (chartType == ChartType.UNIT) {
            for (int i = 0; i < feihuobiData.size(); i++) {
                entries.add(new Entry(i, (float) feihuobiData.get(i).getUnitNv(), feihuobiData.get(i)));
            }
        } else if (chartType == ChartType.ACCUMULATE) {
            for (int i = 0; i < feihuobiData.size(); i++) {
                entries.add(new Entry(i, (float) feihuobiData.get(i).getAccumNv(), feihuobiData.get(i)));
            }
        }

        return entries;
    }

    /**
     * Same scheme for the isHuoBi series. The y value is the 7-day yield or the per-10k income,
     * depending on the type; any other type gives an empty list.
     */
    private List<Entry> createHuoBiEntries(List<CurrencyData> huobiData, ChartType chartType) {
        List<Entry> entries = new ArrayList<>();

        if (null == huobiData || null == chartType) {
            return entries;
        }

        if (chartType == ChartType.HUO_BI_7DAY) {
            for (int i = 0; i < huobiData.size(); i++) {
                entries.add(new Entry(i, (float) huobiData.get(i).getLast7DaysYield(), huobiData.get(i)));
            }
        } else if (chartType == ChartType.HUO_BI_WAN_FEN) {
            for (int i = 0; i < huobiData.size(); i++) {
                entries.add(new Entry(i, (float) huobiData.get(i).getFundUnitIncomePer10kshares(), huobiData.get(i)));
            }
        }

        return entries;
    }

    /**
     * Index points always use cror. The chartType check only stops building while no type has been
     * chosen.
     */
    private List<Entry> createFundIndexEntries(List<FundIndexData> data) {
        List<Entry> entries = new ArrayList<>();

        if (null == data || null == chartType) {
            return entries;
        }

        for (int i = 0; i < data.size(); i++) {
            entries.add(new Entry(i, (float) data.get(i).getCror(), data.get(i)));
        }

        return entries;
    }

    /**
     * Clears all five selected states and then marks one. The four short ranges have their own
     * buttons and reset the "more" button's text. The longer ranges highlight the "more" button
     * and show the chosen range as its text.
     */
    private void updateDateRangeSelection() {
        binding.thisYear.setSelected(false);
        binding.oneMonth.setSelected(false);
        binding.threeMonth.setSelected(false);
        binding.sixMonth.setSelected(false);
        binding.moreMonth.setSelected(false);
        switch (dateRange) {
            case THIS_YEAR:
                binding.thisYear.setSelected(true);
                binding.moreMonthText.setText("更多");
                break;
            case ONE_MONTH:
                binding.oneMonth.setSelected(true);
                binding.moreMonthText.setText("更多");
                break;
            case THREE_MONTH:
                binding.threeMonth.setSelected(true);
                binding.moreMonthText.setText("更多");
                break;
            case SIX_MONTH:
                binding.sixMonth.setSelected(true);
                binding.moreMonthText.setText("更多");
                break;
            case ONE_YEAR:
                binding.moreMonth.setSelected(true);
                binding.moreMonthText.setText("近1年");
                break;
            case THREE_YEAR:
                binding.moreMonth.setSelected(true);
                binding.moreMonthText.setText("近3年");
                break;
            case FIVE_YEAR:
                binding.moreMonth.setSelected(true);
                binding.moreMonthText.setText("近5年");
                break;
            case SINCE_FOUNDATION:
                binding.moreMonth.setSelected(true);
                binding.moreMonthText.setText("成立来");
                break;
        }
    }

    /**
     * Dictionary item used as the comparison index. It stays null until the user picks one or
     * getFundIndexStatistics chooses a default.
     */
    private DictItem selectedFundIndex;
    /**
     * An empty label is shown when no index is chosen.
     */
    private void updateFundIndex() {
        if (null != selectedFundIndex) {
            binding.otherLeijiName.setText(selectedFundIndex.getDictLabel());
        } else {
            binding.otherLeijiName.setText("");
        }
    }

    /**
     * Opens a dictionary chooser for FundIndexType. Picking an item stores it, updates the name
     * label and fetches that index's series. A failure leaves everything as it was.
     */
    private void showCompareOptions() {
        DictionaryUtil.getInstance().choose(getContext(), DictType.FundIndexType, new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem dict) {
                selectedFundIndex = dict;
                updateFundIndex();
                getFundIndexStatistics();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Comparison index series, aligned to feihuobiData. It is set to null whenever new fund data
     * arrives, so an old index line is never drawn against new dates.
     */
    private List<FundIndexData> fundIndexData;
    /**
     * Runs only with non-empty fund data in INCREASE mode, since the alignment needs the fund's
     * dates. On the background thread, if no index is chosen yet, the first item of the
     * FundIndexType dictionary becomes the default. The series for that index and dateRange is
     * then fetched and aligned, and the chart and header are redrawn on the UI thread.
     */
    private void getFundIndexStatistics() {
        if (null == feihuobiData || feihuobiData.size() == 0 || chartType != ChartType.INCREASE) {
            return;
        }
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                if (null == selectedFundIndex) {
                    Response<List<DictItem>> response = DictionaryUtil.getInstance().getDict(DictType.FundIndexType);
                    if (null != response && null != response.getData() && response.getData().size() > 0) {
                        selectedFundIndex = response.getData().get(0);
                        // The default is picked off the UI thread, so the label update is posted
                        // back to it.
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                updateFundIndex();
                            }
                        });
                    }
                }
                if (null != selectedFundIndex) {
                    HttpRequest req = HttpRequest.create()
                            .url("/gm/homeapiFundDetail/getFundIndex/" + selectedFundIndex.getValue() + "/" + dateRange.getDays())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build();
                    Response<List<FundIndexData>> resp = HttpUtil.postList(req, FundIndexData.class);
                    if (resp.getCode() == 200) {
                        System.out.println("折线图:其他基金" + resp.getData().size());
                        List<FundIndexData> aligned = resp.getData();
                        // The fetched list is aligned in place before it is published, so the UI
                        // only ever sees the aligned version.
                        matchDataToTarget(aligned, feihuobiData);
                        Executors.getInstance().ui(() -> {
                            fundIndexData = aligned;
                            updateChart();
                            updateLineChartHeader();
                        });
                    } else {
                        Executors.getInstance().ui(() -> {
                            Toast.getInstance().show("获取数据失败:" + resp.getMsg());
                        });
                    }
                }

            }
        });
    }

    /**
     * Rewrites fundIndexData in place so that it holds one element per feihuobiData element, in
     * the same order, matched by simple date. A date missing from the index gets a placeholder
     * with cror 0, an empty latest index and the fund point's ed as ctime. Example: fund dates A,
     * B, C and index dates A, C give index A, placeholder B, index C. When two index points share
     * a date, the later one wins.
     */
    private void matchDataToTarget(List<FundIndexData> fundIndexData, List<Data> feihuobiData) {
        List<FundIndexData> newList = new ArrayList<>();
        Map<String, FundIndexData> indexMap = new HashMap<>();
        for (FundIndexData data : fundIndexData) {
            indexMap.put(data.getSimpleDate(), data);
        }
        for (int i = 0; i < feihuobiData.size(); i++) {
            if (indexMap.containsKey(feihuobiData.get(i).getSimpleDate())) {
                newList.add(indexMap.get(feihuobiData.get(i).getSimpleDate()));
            } else {
                FundIndexData data = new FundIndexData();
                data.setLatestIndex("");
                data.setCror(0.0);
                data.setCtime(feihuobiData.get(i).getEd());
                newList.add(data);
            }
        }
        fundIndexData.clear();
        fundIndexData.addAll(newList);
    }

    /**
     * Skipped while isRengou is true, because that layout hides the chart. Otherwise it routes to
     * the request that matches isHuoBi.
     */
    private void getFundStatisticInfo() {
        if (null != fundDetail && !fundDetail.isRengou()) {
            if (fundDetail.isHuoBi()) {
                getHuoBiFundStatisticInfo();
            } else {
                getFeiHuoBiFundStatisticInfo();
            }
        }
    }

    /**
     * Latest series for the two chart families. They are written from background threads and read
     * by updateChart, the header and the axis formatter.
     */
    private List<Data> feihuobiData;
    private List<CurrencyData> huobiData;
    /**
     * Requests the series for fundCode over dateRange days and stores it before posting a redraw.
     * Both outcomes dismiss the loading dialog. On failure a toast is shown and the previous
     * series is kept.
     */
    private void getHuoBiFundStatisticInfo() {
        Executors.getInstance().background(() -> {
            HttpRequest req = HttpRequest.create()
                    .url("/gm/homeapiFundDetail/getCFundzzZ/" + fundCode + "/" + dateRange.getDays())
                    .excludeHeader("Authorization")
                    .excludeHeader("Content-Type")
                    .build();
            Response<List<CurrencyData>> resp = HttpUtil.postList(req, CurrencyData.class);
            if (resp.getCode() == 200) {
                huobiData = resp.getData();
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> {
                    updateChart();
                    updateLineChartHeader();
                });
            } else {
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取数据失败:" + resp.getMsg());
                });
            }
        });
    }

    /**
     * Same flow for the other chart family. On success the index series is dropped and, in
     * INCREASE mode, requested again for the new dates. That request runs as its own background
     * task and redraws when it completes, so the first redraw shows the fund line alone.
     */
    private void getFeiHuoBiFundStatisticInfo() {
        Executors.getInstance().background(() -> {
            HttpRequest req = HttpRequest.create()
                    .url("/gm/homeapiFundDetail/getNFundzzZ/" + fundCode + "/" + dateRange.getDays())
                    .excludeHeader("Authorization")
                    .excludeHeader("Content-Type")
                    .build();
            Response<List<Data>> resp = HttpUtil.postList(req, Data.class);
            if (resp.getCode() == 200) {
                System.out.println("折线图:本基金" + resp.getData().size());
                feihuobiData = resp.getData();
                fundIndexData = null;
                if (null != chartType && chartType == ChartType.INCREASE) {
                    getFundIndexStatistics();
                }
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> {
                    updateChart();
                    updateLineChartHeader();
                });
            } else {
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取数据失败:" + resp.getMsg());
                });
            }
        });
    }

    /**
     * Which list the gain section shows; always one of the three TYPE_ZHANGFU constants.
     */
    private int typeZhangfu = TYPE_ZHANGFU_JIEDUANZHANGFU;
    private static final int TYPE_ZHANGFU_JIEDUANZHANGFU = 1;
    private static final int TYPE_ZHANGFU_LISHIJINGZHI = 2;
    private static final int TYPE_ZHANGFU_QIRI = 3;
    /**
     * Row limit for the collapsed stage list. The two history lists are also cut to this length
     * when they are fetched.
     */
    private static final int MAX_ZHANG_FU = 5;
    private GainAdapter gainAdapter;
    private List<IncreaseResponseItemDto> zhangfu = new ArrayList<>();
    private List<Data> lishijingzhi = new ArrayList<>();
    private LishijingzhiAdapter lishijingzhiAdapter;
    private List<QirinianhuaItemDto> qirinianhua = new ArrayList<>();
    private QirinianhuaAdapter qirinianhuaAdapter;
    /**
     * True while the stage list is expanded. Every tab change and the collapse button reset it to
     * false.
     */
    private boolean showAllZhangFu;

    /**
     * Creates the three adapters, the tab listener and the expand and collapse buttons, then adds
     * two tabs; the second tab depends on isHuoBi. The listener is set before the tabs are added.
     * Adding the first tab to the empty layout selects it and runs the listener, which resets the
     * section to the first type, collapsed.
     */
    private void setUpZhangFu() {
        gainAdapter = new GainAdapter();
        lishijingzhiAdapter = new LishijingzhiAdapter();
        qirinianhuaAdapter = new QirinianhuaAdapter();

        binding.zhangfuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.zhangfuTitle.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by their text. Each choice collapses the list before
                // switching the type.
                if (tab.getText().toString().contentEquals("阶段涨幅")) {
                    typeZhangfu = TYPE_ZHANGFU_JIEDUANZHANGFU;
                    showAllZhangFu = false;
                    updateZhangFuZhanKai();
                    updateZhangFu();
                } else if (tab.getText().toString().contentEquals("历史七日年化")) {
                    typeZhangfu = TYPE_ZHANGFU_QIRI;
                    showAllZhangFu = false;
                    updateZhangFuZhanKai();
                    updateZhangFu();
                } else if (tab.getText().toString().contentEquals("历史净值")) {
                    typeZhangfu = TYPE_ZHANGFU_LISHIJINGZHI;
                    showAllZhangFu = false;
                    updateZhangFuZhanKai();
                    updateZhangFu();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.zhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the stage list expands in place. For the two history types, this button
                // opens a separate page for the fund instead.
                if (typeZhangfu == TYPE_ZHANGFU_JIEDUANZHANGFU) {
                    showAllZhangFu = true;
                    updateZhangFuZhanKai();
                    updateZhangFu();
                } else if (typeZhangfu == TYPE_ZHANGFU_LISHIJINGZHI) {
                    Boxes.getInstance().getBox().add(new LishijingzhiPiece(fundCode));
                } else if (typeZhangfu == TYPE_ZHANGFU_QIRI) {
                    Boxes.getInstance().getBox().add(new QirinianhuaPiece(fundCode));
                }
            }
        });
        binding.shouhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAllZhangFu = false;
                updateZhangFuZhanKai();
                updateZhangFu();
            }
        });

        binding.zhangfuTitle.removeAllTabs();
        if (null != fundDetail && fundDetail.isHuoBi()) {
            TabLayout.Tab j = binding.zhangfuTitle.newTab();
            j.setText("阶段涨幅");
            TabLayout.Tab q = binding.zhangfuTitle.newTab();
            q.setText("历史七日年化");
            binding.zhangfuTitle.addTab(j);
            binding.zhangfuTitle.addTab(q);
        } else {
            TabLayout.Tab j = binding.zhangfuTitle.newTab();
            j.setText("阶段涨幅");
            TabLayout.Tab l = binding.zhangfuTitle.newTab();
            l.setText("历史净值");
            binding.zhangfuTitle.addTab(j);
            binding.zhangfuTitle.addTab(l);
        }
    }

    /**
     * Shows the header and adapter for typeZhangfu. The founding-date row is visible only for the
     * expanded stage list. The stage adapter's items are refreshed on every call and limited to
     * five unless expanded; with 8 rows, rows 0 to 4 show collapsed and all 8 show expanded. The
     * two history adapters are filled when their data arrives.
     */
    private void updateZhangFu() {
        binding.zhangfuChengliri.setText("成立日" + (null != fundDetail ? fundDetail.getFundSetupDate() : ""));

        if (typeZhangfu == TYPE_ZHANGFU_JIEDUANZHANGFU) {
            binding.zhangfuChengliri.setVisibility(showAllZhangFu ? View.VISIBLE : View.GONE);

            binding.jieduanzhangfuHeader.setVisibility(View.VISIBLE);
            binding.lishijingzhiHeader.setVisibility(View.GONE);
            binding.qirinianhuaHeader.setVisibility(View.GONE);

            binding.zhangfuRecyclerView.setAdapter(gainAdapter);
        } else if (typeZhangfu == TYPE_ZHANGFU_LISHIJINGZHI) {
            binding.zhangfuChengliri.setVisibility(View.GONE);

            binding.lishijingzhiHeader.setVisibility(View.VISIBLE);
            binding.jieduanzhangfuHeader.setVisibility(View.GONE);
            binding.qirinianhuaHeader.setVisibility(View.GONE);

            binding.zhangfuRecyclerView.setAdapter(lishijingzhiAdapter);
        } else if (typeZhangfu == TYPE_ZHANGFU_QIRI) {
            binding.zhangfuChengliri.setVisibility(View.GONE);

            binding.qirinianhuaHeader.setVisibility(View.VISIBLE);
            binding.jieduanzhangfuHeader.setVisibility(View.GONE);
            binding.lishijingzhiHeader.setVisibility(View.GONE);

            binding.zhangfuRecyclerView.setAdapter(qirinianhuaAdapter);
        }

        if (showAllZhangFu) {
            gainAdapter.setItems(zhangfu);
        } else {
            if (zhangfu.size() > MAX_ZHANG_FU) {
                gainAdapter.setItems(zhangfu.subList(0, MAX_ZHANG_FU));
            } else {
                gainAdapter.setItems(zhangfu);
            }
        }
    }

    /**
     * Exactly one of the expand and collapse buttons is visible at a time.
     */
    private void updateZhangFuZhanKai() {
        if (showAllZhangFu) {
            binding.zhankai.setVisibility(View.GONE);
            binding.shouhui.setVisibility(View.VISIBLE);
        } else {
            binding.zhankai.setVisibility(View.VISIBLE);
            binding.shouhui.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped while isRengou is true. The shared list is refilled in place on the UI thread; null
     * data leaves it empty. A non-200 response changes nothing.
     */
    private void getZhangfu() {
        if (null != fundDetail && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                HttpRequest req = HttpRequest.create()
                        .url("/gm/homeapiFundDetail/fundPerformanceList/" + fundCode)
                        .excludeHeader("Authorization")
                        .excludeHeader("Content-Type")
                        .build();
                Response<List<IncreaseResponseItemDto>> response = HttpUtil.getList(req, IncreaseResponseItemDto.class);

                Executors.getInstance().ui(() -> {
                    if (response.getCode() == 200) {
                        zhangfu.clear();
                        if (null != response.getData()) {
                            zhangfu.addAll(response.getData());
                        }
                        updateZhangFu();
                        updateZhangFuZhanKai();
                    }
                });
            });
        }
    }

    /**
     * Requests page 0 with 10 rows and keeps at most five. For example, 10 returned rows become
     * rows 0 to 4, which are handed to the history adapter.
     */
    private void getLishijingzhi() {
        if (null != fundDetail && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                HttpRequest req = HttpRequest.create()
                        .url("/gm/homeapiFundDetail/getCommonlyHistoricalNetValue")
                        .param("fundCode", fundCode)
                        .param("current", 0)
                        .param("size", 10)
                        .excludeHeader("Authorization")
                        .excludeHeader("Content-Type")
                        .build();
                Response<LishijingzhiListDto> response = HttpUtil.post(req, LishijingzhiListDto.class);

                Executors.getInstance().ui(() -> {
                    if (response.getCode() == 200) {
                        if (response.getData().getList().size() > MAX_ZHANG_FU) {
                            lishijingzhi = response.getData().getList().subList(0, MAX_ZHANG_FU);
                        } else {
                            lishijingzhi = response.getData().getList();
                        }
                        lishijingzhiAdapter.setItems(lishijingzhi);
                        updateZhangFu();
                        updateZhangFuZhanKai();
                    }
                });
            });
        }
    }

    /**
     * Same paging and five-row cut as the net value history, filling the 7-day yield adapter
     * instead.
     */
    private void getQirinianhua() {
        if (null != fundDetail && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                HttpRequest req = HttpRequest.create()
                        .url("/gm/homeapiFundDetail/getCurrencyHistoricalNetValue")
                        .param("fundCode", fundCode)
                        .param("current", 0)
                        .param("size", 10)
                        .excludeHeader("Authorization")
                        .excludeHeader("Content-Type")
                        .build();
                Response<QirinianhuaListDto> response = HttpUtil.post(req, QirinianhuaListDto.class);

                Executors.getInstance().ui(() -> {
                    if (response.getCode() == 200) {
                        if (response.getData().getList().size() > MAX_ZHANG_FU) {
                            qirinianhua = response.getData().getList().subList(0, MAX_ZHANG_FU);
                        } else {
                            qirinianhua = response.getData().getList();
                        }
                        qirinianhuaAdapter.setItems(qirinianhua);
                        updateZhangFu();
                        updateZhangFuZhanKai();
                    }
                });
            });
        }
    }

    private static final int TYPE_MAIRU = 1;
    private static final int TYPE_MAICHU = 2;
    /**
     * Number of bars the asset chart shows at once, and the minimum bar count after padding. It is
     * a float, so the zoom ratio divides without integer truncation.
     */
    private static final float BAR_COUNT = 6;
    /**
     * Rule list currently shown; the buy list is shown first.
     */
    private int ruleType = TYPE_MAIRU;
    private TradeRuleAdapter ruleAdapter;
    private List<TradeRuleItemResponseDto> mairuRules;
    private List<TradeRuleItemResponseDto> maichuRules;

    /**
     * Tab position 0 selects TYPE_MAIRU and any other position TYPE_MAICHU. The list and headers
     * are then refreshed.
     */
    private void setUpRulesLayout() {
        ruleAdapter = new TradeRuleAdapter();

        binding.mairuRulesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.mairuRulesRecyclerView.setAdapter(ruleAdapter);

        binding.mairuGuizeTypeLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    ruleType = TYPE_MAIRU;
                } else {
                    ruleType = TYPE_MAICHU;
                }
                updateRulesLayout();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Swaps the rule list, header and title for ruleType. The date fields come from fundDetail and
     * keep their old text while it is null.
     */
    private void updateRulesLayout() {
        if (ruleType == TYPE_MAIRU) {
            ruleAdapter.setItems(mairuRules);

            binding.mairuHeader.setVisibility(View.VISIBLE);
            binding.maichuHeader.setVisibility(View.GONE);
            binding.mairuMaichuTitle.setText("买入金额");

            if (null != fundDetail) {
                binding.mairuConfirmDate.setText(fundDetail.getConfirmDay());
                binding.mairuIncomeDate.setText(fundDetail.getIncomeDay());
            }
        } else {
            ruleAdapter.setItems(maichuRules);

            binding.mairuHeader.setVisibility(View.GONE);
            binding.maichuHeader.setVisibility(View.VISIBLE);
            binding.mairuMaichuTitle.setText("持有期限");

            if (null != fundDetail) {
                binding.maichuConfirmDate.setText(fundDetail.getConfirmDay());
                binding.maichuPaymentDate.setText(fundDetail.getPaymentDay());
            }
        }
    }

    /**
     * Fetches both rule lists one after the other on a single background task, with type 1 and
     * type 2 in the URL. Each response's data is stored as it is, then the current type is redrawn
     * on the UI thread.
     */
    private void getRules() {
        Executors.getInstance().background(() -> {
            Response<List<TradeRuleItemResponseDto>> mairuResponse = HttpUtil.postList(HttpRequest
                    .create()
                    .url("/gm/homeapiFundDetail/getFundFeeRate/" + fundCode + "/" + "1")
                    .build(), TradeRuleItemResponseDto.class
            );

            Response<List<TradeRuleItemResponseDto>> maichuResponse = HttpUtil.postList(HttpRequest
                    .create()
                    .url("/gm/homeapiFundDetail/getFundFeeRate/" + fundCode + "/" + "2")
                    .excludeHeader("Authorization")
                    .excludeHeader("Content-Type")
                    .build(), TradeRuleItemResponseDto.class
            );
            mairuRules = mairuResponse.getData();
            maichuRules = maichuResponse.getData();

            Executors.getInstance().ui(() -> {
                updateRulesLayout();
            });
        });
    }

    /**
     * Both the list link and any row open the manager page for this fund. The page receives only
     * fundCode, not the clicked manager.
     */
    private void setUpManager() {
        binding.viewManagerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new ManagerPiece(fundCode));
            }
        });

        managerAdapter = new ManagerAdapter();
        managerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ManagerResponseItemDto>() {
            @Override
            public void onClickItem(int index, ManagerResponseItemDto managerResponseItemDto) {
                Boxes.getInstance().add(new ManagerPiece(fundCode));
            }
        });
        binding.managerRecyclerView.setAdapter(managerAdapter);
        binding.managerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Shows the loading dialog while fetching. Only managers whose serviceStatus is "1" are kept.
     * An empty or missing list leaves the adapter's previous items in place.
     */
    private void getManager() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<ManagerResponseItemDto>> response = HttpUtil.postList(HttpRequest.create()
                        .url("/gm/homeapiFundDetail/getManagerList/" + fundCode)
                        .excludeHeader("Authorization")
                        .build(), ManagerResponseItemDto.class);
                DialogUtil.hide(getContext());

                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        if (null != response.getData() && response.getData().size() > 0) {
                            List<ManagerResponseItemDto> list = new ArrayList<>();
                            for (ManagerResponseItemDto managerResponseItemDto : response.getData()) {
                                //只保留服务状态为"1"的经理
                                if (managerResponseItemDto.getServiceStatus().contentEquals("1")) {
                                    list.add(managerResponseItemDto);
                                }
                            }
                            managerAdapter.setItems(list);
                        }
                    }
                });
            }
        });
    }

    /**
     * The archive link opens the archive page for this fund. The indicator opens an alert dialog
     * whose confirm button opens the archive page with a second argument of 1; the other button
     * only closes the dialog.
     */
    private void setUpOverview() {
        binding.viewDanganGonggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().getBox().add(new DanganPiece(fundCode));
            }
        });
        binding.fenhongIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomAlertDialog dialog = new CustomAlertDialog();
                dialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
                    @Override
                    public void onNoClick() {

                    }
                });
                dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        Boxes.getInstance().getBox().add(new DanganPiece(fundCode, 1));
                    }
                });
                dialog.setShowTitle(true);
                dialog.setTitleStr("分红提醒");
                dialog.setMessageStr("基金分红是将收益的一部分以现金或者份额的形式发放给投资者，因此在基金除息日后会导致基金净值下降。如需了解分红详细金额及日期，请在基金详情或公告中查看。");
                dialog.setYesStr("查看公告");
                dialog.setNoStr("关闭");
                dialog.show();
            }
        });
    }

    /**
     * On success with data, fills in the company name and the established date, reformatted from
     * its timestamp pattern to yyyy-MM-dd. On failure an empty task is posted, so nothing visible
     * changes.
     */
    private void getOverview() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<OverviewResponseNewDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/gm/homeapiFundDetail/getOverView/" + fundCode)
                        .excludeHeader("Authorization")
                        .build(), OverviewResponseNewDto.class);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (null != response.getData()) {
                                binding.managerCompany.setText(response.getData().getFundSuperviserName());
                                binding.foundationDate2.setText(DateFormatUtils.transFormat(response.getData().getEstablishedDate(), "yyyy-MM-dd HH:mm:sss", "yyyy-MM-dd"));
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });
    }

    private final CompositionChartHelper compositionChartHelper;
    /**
     * Configures the pie chart as a ring: a 70 percent hole, no transparent circle, no slice
     * labels, values as percentages, and a vertical legend on the right. The marker comes from
     * compositionChartHelper and is bound to this chart so it can place itself.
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

        binding.pieChart.setHoleRadius(70f);
        binding.pieChart.setTransparentCircleRadius(0f);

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

        MarkerView markerView = compositionChartHelper.getMarkerView(getContext());
        markerView.setChartView(binding.pieChart);
        binding.pieChart.setMarker(markerView);

        Legend l = binding.pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(0);
        l.setYEntrySpace(11);
        l.setYOffset(-40);
        l.setXOffset(0);
        l.setTextSize(14);
        l.setFormToTextSpace(10);
        l.setTextColor(Color.parseColor("#828282"));
    }

    /**
     * Latest holdings response; null until getChiCang succeeds.
     */
    private HoldingResponseDto chiCang;

    /**
     * Feeds the latest holdings into the helper and draws its entries. Four colours are given, and
     * the charting library repeats them in order when there are more slices. The total asset, or
     * 0.0 with no data, is passed to the chart. Highlights are cleared so no marker stays on a
     * slice that no longer exists.
     */
    private void updateChiCangChart() {
        compositionChartHelper.updateData(chiCang);
        PieDataSet dataSet = new PieDataSet(compositionChartHelper.getEntries(), null);
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(10f);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#F53F3F"));
        colors.add(Color.parseColor("#FF9200"));
        colors.add(Color.parseColor("#F4C800"));
        colors.add(Color.parseColor("#5AC8FA"));
        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);

        binding.pieChart.setTotalAmount(null != chiCang ? chiCang.getTotalAsset() : 0.0);
        binding.pieChart.setData(pieData);
        binding.pieChart.highlightValues(null);
        binding.pieChart.invalidate();
    }

    /**
     * Skipped while isRengou is true. On 200 the holdings are stored and redrawn on the UI thread;
     * otherwise a toast shows the server message.
     */
    private void getChiCang() {
        if (null != fundDetail && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                HttpRequest req = HttpRequest.create()
                        .url("/gm/homeapiFundDetail/getFundAsset/" + fundCode)
                        .excludeHeader("Authorization")
                        .excludeHeader("Content-Type")
                        .build();
                Response<HoldingResponseDto> response = HttpUtil.post(req, HoldingResponseDto.class);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(() -> {
                        chiCang = response.getData();
                        updateChiCangChart();
                    });
                } else {
                    Executors.getInstance().ui(() -> {
                        Toast.getInstance().show("获取数据失败:" + response.getMsg());
                    });
                }
            });
        }
    }

    private StockAdapter stockAdapter;

    private void setUpZhongCang() {
        stockAdapter = new StockAdapter();

        binding.stockRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.stockRecyclerView.setAdapter(stockAdapter);
    }

    /**
     * Turns each stock row into a StockDto with its short name, the ratio times 10, and the ratio
     * as a two-decimal percent string; 8.5 gives 85.0 and "8.50%". Locale.CHINA fixes the decimal
     * point. Null data gives an empty adapter. Skipped while isRengou is true.
     */
    private void getZhongCang() {
        if (null != fundDetail && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                HttpRequest req = HttpRequest.create()
                        .url("/gm/homeapiFundDetail/getTop10GP/" + fundCode)
                        .excludeHeader("Authorization")
                        .excludeHeader("Content-Type")
                        .build();
                Response<List<StockResponseItemDto>> response = HttpUtil.postList(req, StockResponseItemDto.class);

                if (response.getCode() == 200) {
                    List<StockDto> list = new ArrayList<>();
                    if (null != response.getData()) {
                        for (StockResponseItemDto dto : response.getData()) {
                            float r = (float)dto.getToFundNv();
                            StockDto stockDto = new StockDto(dto.getSecShortName(), r * 10, String.format(Locale.CHINA, "%.2f%%", r));
                            list.add(stockDto);
                        }
                    }

                    Executors.getInstance().ui(() -> {
                        stockAdapter.setItems(list);
                    });
                } else {
                    Executors.getInstance().ui(() -> {
                        Toast.getInstance().show("获取数据失败:" + response.getMsg());
                    });
                }
            });
        }
    }

    private final AssetChartHelper assetChartHelper;
    /**
     * Configures the bar chart for horizontal scrolling only: vertical scale locked at 1,
     * double-tap zoom off, y axis from 0 with 15 percent headroom and five labels, and two forced
     * x labels. The axis labels and the marker come from assetChartHelper, so they follow whatever
     * data it was last given.
     */
    private void setUpAssetChart() {
        binding.barChart.setNoDataText("");
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawValueAboveBar(false);
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setDrawGridBackground(false);
        binding.barChart.setExtraTopOffset(0);
        binding.barChart.setExtraBottomOffset(0);
        binding.barChart.setDrawMarkers(true);
        binding.barChart.setHighlightFullBarEnabled(true);

        binding.barChart.setDoubleTapToZoomEnabled(false);

        binding.barChart.setTouchEnabled(true);
        binding.barChart.setPinchZoom(true);
        binding.barChart.setDragEnabled(true);
        binding.barChart.setScaleEnabled(true);
        binding.barChart.setExtraOffsets(0, 0, 0, 0);
        binding.barChart.getViewPortHandler().setMaximumScaleY(1);
        binding.barChart.getViewPortHandler().setMinimumScaleY(1);
        binding.barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(2, true);
        xAxis.setValueFormatter(assetChartHelper.getXAxisFormatter());
        xAxis.setTextColor(Color.parseColor("#828282"));
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(assetChartHelper.getYAxisFormatter());
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f); // the axis starts at 0
        leftAxis.setTextColor(Color.parseColor("#828282"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(12);
        leftAxis.setGridColor(Color.parseColor("#E0E0E0"));

        binding.barChart.getAxisRight().setEnabled(false);

        binding.barChart.getLegend().setEnabled(false);

        MarkerView markerView = assetChartHelper.getMarkerView(getContext());
        markerView.setChartView(binding.barChart);
        binding.barChart.setMarker(markerView);
        // This later call is the one that takes effect, so values are drawn above the bars.
        binding.barChart.setDrawValueAboveBar(true);
    }

    /**
     * Draws the helper's entries as gradient bars 0.45 wide. Values have two decimals and the 亿
     * suffix, so 12.3456 shows as 12.35亿. The highlight alpha is 0, so a tapped bar is not tinted,
     * and the marker alone shows the selection.
     */
    private void updateAssetChart() {
        BarDataSet dataSet = new BarDataSet(assetChartHelper.getEntries(), null);
        dataSet.setDrawIcons(false);
        dataSet.setHighLightAlpha(0);
        dataSet.setDrawValues(true);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                return String.format("%.2f亿", v);
            }
        });

        dataSet.setValueTextColor(0x99171A1D);
        dataSet.setColor(Color.parseColor("#C30001"));
        dataSet.setGradientColor(Color.parseColor("#B3C30001"), Color.parseColor("#C30001"));

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setDrawValues(false);
        data.setBarWidth(0.45f);

        data.setDrawValues(true);
        data.setValueTextColor(0x99171A1D);

        // BAR_COUNT is a float, so 8 bars give 8 / 6 ≈ 1.33 rather than the integer 1.
        float scaleX = dataSet.getValues().size() / BAR_COUNT;
        binding.barChart.setData(data);
        binding.barChart.invalidate();

        // Zooms horizontally by that ratio around the right edge, so about six bars fill the width
        // and the rightmost bars stay in view; with 12 bars, scaleX is 2 and the last six show.
        binding.barChart.zoom(scaleX, 1f, binding.barChart.getWidth(), binding.barChart.getHeight() / 2.0f);
    }

    /**
     * Pads lists shorter than six with zero-value, empty-label items, so the bars keep the same
     * width; 4 rows gain 2 blanks. Longer lists pass as they are and become scrollable through the
     * zoom in updateAssetChart. The helper is updated on the background thread, and the chart is
     * redrawn on the UI thread. Skipped while isRengou is true.
     */
    private void getAssets() {
        if (null != fundDetail && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                HttpRequest req = HttpRequest.create()
                        .url("/gm/homeapiFundDetail/getFundRpTrancheChgList/" + fundCode)
                        .excludeHeader("Authorization")
                        .excludeHeader("Content-Type")
                        .build();
                Response<List<AssetItemResponseDto>> response = HttpUtil.postList(req, AssetItemResponseDto.class);

                if (response.getCode() == 200) {
                    List<AssetItemResponseDto> data = response.getData() != null ? response.getData() : new ArrayList<>();
                    if (data.size() < BAR_COUNT) {
                        List<AssetItemResponseDto> list = new ArrayList<>(data);
                        for (int i = 0; i < BAR_COUNT - data.size(); i ++) {
                            list.add(new AssetItemResponseDto(0.0, ""));
                        }
                        assetChartHelper.updateData(list);
                    } else {
                        assetChartHelper.updateData(data);
                    }

                    Executors.getInstance().ui(() -> {
                        updateAssetChart();
                    });
                } else {
                    Executors.getInstance().ui(() -> {
                        Toast.getInstance().show("获取数据失败:" + response.getMsg());
                    });
                }
            });
        }
    }

    private void setUpCommonQuestion() {
        binding.viewCommonQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new CommonQuestionPiece());
            }
        });
    }

    /**
     * The page button and the toolbar share button both open the same share flow.
     */
    private void setUpFenxiang() {
        binding.fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialog();
            }
        });

        binding.activityCommonToolbar.topShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomDialog();
            }
        });
    }

    /**
     * Captures the page as one image and hands it to the share dialog. If no bitmap is produced,
     * it returns without sharing.
     */
    private void showBottomDialog() {
        Bitmap bitmap = generateBitmap();
        if (null == bitmap) {
            return;
        }
        ShareDialog.newInstance(getContext(), false).share(ShareDialog.ShareItem.builder().bitmap(bitmap).build());
    }

    /**
     * Renders a share header off screen and stacks it above a snapshot of layout1. The header is
     * measured exactly to layout1's width and 103 dp high and then laid out, so the qrCode view
     * has a size before the code is generated at its width. The QR content embeds the current user
     * code. The final RGB_565 bitmap is as wide as layout1 and as tall as both parts together.
     */
    private Bitmap generateBitmap() {
        View layout1 = this.binding.layout1;

        // This local shadows the field; from here on, binding means the share header, and only
        // layout1 comes from the page.
        ShareHeaderBinding binding = ShareHeaderBinding.inflate(LayoutInflater.from(getContext()));
        // 设置初始 View 的宽度为传入View的宽度
        int widthSpec = View.MeasureSpec.makeMeasureSpec(layout1.getWidth(), View.MeasureSpec.EXACTLY);
        // View 的高度固定为 103dp
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Utils.dpToPx(getContext(), 103), View.MeasureSpec.EXACTLY);
        // 开始测量
        binding.getRoot().measure(widthSpec, heightSpec);
        // Layout must follow measure, so that the header and its children report nonzero sizes for
        // the QR code and the snapshot.
        binding.getRoot().layout(0, 0, binding.getRoot().getMeasuredWidth(), binding.getRoot().getMeasuredHeight());
        String downloadString = "https://app.share-host.example/hd_screen/#/download?id=" + UserCodeUtil.getInstance().getUserCode();
        binding.qrCode.setImageBitmap(toBitmap(downloadString, binding.qrCode.getWidth(), binding.qrCode.getHeight()));

        Bitmap headerBitmap = toBitmap(binding.getRoot());
        Bitmap layoutBitmap = toBitmap(layout1);

        Bitmap bitmap = Bitmap.createBitmap(layoutBitmap.getWidth(), headerBitmap.getHeight() + layoutBitmap.getHeight(), Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // The header is drawn at the top at its own size, and the page snapshot fills the rest
        // below it.
        canvas.drawBitmap(headerBitmap, new Rect(0, 0, headerBitmap.getWidth(), headerBitmap.getHeight()),
                new Rect(0, 0, headerBitmap.getWidth(), headerBitmap.getHeight()), new Paint());
        canvas.drawBitmap(layoutBitmap, new Rect(0, 0, layoutBitmap.getWidth(), layoutBitmap.getHeight()),
                new Rect(0, headerBitmap.getHeight(), layoutBitmap.getWidth(), bitmap.getHeight()), new Paint());

        // The two intermediate bitmaps are recycled after drawing, since only the combined one is
        // returned.
        headerBitmap.recycle();
        layoutBitmap.recycle();

        return bitmap;
    }

    /**
     * Creates the QR bitmap for the content at the given width.
     */
    private Bitmap toBitmap(String content, int width, int height) {
        return QrCode.getInstance().create(content, width);
    }

    /**
     * Draws the view at its current size into a new bitmap. RGB_565 has no alpha channel, so the
     * view's background, or the window background colour when it has none, is painted first to
     * give transparent areas a defined colour.
     */
    private Bitmap toBitmap(View view) {
        Drawable background = view.getBackground();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(ContextCompat.getColor(view.getContext(), R.color.window_background_color));
        }

        view.draw(canvas);
        return bitmap;
    }

    /**
     * Dials the number held in Global.KEFU.
     */
    private void setUpKeFu() {
        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtil.makePhoneCall(Global.KEFU);
            }
        });
    }

    /**
     * Null until the status query succeeds. A tap while it is null repeats the query instead of
     * toggling, so the first action never guesses the state.
     */
    private Boolean collected = null;
    private void setUpZixuan() {
        binding.shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (collected == null) {
                    getCollectStatus();
                } else {
                    toggleCollectStatus();
                }
            }
        });
    }

    private void toggleCollectStatus() {
        if (null != collected) {
            if (collected) {
                collectCancel();
            } else {
                collect();
            }
        }
    }

    /**
     * Leaves the button unchanged while the state is unknown.
     */
    private void updateZiXuanView() {
        if (null != collected) {
            if (collected) {
                binding.shoucangImage.setImageResource(R.mipmap.not_collect_red);
                binding.shoucangText.setText("删自选");
            } else {
                binding.shoucangImage.setImageResource(R.mipmap.star);
                binding.shoucangText.setText("加自选");
            }
        }
    }

    //添加自选
    private void collect() {
        // Adds this fund to the user's list, with the loading dialog shown. Only a 200 response
        // sets collected to true and updates the button; any other code shows the server message.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response response = HttpUtil.post(HttpRequest.create()
                        .param("fundCodeList", fundCode)
                        .param("userCode", UserCodeUtil.getInstance().getUserCode())
                        .url("/gm/api/personalCenter/myLoveFund/add")
                        .build());
                DialogUtil.hide(getContext());

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            collected = true;
                            updateZiXuanView();
                            Toast.getInstance().show("添加自选成功");
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });
    }

    //删除自选
    private void collectCancel() {
        // Removes this fund from the user's list. Only a 200 response sets collected to false and
        // updates the button; any other code shows the server message.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response response = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api/personalCenter/myLoveFund/del")
                        .param("fundCodeList", fundCode)
                        .param("userCode", UserCodeUtil.getInstance().getUserCode())
                        .build());
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            collected = false;
                            updateZiXuanView();
                            Toast.getInstance().show("删除自选成功");
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks whether this fund is in the user's list. On 200 the returned Boolean sets collected and
     * the button. Other codes leave collected null, so the next tap queries again.
     */
    private void getCollectStatus() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<Boolean> responseCollect = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api/personalCenter/myLoveFund/haslove")
                        .param("fundCodeList", fundCode)
                        .param("userCode", UserCodeUtil.getInstance().getUserCode())
                        .build(), Boolean.class);
                DialogUtil.hide(getContext());

                if (responseCollect.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (responseCollect.getData()) {
                                collected = true;
                            } else {
                                collected = false;
                            }
                            updateZiXuanView();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Each buy button runs the same gate check for fundCode with the loading dialog shown, and
     * hides the dialog in both outcomes. Only when buying is allowed does it open the target page
     * with the loaded fundDetail.
     */
    private void setUpGouMaiDingtou() {
        binding.fixedInvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.show(getContext());
                BuyFundCheckGateway.getInstance().check(fundCode, new BuyFundCheckGateway.Callback() {
                    @Override
                    public void onCanBuy(BuyFundCheckGateway.Result result) {
                        DialogUtil.hide(getContext());
                        Boxes.getInstance().add(new FixedInvestmentPiece(fundDetail));
                    }

                    @Override
                    public void onCannotBuy(BuyFundCheckGateway.Result result) {
                        DialogUtil.hide(getContext());
                    }
                });
            }
        });
    }

    /**
     * Same gate check as the fixed-investment button; on success it opens the purchase page with
     * fundDetail.
     */
    private void setUpGouMaiShengou() {
        binding.purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.show(getContext());
                BuyFundCheckGateway.getInstance().check(fundCode, new BuyFundCheckGateway.Callback() {
                    @Override
                    public void onCanBuy(BuyFundCheckGateway.Result result) {
                        DialogUtil.hide(getContext());
                        Boxes.getInstance().add(new PurchasePiece(fundDetail));
                    }

                    @Override
                    public void onCannotBuy(BuyFundCheckGateway.Result result) {
                        DialogUtil.hide(getContext());
                    }
                });
            }
        });
    }

    /**
     * Same gate check again; on success it opens the purchase page with fundDetail and a second
     * argument of 1.
     */
    private void setUpGouMaiRengou() {
        binding.rengou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.show(getContext());
                BuyFundCheckGateway.getInstance().check(fundCode, new BuyFundCheckGateway.Callback() {
                    @Override
                    public void onCanBuy(BuyFundCheckGateway.Result result) {
                        DialogUtil.hide(getContext());
                        Boxes.getInstance().add(new PurchasePiece(fundDetail, 1));
                    }

                    @Override
                    public void onCannotBuy(BuyFundCheckGateway.Result result) {
                        DialogUtil.hide(getContext());
                    }
                });
            }
        });
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Removes the listener before adding it, so showing the piece again never registers it twice.
     */
    @Override
    public void onShown() {
        super.onShown();
        binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    /**
     * Stops the countdown so its repeating task no longer runs after the piece is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRengouTimer();
    }

    /**
     * Unregisters the scroll listener before the base class hides the piece, so no title updates
     * run while it is hidden.
     */
    @Override
    public void onHidden() {
        binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        super.onHidden();
    }
}
