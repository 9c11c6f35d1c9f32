/*
 * Shows a fund's profile screen with two tabs: an overview of the fund and a paged list of its
 * files, both keyed by the fund code given at construction. onCreateView wires the tab bar, the
 * list adapter and a scroll listener, then starts two independent background loads. getOverview
 * fills the overview fields once, and getFile fetches file pages of PAGE_SIZE rows into the
 * adapter. The refreshing, finish and currentPage fields are shared by getFile and the scroll
 * listener, so one page request runs at a time and paging stops after the last page. The scroll
 * listener is attached only between onShown and onHidden.
 */
package com.torvetix.jiahongfunds.Fund;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FundFileResponseDto;
import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import com.torvetix.jiahongfunds.Dto.OverviewResponseNewDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.PdfPiece;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.DanganPieceBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

/**
 * 产品
 */
public class DanganPiece extends BaseViewPiece<DanganPieceBinding> {
    /**
     * Rows requested per page; the same number is placed in the file-list URL.
     */
    private static final int PAGE_SIZE = 50;
    private String fundCode;
    /**
     * Chooses the initial tab and which layout updateType shows: 0 shows gaikuangLayout, any other
     * value shows gonggaoLayout. The tab listener overwrites it with the tapped tab's position.
     */
    private int type; // 类型 0 概况  1 公告
    public DanganPiece(String fundCode) {
        this(fundCode, 0);
    }

    public DanganPiece(String fundCode, int type) {
        this.fundCode = fundCode;
        this.type = type;
    }

    /**
     * 1-based page for the next getFile request; it advances only after a non-empty page that is
     * not the last one.
     */
    private int currentPage = 1;

    private DangAnFileListAdapter adapter;

    /**
     * Set once a page is the last one, is empty or has no data; the scroll listener then stops
     * asking for more.
     */
    private boolean finish = false; // 是否是最后一页

    /**
     * Guards getFile so only one request is in flight; the scroll listener reads it and the UI
     * callback clears it after each response.
     */
    private boolean refreshing = false; // 刷新中

    /**
     * Kept in a field so the very same instance can be removed in onShown and onHidden.
     */
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    @Override
    protected Class<DanganPieceBinding> getBindingClass() {
        return DanganPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "产品档案";
    }

    @Override
    public void onCreateView(@NonNull ViewGroup containerView, @NonNull Context context) {
        super.onCreateView(containerView, context);

        // The initial tab is selected before the listener is set, so this does not call
        // updateType; the explicit updateType() further down does that.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(type), true);
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getPosition();
                updateType();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new DangAnFileListAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundFileResponseItemDto>() {
            @Override
            public void onClickItem(int index, FundFileResponseItemDto viewModel) {
                // Opens the file in a PdfPiece pushed onto Boxes, titled with the same name the
                // row shows.
                Boxes.getInstance().add(new PdfPiece(viewModel.getUrl(), viewModel.getName()));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.recyclerView.setAdapter(adapter);

        onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (refreshing) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Loads more once the last visible row is one of the final two: with 50 items the
                // position must reach 48 (48 > 47). With no rows the position is -1 and -1 > -3
                // passes, so only finish or refreshing stops requests. isShowing() keeps a hidden
                // piece from paging.
                if (!finish && manager.findLastVisibleItemPosition() > (adapter.getItemCount() - 3) && isShowing()) {
                    getFile(true);
                }
            }
        };

        // Reset so a recreated view starts paging again from page 1, and its first load replaces
        // rows rather than appending.
        finish = false;
        currentPage = 1;
        getFile(false);
        updateType();

        getOverview();
    }

    @Override
    public void onShown() {
        super.onShown();
        // Removing before adding keeps repeated onShown calls from registering the listener twice.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);

    }

    @Override
    public void onHidden() {
        // Detaching while hidden stops scroll events from loading pages in the background.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        super.onHidden();
    }

