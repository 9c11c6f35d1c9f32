/*
 * Drives a fund search screen with two layouts. The idle layout shows the local search history, a
 * recommended-fund list that can be bulk-added to the user's favorites, and the user's browsing
 * history; the results layout shows search hits followed by a hot-fund list. Network calls run as
 * background executor tasks and post their results back to the UI thread, where adapters and
 * paging state are updated. Three scroll listeners load the next page of results, hot funds or
 * browsing history once the last row of that list is on screen; onShown registers them and
 * onHidden removes them. Only one search runs at a time; a new search asked for meanwhile is
 * queued through a main-thread handler and rerun when the current one ends, while favorite toggles
 * on the result, hot and history lists pass a login check and flip a row only after the server
 * accepts.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.FundType;
import com.torvetix.jiahongfunds.Dto.FundResponseDto;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.RemenFundItemDto;
import com.torvetix.jiahongfunds.Dto.RemenFundListDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SearchHistoryViewModel;
import com.torvetix.jiahongfunds.Dto.ViewHistoryFundItemDto;
import com.torvetix.jiahongfunds.Dto.ViewHistoryFundListDto;
import com.torvetix.jiahongfunds.Dto.YouXuanFundItemDto;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.Home.paihang.PaiHangPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.LocalSearchHistory;
import com.torvetix.jiahongfunds.Utils.UserCodeUtil;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchNewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.keyboard_util.KeyboardUtil;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchPiece extends BaseViewPiece<ActivityHomeSearchNewBinding> {
    /**
     * Next result page to request. It is reset to 1 for each new search and advanced only after a
     * page arrives that is not the last.
     */
    private int currentPage = 1;
    private Handler handler;
    /**
     * Next hot-list page to request. It is reset to 1 whenever a fresh search result replaces the
     * list.
     */
    private int remenPage = 1;
    /**
     * Next browsing-history page to request. Every non-appending history load resets it to 1.
     */
    private int viewHistoryPage = 1;
    /**
     * Page size for all three paged lists. It is also the threshold below which a hot or history
     * page counts as the last.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Set once the last result page has arrived; while it is true the results scroll listener
     * loads nothing more. Each new search clears it.
     */
    private volatile boolean finish = false;
    private volatile boolean remenFinish = false;
    private volatile boolean viewHistoryFinish = false;
    /**
     * True while a search request is in flight. searchFunds checks and sets it under its lock, and
     * searchEnded clears it.
     */
    private volatile boolean refreshing = false;
    /**
     * Keeps appended hot-list loads from overlapping. It is cleared after the reply is handled, or
     * at once on a non-200 reply.
     */
    private volatile boolean remenLoading = false;
    /**
     * Records that a fresh search was asked for while one was running, so searchEnded can rerun
     * it.
     */
    private boolean pendingSearch = false;
    private YouXuanFundAdapter youXuanFundAdapter = new YouXuanFundAdapter();
    private ViewHistoryFundAdapter viewHistoryFundAdapter = new ViewHistoryFundAdapter();
    private RemenFundAdapter remenFundAdapter = new RemenFundAdapter();
    private SearchFundListAdapter listAdapter = new SearchFundListAdapter();
    private SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter();

    /**
     * Loads the next result page when the last row of listRecyclerView becomes visible.
     */
    private ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (binding == null)
                return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.listRecyclerView
                    .getLayoutManager();
            // Nothing is loaded once the last page has arrived or the piece is closing.
            if (layoutManager == null || finish || isFinishing()) {
                return;
            }

            // Takes the attached child at the adapter's last index. That child exists only when as
            // many children are attached as the adapter has items; otherwise this returns and no
            // load starts. An empty adapter gives index -1 and no child.
            View lastVisibleView = layoutManager.getChildAt(layoutManager.getItemCount() - 1);
            if (lastVisibleView == null) {
                return;
            }

            Rect scrollBounds = new Rect();
            binding.listRecyclerView.getHitRect(scrollBounds);

            // getLocalVisibleRect returns true when any part of the last row is on screen. Scrolls
            // anywhere in the window fire this listener, so the check repeats on each event, and
            // searchFunds drops the request while a search is in flight.
            if (lastVisibleView.getLocalVisibleRect(scrollBounds)) {
                Logs.get().i("onScrollStateChanged: visible");
                searchFunds(true);
            }
        }
    };
    /**
     * Same paging check as the results listener, applied to the hot list. getRemenFunds skips the
     * call while an appended hot-list load is running.
     */
    private ViewTreeObserver.OnScrollChangedListener remenListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (binding == null)
                return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.hotFundList
                    .getLayoutManager();
            if (layoutManager == null || remenFinish || isFinishing()) {
                return;
            }

            View lastVisibleView = layoutManager.getChildAt(layoutManager.getItemCount() - 1);
            if (lastVisibleView == null) {
                return;
            }

            Rect scrollBounds = new Rect();
            binding.hotFundList.getHitRect(scrollBounds);

            if (lastVisibleView.getLocalVisibleRect(scrollBounds)) {
                Logs.get().i("onScrollStateChanged: visible");
                getRemenFunds(true);
            }
        }
    };

    /**
     * Same paging check for the browsing-history list; it loads while viewHistoryFinish is false.
     */
    private ViewTreeObserver.OnScrollChangedListener viewHistoryListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (binding == null)
                return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.viewHistory
                    .getLayoutManager();
            if (layoutManager == null || viewHistoryFinish || isFinishing()) {
                return;
            }

            View lastVisibleView = layoutManager.getChildAt(layoutManager.getItemCount() - 1);
            if (lastVisibleView == null) {
                return;
            }

            Rect scrollBounds = new Rect();
            binding.viewHistory.getHitRect(scrollBounds);

            if (lastVisibleView.getLocalVisibleRect(scrollBounds)) {
                Logs.get().i("onScrollStateChanged: visible");
                getViewHistory(true);
            }
        }
    };

    /**
     * Removing each listener before adding it keeps it registered only once, even when onShown
     * runs repeatedly.
     */
    private void initScroll() {
        binding.listRecyclerView.getViewTreeObserver()
                .removeOnScrollChangedListener(listener);
        binding.listRecyclerView.getViewTreeObserver()
                .addOnScrollChangedListener(listener);

        binding.hotFundList.getViewTreeObserver()
                .removeOnScrollChangedListener(remenListener);
        binding.hotFundList.getViewTreeObserver()
                .addOnScrollChangedListener(remenListener);

        binding.viewHistory.getViewTreeObserver()
                .removeOnScrollChangedListener(viewHistoryListener);
        binding.viewHistory.getViewTreeObserver()
                .addOnScrollChangedListener(viewHistoryListener);
    }

    /**
     * Detaches all three listeners so lists on a hidden piece trigger no loads.
     */
    private void destroyScroll() {
        binding.listRecyclerView.getViewTreeObserver()
                .removeOnScrollChangedListener(listener);
        binding.hotFundList.getViewTreeObserver()
                .removeOnScrollChangedListener(remenListener);
        binding.viewHistory.getViewTreeObserver()
                .removeOnScrollChangedListener(viewHistoryListener);
    }

    @Override
    protected Class<ActivityHomeSearchNewBinding> getBindingClass() {
        return ActivityHomeSearchNewBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "搜索";
    }

    @Override
    public void onDestroy() {
        // Drops a queued rerun so it does not run after the piece is destroyed.
        if (handler != null && handler.hasMessages(SEARCH)) {
            handler.removeMessages(SEARCH);
        }
        super.onDestroy();
    }

    /**
     * The message the handler receives. It is the only message ever sent, and handleMessage does
     * not check msg.what.
     */
    private static final int SEARCH = 1;

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // Runs a search queued by searchEnded on the main thread. It reads the box again at that
        // moment, so the latest text is what gets searched.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String query = binding.searchEdit.getText().toString();
                // If the box was emptied while the previous search ran, it returns to the idle
                // layout instead of searching.
                if (query == null || query.length() == 0) {
                    binding.noSearchLayout.setVisibility(View.VISIBLE);
                    binding.withSearchLayout.setVisibility(View.GONE);
                    return;
                }
                // A queued search is always a fresh one, so paging restarts at page 1.
                currentPage = 1;
                finish = false;
                searchFunds(false);
            }
        };
        // Every list opens the same detail piece. Rows of other types are turned into a
        // FundResponseItemDto that holds only the code and name.
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundResponseItemDto>() {
            @Override
            public void onClickItem(int position, FundResponseItemDto viewModel) {
                Boxes.getInstance().add(new FundDetailNewPiece(viewModel));
            }
        });
        youXuanFundAdapter
                .setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<YouXuanFundItemDto>() {
                    @Override
                    public void onClickItem(int position, YouXuanFundItemDto viewModel) {
                        Boxes.getInstance().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(),
                                viewModel.getFundName())));
                    }
                });
        viewHistoryFundAdapter
                .setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ViewHistoryFundItemDto>() {
                    @Override
                    public void onClickItem(int position, ViewHistoryFundItemDto viewModel) {
                        Boxes.getInstance().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(),
                                viewModel.getFundName())));
                    }
                });

        remenFundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<RemenFundItemDto>() {
            @Override
            public void onClickItem(int position, RemenFundItemDto viewModel) {
                Boxes.getInstance().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(),
                        viewModel.getFundName())));
            }
        });

        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.listRecyclerView.setAdapter(listAdapter);

        binding.hotFundList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.hotFundList.setAdapter(remenFundAdapter);

        binding.viewHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewHistory.setAdapter(viewHistoryFundAdapter);
        // Clears the local search-history chips, not the server browsing history, which
        // deleteViewHistory handles.
        binding.deleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteHistory();
            }
        });

        binding.youxuanRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.youxuanRecyclerView.setAdapter(youXuanFundAdapter);

        // Search-history chips flow left to right and wrap onto new rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW,
                FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);

        binding.historyRecyclerView.setLayoutManager(layoutManager);
        binding.historyRecyclerView.setAdapter(searchHistoryAdapter);
        // Tapping a chip puts its text in the box, which also updates the clear button through the
        // text watcher, and then starts a fresh search from page 1.
        searchHistoryAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<SearchHistoryViewModel>() {
            @Override
            public void onClickItem(int position, SearchHistoryViewModel viewModel) {
                binding.searchEdit.setText(viewModel.getValue());
                finish = false;
                currentPage = 1;
                searchFunds(false);
            }
        });

        binding.buyYouxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addZixuan();
            }
        });

        // Refetches the recommended list and replaces its rows.
        binding.reloadYouxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getYouXuan(false);
            }
        });
        // Clearing the box returns to the idle layout at once. A search still in flight then sees
        // the empty box and keeps that layout.
        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchEdit.setText("");
                binding.noSearchLayout.setVisibility(View.VISIBLE);
                binding.withSearchLayout.setVisibility(View.GONE);
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear button in step with the text on every edit.
                updateDeleteButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Fires for any editor action, whatever the actionId. It hides the keyboard first and
        // returns true, so the event is consumed.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                KeyboardUtil.getInstance().hideKeyboard();
                binding.searchEdit.clearFocus();
                String query = binding.searchEdit.getText().toString();
                // The length test uses the untrimmed text; searchFunds trims it later.
                if (query == null || query.length() == 0) {
                    binding.noSearchLayout.setVisibility(View.VISIBLE);
                    binding.withSearchLayout.setVisibility(View.GONE);
                    return true;
                }

                // A submitted query always replaces the results, so paging restarts.
                finish = false;
                currentPage = 1;
                searchFunds(false);
                return true;
            }
        });
        // Back first empties a non-empty box and returns to the idle layout. Only a press with an
        // empty box closes the piece with CANCEL.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(binding.searchEdit.getText())) {
                    binding.searchEdit.setText("");
                    binding.noSearchLayout.setVisibility(View.VISIBLE);
                    binding.withSearchLayout.setVisibility(View.GONE);
                    return;
                }
                remove(Result.CANCEL);
            }
        });
        updateDeleteButton();
        binding.searchEdit.requestFocus();
        // The recommended list loads once, on creation. Browsing history loads in onShown instead,
        // so it refreshes each time the piece is shown.
        getYouXuan(false);
        binding.deleteViewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteViewHistory();
            }
        });
        // Local search history is read once here, then reread after each search or clear.
        searchHistoryAdapter.setItems(LocalSearchHistory.getInstance().getItems());

        binding.noSearchLayout.setVisibility(View.VISIBLE);
        binding.withSearchLayout.setVisibility(View.GONE);
        // Both "see more" links open the same ranking piece.
        binding.seeMoreRemenFunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new PaiHangPiece());
            }
        });
        binding.seeMoreSearchResultFunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new PaiHangPiece());
            }
        });
        // Hot-list favorite toggle. The change goes to the server first, and only on success does
        // the row flip its flag and redraw.
        remenFundAdapter.setListener(new RemenFundAdapter.OnClickCollectListener() {
            @Override
            public void onClickCollect(int position, RemenFundItemDto item) {
                CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
                    @Override
                    public void onSuccess(CheckStatusGateway.Result result) {
                        if (result.isSuccess()) {
                            // position is the one captured when the row was tapped, and that row
                            // is redrawn after the reply.
                            changeCollect(item.getFundCode(), item.isFavorite(), new Runnable() {
                                @Override
                                public void run() {
                                    item.setFavorite(!item.isFavorite());
                                    remenFundAdapter.notifyItemChanged(position);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(CheckStatusGateway.Result result) {

                    }
                });
            }
        });
        // Same login-then-toggle flow, for search result rows.
        listAdapter.setListener(new SearchFundListAdapter.OnClickCollectListener() {
            @Override
            public void onClickCollect(int position, FundResponseItemDto item) {
                CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
                    @Override
                    public void onSuccess(CheckStatusGateway.Result result) {
                        if (result.isSuccess()) {
                            changeCollect(item.getFundCode(), item.isFavorite(), new Runnable() {
                                @Override
                                public void run() {
                                    item.setFavorite(!item.isFavorite());
                                    listAdapter.notifyItemChanged(position);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(CheckStatusGateway.Result result) {

                    }
                });
            }
        });
        // Same login-then-toggle flow, for browsing-history rows.
        viewHistoryFundAdapter.setListener(new ViewHistoryFundAdapter.OnClickCollectListener() {
            @Override
            public void onClickCollect(int position, ViewHistoryFundItemDto item) {
                CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
                    @Override
                    public void onSuccess(CheckStatusGateway.Result result) {
                        if (result.isSuccess()) {
                            changeCollect(item.getFundCode(), item.isFavorite(), new Runnable() {
                                @Override
                                public void run() {
                                    item.setFavorite(!item.isFavorite());
                                    viewHistoryFundAdapter.notifyItemChanged(position);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(CheckStatusGateway.Result result) {

                    }
                });
            }
        });
    }

    /**
     * Clears the locally stored search history and rebinds the chips from the now-empty store.
     */
    private void deleteHistory() {
        LocalSearchHistory.getInstance().clear();
        searchHistoryAdapter.setItems(LocalSearchHistory.getInstance().getItems());
    }

    @Override
    public void onShown() {
        super.onShown();
        // Browsing history reloads from page 1 every time the piece becomes visible, for example
        // after returning from a detail page. The scroll listeners are attached after that.
        getViewHistory(false);
        initScroll();
    }

    @Override
    public void onHidden() {
        // Listeners are removed before the base class handles hiding.
        destroyScroll();
        super.onHidden();
    }

    /**
     * Only one search request may be in flight. The check and the set happen under the lock, and
     * refreshing is cleared on the UI thread once the response has been handled, in both the 200
     * and the non-200 branch. Any new exit path must also clear it, or every later search is
     * silently dropped. A new search made meanwhile runs once the current one ends; a scroll load
     * is dropped. appends true adds the next page; false replaces the results and restarts the
     * hot list.
     */
    private void searchFunds(boolean appends) {
        synchronized (this) {
            if (refreshing) {
                if (!appends) {
                    pendingSearch = true;
                }
                return;
            }
            refreshing = true;
        }
        // The query is read on the UI thread when the search starts, trimmed.
        String query = binding.searchEdit.getText().toString().trim();
        // The digit test runs on the full trimmed query, before it is cut to 40 characters.
        // Example: "000001" matches \d+ and is sent as fundCode, while "abc1" or "00 01" is sent
        // as fundName.
        Executors.getInstance().background(() -> {
            String q = query;
            boolean isFundCode = q.matches("\\d+");
            if (q.length() > 40) {
                q = q.substring(0, 40);
            }
            String finalQ = q;
            // The history store gets the truncated query on the UI thread, and the chips rebind
            // there.
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    LocalSearchHistory.getInstance().addItem(finalQ);
                    searchHistoryAdapter.setItems(LocalSearchHistory.getInstance().getItems());
                }
            });

            // currentPage is read when the request is built on the background thread. For a fresh
            // search the caller has already set it to 1.
            HttpRequest.Builder builder = HttpRequest.create()
                    .url("/gm/apiFund/selectFundList")
                    .param("current", currentPage)
                    .param("fundType", Integer.parseInt(FundType.All.getValue()))
                    .param("size", PAGE_SIZE)
                    .param("userCode", UserCodeUtil.getInstance().getUserCode());
            if (isFundCode) {
                builder.param("fundCode", q);
            } else {
                builder.param("fundName", q);
            }

            LocalSearchHistory.getInstance().addItem(q);

            Response<FundResponseDto> response = HttpUtil.post(builder.build(), FundResponseDto.class);
            DialogUtil.hide(getContext());
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // A box cleared while the request ran keeps the idle layout.
                    if (TextUtils.isEmpty(binding.searchEdit.getText())) {
                        searchEnded();
                        return;
                    }
                    // An empty or missing list clears the results, returns to the idle layout and
                    // shows a "no matching results" toast. This branch also runs for an appended
                    // page, so an empty later page removes the rows already shown.
                    if (response.getData() == null || response.getData().getList() == null
                            || response.getData().getList().size() == 0) {
                        listAdapter.setItems(new ArrayList<>());
                        binding.noSearchLayout.setVisibility(View.VISIBLE);
                        binding.withSearchLayout.setVisibility(View.GONE);
                        Toast.getInstance().show("无相关搜索结果");
                    } else {
                        // Paging stops when the server reports the current page as the last.
                        // Example: with totalPage 3, page 1 moves currentPage to 2 and page 2
                        // moves it to 3; page 3 sets finish, and further scrolls load nothing.
                        if (response.getData().getCurrPage() == response.getData()
                                .getTotalPage()) {
                            finish = true;
                        } else {
                            currentPage++;
                        }
                        if (appends) {
                            listAdapter.appendItems(response.getData().getList());
                        } else {
                            // Fresh results switch to the results layout and restart the hot list
                            // below them from page 1.
                            listAdapter.setItems(response.getData().getList());
                            binding.noSearchLayout.setVisibility(View.GONE);
                            binding.withSearchLayout.setVisibility(View.VISIBLE);
                            remenFinish = false;
                            remenPage = 1;
                            getRemenFunds(false);
                        }
                    }
                    // Runs after every handled reply, so refreshing is cleared and a queued search
                    // can start.
                    searchEnded();
                });
            } else {
                // A failed reply shows the server message and still ends the search, so later
                // searches are not blocked.
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取基金失败:" + response.getMsg());
                    searchEnded();
                });
            }
        });
    }

    /**
     * Runs on the UI thread after a search reply. The queued search goes through the handler
     * rather than a direct call, so it starts after the current UI task returns and reads the box
     * text at that time.
     */
    private void searchEnded() {
        refreshing = false;
        if (pendingSearch) {
            pendingSearch = false;
            handler.sendEmptyMessage(SEARCH);
        }
    }

    /**
     * Appending requests are skipped while another hot list request is in flight, so repeated
     * scroll events do not request the same remenPage twice. Non-200 replies are ignored silently.
     */
    private void getRemenFunds(boolean appends) {
        // remenLoading never blocks a fresh load; it only blocks appended loads.
        if (appends && remenLoading) {
            return;
        }
        remenLoading = true;
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // remenPage is read when the request is built, on the background thread.
                Response<RemenFundListDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/gm/homepage/jhFundHotList")
                        .param("pageNo", remenPage)
                        .param("pageSize", PAGE_SIZE)
                        .param("userCode", UserCodeUtil.getInstance().getUserCode())
                        .build(), RemenFundListDto.class);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // A page shorter than PAGE_SIZE, or one the server marks as last, ends
                            // paging; otherwise the next page is queued. Example: 25 hot funds
                            // come as pages of 10, 10 and 5. Pages 1 and 2 advance remenPage to 3,
                            // and page 3 with 5 rows sets remenFinish.
                            if (response.getData() == null || response.getData().getList() == null ||
                                    response.getData().getList().size() < PAGE_SIZE) {
                                remenFinish = true;
                            } else {
                                if (response.getData().getTotalPage() == response.getData().getCurrPage()) {
                                    remenFinish = true;
                                } else {
                                    remenPage += 1;
                                }
                            }
                            // The list is applied only when present, so a fresh load that returns
                            // no list leaves the previous rows.
                            if (response != null && response.getData() != null &&
                                    response.getData().getList() != null) {
                                if (appends) {
                                    remenFundAdapter.appendItems(response.getData().getList());
                                } else {
                                    remenFundAdapter.setItems(response.getData().getList());
                                }
                            }
                            remenLoading = false;
                        }
                    });
                } else {
                    // Cleared here on the background thread, because no UI task is posted on
                    // failure.
                    remenLoading = false;
                }

            }
        });
    }

    /**
     * Loads one page of the user's server-side browsing history; non-200 replies are ignored
     * silently. A fresh load resets paging before the request, while appended loads use the stored
     * page.
     */
    private void getViewHistory(boolean appends) {
        if (!appends) {
            viewHistoryFinish = false;
            viewHistoryPage = 1;
        }
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<ViewHistoryFundListDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api/personalCenter/getBrowsingHistoryList")
                        .param("current", viewHistoryPage)
                        .param("size", PAGE_SIZE)
                        .param("userCode", UserCodeUtil.getInstance().getUserCode())
                        .build(), ViewHistoryFundListDto.class);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Same stop rule as the hot list: a short page or the last page ends
                            // paging.
                            if (response.getData() == null || response.getData().getList() == null ||
                                    response.getData().getList().size() < PAGE_SIZE) {
                                viewHistoryFinish = true;
                            } else {
                                if (response.getData().getCurrPage() == response.getData().getTotalPage()) {
                                    viewHistoryFinish = true;
                                } else {
                                    viewHistoryPage += 1;
                                }
                            }
                            // A missing list empties the rows only on a fresh load. An appended
                            // load with no list keeps what is shown.
                            if (response.getData() == null || response.getData().getList() == null) {
                                if (!appends) {
                                    viewHistoryFundAdapter.setItems(new ArrayList<>());
                                }
                            } else if (appends) {
                                viewHistoryFundAdapter.appendItems(response.getData().getList());
                            } else {
                                viewHistoryFundAdapter.setItems(response.getData().getList());
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Does nothing when the history list is empty. The delete call passes the user code in the URL
     * path. On success the history reloads from page 1; on failure the server message, or a
     * default "delete failed" text, is shown.
     */
    private void deleteViewHistory() {
        if (viewHistoryFundAdapter.getItems()
                .size() > 0) {
            Executors.getInstance().background(new Runnable() {
                @Override
                public void run() {
                    Response<Object> resp = HttpUtil.get(HttpRequest.create()
                            .url("/gm/apiFund/deleteJhFundBrowsingHistory/" + UserCodeUtil.getInstance().getUserCode())
                            .build());
                    if (resp.getCode() == 200) {
                        getViewHistory(false);
                    } else {
                        Toast.getInstance().show(!TextUtils.isEmpty(resp.getMsg()) ? resp.getMsg() : "删除失败");
                    }
                }
            });
        }
    }

    /**
     * favorite is the row's current state, so true means removal and false means adding. The
     * runnable flips the local flag once the server agrees.
     */
    private void changeCollect(String fundCode, boolean favorite, Runnable runnable) {
        if (favorite) { // 取消收藏
            collectCancel(fundCode, runnable);
        } else { // 添加收藏
            collect(fundCode, runnable);
        }
    }

    /**
     * Shows a progress dialog, posts one fund code to the add endpoint and hides the dialog when
     * the reply arrives. On 200 it shows a success toast and runs the callback unless the piece is
     * finishing, so rows on a closed screen are not touched; otherwise it shows the server
     * message.
     */
    private void collect(String fundCode, Runnable runnable) {
        DialogUtil.show(getContext());
        // 收藏接口
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<Object> resp = HttpUtil.post(HttpRequest.create()
                        .param("fundCodeList", fundCode)
                        .param("userCode", UserCodeUtil.getInstance().getUserCode())
                        .url("/gm/api/personalCenter/myLoveFund/add")
                        .build());
                DialogUtil.hide(getContext());
                if (resp.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("添加自选成功");
                            if (!isFinishing()) {
                                runnable.run();
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(resp.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * Mirror of collect against the delete endpoint, with the same dialog, callback and finishing
     * checks.
     */
    private void collectCancel(String fundCode, Runnable runnable) {
        DialogUtil.show(getContext());
        // 收藏接口
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<Object> resp = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api/personalCenter/myLoveFund/del")
                        .param("fundCodeList", fundCode)
                        .param("userCode", UserCodeUtil.getInstance().getUserCode())
                        .build());
                DialogUtil.hide(getContext());
                if (resp.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("取消自选成功");
                            if (!isFinishing()) {
                                runnable.run();
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(resp.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends every selected recommended fund in one add request. With none selected, it only shows
     * a prompt.
     */
    private void addZixuan() {
        List<YouXuanFundItemDto> items = new ArrayList<>();
        for (YouXuanFundItemDto item : youXuanFundAdapter.getItems()) {
            if (item.isSelected()) {
                items.add(item);
            }
        }
        if (items.size() == 0) {
            Toast.getInstance()
                    .show("请选择基金");
            return;
        }

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Codes are joined with commas and the trailing comma is cut off. Example:
                // selected codes A and B give "A,B". items holds at least one entry here, so the
                // cut never goes below zero length.
                String value = "";
                for (YouXuanFundItemDto item : items) {
                    value += item.getFundCode();
                    value += ",";
                }

                value = value.substring(0, value.length() - 1);
                Response<Object> resp = HttpUtil.post(HttpRequest.create()
                        .param("fundCodeList", value)
                        .param("userCode", UserCodeUtil.getInstance().getUserCode())
                        .url("/gm/api/personalCenter/myLoveFund/add")
                        .build());
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // The recommended list is refetched whether or not the add succeeded. A
                        // failure also shows the server message, or a default text.
                        if (resp.getCode() != 200) {
                            Toast.getInstance().show(!TextUtils.isEmpty(resp.getMsg()) ? resp.getMsg() : "添加自选失败");
                        }
                        getYouXuan(false);
                    }
                });
            }
        });
    }

    /**
     * Fetches the whole recommended list in one unpaged request and replaces the rows. A failed
     * reply shows the server message.
     */
    private void getYouXuan(boolean appends) {
        Executors.getInstance().background(() -> {
            Response<List<YouXuanFundItemDto>> response = HttpUtil
                    .getList(HttpRequest.create()
                            .url("/gm/homepage/jhFundYouXuanList")
                            .build(), YouXuanFundItemDto.class);
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    youXuanFundAdapter.setItems(response.getData());
                });
            } else {
                Executors.getInstance().ui(() -> {
                    Toast.getInstance()
                            .show("获取优选基金失败:" + response.getMsg());
                });
            }
        });
    }

    /**
     * The clear button shows only while the box has text.
     */
    private void updateDeleteButton() {
        String query = binding.searchEdit.getText().toString();
        if (query == null || query.length() == 0) {
            binding.searchDelete.setVisibility(View.GONE);
        } else {
            binding.searchDelete.setVisibility(View.VISIBLE);
        }
    }
}
