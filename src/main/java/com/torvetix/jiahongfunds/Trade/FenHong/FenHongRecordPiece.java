/*
 * Shows a paged list of dividend records filtered by two drop-down pieces, one for status and one
 * for time range. Creating the view, changing a filter or tapping the reset menu all set paging
 * back to page 1 and load the first page. A scroll listener loads the next page once the last row
 * is visible. getRecords sends the request on a background thread using the filters and page
 * number in effect at that moment. It then replaces or appends rows on the UI thread and either
 * advances currentPage or sets finish. Only one request runs at a time, guarded by refreshing, and
 * requestGeneration drops responses from before a filter change.
 */
package com.torvetix.jiahongfunds.Trade.FenHong;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FenHongListDto;
import com.torvetix.jiahongfunds.Dto.FenHongRecordDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.FenHong.Detail.FenHongDetailPiece;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityFenhongRecordBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.toast.Toast;

public class FenHongRecordPiece extends BaseViewPiece<ActivityFenhongRecordBinding> {

    private FenHongRecordAdapter adapter;
    /**
     * The page size is sent as "size" and is also used in the finish test: a page with fewer than
     * 10 rows counts as the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page numbers start at 1 and are sent as the "current" parameter.
     */
    private int currentPage = 1;
    /**
     * Set after the last page or after a failed request. It stops scroll-loading until a filter
     * change or reset clears it.
     */
    private boolean finish = false;
    /**
     * True while a request is in flight. getRecords returns early while it is set.
     */
    private boolean refreshing = false;

    // Bumped on every first-page load so responses for an earlier filter are ignored.
    private int requestGeneration = 0;

    /**
     * Both dialogs hold the committed filter values that getRecords reads.
     */
    private StatusConditionDialog statusConditionDialog;
    private TimeConditionDialog timeConditionDialog;

    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        // Both dialogs anchor to menuLayout, so each one opens just below it.
        statusConditionDialog = new StatusConditionDialog(this, binding.menuLayout, null);
        statusConditionDialog.setOnConditionChangeListener(new StatusConditionDialog.OnConditionChangeListener() {
            @Override
            public void onConditionChange(String status) {
                // Clearing refreshing lets a new first-page load start even while a page request
                // is in flight. That older response is then dropped by the generation check.
                updateCondition();
                currentPage = 1;
                finish = false;
                refreshing = false;
                getRecords(false);
            }
        });

        timeConditionDialog = new TimeConditionDialog(this, binding.menuLayout, null);
        timeConditionDialog.setOnConditionChangeListener(new TimeConditionDialog.OnConditionChangeListener() {
            @Override
            public void onConditionChange(String name) {
                updateCondition();
                currentPage = 1;
                finish = false;
                refreshing = false;
                getRecords(false);
            }
        });

