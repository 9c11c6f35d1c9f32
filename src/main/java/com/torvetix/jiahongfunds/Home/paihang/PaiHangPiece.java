/*
 * Shows a ranked, paged fund list with a fund-type filter row and a sort-order row above it.
 * Tapping a type or a sort option resets paging to page one and calls getFunds(false), which
 * replaces the list. Scrolling the outer nested scroll view until the last fund row shows calls
 * getFunds(true), which appends the next page. getFunds sends the request on a background thread
 * and applies the result on the UI thread. The listeners and getFunds share currentPage, finish,
 * refreshing and requestSeq. The scroll listener is built in onCreateView, attached in onShown and
 * removed in onHidden.
 */
package com.torvetix.jiahongfunds.Home.paihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.FundType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.FundResponseDto;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.Fund.Sort.SortAdapter;
import com.torvetix.jiahongfunds.Fund.Sort.SortViewModel;
import com.torvetix.jiahongfunds.Home.sousuo.HomeSearchPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.UserCodeUtil;
import com.torvetix.jiahongfunds.databinding.PaihangFundsBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.toast.Toast;

public class PaiHangPiece extends BaseViewPiece<PaihangFundsBinding> {
    /**
     * Rows requested per page; a returned page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request, counted from 1. It is reset to 1 on every type or sort change and
     * advanced only after a full page that is not the last one.
     */
    private int currentPage = 1;
    /**
     * Set when the server has no more pages or a request failed; while true, the scroll listener
     * asks for nothing more.
     */
    private boolean finish = false;
    /**
     * True while a request is running; it blocks further append requests but never a fresh load.
     */
    private boolean refreshing = false;
    /**
     * Counts started requests; a response whose number is no longer the latest is dropped.
     */
    private int requestSeq = 0;
    private final SortAdapter sortAdapter;
    private final PaihangFundListAdapter mainFundListAdapter;
    private final PaiHangFundTypeAdapter fundTypeAdapter;
    /**
     * Created once in setUpScroll and registered on the nested scroll view's tree observer only
     * while the piece is shown.
     */
    private ViewTreeObserver.OnScrollChangedListener listener;

