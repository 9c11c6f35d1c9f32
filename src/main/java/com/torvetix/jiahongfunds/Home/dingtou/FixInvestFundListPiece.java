/*
 * Lists funds for regular investment under three category tabs, loading pages as the user scrolls,
 * and offers a calculator where the user picks a fund, an amount and a date range, then either
 * computes a result or goes on to buy. onCreateView wires the adapter, tabs and buttons and starts
 * the first page load. onShown and onHidden attach and detach a scroll listener that fades the
 * title bar and loads the next page when the last row comes into view. The paging fields tie
 * background requests in getFunds to results applied on the UI thread. The selected fund, the
 * period dates and payPeriod feed calculate and buyFund, and the listener must be built by
 * setUpScroll before initScroll attaches it.
 */
package com.torvetix.jiahongfunds.Home.dingtou;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.DingtouCalculateDto;
import com.torvetix.jiahongfunds.Dto.FundDetailResponseDto;
import com.torvetix.jiahongfunds.Dto.FundResponseDto;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.JisuanqiFundItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.BuyFundCheckGateway;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.FixedInvestmentPiece;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UserCodeUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.DatePicker.CustomDatePicker;
import com.torvetix.jiahongfunds.View.PayPeriodDatePicker.AbstractUnit;
import com.torvetix.jiahongfunds.View.PayPeriodDatePicker.PayPeriodDatePicker;
import com.torvetix.jiahongfunds.databinding.PieceFixInvestFundListNewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.toast.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FixInvestFundListPiece extends BaseViewPiece<PieceFixInvestFundListNewBinding> {

    /**
     * Holds the fund rows; getFunds replaces its items on a fresh load and appends to them on a
     * scroll load.
     */
    private DingtouFundListAdapter adapter;
    /**
     * One-based page number sent as "current". It moves forward only after a reply that is neither
     * the last page nor short, and each tab click resets it to 1.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Set once the server has no more pages or a request fails; while true, scrolling triggers no
     * further loads. Only a tab click or the first load clears it.
     */
    private boolean finish = false;
    /**
     * True while a list request is in flight. A scroll load that finds it set returns at once, and
     * it is cleared on the UI thread after a reply is applied.
     */
    private boolean refreshing = false;
    /**
     * Counter stamped onto each list request so a reply can tell whether a newer request has
     * replaced it.
     */
    private int fundsRequest = 0;
    /**
     * Created in setUpScroll, added to the scroll view's observer in onShown and removed in
     * onHidden.
     */
    private ViewTreeObserver.OnScrollChangedListener listener;
    /**
     * Selected tab, 1 to 3, sent to the server as dingTouType and read by updateFundTypeLayout to
     * highlight the tab.
     */
    private int dingTouType = 1;
    /**
     * Null until the search screen returns OK; calculate and the buy button refuse to proceed
     * without it.
     */
    private JisuanqiFundItemDto selectedFund;
    /**
     * Epoch milliseconds, where 0 means not yet chosen. The two pickers keep the start strictly
     * before the end whenever both are set.
     */
    private long periodStartDate;
    private long periodEndDate;
    /**
     * Passed unchanged to FixedInvestmentPiece when buying.
     */
    private AbstractUnit payPeriod;

    public FixInvestFundListPiece() {
        // Default period is built from AbstractUnit.monthDates with the entry at index 0
        // preselected.
        payPeriod = new AbstractUnit(0, "每月", AbstractUnit.monthDates());
        payPeriod.setSelectedDate(0);
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);

        adapter = new DingtouFundListAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundResponseItemDto>() {
            @Override
            public void onClickItem(int index, FundResponseItemDto item) {
                // Tapping a row opens the detail screen for that row's fund.
                Boxes.getInstance().add(new FundDetailNewPiece(item));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.renqizhixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab click resets paging before loading, and passes appends=false so the new
                // tab's first page replaces the old list rather than joining it.
                dingTouType = 1;
                finish = false;
                currentPage = 1;
                updateFundTypeLayout();
                getFunds(false);
            }
        });
        binding.yejilingpao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingTouType = 2;
                finish = false;
                currentPage = 1;
                updateFundTypeLayout();
                getFunds(false);
            }
        });
        binding.fukesiyanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingTouType = 3;
                finish = false;
                currentPage = 1;
                updateFundTypeLayout();
                getFunds(false);
            }
        });

        // Initial state matches the first tab, so the screen opens with tab 1's first page.
        updateFundTypeLayout();
        finish = false;
        currentPage = 1;
        getFunds(false);

        binding.selectFundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new DingtouSearchFundListPiece(), new ResultCallback<DingtouSearchFundListPiece>() {
                    @Override
                    public void onResult(Result result, DingtouSearchFundListPiece piece) {
                        // Any result other than OK, such as backing out, leaves the previously
                        // selected fund unchanged.
                        if (result == Result.OK) {
                            selectedFund = piece.getSelectedFund();
                            binding.selectedFund.setText(selectedFund.getFundName());
                        }
                    }
                });
            }
        });
        binding.startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseStartDatePicker();
            }
        });
        binding.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseEndDatePicker();
            }
        });
        binding.calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });
        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedFund == null) {
                    Toast.getInstance().show("请选择基金");
                    return;
                }
                buyFund(selectedFund.getFundCode());
            }
        });
        binding.closeTipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tipLayout.setVisibility(View.GONE);
            }
        });

        // Only builds the listener here; attaching it is left to onShown so that no listener stays
        // registered while the screen is hidden.
        setUpScroll();
    }

    /**
     * Checks run in order: fund chosen, amount well formed, then both dates set. The first failure
     * shows a toast and stops before any network call.
     */
    private void calculate() {
        if (selectedFund == null) {
            Toast.getInstance().show("请选择基金");
            return;
        }
        String money = binding.purchaseMoney.getText().toString();
        if (!Utils.isProperAmount(money)) {
            Toast.getInstance().show("请正确输入定投金额");
            return;
        }
        if (periodStartDate <= 0 || periodEndDate <= 0) {
            Toast.getInstance().show("请选择定投时段");
            return;
        }

        // The request runs off the UI thread, and only a code of 200 changes the screen. Any other
        // code leaves the input layout showing with no message.
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The same amount string is sent as both chuShi and meiQi, and both dates are
                // formatted by DateFormatUtils.long2Str without time.
                Response<DingtouCalculateDto> res = HttpUtil.post(HttpRequest.create()
                        .url("/gm/dingtouCalculator/computation")
                        .param("chuShi", money)
                        .param("meiQi", money)
                        .param("secCode", selectedFund.getFundCode())
                        .param("startTime", DateFormatUtils.long2Str(periodStartDate, false))
                        .param("endTime", DateFormatUtils.long2Str(periodEndDate, false))
                        .build(), DingtouCalculateDto.class);

                if (res.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.investMoney.setText(res.getData().getBenJin());
                            // Total is share count times the adjusted net value, both parsed from
                            // strings; for example fenE "100" and fuQuanJingZhi "1.25" give 125
                            // before formatting. A non-numeric value makes parseDouble throw
                            // NumberFormatException here on the UI thread.
                            binding.totalIncome.setText(Utils.formatMoney(Double.parseDouble(res.getData().getFenE()) * Double.parseDouble(res.getData().getFuQuanJingZhi())));

                            // Replaces the input section with the result section; nothing in this
                            // class switches them back.
                            binding.layout1.setVisibility(View.GONE);
                            binding.layout2.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });

    }

    /**
     * Picker spans 2000-01-01 to 2099-01-01 and opens at the current time. A start on or after an
     * already chosen end is rejected with a toast and not stored.
     */
    private void showChooseStartDatePicker() {
        CustomDatePicker picker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (periodEndDate > 0 && timestamp >= periodEndDate) {
                    Toast.getInstance().show("终止日期不能小于起始日期");
                    return;
                }
                periodStartDate = timestamp;
                binding.startDate.setText(DateFormatUtils.long2Str(periodStartDate, false));
            }
        }, "2000-01-01", "2099-01-01");
        picker.setCanShowPreciseTime(false);
        picker.show(System.currentTimeMillis());
    }

    /**
     * The earliest selectable day is the chosen start, or today if none is set. The callback still
     * rejects any end that is not strictly after the start, because a time on the start day itself
     * would otherwise pass.
     */
    private void showChooseEndDatePicker() {
        CustomDatePicker picker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (periodStartDate > 0) {
                    Date start = new Date(periodStartDate);
                    Date end = new Date(timestamp);
                    if (end.compareTo(start) <= 0) {
                        Toast.getInstance().show("终止日期不能小于起始日期");
                        return;
                    }
                }
                periodEndDate = timestamp;
                binding.endDate.setText(DateFormatUtils.long2Str(periodEndDate, false));
            }
        }, new SimpleDateFormat("yyyy-MM-dd").format(new Date(periodStartDate > 0 ? periodStartDate : System.currentTimeMillis())), "2099-01-01");
        picker.setCanShowPreciseTime(false);
        picker.show(periodStartDate > 0 ? periodStartDate + 1440000L : System.currentTimeMillis());
    }

    private void showPayPeriodDialog() {
        PayPeriodDatePicker picker = new PayPeriodDatePicker(getContext(), new PayPeriodDatePicker.Callback() {
            @Override
            public void onUnitSelected(AbstractUnit unit) {
                payPeriod = unit;
                binding.payPeriod.setText(payPeriod.getFormatted());
            }
        }, payPeriod);
        picker.show();
    }

    /**
     * Exactly one tab is marked selected, and only tab 2 shows the tip layout. A dingTouType
     * outside 1 to 3 leaves every view as it was.
     */
    private void updateFundTypeLayout() {
        if (dingTouType == 1) {
            binding.renqizhixuan.setSelected(true);
            binding.yejilingpao.setSelected(false);
            binding.fukesiyanxuan.setSelected(false);
            binding.tipLayout.setVisibility(View.GONE);
        } else if (dingTouType == 2) {
            binding.renqizhixuan.setSelected(false);
            binding.yejilingpao.setSelected(true);
            binding.fukesiyanxuan.setSelected(false);
            binding.tipLayout.setVisibility(View.VISIBLE);
        } else if (dingTouType == 3) {
            binding.renqizhixuan.setSelected(false);
            binding.yejilingpao.setSelected(false);
            binding.fukesiyanxuan.setSelected(true);
            binding.tipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShown() {
        super.onShown();

        // initScroll removes before adding, so showing the screen several times never registers
        // the listener twice.
        initScroll();
    }

    @Override
    public void onHidden() {
        // Detached before the base class hides the screen, so scroll events stop reaching a screen
        // that is no longer shown.
        destroyScroll();

        super.onHidden();
    }

    private void setUpScroll() {
        listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Title fading runs only while the screen is showing; the paging check below only
                // needs binding.
                if (binding != null && getContext() != null && isShowing()) {
                    updateTitleLayout();
                }

                if (binding != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Skipped once all pages are loaded or the screen is finishing, so scroll
                        // events then cost no requests.
                        if (!finish && !isFinishing()) {
                            // Takes the child at index itemCount−1; it is null whenever that row
                            // has no attached view, and then nothing loads.
                            View view = layoutManager.getChildAt(layoutManager.getItemCount() - 1);
                            if (view != null) {
                                Rect rect = new Rect();
                                binding.recyclerView.getHitRect(rect);
                                // Any visible part of that last row triggers an appending load.
                                // Repeated scroll events during the request are dropped by the
                                // refreshing check in getFunds.
                                if (view.getLocalVisibleRect(rect)) {
                                    Logs.get().i("onScrollStateChanged: visible");
                                    getFunds(true);
                                }
                            }
                        }
                    }
                }
            }
        };
    }

    private void initScroll() {
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    private void destroyScroll() {
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }

    private void updateTitleLayout() {
        // Opacity rises linearly with scroll offset: scrollY 246 gives 246×255/492 = 127, and 492
        // or more gives full 255. The clamps keep Color.argb within 0 to 255 for overscroll or
        // negative offsets.
        int alpha = (int) ((binding.nestedScrollView.getScrollY() * 255f) / 492);
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        // Background and title text share the same alpha, so the title appears only as the bar
        // becomes opaque.
        binding.titleLayout.getRoot().setBackgroundColor(Color.argb(alpha, 248, 248, 248));
        binding.titleLayout.toolbarCommonTitleTextView.setTextColor(Color.argb(alpha, 23, 26, 29));
    }

    /**
     * Shows a loading dialog, fetches the fund detail, then asks BuyFundCheckGateway whether the
     * fund can be bought. Every path, including a null reply, a non-200 code, null data,
     * cannot-buy and can-buy, hides the dialog again.
     */
    private void buyFund(String fundCode) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The user code is appended to the path, and the Authorization and Content-Type
                // headers are left off this request.
                Response<FundDetailResponseDto> res = HttpUtil.get(HttpRequest.create().url("/gm/apiFund/selectFundDetail/" + fundCode + "/" + UserCodeUtil.getInstance().getUserCode()).excludeHeader("Authorization").excludeHeader("Content-Type").build(), FundDetailResponseDto.class);
                if (res != null && res.getCode() == 200) {
                    FundDetailResponseDto data = res.getData();
                    if (data == null) {
                        DialogUtil.hide(getContext());
                        return;
                    }

                    BuyFundCheckGateway.getInstance().check(fundCode, new BuyFundCheckGateway.Callback() {
                        @Override
                        public void onCanBuy(BuyFundCheckGateway.Result result) {
                            DialogUtil.hide(getContext());

                            // Amount is read as typed at the moment the check passes. Unlike
                            // calculate, this path never runs it through Utils.isProperAmount.
                            String money = binding.purchaseMoney.getText().toString();
                            // Hands on the fetched detail, the amount, payPeriod and only the end
                            // date; the start date is not passed.
                            Boxes.getInstance().add(new FixedInvestmentPiece(data, money, payPeriod, periodEndDate));
                        }

                        @Override
                        public void onCannotBuy(BuyFundCheckGateway.Result result) {
                            DialogUtil.hide(getContext());
                        }
                    });
                } else {
                    DialogUtil.hide(getContext());
                }

            }
        });
    }


    @Override
    protected Class<PieceFixInvestFundListNewBinding> getBindingClass() {
        return PieceFixInvestFundListNewBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "定投专区";
    }

    private void getFunds(boolean appends) {
        // Only one list request runs at a time. A scroll load made while one is in flight returns
        // without doing anything; a tab change or first load supersedes it and the older reply is
        // ignored. The flag is cleared on the UI thread once the result has been applied.
        final int request;
        synchronized (this) {
            if (refreshing && appends) {
                return;
            }
            refreshing = true;
            request = ++fundsRequest;
        }
        Executors.getInstance().background(() -> {
            // Page, tab and page size are read on the background thread when the request is built,
            // so a tab click after this point affects only the next request.
            Response<FundResponseDto> res = HttpUtil.post(HttpRequest.create().url("/gm/apiFund/selectFundList")
                    .param("current", currentPage)
                    .param("fundType", 0)
                    .param("dingTouType", dingTouType)
                    .param("size", PAGE_SIZE)
                    .param("userCode", UserCodeUtil.getInstance().getUserCode())
                    .excludeHeader("Authorization")
                    .build(), FundResponseDto.class);
            // Hides the loading dialog from the background thread as soon as any reply arrives,
            // whether it succeeded or failed.
            DialogUtil.hide(getContext());

            if (res.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // A newer request was started after this one, so this reply is dropped and
                    // paging state is left to the newer one.
                    if (request != fundsRequest) {
                        return;
                    }
                    // Paging ends on an empty or missing list, on the last page, or on a short
                    // page. For example, page 2 of 5 with 10 items moves currentPage to 3, while 7
                    // items on any page sets finish.
                    if (res.getData() == null ||
                            res.getData().getList() == null ||
                            res.getData().getList().size() == 0) {
                        finish = true;
                    } else {
                        if (res.getData().getTotalPage() == res.getData().getCurrPage()) {
                            finish = true;
                        } else if (res.getData().getList().size() < PAGE_SIZE) {
                            finish = true;
                        } else {
                            currentPage++;
                        }
                    }
                    // With null data the list is left as it was; otherwise a scroll load appends
                    // and a fresh load replaces.
                    if (res.getData() == null) {
                        refreshing = false;
                    } else if (appends) {
                        adapter.appendItems(res.getData().getList());
                        refreshing = false;
                    } else {
                        adapter.setItems(res.getData().getList());
                        refreshing = false;
                    }
                });
            } else {
                Executors.getInstance().ui(() -> {
                    if (request != fundsRequest) {
                        return;
                    }
                    // A failed load shows the server message and sets finish, so scrolling no
                    // longer retries; a tab click starts paging again.
                    Toast.getInstance().show("获取基金失败:" + res.getMsg());
                    finish = true;
                    refreshing = false;
                });
            }
        });
    }
}