        adapter = new FenHongRecordAdapter();

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FenHongRecordDto>() {
            @Override
            public void onClickItem(int position, FenHongRecordDto viewModel) {
                // Tapping a row opens a detail piece for that record.
                Boxes.getInstance().add(new FenHongDetailPiece(viewModel));
            }});

        binding.dateLayout.setOnClickListener(v -> {
            timeConditionDialog.show();
        });
        binding.statusLayout.setOnClickListener(v -> {
            statusConditionDialog.show();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.recyclerView.setAdapter(adapter);
        // Resets the filters to all statuses and one month. The setters do not fire the dialogs'
        // listeners, so the labels are updated and the reload is started here.
        binding.allMenu.setOnClickListener(v -> {
            statusConditionDialog.setStatus(StatusCondition.STATUS_ALL.getName());
            timeConditionDialog.setDate(TimeCondition.WITHIN_ONE_MONTH.getName());
            updateCondition();
            currentPage = 1;
            finish = false;
            refreshing = false;
            getRecords(false);
        });


        onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Skips the visibility check while a request is running or after the last page.
                if (layoutManager != null && !refreshing && !finish) {
                    if (!isFinishing()) {
                        // A load starts only when a view exists for the last adapter position and
                        // part of it lies inside the list's hit rect.
                        View v = layoutManager.findViewByPosition(layoutManager.getItemCount() - 1);
                        if (v != null) {
                            Rect rect = new Rect();
                            binding.recyclerView.getHitRect(rect);
                            // getLocalVisibleRect overwrites rect with the visible part of v and
                            // returns true if any of it is visible.
                            if (v.getLocalVisibleRect(rect)) {
                                Logs.get().i("onScrollStateChanged: visible");
                                getRecords(true);
                            }
                        }
                    }
                }
            }
        };

        // The first load runs after the dialogs exist, because updateCondition and getRecords both
        // read their values.
        updateCondition();
        getRecords(false);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Removing first keeps repeated onShown calls from registering the listener twice.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void onHidden() {
        // Detaching while hidden stops scroll events on a hidden list from starting loads.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        super.onHidden();
    }

    /**
     * Copies the dialogs' committed values into the menu labels and marks both labels selected.
     */
    private void updateCondition() {
        binding.dateMenu.setText(timeConditionDialog.getDate());
        binding.dateMenu.setSelected(true);
        binding.stateMenu.setText(statusConditionDialog.getStatus());
        binding.stateMenu.setSelected(true);
    }

    @Override
    protected String getTitle() {
        return "分红记录";
    }

    @Override
    protected Class<ActivityFenhongRecordBinding> getBindingClass() {
        return ActivityFenhongRecordBinding.class;
    }

    /**
     * With append false the first page replaces the rows. With append true the next page is added
     * after the existing rows.
     */
    private void getRecords(boolean append) {
        // The check and the set happen under one lock, so only one caller gets past this point at
        // a time.
        synchronized (this) {
            if (refreshing) {
                return;
            }

            refreshing = true;
        }

        // Only first-page loads bump the generation. An append shares the generation of the load
        // it extends, so a pending append is also dropped after a filter change.
        if (!append) {
            requestGeneration++;
        }
        final int generation = requestGeneration;

        // The loading dialog is shown on the calling thread and hidden from the background thread
        // once the post returns, whatever the result code.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // autoBuy carries the status code (1 to 3) and timeFrame the time code (1 to 4).
                // currentPage is read here, at send time.
                HttpRequest request = HttpRequest.create()
                        .url("/gm/api/personalCenter/dividendRecordList")
                        .param("autoBuy", statusConditionDialog.getStatusInt())
                        .param("current", currentPage)
                        .param("clientId", "")
                        .param("dividendDate", "")
                        .param("size", PAGE_SIZE)
                        .param("timeFrame", timeConditionDialog.getDateInt())
                        .build();
                Response<FenHongListDto> response = HttpUtil.post(request, FenHongListDto.class);

                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // A stale response is ignored. refreshing was already cleared by the
                            // reset that bumped the generation.
                            if (generation != requestGeneration) {
                                return;
                            }

                            // Any of these marks the end of the list: no data, no records, a short
                            // page, or current having reached pages. For example, pages 3 with
                            // current 3 sets finish, while current 2 with 10 rows advances
                            // currentPage to 3.
                            if (response.getData() == null
                                    || response.getData().getRecords() == null
                                    || response.getData().getRecords().size() < PAGE_SIZE
                                    || response.getData().getCurrent() >= response.getData().getPages()) {
                                finish = true;
                            } else {
                                currentPage++;
                            }

                            // When data is null, a null list is passed to the adapter.
                            if (append) {
                                adapter.appendItems(response.getData() != null ? response.getData().getRecords() : null);
                            } else {
                                adapter.setItems(response.getData() != null ? response.getData().getRecords() : null);
                            }

                            // The adapter is told only when the last page has been reached.
                            if (finish) {
                                adapter.setFinish(finish);
                            }

                            // Uses the same lock as the guard in getRecords.
                            synchronized (FenHongRecordPiece.this) {
                                refreshing = false;
                            }

                        }
                    });

                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (generation != requestGeneration) {
                                return;
                            }

                            // On failure the server message is shown and a first-page failure
                            // empties the list. finish stops scroll-loading until the next filter
                            // change.
                            Toast.getInstance().show(response.getMsg());
                            if (!append) {
                                adapter.setItems(null);
                            }
                            synchronized (FenHongRecordPiece.this) {
                                finish = true;
                                refreshing = false;
                            }
                        }
                    });

                }

            }
        });
    }

}
