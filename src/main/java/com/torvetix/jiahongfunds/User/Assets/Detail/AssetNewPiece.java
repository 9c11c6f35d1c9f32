/*
 * Shows one held fund's detail screen: the user's position figures plus the fund's history line
 * chart, gain and history lists, fee rules, managers, holdings, scale bars, a share picture and
 * trade actions. reloadAll wires views and starts two independent fetches. The position result
 * fills the header. The fund-detail result, on the UI thread, runs the remaining setUp and fetch
 * steps, each setUp creating the adapter or marker that its update method later needs. Network
 * calls run on the Executors background thread and post view changes back through Executors ui.
 * Shared fields hold fetched lists, chart type, date range, selected point and tab state.
 */
package com.torvetix.jiahongfunds.User.Assets.Detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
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
import com.torvetix.jiahongfunds.Dto.AssetItemResponseDto;
import com.torvetix.jiahongfunds.Dto.AssetResponse;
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
import com.torvetix.jiahongfunds.Dto.MyAssetItemResponseDto;
import com.torvetix.jiahongfunds.Dto.OverviewResponseNewDto;
import com.torvetix.jiahongfunds.Dto.QirinianhuaItemDto;
import com.torvetix.jiahongfunds.Dto.QirinianhuaListDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.StockResponseItemDto;
import com.torvetix.jiahongfunds.Dto.TargetFundsResponseDto;
import com.torvetix.jiahongfunds.Dto.TradeRuleItemResponseDto;
import com.torvetix.jiahongfunds.Fund.CommonQuestionPiece;
import com.torvetix.jiahongfunds.Fund.DanganPiece;
import com.torvetix.jiahongfunds.Fund.Detail.ChartType;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.AssetChartHelper;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.CompositionChartHelper;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.StockAdapter;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.StockDto;
import com.torvetix.jiahongfunds.Fund.Detail.LineMarkerView;
import com.torvetix.jiahongfunds.Fund.Detail.LishijingzhiAdapter;
import com.torvetix.jiahongfunds.Fund.Detail.LishijingzhiPiece;
import com.torvetix.jiahongfunds.Fund.Detail.ManagerAdapter;
import com.torvetix.jiahongfunds.Fund.Detail.Market.DateRange;
import com.torvetix.jiahongfunds.Fund.Detail.Market.GainAdapter;
import com.torvetix.jiahongfunds.Fund.Detail.OnRefreshMarkerListener;
import com.torvetix.jiahongfunds.Fund.Detail.QirinianhuaAdapter;
import com.torvetix.jiahongfunds.Fund.Detail.QirinianhuaPiece;
import com.torvetix.jiahongfunds.Fund.Detail.TradeRuleAdapter;
import com.torvetix.jiahongfunds.Fund.Detail.jingli.ManagerPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.BuyFundCheckGateway;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.FixedInvestmentPiece;
import com.torvetix.jiahongfunds.Trade.Purchase.PurchasePiece;
import com.torvetix.jiahongfunds.User.Assets.Bonus.ShareBonusPiece;
import com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.feihuobi.FeiHuobiLishishouyiPiece;
import com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.huobi.HuobiLishishouyiPiece;
import com.torvetix.jiahongfunds.User.Assets.Redemption.RedemptionPiece;
import com.torvetix.jiahongfunds.User.Assets.Transform.TargetFunds.TargetFundListPiece;
import com.torvetix.jiahongfunds.User.Assets.Transform.TransformPurchasePiece;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UserCodeUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.ShareDialog;
import com.torvetix.jiahongfunds.databinding.ActivityAssetNewBinding;
import com.torvetix.jiahongfunds.databinding.ShareHeaderBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.qr_code.QrCode;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AssetNewPiece extends BaseViewPiece<ActivityAssetNewBinding> {
    /**
     * Fund passed in by the caller; onCreateView closes the screen before any request when it or
     * its code is null.
     */
    private final FundResponseItemDto fund;
    /**
     * Code cached once at construction and put into every request path; null when fund is null.
     */
    private final String fundCode;
    /**
     * Detail from getFundsDetail, null until that response is stored on the UI thread; most update
     * methods check it before branching on isHuoBi or isRengou.
     */
    private FundDetailResponseDto fundDetail;
    /**
     * Range whose getDays value goes into both the fund history request and the index request; the
     * range buttons and sheet items change it and then refetch.
     */
    private DateRange dateRange = DateRange.ONE_MONTH;
    /**
     * Position of the chart point shown in the header rows above the line chart; -1 means no point
     * chosen, which updateLineChartHeader turns into the last index of the series it reads.
     */
    private int selectedLineChartDataPosition = -1;
    private LineMarkerView lineMarkerView;
    /**
     * Series type of the line chart. setUpLineChart sets it to the first tab's type, tab selection
     * sets it through ChartType.ofLabel, and the axis formatters, marker, header and updateChart
     * all read it.
     */
    private ChartType chartType;
    /**
     * Which list feeds zhangfuRecyclerView, one of the TYPE_ZHANGFU constants; updateZhangFu picks
     * the adapter and header row from it.
     */
    private int typeZhangfu = TYPE_ZHANGFU_JIEDUANZHANGFU;
    /**
     * Full list from getZhangfu; updateZhangFu shows only its first MAX_ZHANG_FU items unless
     * showAllZhangFu is true.
     */
    private List<IncreaseResponseItemDto> zhangfu = new ArrayList<>();
    private List<Data> lishijingzhi = new ArrayList<>();
    private List<QirinianhuaItemDto> qirinianhua = new ArrayList<>();
    private TradeRuleAdapter ruleAdapter;
    /**
     * TYPE_MAIRU or TYPE_MAICHU; rule tab position 0 maps to TYPE_MAIRU and any other position to
     * TYPE_MAICHU.
     */
    private int ruleType = TYPE_MAIRU;
    /**
     * Series for funds where isHuoBi() is false, for the current range; chart x value i is the
     * item at list position i.
     */
    private List<Data> feihuobiData;
    /**
     * Series for funds where isHuoBi() is true; its items give the values for the HUO_BI_7DAY and
     * HUO_BI_WAN_FEN lines.
     */
    private List<CurrencyData> huobiData;
    /**
     * Position data from getAssetInfo; the bonus and conversion buttons do nothing while it is
     * null.
     */
    private AssetResponse assetResponse;
    /**
     * Set only by the (asset, title) constructor; getAssetInfo and the menuShuhui handler read its
     * fund code and name.
     */
    private MyAssetItemResponseDto asset = null;
    // 记录选中的其他基金指数
    private DictItem selectedFundIndex;
    /**
     * Index series after matchDataToTarget has reshaped it to feihuobiData's dates, so both lines
     * share x positions; reset to null whenever a new feihuobiData arrives.
     */
    private List<FundIndexData> fundIndexData;
    /**
     * Set just before updateTitleLayout selects an anchor tab in code, so the tab listener skips
     * the scroll that a tap would trigger; the listener clears it again.
     */
    private boolean scrollManually;
    /**
     * True for 300 ms after an anchor tab tap, while the smooth scroll runs, so updateTitleLayout
     * does not reselect tabs from the positions the page passes through.
     */
    private boolean scrollByTab;
    private static final int TYPE_ZHANGFU_JIEDUANZHANGFU = 1;
    private static final int TYPE_ZHANGFU_LISHIJINGZHI = 2;
    private static final int TYPE_ZHANGFU_QIRI = 3;
    private static final int TYPE_MAIRU = 1;
    private static final int TYPE_MAICHU = 2;
    /**
     * When true the zhangfu list shows every item and the shouhui button; any tab change or
     * shouhui tap resets it to false.
     */
    private boolean showAllZhangFu;

    /**
     * The three list adapters below are created by setUpZhangFu, which getFundsDetail runs before
     * the fetches that fill them, so setItems always has an adapter to call.
     */
    private GainAdapter gainAdapter;
    private LishijingzhiAdapter lishijingzhiAdapter;
    private QirinianhuaAdapter qirinianhuaAdapter;
    /**
     * Rule lists from getRules; updateRulesLayout hands one of them to ruleAdapter according to
     * ruleType, and both stay null until that request returns.
     */
    private List<TradeRuleItemResponseDto> mairuRules;
    private List<TradeRuleItemResponseDto> maichuRules;
    private ManagerAdapter managerAdapter;
    /**
     * Holding breakdown from getChiCang; updateChiCangChart reads it only after that request has
     * stored it.
     */
    private HoldingResponseDto chiCang;
    /**
     * Both helpers are final and built in the constructor, so the setUp methods can ask them for
     * markers and axis formatters before any data exists.
     */
    private final CompositionChartHelper compositionChartHelper;
    private final AssetChartHelper assetChartHelper;
    private StockAdapter stockAdapter;

    /**
     * Row limit for the collapsed lists and the number kept from each history page request; for
     * example eight zhangfu items show five until expanded.
     */
    private static final int MAX_ZHANG_FU = 5;
    /**
     * Bars meant to fit the chart width at once: getAssets pads shorter lists to this count and
     * updateAssetChart zooms longer ones so about this many stay visible.
     */
    private static final float BAR_COUNT = 6f;
    /**
     * Added in onShown and removed in onHidden. The checks skip the update when the binding or
     * context is gone or the piece is not showing, since a scroll callback can still arrive around
     * those transitions.
     */
    private final ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (binding == null) {
                return;
            }
            if (getContext() == null) {
                return;
            }
            if (!isShowing()) {
                return;
            }
            updateTitleLayout();
        }
    };
    /**
     * Stores the fund, caches its code and creates the chart helpers; no view work happens before
     * onCreateView.
     */
    public AssetNewPiece(FundResponseItemDto fund, boolean isPrivateFund) {
        this.fund = fund;
        this.fundCode = fund != null ? fund.getFundCode(): null;
        this.assetChartHelper = new AssetChartHelper();
        this.compositionChartHelper = new CompositionChartHelper();
    }
    public AssetNewPiece(FundResponseItemDto fund) {
        this(fund,false);
    }

    // 通过明细传进来
    public AssetNewPiece(MyAssetItemResponseDto asset, String title) {
        // Builds a minimal fund from the held asset's code and name so the rest of the screen
        // works from fundCode as usual, then keeps the asset for the position request and
        // redemption.
        this(new FundResponseItemDto(asset.getFundCode(), asset.getFundName()));
        this.asset = asset;
        setTitle(title);
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        // Every request needs a fund code, so without one the screen shows a toast and closes
        // itself with Result.CANCEL before reloadAll.
        if (fund == null || fundCode == null) {
            Toast.getInstance().show("请传入基金信息");
            remove(Result.CANCEL);
            return;
        }
        reloadAll();
    }

    /**
     * Wires handlers and starts the position and fund-detail fetches. updateFunds runs here while
     * fundDetail is still null, so the passed fund's name and code show until the detail arrives.
     */
    private void reloadAll() {
        setUpScrollAnchor();
        setUpAsset();
        getAssetInfo();
        updateFunds();
        getFundsDetail();
        setUpCommonQuestion();
        setUpFenxiang();
        setUpBottomMenu();
        setUpGouMaiDingtou();
        setUpGouMaiShengou();
        setUpGouMaiRengou();
    }

    /**
     * The lishishouyi row opens HuobiLishishouyiPiece or FeiHuobiLishishouyiPiece by
     * fundDetail.isHuoBi(); taps before fundDetail has arrived do nothing.
     */
    private void setUpAsset() {
        binding.lishishouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fundDetail != null) {
                    if (fundDetail.isHuoBi()) {
                        Boxes.getInstance().add(new HuobiLishishouyiPiece(fundCode));
                    }else {
                        Boxes.getInstance().add(new FeiHuobiLishishouyiPiece(fundCode));
                    }
                }
            }
        });
    }

    /**
     * Requests the position for asset's fund code behind the loading dialog; only a 200 code
     * stores assetResponse and fills the header through updateAssets on the UI thread, any other
     * code shows the server message.
     */
    private void getAssetInfo() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            Response<AssetResponse> ret = HttpUtil.get(HttpRequest.create().url("/gm/api-fund/after-purchase/fundDetail/" + asset.getFundCode()).build(), AssetResponse.class);
            // The dialog is hidden from the background task right after the call returns, before
            // the code is checked, so it closes on success and failure alike.
            DialogUtil.hide(getContext());
            if (ret.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    assetResponse = ret.getData();
                    updateAssets();
                });
            } else {
                Executors.getInstance().ui(() -> Toast.getInstance().show("获取基金详情失败:" + ret.getMsg()));
            }
        });
    }

    /**
     * Amounts use two decimals, holding cost and net value four, rates two decimals with a percent
     * sign; for example a rate of 3.456 shows as 3.46%. The nav date arrives as yyyyMMdd and is
     * shown as yyyy-MM-dd.
     */
    private void updateAssets() {
        if (assetResponse != null) {
            binding.totalIncrease.setText(String.format("%.2f%%",assetResponse.getIncomebyholdRate()));
            binding.totalEarning.setText(String.format("%.2f",assetResponse.getIncomebyhold()));
            binding.yesterdayEarning.setText(String.format("%.2f",assetResponse.getTodayIncome()));
            binding.money.setText(String.format("%.2f",assetResponse.getTotalAmount()));
            binding.detailMoney.setText(String.format("%.2f",assetResponse.getTotalAmount()));
            binding.detailWaitConfirmMoney.setText(String.format("%.2f",assetResponse.getTodayPayBala()));
            binding.detailCost.setText(String.format("%.4f",assetResponse.getEnHoldingcost()));
            binding.detailAmount.setText(String.format("%.2f",assetResponse.getCurrentShare()));
            binding.detailDayIncrease.setText(String.format("%.2f%%",assetResponse.getTodayIncomeRate()));
            binding.detailValue.setText(String.format("%.4f",assetResponse.getNetValue()));
            binding.detailDate.setText(String.format("净值日期：%s", DateFormatUtils.transFormat(assetResponse.getNavDate(), "yyyyMMdd", "yyyy-MM-dd")));
            // Trims the chart type tabs only while the layout still holds five: for category 货币基金
            // the last two stay, otherwise the first three. Indices go from highest to lowest so
            // each removal leaves the indices still to remove unchanged. Once setUpLineChart has
            // rebuilt the tabs to two or three, this block changes nothing.
            if (assetResponse.getJhFundDetailOutParamVo().getCategoryLevel1Name() != null && assetResponse.getJhFundDetailOutParamVo().getCategoryLevel1Name().contentEquals("货币基金")) {
                if (binding.chartTypeTabLayout.getTabCount() == 5) {
                    binding.chartTypeTabLayout.removeTabAt(2);
                    binding.chartTypeTabLayout.removeTabAt(1);
                    binding.chartTypeTabLayout.removeTabAt(0);
                }
            }else {
                if (binding.chartTypeTabLayout.getTabCount() == 5) {
                    binding.chartTypeTabLayout.removeTabAt(4);
                    binding.chartTypeTabLayout.removeTabAt(3);
                }
            }
        }
    }

    /**
     * Tapping an anchor tab smooth-scrolls the page to its section; the two flags keep this
     * listener and updateTitleLayout from driving each other in a loop.
     */
    private void setUpScrollAnchor() {
        binding.scrollPointLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selection made by updateTitleLayout sets scrollManually first; consuming it
                // here keeps that code-driven selection from scrolling the page again.
                if (scrollManually) {
                    scrollManually = false;
                    return;
                }
                // Blocks updateTitleLayout's tab syncing for 300 ms, slightly longer than the 250
                // ms scroll below, then clears the flag on the UI thread.
                scrollByTab = true;
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        scrollByTab = false;
                    }
                },300);
                // Each tab text maps to one section. The target is the section's offset inside
                // layout1 minus the scroll_offset dimension, so the section stops below the
                // floating title; tab texts not listed do nothing.
                if (tab.getText().toString().contentEquals("行情")) {
                    binding.scrollView.smoothScrollTo(0,getViewPosition(binding.layout1,binding.fundNameLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset),250);
                }else if (tab.getText().toString().contentEquals("规则")) {
                    binding.scrollView.smoothScrollTo(0,getViewPosition(binding.layout1,binding.rulesLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset),250);
                }else if (tab.getText().toString().contentEquals("档案")) {
                    binding.scrollView.smoothScrollTo(0,getViewPosition(binding.layout1,binding.managerLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset),250);
                }else if (tab.getText().toString().contentEquals("投资组合")) {
                    binding.scrollView.smoothScrollTo(0,getViewPosition(binding.layout1,binding.zichanpeizhiLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset),250);
                }else if (tab.getText().toString().contentEquals("常见问题")) {
                    binding.scrollView.smoothScrollTo(0,getViewPosition(binding.layout1,binding.commonQuestionLayout) - getContext().getResources().getDimensionPixelSize(R.dimen.scroll_offset),250);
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
     * Runs on every scroll while shown: fades in the title background and anchor tabs, then
     * selects the tab of the section now in view.
     */
    private void updateTitleLayout() {
        int offset = binding.scrollView.getScrollY();
        // Fades in over the first 492 px of scroll. At scrollY 246 alpha is 246 * 255 / 492 = 127,
        // so the tabs sit near half opacity; 492 px or more clamps to 255.
        int alpha = (int) (offset * 255f / 492);
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        binding.titleBackground.setBackgroundColor(Color.argb(alpha,255,255,255));
        binding.scrollPointLayout.setAlpha(alpha / 255f);
        // Fully transparent tabs are also made GONE so they cannot receive taps at the top of the
        // page.
        if (alpha == 0) {
            binding.scrollPointLayout.setVisibility(View.GONE);
        } else {
            binding.scrollPointLayout.setVisibility(View.VISIBLE);
        }
        // During a tab-driven scroll, the sections passed on the way must not reselect tabs.
        if (scrollByTab) {
            return;
        }
        // Sections are tested from the bottom up, so the lowest one past its threshold wins. The
        // last section only has to enter the screen, since it may never reach mid-screen at the
        // end of the scroll; the others must pass half the screen height. Each selection sets
        // scrollManually so the tab listener does not scroll back.
        if (getViewPositionInWindow(binding.commonQuestionLayout) < getFullWindow()) {
            if (binding.scrollPointLayout.getSelectedTabPosition() != 4) {
                scrollManually = true;
                binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(4),true);
            }
        }else if (getViewPositionInWindow(binding.zichanpeizhiLayout) < getHalfWindow()) {
            if (binding.scrollPointLayout.getSelectedTabPosition() != 3) {
                scrollManually = true;
                binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(3),true);
            }
        }else if (getViewPositionInWindow(binding.managerLayout) < getHalfWindow()) {
            if (binding.scrollPointLayout.getSelectedTabPosition() != 2) {
                scrollManually = true;
                binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(2),true);
            }
        }else if (getViewPositionInWindow(binding.rulesLayout) < getHalfWindow()) {
            if (binding.scrollPointLayout.getSelectedTabPosition() != 1) {
                scrollManually = true;
                binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(1),true);
            }
        }else {
            if (binding.scrollPointLayout.getSelectedTabPosition() != 0) {
                scrollManually = true;
                binding.scrollPointLayout.selectTab(binding.scrollPointLayout.getTabAt(0),true);
            }
        }
    }

    /**
     * Both tops are read in window coordinates, so their difference is the child's offset inside
     * parent however far the page is scrolled; for example parent at y 200 and child at 1400 give
     * 1200.
     */
    private int getViewPosition(ViewGroup parent,View view) {
        int[] location = new int[2];
        parent.getLocationInWindow(location);

        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);

        return viewLocation[1] - location[1];
    }
    /**
     * Half the display height in pixels, the threshold a section top must pass to select its tab.
     */
    private int getHalfWindow() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        return screenHeight / 2;
    }
    private int getFullWindow() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }
    /**
     * Top of the view in window coordinates, compared against screen heights, so it ignores where
     * the scroll view itself sits.
     */
    private int getViewPositionInWindow(View view) {
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        return viewLocation[1]; // 获取控件的垂直位置
    }
    /**
     * Fills the name, code, category and risk rows and picks the trade buttons; before the detail
     * exists it falls back to the passed fund.
     */
    private void updateFunds() {
        if (fundDetail != null) {
            binding.fundName.setText(fundDetail.getFundFullName());
            binding.fundCode.setText(fundDetail.getFundCode());
            binding.fundType.setText(fundDetail.getCategoryLevel1Name());
            fundDetail.getRiskName(binding.fundRisk);
            // fundStatus "0" shows and enables fixedInvest and purchase, "1" shows and enables
            // only rengou, and any other value shows notPurchase while keeping it disabled. Each
            // button is hidden and disabled together so a GONE button cannot act.
            if (fundDetail.getFundStatus().contentEquals("0")) {
                binding.rengou.setVisibility(View.GONE);
                binding.fixedInvest.setVisibility(View.VISIBLE);
                binding.purchase.setVisibility(View.VISIBLE);
                binding.notPurchase.setVisibility(View.GONE);
                binding.rengou.setEnabled(false);
                binding.fixedInvest.setEnabled(true);
                binding.purchase.setEnabled(true);
                binding.notPurchase.setEnabled(false);
            }else if (fundDetail.getFundStatus().contentEquals("1")) {
                binding.rengou.setVisibility(View.VISIBLE);
                binding.fixedInvest.setVisibility(View.GONE);
                binding.purchase.setVisibility(View.GONE);
                binding.notPurchase.setVisibility(View.GONE);
                binding.rengou.setEnabled(true);
                binding.fixedInvest.setEnabled(false);
                binding.purchase.setEnabled(false);
                binding.notPurchase.setEnabled(false);
            }else {
                binding.rengou.setVisibility(View.GONE);
                binding.fixedInvest.setVisibility(View.GONE);
                binding.purchase.setVisibility(View.GONE);
                binding.notPurchase.setVisibility(View.VISIBLE);
                binding.rengou.setEnabled(false);
                binding.fixedInvest.setEnabled(false);
                binding.purchase.setEnabled(false);
                binding.notPurchase.setEnabled(false);
            }
            // The fenhongIndicator only appears for funds with the dividend flag; its tap dialog
            // is set up in setUpOverview.
            if (fundDetail.isFundDividendFlag()) {
                binding.fenhongIndicator.setVisibility(View.VISIBLE);
            }else {
                binding.fenhongIndicator.setVisibility(View.GONE);
            }
        } else if (fund != null) {
            binding.fundName.setText(fund.getFundName());
            binding.fundCode.setText(fund.getFundCode());
        }
    }

    /**
     * Loads the fund detail that most sections depend on; on success everything below it is set up
     * and fetched, otherwise only a toast shows.
     */
    private void getFundsDetail() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            // The path carries fund code and user code; the request drops the Authorization and
            // Content-Type headers.
            String url = String.format("/gm/apiFund/selectFundDetail/%1$s/%2$s",fundCode, UserCodeUtil.getInstance().getUserCode());
            Response<FundDetailResponseDto> ret = HttpUtil.get(HttpRequest.create().url(url).excludeHeader("Authorization").excludeHeader("Content-Type").build(), FundDetailResponseDto.class);
            DialogUtil.hide(getContext());
            if (ret.getCode() == 200) {
                // The order matters: each setUp creates the adapter, listener or marker its update
                // and fetch methods use. For example updateChart calls
                // lineMarkerView.setChartType, so setUpLineChart must come first. All steps wait
                // for fundDetail because they branch on isHuoBi and isRengou.
                Executors.getInstance().ui(() -> {
                    fundDetail = ret.getData();
                    updateFunds();
                    setUpManager();
                    getManager();
                    setUpLineChart();
                    setUpDateRangeSelection();
                    updateChart();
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
                Executors.getInstance().ui(() -> Toast.getInstance().show("获取基金详情失败:" + ret.getMsg()));
            }
        });
    }

    /**
     * Rebuilds the chart type tabs for the fund's kind and configures the line chart, its axes,
     * linked highlighting and the marker.
     */
    private void setUpLineChart() {
        // Old listeners are cleared before the tabs are rebuilt, and the new listener is added
        // only after tab 0 is selected, so rebuilding does not call updateChart with a stale type.
        binding.chartTypeTabLayout.clearOnTabSelectedListeners();
        binding.chartTypeTabLayout.removeAllTabs();
        if (fundDetail != null){
            // Funds where isHuoBi() is true get two tabs and others three; chartType is set to the
            // first tab's type so it agrees with the tab selected below.
            if (fundDetail.isHuoBi()) {
                chartType = ChartType.HUO_BI_7DAY;
                TabLayout.Tab huobiNiannai = binding.chartTypeTabLayout.newTab();
                huobiNiannai.setText(ChartType.HUO_BI_7DAY.getLabel());
                binding.chartTypeTabLayout.addTab(huobiNiannai);
                TabLayout.Tab huobiWanFen = binding.chartTypeTabLayout.newTab();
                huobiWanFen.setText(ChartType.HUO_BI_WAN_FEN.getLabel());
                binding.chartTypeTabLayout.addTab(huobiWanFen);
            } else {
                chartType = ChartType.INCREASE;
                TabLayout.Tab rongdu = binding.chartTypeTabLayout.newTab();
                rongdu.setText(ChartType.INCREASE.getLabel());
                binding.chartTypeTabLayout.addTab(rongdu);
                TabLayout.Tab jingzhi = binding.chartTypeTabLayout.newTab();
                jingzhi.setText(ChartType.UNIT.getLabel());
                binding.chartTypeTabLayout.addTab(jingzhi);
                TabLayout.Tab leijijingzhi = binding.chartTypeTabLayout.newTab();
                leijijingzhi.setText(ChartType.ACCUMULATE.getLabel());
                binding.chartTypeTabLayout.addTab(leijijingzhi);
            }
        }
        if (binding.chartTypeTabLayout.getTabCount() > 0) {
            binding.chartTypeTabLayout.selectTab(binding.chartTypeTabLayout.getTabAt(0));
        }
        binding.chartTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // ChartType.ofLabel maps tab text back to a type, so each tab text must stay equal
                // to the getLabel value it was built from.
                chartType = ChartType.ofLabel(tab.getText().toString());
                updateChart();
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
            public void onClick(View v) {
                showCompareOptions();
            }
        });
        binding.lineChart.setNoDataText("");
        binding.lineChart.setBackgroundColor(0xFFFFFFFF);
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(true);
        binding.lineChart.setPinchZoom(true);
        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.setExtraBottomOffset(10f);
        // Equal minimum and maximum Y scale of 1 lock vertical zoom; pinching and dragging only
        // change the visible x range.
        binding.lineChart.getViewPortHandler().setMaximumScaleY(1f);
        binding.lineChart.getViewPortHandler().setMinimumScaleY(1f);
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Reused pair: the touched highlight and the same x on the other series.
            Highlight[] list = new Highlight[2];
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Linked highlighting only applies to the INCREASE chart while index data is
                // loaded; otherwise the chart keeps its own single highlight.
                if (chartType == null || chartType != ChartType.INCREASE || fundIndexData == null || fundIndexData.size() <= 0) {
                    return;
                }
                // Series index of the touched entry, 0 for the fund line and 1 for the index line,
                // so the partner is the other one; touching x 12 on series 1 also highlights x 12
                // on series 0, with stack index -1.
                int position = binding.lineChart.getData().getDataSets().indexOf(binding.lineChart.getData().getDataSetForEntry(e));
                list[0] = h;
                list[1] = new Highlight(h.getX(),position == 0 ? 1 : 0,-1);
                binding.lineChart.highlightValues(list);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.disableGridDashedLine();
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float time) {
                // x values are list positions, so the label is the date of the item at that
                // position in the series matching chartType; negative or out-of-range positions
                // fall back to the raw number.
                if (chartType != null && (int) time >= 0) {
                    switch (chartType) {
                        case INCREASE:
                        case UNIT:
                        case ACCUMULATE:
                            if ((int) time < feihuobiData.size()) {
                                return feihuobiData.get((int) time).getSimpleDate();
                            }
                            break;
                        case HUO_BI_7DAY:
                        case HUO_BI_WAN_FEN:
                            if ((int) time < huobiData.size()) {
                                return huobiData.get((int) time).getSimpleDate();
                            }
                            break;
                    }
                }
                return String.valueOf(time);
            }
        });
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#828282"));
        // Two labels forced to the ends, so only the first and last dates show.
        xAxis.setLabelCount(2,true);
        // 保证第一个和最后一个定位点不会被裁剪
        xAxis.setAvoidFirstLastClipping(true);

        YAxis yAxis = binding.lineChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setAxisLineColor(Color.parseColor("#E0E0E0"));
        yAxis.disableGridDashedLine();
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // INCREASE and HUO_BI_7DAY values are percentages with two decimals; UNIT,
                // ACCUMULATE and HUO_BI_WAN_FEN use four decimals.
                if (chartType != null) {
                    switch (chartType) {
                        case INCREASE:
                            return String.format("%.2f%%",value);
                        case UNIT:
                            return String.format("%.4f",value);
                        case ACCUMULATE:
                            return String.format("%.4f",value);
                        case HUO_BI_7DAY:
                            return String.format("%.2f%%",value);
                        case HUO_BI_WAN_FEN:
                            return String.format("%.4f",value);
                    }
                }
                return String.valueOf(value);
            }
        });
        yAxis.setLabelCount(6,true);
        yAxis.setGridColor(Color.parseColor("#E0E0E0"));
        yAxis.setTextColor(Color.parseColor("#828282"));

        Legend legend = binding.lineChart.getLegend();
        legend.setEnabled(false);
        // Created once per piece. Its refresh callback stores the touched x as the selected
        // position and redraws the header rows, which is how touching the chart updates the
        // figures above it.
        if (lineMarkerView == null) {
            lineMarkerView = new LineMarkerView(getContext(), binding.lineChart, new OnRefreshMarkerListener() {
                @Override
                public void refreshContent(Entry e, Highlight h) {
                    selectedLineChartDataPosition = (int) e.getX();
                    updateLineChartHeader();
                }
            });
        }
        binding.lineChart.setMarker(lineMarkerView);
    }

    /**
     * Each range button resets the selected point to -1 so the header shows the newest point of
     * the new range, stores the range, updates the button states and refetches. moreMonth opens a
     * sheet with the longer ranges instead.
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
     * Sheet items for the longer ranges follow the same reset, store, highlight and refetch steps
     * as the buttons; a cancel leaves the range unchanged.
     */
    private void chooseDateRange() {
        ActionSheetDialog dialog = new ActionSheetDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        dialog.addSheetItem("近1年", ActionSheetDialog.SheetItemColor.Black, which -> {
            selectedLineChartDataPosition = -1;
            dateRange = DateRange.ONE_YEAR;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        dialog.addSheetItem("近3年", ActionSheetDialog.SheetItemColor.Black, which -> {
            selectedLineChartDataPosition = -1;
            dateRange = DateRange.THREE_YEAR;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        dialog.addSheetItem("近5年", ActionSheetDialog.SheetItemColor.Black, which -> {
            selectedLineChartDataPosition = -1;
            dateRange = DateRange.FIVE_YEAR;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        dialog.addSheetItem("成立来", ActionSheetDialog.SheetItemColor.Black, which -> {
            selectedLineChartDataPosition = -1;
            dateRange = DateRange.SINCE_FOUNDATION;
            updateDateRangeSelection();
            getFundStatisticInfo();
        });
        dialog.show();
    }

    /**
     * Redraws the line chart from the stored series for chartType and refreshes the header;
     * nothing but the header changes while chartType is null.
     */
    private void updateChart() {
        if (chartType != null) {
            // Hides all five header rows, then shows only the one for the current type.
            lineMarkerView.setChartType(chartType);
            binding.leijishouyiHeaderLayout.setVisibility(View.GONE);
            binding.danweijingzhiHeaderLayout.setVisibility(View.GONE);
            binding.leijijingzhiHeaderLayout.setVisibility(View.GONE);
            binding.qirinianhuaHeaderLayout.setVisibility(View.GONE);
            binding.wanfenshouyiHeaderLayout.setVisibility(View.GONE);
            switch (chartType) {
                case HUO_BI_7DAY:
                    binding.qirinianhuaHeaderLayout.setVisibility(View.VISIBLE);
                    break;
                case HUO_BI_WAN_FEN:
                    binding.wanfenshouyiHeaderLayout.setVisibility(View.VISIBLE);
                    break;
                case INCREASE:
                    binding.leijishouyiHeaderLayout.setVisibility(View.VISIBLE);
                    break;
                case ACCUMULATE:
                    binding.leijijingzhiHeaderLayout.setVisibility(View.VISIBLE);
                    break;
                case UNIT:
                    binding.danweijingzhiHeaderLayout.setVisibility(View.VISIBLE);
                    break;
            }
            // Funds where isHuoBi() is false plot feihuobiData, the others plot huobiData; without
            // data for the fund's kind the chart is cleared to an empty data set.
            if (fundDetail != null && !fundDetail.isHuoBi() && feihuobiData != null) {
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                List<Entry> feiHuoBiEntries = createEntries(feihuobiData, chartType);
                LineDataSet dataSet = new LineDataSet(feiHuoBiEntries,"本基金");
                dataSet.setDrawVerticalHighlightIndicator(false);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSet.setDrawHighlightIndicators(false);
                dataSet.setDrawIcons(false);
                Context ctx = getContext();
                if (ctx != null) {
                    dataSet.setColor(ContextCompat.getColor(ctx, com.torvetix.jiahongfunds.R.color.line_color_5));
                }
                dataSet.setLineWidth(2f);
                dataSet.setDrawCircles(false);
                dataSet.setDrawValues(false);
                dataSet.setDrawFilled(false);
                dataSet.setLabel("本基金:");
                dataSets.add(dataSet);
                // An index line is added only on the INCREASE chart once index data and a chosen
                // index both exist; the fund line then switches to line_color_4 so the index can
                // take line_color_5.
                if (this.chartType == ChartType.INCREASE) {
                    if (fundIndexData != null && fundIndexData.size() > 0 && selectedFundIndex != null) {
                        List<Entry> fundIndexEntries = createFundIndexEntries(fundIndexData);
                        LineDataSet fundIndexDataSet = new LineDataSet(fundIndexEntries,selectedFundIndex.getLabel());
                        fundIndexDataSet.setDrawVerticalHighlightIndicator(false);
                        fundIndexDataSet.setDrawHorizontalHighlightIndicator(false);
                        fundIndexDataSet.setDrawHighlightIndicators(false);
                        fundIndexDataSet.setDrawIcons(false);
                        if (ctx != null) {
                            dataSet.setColor(ContextCompat.getColor(ctx, com.torvetix.jiahongfunds.R.color.line_color_4));
                            fundIndexDataSet.setColor(ContextCompat.getColor(ctx, com.torvetix.jiahongfunds.R.color.line_color_5));
                        }
                        fundIndexDataSet.setLineWidth(2f);
                        fundIndexDataSet.setDrawCircles(false);
                        fundIndexDataSet.setDrawValues(false);
                        fundIndexDataSet.setDrawFilled(false);
                        fundIndexDataSet.setLabel(selectedFundIndex.getLabel() + ":");
                        dataSets.add(fundIndexDataSet);
                    }
                }
                LineData lineData = new LineData(dataSets);
                binding.lineChart.clear();
                binding.lineChart.setData(lineData);
                // A near-zero zoom factor is held at the chart's minimum scale, so each new series
                // opens fully zoomed out instead of keeping the last pinch zoom.
                binding.lineChart.zoom(Float.MIN_VALUE, Float.MIN_VALUE, 0, 0);
            }else if (fundDetail != null && fundDetail.isHuoBi() && huobiData != null) {
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                List<Entry> huoBiEntries = createHuoBiEntries(huobiData, chartType);
                LineDataSet dataSet = new LineDataSet(huoBiEntries,"本基金");
                dataSet.setDrawVerticalHighlightIndicator(false);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                dataSet.setDrawIcons(false);
                Context ctx = getContext();
                if (ctx != null) {
                    dataSet.setColor(ContextCompat.getColor(ctx, com.torvetix.jiahongfunds.R.color.line_color_5));
                }
                dataSet.setLineWidth(2f);
                dataSet.setDrawCircles(false);
                dataSet.setDrawValues(false);
                dataSet.setDrawFilled(false);
                dataSet.setLabel("本基金:");
                dataSets.add(dataSet);
                LineData lineData = new LineData(dataSets);
                binding.lineChart.clear();
                binding.lineChart.setData(lineData);
                binding.lineChart.zoom(Float.MIN_VALUE, Float.MIN_VALUE, 0, 0);
            }else {
                binding.lineChart.clear();
                binding.lineChart.setData(new LineData(new ArrayList<>()));
            }
        }
        updateLineChartHeader();
    }

    /**
     * Fills the header row of the current type with the item at the selected position.
     */
    private void updateLineChartHeader() {
        if (chartType != null && feihuobiData != null && feihuobiData.size() > 0) {
            // The selected position is shared by all series, so each block clamps it into its own
            // list: -1 or a value past the end becomes the last index, for example 30 items and -1
            // give 29.
            if (selectedLineChartDataPosition < 0 || selectedLineChartDataPosition > feihuobiData.size() - 1) {
                selectedLineChartDataPosition = feihuobiData.size() - 1;
            }
            Data item = feihuobiData.get(selectedLineChartDataPosition);
            // UNIT also shows the day's rise next to the net value; ACCUMULATE shows only date and
            // value.
            switch (chartType) {
                case INCREASE:
                    Utils.textWithPercentAndColor(binding.thisFundLeijiRate,item.getCror());
                    break;
                case UNIT:
                    binding.danweijingzhiDate.setText(item.getSimpleDate());
                    Utils.textWith4DecimalAndColor(binding.currentDanweijingzhi,item.getUnitNv());
                    Utils.textWithFormatAndColor(binding.currentRizhangfu,item.getRise());
                    break;
                case ACCUMULATE:
                    binding.leijijingzhiDate.setText(item.getSimpleDate());
                    Utils.textWith4DecimalAndColor(binding.currentLeijijingzhi,item.getAccumNv());
                    break;
            }
        }
        if (chartType != null && huobiData != null && huobiData.size() > 0) {
            if (selectedLineChartDataPosition < 0 || selectedLineChartDataPosition > huobiData.size() - 1) {
                selectedLineChartDataPosition = huobiData.size() - 1;
            }
            CurrencyData item = huobiData.get(selectedLineChartDataPosition);
            switch (chartType) {
                case HUO_BI_7DAY:
                    binding.currentQirinianhuaDate.setText(item.getSimpleDate());
                    Utils.textWithPercentAndColor(binding.currentQirinianhua,item.getLast7DaysYield());
                    break;
                case HUO_BI_WAN_FEN:
                    binding.currentWanfenshouyiDate.setText(item.getSimpleDate());
                    Utils.textWith4DecimalAndColor(binding.currentWanfenshouyi,item.getFundUnitIncomePer10kshares());
                    break;
            }
        }
        // The aligned index list has the same length as feihuobiData, so the same position gives
        // the index rate for the date shown in the fund row.
        if (chartType == ChartType.INCREASE) {
            if (fundIndexData != null && fundIndexData.size() > 0) {
                if (selectedLineChartDataPosition < 0 || selectedLineChartDataPosition > fundIndexData.size() - 1) {
                    selectedLineChartDataPosition = fundIndexData.size() - 1;
                }
                FundIndexData item = fundIndexData.get(selectedLineChartDataPosition);
                Utils.textWithPercentAndColor(binding.otherLeijiRate,item.getCror());
            }
        }
    }

    /**
     * Each entry's x is the item's list index and its data object is the source item, which the
     * axis formatter and marker rely on; types other than INCREASE, UNIT and ACCUMULATE give an
     * empty list.
     */
    private List<Entry> createEntries(List<Data> data, ChartType type) {
        List<Entry> entries = new ArrayList<>();
        if (data != null && type != null) {
            if (type == ChartType.INCREASE) {
                for (int i = 0; i < data.size(); i++) {
                    entries.add(new Entry(i, (float) data.get(i).getCror(), data.get(i)));
                }
            }else if (type == ChartType.UNIT) {
                for (int i = 0; i < data.size(); i++) {
                    entries.add(new Entry(i, (float) data.get(i).getUnitNv(), data.get(i)));
                }
            }else if (type == ChartType.ACCUMULATE) {
                for (int i = 0; i < data.size(); i++) {
                    entries.add(new Entry(i, (float) data.get(i).getAccumNv(), data.get(i)));
                }
            }
        }
        return entries;
    }

    /**
     * Same positional x and source-item data as createEntries, for HUO_BI_7DAY and HUO_BI_WAN_FEN;
     * other types give an empty list.
     */
    private List<Entry> createHuoBiEntries(List<CurrencyData> data, ChartType type) {
        List<Entry> entries = new ArrayList<>();
        if (data != null && type != null) {
            if (type == ChartType.HUO_BI_7DAY) {
                for (int i = 0; i < data.size(); i++) {
                    entries.add(new Entry(i, (float) data.get(i).getLast7DaysYield(),data.get(i)));
                }
            }else if (type == ChartType.HUO_BI_WAN_FEN) {
                for (int i = 0; i < data.size(); i++) {
                    entries.add(new Entry(i, (float) data.get(i).getFundUnitIncomePer10kshares(),data.get(i)));
                }
            }
        }
        return entries;
    }

    /**
     * Uses the same positional x as the fund series, which only lines up because matchDataToTarget
     * has reshaped the index list to the fund's dates.
     */
    private List<Entry> createFundIndexEntries(List<FundIndexData> data) {
        List<Entry> entries = new ArrayList<>();
        if (data != null && chartType != null) {
            for (int i = 0; i < data.size(); i++) {
                entries.add(new Entry(i, (float) data.get(i).getCror(),data.get(i)));
            }
        }
        return entries;
    }

    /**
     * Clears every button first so exactly one stays selected. The four short ranges select their
     * own button and reset moreMonthText to 更多; the longer ranges select moreMonth and show their
     * own label on it.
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
     * Shows the chosen index's dictionary label in the comparison row, or clears it when none is
     * chosen.
     */
    private void updateFundIndex() {
        if (selectedFundIndex != null) {
            binding.otherLeijiName.setText(selectedFundIndex.getDictLabel());
        }else {
            binding.otherLeijiName.setText("");
        }
    }
    /**
     * Picks an index from the FundIndexType dictionary; a choice shows its name and loads its
     * series, while a failure keeps the current index and series.
     */
    private void showCompareOptions() {
        DictionaryUtil.getInstance().choose(getContext(), DictType.FundIndexType, new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem item) {
                selectedFundIndex = item;
                updateFundIndex();
                getFundIndexStatistics();
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * Loads the chosen index's series for the current range and redraws the chart.
     */
    private void getFundIndexStatistics() {
        // Index data is only drawn against feihuobiData on the INCREASE chart, so nothing is
        // requested without fund data or for another chart type.
        if (feihuobiData == null || feihuobiData.size() == 0) {
            return;
        }
        if (chartType != ChartType.INCREASE) {
            return;
        }
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // With no index chosen yet, the first FundIndexType entry becomes the default and
                // its name is shown on the UI thread.
                if (selectedFundIndex == null) {
                    Response<List<DictItem>> response = DictionaryUtil.getInstance().getDict(DictType.FundIndexType);
                    if (response != null && response.getData() != null && response.getData().size() > 0) {
                        selectedFundIndex = response.getData().get(0);
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                updateFundIndex();
                            }
                        });
                    }
                }
                if (selectedFundIndex != null) {
                    // Requested with the same day count as the fund series so both cover the same
                    // range before alignment.
                    String url = String.format(Locale.CHINA,"/gm/homeapiFundDetail/getFundIndex/%1$s/%2$s", selectedFundIndex.getValue(), dateRange.getDays());
                    Response<List<FundIndexData>> ret = HttpUtil.postList(HttpRequest.create().url(url).excludeHeader("Authorization").excludeHeader("Content-Type").build(), FundIndexData.class);
                    if (ret.getCode() == 200) {
                        System.out.println("折线图:其他基金" + ret.getData().size());
                        fundIndexData = ret.getData();
                        // Aligned on the background thread before updateChart reads the list on
                        // the UI thread.
                        matchDataToTarget(fundIndexData, feihuobiData);
                        Executors.getInstance().ui(() -> {
                            updateChart();
                        });
                    } else {
                        Executors.getInstance().ui(() -> Toast.getInstance().show("获取数据失败:" + ret.getMsg()));
                    }
                }
            }
        });
    }
    /**
     * Rebuilds indexData in place so that it has exactly one entry per item of fundData, in
     * fundData's order, letting both chart series share the same x index. Index items are matched on
     * getSimpleDate(); a date the index lacks gets a placeholder with cror 0.0 and the fund item's
     * ed as ctime. For example, fund dates [01-02, 01-03, 01-04] and index dates [01-02, 01-04]
     * give [index 01-02, placeholder, index 01-04]. Index dates absent from the fund series are
     * dropped, and when two index items share a date the later one wins.
     */
    private void matchDataToTarget(List<FundIndexData> indexData, List<Data> fundData) {
        List<FundIndexData> aligned = new ArrayList<>();
        Map<String, FundIndexData> map = new HashMap<>();
        for (FundIndexData item : indexData) {
            map.put(item.getSimpleDate(), item);
        }
        for (int i = 0; i < fundData.size(); i++) {
            if (map.containsKey(fundData.get(i).getSimpleDate())) {
                aligned.add(map.get(fundData.get(i).getSimpleDate()));
            } else {
                FundIndexData item = new FundIndexData();
                item.setLatestIndex("");
                item.setCror(0.0);
                item.setCtime(fundData.get(i).getEd());
                aligned.add(item);
            }
        }
        indexData.clear();
        indexData.addAll(aligned);
    }
    /**
     * Chooses the history request by fund kind; funds where isRengou() is true get no request, so
     * their chart stays empty.
     */
    private void getFundStatisticInfo() {
        if (fundDetail != null) {
            if (!fundDetail.isRengou()) {
                if (fundDetail.isHuoBi()) {
                    getHuoBiFundStatisticInfo();
                }else {
                    getFeiHuoBiFundStatisticInfo();
                }
            }
        }
    }

    /**
     * Stores huobiData and redraws; the loading dialog is hidden on both outcomes.
     */
    private void getHuoBiFundStatisticInfo(){
        Executors.getInstance().background(() -> {
            String url = String.format("/gm/homeapiFundDetail/getCFundzzZ/%1$s/%2$s",fundCode, dateRange.getDays());
            Response<List<CurrencyData>> ret = HttpUtil.postList(HttpRequest.create().url(url).excludeHeader("Authorization").excludeHeader("Content-Type").build(), CurrencyData.class);
            if (ret.getCode() == 200) {
                huobiData = ret.getData();
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> {
                    updateChart();
                });
            } else {
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> Toast.getInstance().show("获取数据失败:" + ret.getMsg()));
            }
        });
    }

    private void getFeiHuoBiFundStatisticInfo(){
        Executors.getInstance().background(() -> {
            String url = String.format("/gm/homeapiFundDetail/getNFundzzZ/%1$s/%2$s",fundCode, dateRange.getDays());
            Response<List<Data>> ret = HttpUtil.postList(HttpRequest.create().url(url).excludeHeader("Authorization").excludeHeader("Content-Type").build(), Data.class);
            if (ret.getCode() == 200) {
                System.out.println("折线图:本基金" + ret.getData().size());
                feihuobiData = ret.getData();
                // The old index series covers the previous range, so it is dropped. On the
                // INCREASE chart a new index request starts as a separate background task, so the
                // chart first redraws with only the fund line and again when the index returns.
                fundIndexData = null;
                if (chartType != null && chartType == ChartType.INCREASE) {
                    getFundIndexStatistics();
                }
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> {
                    updateChart();
                });
            } else {
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(() -> Toast.getInstance().show("获取数据失败:" + ret.getMsg()));
            }
        });
    }

    /**
     * Creates the three list adapters, wires the tab, zhankai and shouhui handlers, then rebuilds
     * the tabs for the fund's kind.
     */
    private void setUpZhangFu() {
        gainAdapter = new GainAdapter();
        lishijingzhiAdapter = new LishijingzhiAdapter();
        qirinianhuaAdapter =  new QirinianhuaAdapter();
        binding.zhangfuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each known tab text sets typeZhangfu, collapses the list and redraws; tab texts not
        // listed change nothing.
        binding.zhangfuTitle.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText().toString().contentEquals("阶段涨幅")) {
                    typeZhangfu = TYPE_ZHANGFU_JIEDUANZHANGFU;
                    showAllZhangFu = false;
                    updateZhangFuZhanKai();
                    updateZhangFu();
                }else if (tab.getText().toString().contentEquals("历史七日年化")) {
                    typeZhangfu = TYPE_ZHANGFU_QIRI;
                    showAllZhangFu = false;
                    updateZhangFuZhanKai();
                    updateZhangFu();
                }else if (tab.getText().toString().contentEquals("历史净值")) {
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
        // For TYPE_ZHANGFU_JIEDUANZHANGFU the list expands in place; for the two history types it
        // opens LishijingzhiPiece or QirinianhuaPiece with the fund code instead.
        binding.zhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeZhangfu == TYPE_ZHANGFU_JIEDUANZHANGFU) {
                    showAllZhangFu = true;
                    updateZhangFuZhanKai();
                    updateZhangFu();
                }else if (typeZhangfu == TYPE_ZHANGFU_LISHIJINGZHI){
                    Boxes.getInstance().getBox().add(new LishijingzhiPiece(fundCode));
                }else if (typeZhangfu == TYPE_ZHANGFU_QIRI) {
                    Boxes.getInstance().getBox().add(new QirinianhuaPiece(fundCode));
                }
            }
        });
        binding.shouhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllZhangFu = false;
                updateZhangFuZhanKai();
                updateZhangFu();
            }
        });
        // Funds where isHuoBi() is true get 历史七日年化 as the second tab, others 历史净值; both start with
        // 阶段涨幅. The listener is already set, so the first tab added to the empty layout is
        // selected and runs the 阶段涨幅 branch.
        binding.zhangfuTitle.removeAllTabs();
        if (fundDetail != null && fundDetail.isHuoBi()) {
            TabLayout.Tab jieduanzhangfu = binding.zhangfuTitle.newTab();
            jieduanzhangfu.setText("阶段涨幅");
            TabLayout.Tab qiri = binding.zhangfuTitle.newTab();
            qiri.setText("历史七日年化");
            binding.zhangfuTitle.addTab(jieduanzhangfu);
            binding.zhangfuTitle.addTab(qiri);
        }else {
            TabLayout.Tab jieduanzhangfu = binding.zhangfuTitle.newTab();
            jieduanzhangfu.setText("阶段涨幅");
            TabLayout.Tab lishishouyi = binding.zhangfuTitle.newTab();
            lishishouyi.setText("历史净值");
            binding.zhangfuTitle.addTab(jieduanzhangfu);
            binding.zhangfuTitle.addTab(lishishouyi);
        }
    }

    /**
     * Switches the header row and adapter by typeZhangfu, then refills gainAdapter by the expand
     * state.
     */
    private void updateZhangFu() {
        // The 成立日 row only shows with the expanded TYPE_ZHANGFU_JIEDUANZHANGFU list.
        binding.zhangfuChengliri.setText("成立日" + (fundDetail != null ? fundDetail.getFundSetupDate() : ""));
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
        // gainAdapter is refilled whatever type is shown, so switching back finds it current;
        // eight items give the first five unless showAllZhangFu is true.
        if (showAllZhangFu) {
            gainAdapter.setItems(zhangfu);
        }else {
            if (zhangfu.size() > MAX_ZHANG_FU) {
                gainAdapter.setItems(zhangfu.subList(0, MAX_ZHANG_FU));
            }else {
                gainAdapter.setItems(zhangfu);
            }
        }
    }

    /**
     * Exactly one of zhankai and shouhui is visible, following showAllZhangFu.
     */
    private void updateZhangFuZhanKai() {
        if (showAllZhangFu) {
            binding.zhankai.setVisibility(View.GONE);
            binding.shouhui.setVisibility(View.VISIBLE);
        }else {
            binding.zhankai.setVisibility(View.VISIBLE);
            binding.shouhui.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped for funds where isRengou() is true; a 200 code replaces zhangfu and redraws with the
     * current expand state, other codes keep the old list without a message.
     */
    private void getZhangfu() {
        if (fundDetail != null && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                Response<List<IncreaseResponseItemDto>> ret = HttpUtil.getList(HttpRequest.create().url("/gm/homeapiFundDetail/fundPerformanceList/" + fundCode).excludeHeader("Authorization").excludeHeader("Content-Type").build(), IncreaseResponseItemDto.class);
                Executors.getInstance().ui(() -> {
                    if (ret.getCode() == 200) {
                        zhangfu = ret.getData();
                        updateZhangFu();
                        updateZhangFuZhanKai();
                    }
                });
            });
        }
    }

    private void getLishijingzhi() {
        if (fundDetail != null && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                Response<LishijingzhiListDto> ret = HttpUtil.post(HttpRequest.create().url("/gm/homeapiFundDetail/getCommonlyHistoricalNetValue").param("fundCode", fundCode).param("current", 0).param("size", 10).excludeHeader("Authorization").excludeHeader("Content-Type").build(), LishijingzhiListDto.class);
                Executors.getInstance().ui(() -> {
                    if (ret.getCode() == 200) {
                        // Requests the first page of ten rows and keeps at most MAX_ZHANG_FU of
                        // them to match the collapsed list; the full history opens from the
                        // zhankai button.
                        if(ret.getData().getList().size() > MAX_ZHANG_FU) {
                            lishijingzhi = ret.getData().getList().subList(0, MAX_ZHANG_FU);
                        }else {
                            lishijingzhi = ret.getData().getList();
                        }
                        lishijingzhiAdapter.setItems(lishijingzhi);
                        updateZhangFu();
                        updateZhangFuZhanKai();
                    }
                });
            });
        }
    }

    private void getQirinianhua() {
        if (fundDetail != null && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                Response<QirinianhuaListDto> ret = HttpUtil.post(HttpRequest.create().url("/gm/homeapiFundDetail/getCurrencyHistoricalNetValue").param("fundCode", fundCode).param("current", 0).param("size", 10).excludeHeader("Authorization").excludeHeader("Content-Type").build(), QirinianhuaListDto.class);
                Executors.getInstance().ui(() -> {
                    if (ret.getCode() == 200) {
                        // Same page request and trimming as getLishijingzhi, for
                        // qirinianhuaAdapter.
                        if(ret.getData().getList().size() > MAX_ZHANG_FU) {
                            qirinianhua = ret.getData().getList().subList(0, MAX_ZHANG_FU);
                        }else {
                            qirinianhua = ret.getData().getList();
                        }
                        qirinianhuaAdapter.setItems(qirinianhua);
                        updateZhangFu();
                        updateZhangFuZhanKai();
                    }
                });
            });
        }
    }

    /**
     * One adapter serves both rule lists; tab position 0 selects TYPE_MAIRU and any other position
     * TYPE_MAICHU before redrawing.
     */
    private void setUpRulesLayout() {
        this.ruleAdapter = new TradeRuleAdapter();
        binding.mairuRulesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.mairuRulesRecyclerView.setAdapter(ruleAdapter);

        binding.mairuGuizeTypeLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    ruleType = TYPE_MAIRU;
                }else {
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
     * Swaps the list, header row and column title by ruleType; TYPE_MAIRU shows confirm and income
     * days, TYPE_MAICHU confirm and payment days from fundDetail.
     */
    private void updateRulesLayout() {
        if (ruleType == TYPE_MAIRU) {
            ruleAdapter.setItems(mairuRules);
            binding.mairuHeader.setVisibility(View.VISIBLE);
            binding.maichuHeader.setVisibility(View.GONE);
            binding.mairuMaichuTitle.setText("买入金额");
            if (fundDetail != null) {
                binding.mairuConfirmDate.setText(fundDetail.getConfirmDay());
                binding.mairuIncomeDate.setText(fundDetail.getIncomeDay());
            }
        }else {
            ruleAdapter.setItems(maichuRules);
            binding.mairuHeader.setVisibility(View.GONE);
            binding.maichuHeader.setVisibility(View.VISIBLE);
            binding.mairuMaichuTitle.setText("持有期限");
            if (fundDetail != null) {
                binding.maichuConfirmDate.setText(fundDetail.getConfirmDay());
                binding.maichuPaymentDate.setText(fundDetail.getPaymentDay());
            }
        }
    }

    /**
     * Fetches the /1 and /2 rule lists one after the other in one background task, stores both,
     * then redraws once with the current ruleType.
     */
    private void getRules() {
        Executors.getInstance().background(() -> {
            Response<List<TradeRuleItemResponseDto>> mairu = HttpUtil.postList(HttpRequest.create().url("/gm/homeapiFundDetail/getFundFeeRate/" + fundCode + "/1").build(), TradeRuleItemResponseDto.class);
            Response<List<TradeRuleItemResponseDto>> maichu = HttpUtil.postList(HttpRequest.create().url("/gm/homeapiFundDetail/getFundFeeRate/" + fundCode + "/2").excludeHeader("Authorization").excludeHeader("Content-Type").build(), TradeRuleItemResponseDto.class);
            mairuRules = mairu.getData();
            maichuRules = maichu.getData();
            Executors.getInstance().ui(() -> {
                updateRulesLayout();
            });
        });
    }

    /**
     * Both the list link and any manager row open ManagerPiece for the whole fund; the tapped
     * row's data is not passed on.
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
            public void onClickItem(int position, ManagerResponseItemDto manager) {
                Boxes.getInstance().add(new ManagerPiece(fundCode));
            }
        });
        binding.managerRecyclerView.setAdapter(managerAdapter);
        binding.managerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void getManager() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<ManagerResponseItemDto>> response = HttpUtil.postList(HttpRequest.create().url("/gm/homeapiFundDetail/getManagerList/" + fundCode).excludeHeader("Authorization").build(), ManagerResponseItemDto.class);
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // Only managers whose serviceStatus is "1" are listed; an empty or missing
                        // list leaves the adapter as it was.
                        if (response.getData() != null && response.getData().size() > 0) {
                            List<ManagerResponseItemDto> items = new ArrayList<>();
                            for (ManagerResponseItemDto manager: response.getData()) {
                                if (manager.getServiceStatus().contentEquals("1")) {
                                    items.add(manager);
                                }
                            }
                            managerAdapter.setItems(items);
                        }
                    }
                });
            }
        });
    }

    /**
     * viewDanganGonggao opens DanganPiece for the fund. The fenhongIndicator tap shows a dividend
     * dialog whose confirm button opens DanganPiece with the extra argument 1; closing does
     * nothing.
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
            public void onClick(View v) {
                CustomAlertDialog dialog = new CustomAlertDialog();
                dialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
                    @Override
                    public void onNoClick() {

                    }
                });
                dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        Boxes.getInstance().getBox().add(new DanganPiece(fundCode,1));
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
     * Fills the supervisor name and establishment date from the overview; the date is reformatted
     * from a timestamp pattern to yyyy-MM-dd, and non-200 codes change nothing.
     */
    private void getOverview() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<OverviewResponseNewDto> response = HttpUtil.post(HttpRequest.create().url("/gm/homeapiFundDetail/getOverView/" + fundCode).excludeHeader("Authorization").build(), OverviewResponseNewDto.class);
                if(response.getCode() == 200){
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (response.getData() != null) {

                                binding.managerCompany.setText(response.getData().getFundSuperviserName());
                                binding.foundationDate2.setText(DateFormatUtils.transFormat(response.getData().getEstablishedDate(),"yyyy-MM-dd HH:mm:sss","yyyy-MM-dd"));
                            }
                        }
                    });
                } else{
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
     * Sets the pie up as a ring with a 70 percent hole, no slice labels or centre text, a vertical
     * legend on the right and compositionChartHelper's marker for tapped slices.
     */
    private void setUpChiCangChart() {
        binding.pieChart.setNoDataText("");
        binding.pieChart.setUsePercentValues(true);
        // 2.描述这部分是否可见
        binding.pieChart.getDescription().setEnabled(false);
        // 3.拖动摩擦系数（值介于 0 和 1 之间）（使得转轮缓慢减速）
        binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        // 4.启用 / 禁用绘制孔内 true / false
        binding.pieChart.setDrawHoleEnabled(true);
        // 5.设置饼状图中间的孔洞颜色
        binding.pieChart.setHoleColor(Color.WHITE);
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setTransparentCircleColor(Color.TRANSPARENT);
        binding.pieChart.setTransparentCircleAlpha(0);
        binding.pieChart.setHoleRadius(70f);
        binding.pieChart.setTransparentCircleRadius(0f);
        binding.pieChart.setDrawCenterText(false);

        //9.起始旋转角度
        binding.pieChart.setRotationAngle(0);
        // 10.触摸旋转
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
        markerView.setChartView(binding.pieChart); // For bounds control
        binding.pieChart.setMarker(markerView); // Set the marker to the chart

        // 12.图例设置
        Legend l = binding.pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);//图例设置竖向居中中
        // 设置图例的位置，这里设置为右第对齐
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        // 设置图例显示的方向，这里设置为垂直方向
        l.setOrientation(Legend.LegendOrientation.VERTICAL);

// 是否显示在图表内部
        l.setDrawInside(false);
// 设置图例条目之间的 X 轴和 Y 轴间距
        l.setXEntrySpace(0f);
        l.setYEntrySpace(11f);
        l.setYOffset(-40f);
        l.setXOffset(0f);
// 设置文本大小和通道尺寸
        l.setTextSize(14);
        l.setFormToTextSpace(10f);
        l.setTextColor(Color.parseColor("#828282"));

    }
    /**
     * Gives the holding data to compositionChartHelper and builds the pie from its entries; slices
     * take the four colours in turn.
     */
    private void updateChiCangChart() {
        compositionChartHelper.updateData(chiCang);
        PieDataSet dataSet = new PieDataSet(compositionChartHelper.getEntries(), null);
        dataSet.setDrawIcons(false);
        //13.点和点之间的空隙
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(10f);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#F53F3F"));
        colors.add(Color.parseColor("#FF9200"));
        colors.add(Color.parseColor("#F4C800"));
        colors.add(Color.parseColor("#5AC8FA"));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        //14.数据格式
        data.setDrawValues(false);

        // The chart view receives the total asset figure with the data; old highlights are cleared
        // so a previous selection cannot point at a changed slice.
        binding.pieChart.setTotalAmount(chiCang.getTotalAsset());
        binding.pieChart.setData(data);
        // undo all highlights
        binding.pieChart.highlightValues(null);
        //刷新形状
        binding.pieChart.invalidate();

    }

    /**
     * Skipped for funds where isRengou() is true; success stores the holdings and redraws the pie
     * on the UI thread, failure shows the server message.
     */
    private void getChiCang() {
        if (fundDetail != null && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                Response<HoldingResponseDto> ret = HttpUtil.post(HttpRequest.create().url("/gm/homeapiFundDetail/getFundAsset/" + fundCode).excludeHeader("Authorization").excludeHeader("Content-Type").build(), HoldingResponseDto.class);
                if (ret.getCode() == 200) {
                    Executors.getInstance().ui(() -> {
                        chiCang = ret.getData();
                        updateChiCangChart();
                    });
                } else {
                    Executors.getInstance().ui(() -> Toast.getInstance().show("获取数据失败:" + ret.getMsg()));
                }
            });
        }
    }

    /**
     * Creates the adapter before getZhongCang so the fetch result always has one to fill.
     */
    private void setUpZhongCang() {
        stockAdapter = new StockAdapter();
        binding.stockRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.stockRecyclerView.setAdapter(stockAdapter);
    }

    private void getZhongCang() {
        if (fundDetail != null && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                Response<List<StockResponseItemDto>> ret = HttpUtil.postList(HttpRequest.create().url("/gm/homeapiFundDetail/getTop10GP/" + fundCode).excludeHeader("Authorization").excludeHeader("Content-Type").build(), StockResponseItemDto.class);
                if (ret.getCode() == 200) {
                    List<StockDto> data = new ArrayList<>();
                    if (ret.getData() != null) {
                        for (StockResponseItemDto item : ret.getData()) {
                            // Each stock becomes a row with its short name, a bar value of ten
                            // times its share of fund value and a two-decimal percent label;
                            // toFundNv 3.5 gives bar value 35 and text 3.50%.
                            data.add(new StockDto(item.getSecShortName(), (float) item.getToFundNv() * 10, String.format(Locale.CHINA,"%.2f%%",(float) item.getToFundNv())));
                        }
                    }
                    Executors.getInstance().ui(() -> {
                        stockAdapter.setItems(data);
                    });
                } else {
                    Executors.getInstance().ui(() -> Toast.getInstance().show("获取数据失败:" + ret.getMsg()));
                }
            });
        }
    }

    /**
     * Bars start at zero with 15 percent headroom above, five Y labels and only the end X labels;
     * equal Y scale limits lock vertical zoom, so only horizontal zoom and drag apply.
     */
    private void setUpAssetChart() {
        binding.barChart.setNoDataText("");
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawValueAboveBar(false);
        binding.barChart.getDescription().setEnabled(false);
        // 是否背景网格线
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
        binding.barChart.getViewPortHandler().setMaximumScaleY(1F);
        binding.barChart.getViewPortHandler().setMinimumScaleY(1F);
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
        xAxis.setLabelCount(2,true);
        xAxis.setValueFormatter(assetChartHelper.getXAxisFormatter());

        xAxis.setTextColor(Color.parseColor("#828282"));
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis axisLeft = binding.barChart.getAxisLeft();
        axisLeft.setLabelCount(5, true);
        axisLeft.setValueFormatter(assetChartHelper.getYAxisFormatter());
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setTextColor(Color.parseColor("#828282"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextSize(12);
        axisLeft.setGridColor(Color.parseColor("#E0E0E0"));

        YAxis axisRight = binding.barChart.getAxisRight();
        axisRight.setEnabled(false);

        Legend l = binding.barChart.getLegend();
        l.setEnabled(false);

        MarkerView markerView = assetChartHelper.getMarkerView(getContext());
        markerView.setChartView(binding.barChart); // For bounds control
        binding.barChart.setMarker(markerView); // Set the marker to the chart
        binding.barChart.setDrawValueAboveBar(true);
    }
    /**
     * Builds one bar set from assetChartHelper's entries with value labels in 亿, a gradient fill
     * and 0.45-wide bars, then zooms so about BAR_COUNT bars fit.
     */
    private void updateAssetChart() {
        BarDataSet dataSet = new BarDataSet(assetChartHelper.getEntries(), null);
        dataSet.setDrawIcons(false);
        //是否显示直方图点击后的背景
        dataSet.setHighLightAlpha(0);
        dataSet.setDrawValues(true);
        // 柱状图上文字的格式
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 規模(亿元)
                return String.format("%.2f亿",value);
            }
        });
        dataSet.setValueTextColor(Color.parseColor("#99171A1D"));
        dataSet.setColor(Color.parseColor("#C30001"));
        // 设置渐变色
        dataSet.setGradientColor(Color.parseColor("#B3C30001"),Color.parseColor("#C30001"));

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        barData.setDrawValues(false);
        // 设置柱子宽度
        barData.setBarWidth(0.45f);
        // 设置对应的直方图上的文字
        barData.setDrawValues(true);
        barData.setValueTextColor(Color.parseColor("#99171A1D"));
        // Twelve bars give 12 / 6 = 2 so about six fit the width; a padded list of six gives 1 and
        // no zoom.
        float zoom = dataSet.getValues().size() / BAR_COUNT ;
        binding.barChart.setData(barData);
        binding.barChart.invalidate();

        // The zoom centre is the chart's right edge at half height, so the rightmost bars stay in
        // view after zooming.
        binding.barChart.zoom( zoom , 1F, binding.barChart.getWidth(), binding.barChart.getHeight()/2f);
    }
    /**
     * Skipped for funds where isRengou() is true; the helper data is set on the background thread
     * and the chart is drawn on the UI thread.
     */
    private void getAssets() {
        if (fundDetail != null && !fundDetail.isRengou()) {
            Executors.getInstance().background(() -> {
                Response<List<AssetItemResponseDto>> ret = HttpUtil.postList(HttpRequest.create().url("/gm/homeapiFundDetail/getFundRpTrancheChgList/" + fundCode).excludeHeader("Authorization").excludeHeader("Content-Type").build(), AssetItemResponseDto.class);
                if (ret.getCode() == 200) {
                    List<AssetItemResponseDto> data = ret.getData() != null ? ret.getData() : new ArrayList<>();
                    // Fewer than BAR_COUNT items are padded with zero-value, blank-label items so
                    // bars keep the same width; four items gain two blanks, giving six bars.
                    if (data.size() < BAR_COUNT) {
                        List<AssetItemResponseDto> list = new ArrayList<>(data);
                        for (int i = 0; i < BAR_COUNT - data.size(); i++) {
                            list.add(new AssetItemResponseDto(0.0,""));
                        }
                        assetChartHelper.updateData(list);
                    }else {
                        assetChartHelper.updateData(data);
                    }
                    Executors.getInstance().ui(() -> {
                        updateAssetChart();
                    });
                } else {
                    Executors.getInstance().ui(() -> Toast.getInstance().show("获取数据失败:" + ret.getMsg()));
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
     * The toolbar share button builds the share picture and opens the share dialog.
     */
    private void setUpFenxiang() {
        binding.activityCommonToolbar.topShare.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                showBottomDialog();
            }
        });
    }

    /**
     * A null picture cancels sharing; otherwise the dialog receives the bitmap as its only
     * content.
     */
    private void showBottomDialog() {
        Bitmap bitmap = generateBitmap();
        if (bitmap == null) {
            return;
        }
        ShareDialog dialog = ShareDialog.newInstance(getContext(),false);
        ShareDialog.ShareItem item = ShareDialog.ShareItem.builder().bitmap(bitmap).build();
        dialog.share(item);
    }

    /**
     * Combines an off-screen share header, carrying a QR code, with a capture of layout1 into one
     * bitmap.
     */
    private Bitmap generateBitmap() {
        View view = binding.layout1;
        ShareHeaderBinding shareHeaderBinding = ShareHeaderBinding.inflate(LayoutInflater.from(getContext()));
        // An inflated view without a parent has no size, so the header is measured and laid out at
        // layout1's width and 103 dp tall before it can be drawn.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Utils.dpToPx(getContext(),103f), View.MeasureSpec.EXACTLY);
        shareHeaderBinding.getRoot().measure(widthSpec, heightSpec);
        shareHeaderBinding.getRoot().layout(0, 0, shareHeaderBinding.getRoot().getMeasuredWidth(), shareHeaderBinding.getRoot().getMeasuredHeight());
        //生成二维码的bitmap图片
        String url = "https://app.fundsapp.example/hd_screen/#/download?id=" + UserCodeUtil.getInstance().getUserCode();
        // The QR code encodes a download address ending in the user code and is sized from the
        // laid-out QR view's width.
        shareHeaderBinding.qrCode.setImageBitmap(toBitmap(url, shareHeaderBinding.qrCode.getWidth(), shareHeaderBinding.qrCode.getHeight()));
        Bitmap header = toBitmap(shareHeaderBinding.getRoot());
        Bitmap body = toBitmap(view);
        // The result has body width and header plus body height, header on top; both parts are
        // recycled once drawn, since only the combined bitmap is returned.
        Bitmap bitmap = Bitmap.createBitmap(body.getWidth(), header.getHeight() + body.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(header, new Rect(0, 0, header.getWidth(), header.getHeight()),
                new Rect(0, 0, header.getWidth(), header.getHeight()), new Paint());
        canvas.drawBitmap(body, new Rect(0, 0, body.getWidth(), body.getHeight()),
                new Rect(0, header.getHeight(), body.getWidth(), bitmap.getHeight()), new Paint());
        header.recycle();
        body.recycle();
        return bitmap;
    }

    /**
     * Delegates to QrCode, which creates a square code from the given width.
     */
    private Bitmap toBitmap(String content,int width,int height) {
        QrCode qrCode = QrCode.getInstance();
        return qrCode.create(content, width);
    }
    /**
     * An RGB_565 bitmap has no alpha and starts black, so the view's background, or the window
     * background colour when it has none, is painted before the view itself.
     */
    private Bitmap toBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable d = view.getBackground();
        if (d != null) {
            d.draw(canvas);
        }else {
            canvas.drawColor(ContextCompat.getColor(view.getContext(), R.color.window_background_color));
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Wires the bonus, redemption and conversion menus; each opens a piece on the box stack and
     * reacts to its Result.
     */
    private void setUpBottomMenu() {
        binding.menuFenhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bonus piece that returns OK causes the position to be fetched again so the
                // header shows the new figures.
                if (assetResponse != null) {
                    Boxes.getInstance().add(new ShareBonusPiece(assetResponse), new ResultCallback<ShareBonusPiece>() {
                        @Override
                        public void onResult(Result result, ShareBonusPiece piece) {
                            if (Result.OK == result) {
                                getAssetInfo();
                            }
                        }
                    });
                }
            }
        });
        binding.menuShuhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A redemption that returns OK closes this screen.
                Boxes.getInstance().add(new RedemptionPiece(asset.getFundCode(), asset.getFundName()), new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece t) {
                        if (result == Result.OK) {
                            remove();
                        }
                    }
                });
            }
        });
        binding.menuZhuanhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (assetResponse != null) {
                    // Conversion takes two pieces: choose a target fund, then confirm. Only an OK
                    // from the second closes this screen; a cancel or no selection leaves it open.
                    Boxes.getInstance().add(new TargetFundListPiece(assetResponse), new ResultCallback<TargetFundListPiece>() {
                        @Override
                        public void onResult(Result result, TargetFundListPiece guiPiece) {
                            if (result == Result.OK) {
                                TargetFundsResponseDto to = guiPiece.getSelectedFund();
                                if (to != null) {
                                    Boxes.getInstance().add(new TransformPurchasePiece(assetResponse, to), new ResultCallback<TransformPurchasePiece>() {
                                        @Override
                                        public void onResult(Result result, TransformPurchasePiece transformPurchasePiece) {
                                            if (result == Result.OK) {
                                                remove();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Each buy button first asks BuyFundCheckGateway. The dialog is hidden on both outcomes, and
     * only onCanBuy opens the order piece, here FixedInvestmentPiece with fundDetail.
     */
    private void setUpGouMaiDingtou() {
        binding.fixedInvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.show(getContext());
                BuyFundCheckGateway.getInstance().check(fundCode, new BuyFundCheckGateway.Callback() {
                    @Override
                    public void onCanBuy(BuyFundCheckGateway.Result r) {
                        DialogUtil.hide(getContext());
                        Boxes.getInstance().add(new FixedInvestmentPiece(fundDetail));
                    }

                    @Override
                    public void onCannotBuy(BuyFundCheckGateway.Result r) {
                        DialogUtil.hide(getContext());
                    }
                });
            }
        });
    }

    /**
     * Same check as the fixedInvest button; onCanBuy opens PurchasePiece with fundDetail.
     */
    private void setUpGouMaiShengou() {
        binding.purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.show(getContext());
                BuyFundCheckGateway.getInstance().check(fundCode, new BuyFundCheckGateway.Callback() {
                    @Override
                    public void onCanBuy(BuyFundCheckGateway.Result r) {
                        DialogUtil.hide(getContext());
                        Boxes.getInstance().add(new PurchasePiece(fundDetail));
                    }

                    @Override
                    public void onCannotBuy(BuyFundCheckGateway.Result r) {
                        DialogUtil.hide(getContext());
                    }
                });
            }
        });
    }

    /**
     * Same check again; onCanBuy opens PurchasePiece with fundDetail and the extra argument 1,
     * unlike the purchase button.
     */
    private void setUpGouMaiRengou() {
        binding.rengou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.show(getContext());
                BuyFundCheckGateway.getInstance().check(fundCode, new BuyFundCheckGateway.Callback() {
                    @Override
                    public void onCanBuy(BuyFundCheckGateway.Result r) {
                        DialogUtil.hide(getContext());
                        Boxes.getInstance().add(new PurchasePiece(fundDetail, 1));
                    }

                    @Override
                    public void onCannotBuy(BuyFundCheckGateway.Result r) {
                        DialogUtil.hide(getContext());
                    }
                });
            }
        });
    }

    /**
     * Removing before adding keeps exactly one registration even when the piece is shown several
     * times.
     */
    @Override
    public void onShown() {
        super.onShown();
        binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    /**
     * Removed before the base hide so scroll callbacks stop before the piece counts as hidden.
     */
    @Override
    public void onHidden() {
        binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        super.onHidden();
    }

    @Override
    protected Class<ActivityAssetNewBinding> getBindingClass() {
        return ActivityAssetNewBinding.class;
    }

    @Override
    protected String getTitle() {
        return "基金详情";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
}