    public PaiHangPiece() {
        this.sortAdapter = new SortAdapter();
        this.sortAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<SortViewModel>() {
            @Override
            public void onClickItem(int position, SortViewModel data) {
                changeOrder(position, data);
            }
        });
        this.mainFundListAdapter = new PaihangFundListAdapter();
        this.mainFundListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundResponseItemDto>() {
            @Override
            public void onClickItem(int position, FundResponseItemDto data) {
                Boxes.getInstance().add(new FundDetailNewPiece(data));
            }
        });
        this.fundTypeAdapter = new PaiHangFundTypeAdapter();
        this.fundTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundType>() {
            @Override
            public void onClickItem(int position, FundType data) {
                // If the tapped chip is at or past the last fully visible one, scroll so the next
                // chip shows too. For example, tapping position 3 while position 4 is the last
                // fully visible one scrolls to 4.
                int last = ((LinearLayoutManager) binding.typeRecyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if (last <= position + 1) {
                    binding.typeRecyclerView.scrollToPosition(position + 1);
                }
                // A new type restarts paging at page 1 and rebuilds the sort options for that type
                // before reloading.
                currentPage = 1;
                finish = false;
                updatePaixu();
                getFunds(false);
            }
        });
        // The sort options depend on the selected type, which the type adapter's constructor has
        // already set to its first entry.
        this.sortAdapter.update(this.fundTypeAdapter.getSelectedItem().getData());
    }

    /**
     * Rebuilds the sort row from the currently selected fund type.
     */
    private void updatePaixu() {
        this.sortAdapter.update(this.fundTypeAdapter.getSelectedItem().getData());
    }

    /**
     * The sort adapter applies the tapped option first, so the reload that follows reads the new
     * key and direction.
     */
    private void changeOrder(int position, SortViewModel viewModel) {
        this.sortAdapter.changeOrder(position, viewModel);
        currentPage = 1;
        finish = false;
        getFunds(false);
    }

    @Override
    protected Class<PaihangFundsBinding> getBindingClass() {
        return PaihangFundsBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.WHITE_TEXT_COLOR;
    }

    private void getFunds(boolean appends) {
        // Check and set under one lock, so two scroll events can't both start a request. A fresh
        // load always starts and supersedes any request still running.
        synchronized (this) {
            if (this.refreshing && appends)
                return;
            this.refreshing = true;
        }
        final int seq = ++this.requestSeq;
        // Only appends show the loading dialog. The dialog is hidden after every response,
        // successful or not.
        if (appends){
            DialogUtil.show(getContext());
        }
        Executors.getInstance().background(() -> {
            // The parameters are read when the background task runs, so they reflect the page,
            // type and sort at that moment. The type value must parse as an int, or parseInt
            // throws NumberFormatException.
            Response<FundResponseDto> response = HttpUtil.post(HttpRequest.create().url("/gm/apiFund/selectFundList")
                    .param("current", this.currentPage)
                    .param("fundType", Integer.parseInt(this.fundTypeAdapter.getSelectedItem().getData().getValue()))
                    .param("size", PAGE_SIZE)
                    .param("rankValue", this.sortAdapter.getSelectedItem().getData().getKey())
                    .param("rankWay", this.sortAdapter.getSelectedItem().getData().getOrder().getKey())
                    .param("userCode", UserCodeUtil.getInstance().getUserCode())
                    .build(), FundResponseDto.class);
            DialogUtil.hide(getContext());
            // Only code 200 counts as success. Any other code shows the server message and stops
            // further paging.
            if (response.getCode() == 200)
                Executors.getInstance().ui(() -> {
                            // A newer request has started since this one, so its rows would belong
                            // to an old filter or page.
                            if (seq != this.requestSeq)
                                return;
                            // Paging ends on a missing or empty page, on a page shorter than
                            // PAGE_SIZE, or when the current page equals the total page count;
                            // only otherwise does currentPage advance. For example, 10 rows on
                            // page 2 of 5 moves to page 3, and 7 rows ends paging.
                            if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                                this.finish = true;
                            } else {
                                if (response.getData().getList().size() < PAGE_SIZE) {
                                    this.finish = true;
                                } else if (response.getData().getCurrPage() == response.getData().getTotalPage()){
                                    this.finish = true;
                                } else {
                                    this.currentPage++;
                                }
                            }
                            // Appends add to the existing rows, skipping missing data. A fresh
                            // load replaces the rows, passing null when the data is missing, and
                            // jumps the list back to the top.
                            if (appends) {
                                if (response.getData() != null)
                                    this.mainFundListAdapter.appendItems(response.getData().getList());
                                this.refreshing = false;
                            } else {
                                this.mainFundListAdapter.setItems(response.getData() == null ? null : response.getData().getList());
                                this.binding.fundsRecyclerView.scrollToPosition(0);
                                this.refreshing = false;
                            }
                        }
                );
            else
                Executors.getInstance().ui(() -> {
                    // Stale failures are ignored in the same way as stale successes.
                    if (seq != this.requestSeq)
                        return;
                    Toast.getInstance().show("获取基金失败:" + response.getMsg());
                    // Setting finish on failure stops scrolling from retrying until a type or sort
                    // change resets it.
                    this.finish = true;
                    this.refreshing = false;
                });
        });
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // Both chip rows scroll horizontally, and the fund list is vertical inside the nested
        // scroll view.
        binding.orderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.orderRecyclerView.setAdapter(this.sortAdapter);
        binding.fundsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fundsRecyclerView.setAdapter(this.mainFundListAdapter);
        binding.typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.typeRecyclerView.setAdapter(this.fundTypeAdapter);
        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.makePhoneCall(Global.KEFU);
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new HomeSearchPiece());
            }
        });
        // Builds the scroll listener; onShown attaches it later.
        setUpScroll();
        // Reselects the All type and rebuilds the sort row, so the screen starts from the default
        // filter.
        this.fundTypeAdapter.setSelected(this.fundTypeAdapter.getItemPosition(FundType.All));
        this.fundTypeAdapter.notifyDataSetChanged();
        updatePaixu();
        // Posted to the UI thread so that it runs after the current work. It clicks the All chip's
        // view when that child exists, then loads the first page.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                View v = binding.typeRecyclerView.getChildAt(fundTypeAdapter.getItemPosition(FundType.All));
                if (v != null)
                    v.performClick();
                getFunds(false);
            }
        });
    }

    @Override
    public void onShown() {
        super.onShown();
        // Attaches the scroll listener each time the piece appears.
        initScroll();
    }

    @Override
    public void onHidden() {
        // Detaches the listener before the base class hides the piece, so scroll events stop
        // reaching it.
        destroyScroll();
        super.onHidden();
    }

    private void setUpScroll() {
        this.listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The toolbar fade runs only while the piece is showing and has a context.
                if (binding != null && getContext() != null && isShowing()) {
                    updateTitleLayout();
                }
                if (binding != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.fundsRecyclerView.getLayoutManager();
                    // No page is requested once finish is set or the piece is finishing.
                    if (layoutManager != null && !finish && !isFinishing()) {
                        // Load the next page once the last item becomes visible
                        View last = layoutManager.getChildAt(layoutManager.getItemCount() - 1);
                        // A null view means no child exists at that index, so nothing loads.
                        if (last != null) {
                            Rect rect = new Rect();
                            binding.fundsRecyclerView.getHitRect(rect);
                            // This is true when any part of that row is on screen. Repeated scroll
                            // events during a request are dropped by the refreshing check in
                            // getFunds.
                            if (last.getLocalVisibleRect(rect)) {
                                Logs.get().i("onScrollStateChanged: visible");
                                getFunds(true);
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Removing the listener first keeps a repeated onShown from registering it twice.
     */
    private void initScroll() {
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(this.listener);
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this.listener);
    }

    private void destroyScroll() {
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(this.listener);
    }

    private void updateTitleLayout() {
        // Fade the toolbar in over the first 492px of scrolling
        int alpha = (int) ((binding.nestedScrollView.getScrollY() * 255f) / 492.f);
        // The alpha is clamped to 0..255. For example, scrollY 246 gives 246 × 255 / 492 = 127.5,
        // which truncates to 127, and any scroll past 492 stays fully opaque.
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        // The background and the title text use the same alpha, so they fade in together.
        binding.activityCommonToolbar.getRoot().setBackgroundColor(Color.argb(
                alpha,
                248,
                248,
                248
        ));
        binding.activityCommonToolbar.toolbarCommonTitleTextView.setTextColor(Color.argb(alpha, 23, 26, 29));
    }

    @Override
    protected String getTitle() {
        return "基金排行";
    }
}