    private void getOverview(){
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Sent without the Authorization header, unlike the file-list request in getFile.
                Response<OverviewResponseNewDto> response = HttpUtil.post(HttpRequest.create()
                                .url("/gm/homeapiFundDetail/getOverView/" + fundCode)
                                .excludeHeader("Authorization")
                                .build(),
                        OverviewResponseNewDto.class);

                // Only code 200 updates the views; any other code leaves the overview fields as
                // they were.
                if(response.getCode() == 200){
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // A 200 response with null data leaves every field unchanged.
                            if(response.getData() != null){
                                binding.fundName.setText(response.getData().getFundName());
                                binding.fundCode.setText(response.getData().getFundCode());
                                // Reformats the established date from the given date-time pattern
                                // to yyyy-MM-dd before display.
                                binding.foundDate.setText(DateFormatUtils.transFormat(response.getData().getEstablishedDate(),
                                        "yyyy-MM-dd HH:mm:sss", "yyyy-MM-dd"));
                                binding.fundType.setText(response.getData().getCategoryLevel1Name());
                                binding.guanliren.setText(response.getData().getFundSuperviserName());
                                binding.tuoguanjigou.setText(response.getData().getFundMandatorName());
                                binding.touzicelve.setText(response.getData().getInvestStrategy());
                                binding.touzimubiao.setText(response.getData().getInvestObjective());

                                // Each fee string becomes display text in one of three ways. Empty
                                // text, or a value that parses to zero, shows 免费. A number such as
                                // "1.5" shows 每年1.50%, because the value is already a percent and
                                // is not scaled. Text that does not parse is shown as received.
                                // The two blocks below follow the same rules.
                                if(TextUtils.isEmpty(response.getData().getManageFeeRate())){
                                    binding.guanlifei.setText("免费");
                                } else {
                                    try {
                                        double manageFeeRate = Double.parseDouble(response.getData().getManageFeeRate());
                                        if(manageFeeRate == 0){
                                            binding.guanlifei.setText("免费");
                                        } else {
                                            binding.guanlifei.setText(String.format("每年%.2f%%", manageFeeRate));
                                        }
                                    } catch (Exception e) {
                                        binding.guanlifei.setText(response.getData().getManageFeeRate());
                                        e.printStackTrace();
                                    }
                                }
                                if(TextUtils.isEmpty(response.getData().getMandateFeeRate())){
                                    binding.tuoguanfei.setText("免费");
                                } else {
                                    try {
                                        double tuoguanfeiRate = Double.parseDouble(response.getData().getMandateFeeRate());
                                        if(tuoguanfeiRate == 0){
                                            binding.tuoguanfei.setText("免费");
                                        } else {
                                            binding.tuoguanfei.setText(String.format("每年%.2f%%", tuoguanfeiRate));
                                        }
                                    } catch (Exception e) {
                                        binding.tuoguanfei.setText(response.getData().getMandateFeeRate());
                                        e.printStackTrace();
                                    }
                                }
                                if(TextUtils.isEmpty(response.getData().getSalesServiceFee())){
                                    binding.xiaoshoufuwufei.setText("免费");
                                } else {
                                    try {
                                        double rate = Double.parseDouble(response.getData().getSalesServiceFee());
                                        if(rate == 0){
                                            binding.xiaoshoufuwufei.setText("免费");
                                        } else {
                                            binding.xiaoshoufuwufei.setText(String.format("每年%.2f%%", rate));
                                        }
                                    } catch (Exception e) {
                                        binding.xiaoshoufuwufei.setText(response.getData().getSalesServiceFee());
                                        e.printStackTrace();
                                    }
                                }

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

    private void getFile(boolean moreData) {
        // The check and the set happen as one step under the lock, so a call made while a request
        // is pending returns at once without fetching.
        synchronized (this) {
            if (refreshing) {
                return;
            } else {
                refreshing = true;
            }
        }
        Executors.getInstance().background(() -> {
            // The path ends in fund code, currentPage and PAGE_SIZE, so the second page requests
            // .../fundCode/2/50.
            Response<FundFileResponseDto> response = HttpUtil.post(HttpRequest.create()
                            .url("/gm/homeapiFundDetail/getFundFileList/" + fundCode + "/" + currentPage + "/" + PAGE_SIZE)
                            .build(),
                    FundFileResponseDto.class);

            // All changes to finish, currentPage and the adapter happen on the UI thread.
            Executors.getInstance().ui(() -> {
                if (response.getCode() == 200) {
                    if (response.getData() != null) {
                        if (response.getData().getList() != null && response.getData().getList().size() != 0) {
                            // Page counters come from the server. On page 3 of 3, finish is set
                            // and currentPage stays 3. On page 2 of 3, currentPage becomes 3 for
                            // the next load.
                            if (response.getData().getCurrPage() == response.getData().getTotalPage()) {
                                finish = true;
                            } else {
                                currentPage++;
                            }
                        } else {
                            finish = true; // 空数据也代表结束了
                        }
                    } else {
                        finish = true;
                    }

                    // moreData decides between append and replace: the first load replaces the
                    // adapter's rows, and scroll-triggered loads add to them.
                    if (response.getData() != null) {
                        if (moreData) {
                            adapter.appendItems(response.getData().getList());
                        } else {
                            adapter.setItems(response.getData().getList());
                        }
                    }
                    // refreshing stays set for 500 ms after a successful load, so scroll events
                    // fired while the new rows settle do not start the next page right away.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (DanganPiece.this) {
                                refreshing = false;
                            }
                        }
                    }, 500);
                } else {
                    // On a failing code the server message is shown in a toast and refreshing
                    // clears at once. finish and currentPage are left untouched, so the next
                    // scroll near the end retries the same page.
                    Toast.getInstance().show(response.getMsg());
                    synchronized (this) {
                        refreshing = false;
                    }
                }
            });
        });
    }

    /**
     * 更新tab
     */
    private void updateType(){
        // Only the visibility of the two layouts changes; onCreateView starts the loads for both
        // tabs whichever tab is selected.
        if(this.type == 0){
            binding.gonggaoLayout.setVisibility(View.GONE);
            binding.gaikuangLayout.setVisibility(View.VISIBLE);
        } else {
            binding.gonggaoLayout.setVisibility(View.VISIBLE);
            binding.gaikuangLayout.setVisibility(View.GONE);
        }
    }
}
