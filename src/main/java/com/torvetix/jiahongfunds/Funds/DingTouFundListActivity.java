/*
 * Shows a paged list of funds of one type, with an embedded web calculator for fixed investments.
 * Pages are fetched on a network thread, either on pull-to-refresh or when scrolling nears the
 * end. The fields currentPage, finish and refreshing carry the paging state between these calls.
 * After the first non-empty page arrives, the calculator is loaded with the first fund's code and
 * name. Links with the custom foxfunds scheme clicked inside the calculator are handled in the
 * app. They either start the buy check for a fund, or open a native date picker whose result is
 * passed back through JavaScript.
 */
package com.torvetix.jiahongfunds.Funds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailActivity;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailResponseDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.BuyFundCheckGateway;
import com.torvetix.jiahongfunds.Trad.FixedInvestment.FixedInvestmentActivity;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.date_picker.CustomDatePicker;
import com.torvetix.jiahongfunds.databinding.ActivityFundDingTouBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DingTouFundListActivity extends AbstractBaseActivity<ActivityFundDingTouBinding> {

    /**
     * Format string with two %s slots, filled in updateCalculator with the fund code and then the
     * fund name.
     */
    private static final String API = "https://app.funds-calculator.example/hd_screen/#/calculator?fundcode=%s&fundname=%s";

    /**
     * Rows requested per page; a page with fewer rows than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private BaseFundsAdapter adapter;

    private FundsType fundsType;

    /**
     * One-based page number sent as "current". It is reset to 1 on refresh and increased only
     * after a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Set once a short or empty page arrives, so the scroll listener stops asking for more pages;
     * refresh clears it.
     */
    private boolean finish = false;
    /**
     * Guards against overlapping requests. It is set inside a synchronized block before a fetch
     * and cleared on the UI thread when the result is handled.
     */
    private boolean refreshing = false;

    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    /**
     * Payload of the latest successful page, kept so that updateCalculator can pick the first
     * fund.
     */
    private FundsResponseDto response;

    /**
     * Entry point for callers: chain title and type, then build the Intent to start this screen.
     */
    public static DingTouFundListActivity.IntentBuilder intent(Context context) {
        return new DingTouFundListActivity.IntentBuilder(context);
    }

    public static class IntentBuilder {

        private final Intent intent;

        private IntentBuilder(Context context) {
            intent = new Intent(context, DingTouFundListActivity.class);
        }


        public DingTouFundListActivity.IntentBuilder title(String title) {
            intent.putExtra("title", title);
            return this;
        }

        /**
         * Stores the type's string value under "type", which onCreate reads back with
         * getStringExtra and FundsType.ofValue.
         */
        public DingTouFundListActivity.IntentBuilder type(FundsType fundsType) {
            intent.putExtra("type", fundsType.getValue());
            return this;
        }

        public Intent build() {
            return intent;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or unrecognised type falls back to FundsType.All, so the rest of onCreate
        // always has a non-null fundsType.
        String type = getIntent().getStringExtra("type");
        fundsType = FundsType.ofValue(type);
        if (fundsType == null) {
            fundsType = FundsType.All;
        }

        // Currency funds get their own row layout; every other type uses the ordinary adapter.
        if (fundsType == FundsType.Currency) {
            adapter = new FundsListAdapter();
        } else {
            adapter = new FundsListPuTongAdapter();
        }
        // Tapping a row opens the detail screen, with the tapped item passed under the "funds"
        // extra.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundsResponseItemDto>() {
            @Override
            public void onClickItem(int position, FundsResponseItemDto viewModel) {
                Intent intent = new Intent(DingTouFundListActivity.this, FundsDetailActivity.class);
                intent.putExtra("funds", viewModel);
                startActivity(intent);
            }
        });

        // Fires on every scroll of the outer scroll view. It loads the next page once the last
        // visible row is within the final two rows; with 10 rows, that means index 8 or 9.
        onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (!finish && layoutManager.findLastVisibleItemPosition() > adapter.getItemCount() - 3) {
                    getFunds(true);
                }
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Removing the listener before adding it keeps it registered at most once on this
        // observer.
        binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);

        // Pull-to-refresh starts again from page 1 and replaces the list rather than appending to
        // it.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                finish = false;
                currentPage = 1;
                getFunds(false);
            }
        });

        // The calculator page needs JavaScript and DOM storage enabled to run.
        WebSettings settings = binding.calculator.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.calculator.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Older overload: the raw URL string is matched by its prefix. Returning true
                // keeps the WebView from trying to load the custom-scheme link itself.
                if (url != null && url.startsWith("foxfunds://")) {
                    try {
                        Uri uri = Uri.parse(url);
                        if (uri != null) {
                            executeUri(uri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Newer overload: the request's Uri is matched by its scheme. A missing Uri or
                // scheme falls through to default handling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request != null) {
                        Uri uri = request.getUrl();
                        if (uri == null || uri.getScheme() == null) {
                            return super.shouldOverrideUrlLoading(view, request);
                        }

                        if (uri.getScheme().contentEquals("foxfunds")) {
                            executeUri(uri);
                            return true;
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        getFunds(false);
    }

    /**
     * The host part of the custom URI names the action. Any other host, or a null host, is
     * ignored.
     */
    private void executeUri(Uri uri) {
        String method = uri.getHost();
        if (method != null && method.contentEquals("buy_dingtou")) {
            String fundCode = uri.getQueryParameter("fundcode");
            // The fund code may come as either "fundcode" or "code"; without either, nothing
            // happens.
            if (fundCode == null) {
                fundCode = uri.getQueryParameter("code");
            }
            if (fundCode != null) {
                String finalStr = fundCode;
                // Work is posted to the UI thread, because the WebView callback that reaches here
                // may not run on it.
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        buyFund(finalStr);
                    }
                });
            }
        } else if (method != null && method.contentEquals("select_date")) {
            // The date may be null here; selectDate then falls back to today.
            String date = uri.getQueryParameter("date");
            String finalStr = date;
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    selectDate(finalStr);
                }
            });
        }
    }

    /**
     * Opens a date-only picker, preset to the date sent by the calculator, and returns the chosen
     * date to the page.
     */
    private void selectDate(String currentDate) {
        Date date = null;
        if (currentDate != null) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(currentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A null or unparsable date, such as "2024/01/05", leaves date null, so the picker opens
        // on today.
        if (date == null) {
            date = new Date();
        }
        // The picker is limited to the range 1950-01-01 to 2099-01-01.
        CustomDatePicker picker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                Date newDate = new Date(timestamp);
                // The chosen date is handed to the page's onSelectDate function as yyyy-MM-dd; the
                // script's return value is ignored.
                binding.calculator.evaluateJavascript("javascript:onSelectDate('"+new SimpleDateFormat("yyyy-MM-dd").format(newDate)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        }, "1950-01-01", "2099-01-01");
        picker.setCanShowPreciseTime(false);
        picker.show(new SimpleDateFormat("yyyy-MM-dd").format(date));
    }

    /**
     * Fetches the fund's details, then runs the buy check, and opens the fixed-investment screen
     * only when buying is allowed. The progress dialog shown here is hidden on every path.
     */
    private void buyFund(String fundCode) {
        DialogUtil.show(this);
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The detail request is sent without the Authorization and Content-Type headers.
                Response<FundsDetailResponseDto> response = HttpUtil.get(HttpRequest.create()
                        .url("/dev-api/apiFund/selectFundDetail/" + fundCode)
                        .excludeHeader("Authorization")
                        .excludeHeader("Content-Type")
                        .build(), FundsDetailResponseDto.class);

                if (response != null && response.getCode() == 200) {
                    FundsDetailResponseDto fundsDetail = response.getData();
                    if (fundsDetail != null) {
                        // The gateway callbacks hide the dialog themselves, so the return below
                        // skips the hide at the end.
                        BuyFundCheckGateway.getInstance().check(DingTouFundListActivity.this, fundCode, new BuyFundCheckGateway.BaseCallback(DingTouFundListActivity.this) {
                            @Override
                            public void onCanBuy(BuyFundCheckGateway.Result result) {
                                DialogUtil.hide(DingTouFundListActivity.this);
                                if (result != null && result.isCanBuy()) {
                                    Intent intent = new Intent(DingTouFundListActivity.this, FixedInvestmentActivity.class);
                                    intent.putExtra("funds", fundsDetail);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onCannotBuy(BuyFundCheckGateway.Result result) {
                                // Calling super first keeps the base callback's handling of a
                                // refused purchase before the dialog is hidden.
                                super.onCannotBuy(result);
                                DialogUtil.hide(DingTouFundListActivity.this);
                            }
                        });
                        return;
                    }
                }
                // Reached on a failed request, a non-200 code or empty details.
                DialogUtil.hide(DingTouFundListActivity.this);
            }
        });
    }

    @Override
    protected Class<ActivityFundDingTouBinding> getBindingClass() {
        return ActivityFundDingTouBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    private String calculatorCode;

    /**
     * Loads page currentPage. With appends true, the rows are added to the list; with false, they
     * replace it. Appending shows a progress dialog, while a refresh shows the swipe spinner.
     */
    private void getFunds(boolean appends) {
        // The Empty type never queries the server; it just clears the list and stops any spinner.
        if (fundsType == FundsType.Empty) {
            DialogUtil.hide(this);
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            adapter.setItems(null);
            return;
        }
        // Only one fetch may run at a time; later calls return at once until the running fetch
        // clears the flag.
        synchronized (this) {
            if (refreshing) {
                return;
            }
            refreshing = true;
        }

        if (appends) {
            DialogUtil.show(this);
        } else {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(true);
            }
        }

        Executors.getInstance().network(() -> {
            // The fund type's string value is parsed to an int for the request, so it must hold
            // digits.
            HttpRequest.Builder builder = HttpRequest.create()
                    .url("/dev-api/apiFund/selectFundList")
                    .param("articleType", 1)
                    .param("current", currentPage)
                    .param("fundType", Integer.parseInt(fundsType.getValue()))
                    .param("size", PAGE_SIZE)
                    .excludeHeader("Authorization");
            HttpRequest request = builder.build();
            FundsResponseWrapperDto response = HttpUtil.postDto(request, FundsResponseWrapperDto.class);
            DialogUtil.hide(this);

            // Paging state and the adapter are only changed on the UI thread.
            if (response.getCode() == 200) {
                DingTouFundListActivity.this.response = response.getData();
                Executors.getInstance().ui(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    // An empty page marks the end. A short page, for example 7 of 10 rows, is
                    // shown and also marks the end. A full page moves currentPage on to the next
                    // page.
                    if (response.getData() == null ||
                            response.getData().getList() == null ||
                            response.getData().getList().size() == 0) {
                        finish = true;
                    } else if (response.getData().getList().size() < PAGE_SIZE) {
                        finish = true;
                    } else {
                        currentPage++;
                    }
                    if (appends) {
                        if (response.getData() != null) {
                            adapter.appendItems(response.getData().getList());
                        }
                        refreshing = false;
                    } else {
                        adapter.setItems(response.getData() == null ? null : response.getData().getList());
                        refreshing = false;
                    }
                    // Called after every successful page, but it only loads the calculator the
                    // first time.
                    updateCalculator();
                });
            } else {
                Executors.getInstance().ui(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.showToast(this, "获取基金失败:" + response.getMsg(), 0);
                    refreshing = false;
                });
            }
        });
    }

    /**
     * Loads the calculator for the first fund of the current page, but only while the WebView has
     * no URL yet, so later pages and refreshes never reload it.
     */
    private void updateCalculator() {
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            if (binding.calculator.getUrl() == null) {
                calculatorCode = response.getList().get(0).getFundCode();
                binding.calculator.loadUrl(String.format(API, calculatorCode, response.getList().get(0).getFundName()));
            }
        }
    }
}
