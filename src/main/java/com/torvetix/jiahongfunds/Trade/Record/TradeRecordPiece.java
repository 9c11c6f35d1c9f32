/*
 * Paged trade-record list with a status filter dialog, a time-range filter dialog and a reset-all
 * menu, each of which restarts loading from page 1. A scroll listener fetches the next page when
 * the last visible row nears the end of the list. getRecords posts the request on the background
 * executor and applies the reply on the UI executor. currentPage, finish and refreshing hold the
 * shared paging state: refreshing blocks overlapping fetches, and requestGeneration drops late
 * replies from an earlier filter. Tapping a row opens a RecordDetailPiece for that record.
 */
package com.torvetix.jiahongfunds.Trade.Record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.TradeRecordListDto;
import com.torvetix.jiahongfunds.Dto.TradeRecordViewModel;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.Record.Detail.RecordDetailPiece;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityTradeRecordBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;

public class TradeRecordPiece extends BaseViewPiece<ActivityTradeRecordBinding> {
    private TradeRecordAdapter adapter;

    /**
     * Rows requested per page, sent as the size parameter.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page number sent as current, starting at 1. It advances only after a successful reply that
     * is not the last page.
     */
    private int currentPage = 1;
    /**
     * Set after an empty page, the last page, or an error. It stops the scroll listener from
     * requesting more until a filter change resets it.
     */
    private boolean finish = false;

    /**
     * True while a request is in flight. getRecords checks and sets it under the instance lock so
     * that a second fetch is not started.
     */
    private boolean refreshing = false;

    // Bumped on every first-page load so responses for an earlier filter are ignored.
    private int requestGeneration = 0;

    /**
     * Kept in a field so that onShown and onHidden remove the same instance they add.
     */
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    /**
     * The dialogs hold the chosen filters: their labels feed the menu text, and getStatusInt and
     * getDateInt feed the request.
     */
    private StatusConditionDialog statusConditionDialog;
    private TimeConditionDialog timeConditionDialog;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup rootView, Context context) {
        super.onCreateView(rootView, context);

        statusConditionDialog =
                new StatusConditionDialog(this, binding.menuLayout, null);
        statusConditionDialog.setOnConditionChangeListener(new StatusConditionDialog.OnConditionChangeListener() {
            @Override
            public void onConditionChange(String status) {
                updateCondition();

                // Restarting the paging clears refreshing so the new first-page load is not
                // blocked by a fetch still in flight. That older reply is then ignored because
                // getRecords bumps the generation.
                currentPage = 1;
                finish = false;
                refreshing = false;

                getRecords(false);
            }
        });

        timeConditionDialog =
                new TimeConditionDialog(this, binding.menuLayout, null);
        timeConditionDialog.setOnConditionChangeListener(new TimeConditionDialog.OnConditionChangeListener() {
            @Override
            public void onConditionChange(String date) {
                updateCondition();

                // Same restart as a status change.
                currentPage = 1;
                finish = false;
                refreshing = false;

                getRecords(false);
            }
        });

        adapter = new TradeRecordAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<TradeRecordViewModel>() {
            @Override
            public void onClickItem(int position, TradeRecordViewModel item) {
                // Opens a detail piece for the tapped record by adding it to Boxes.
                Boxes.getInstance().add(new RecordDetailPiece(item));
            }
        });

        binding.dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeConditionDialog.show();
            }
        });

        binding.statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusConditionDialog.show();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.recyclerView.setAdapter(adapter);

        binding.allMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the filters to all statuses within one month, then reloads page 1 the
                // same way a filter change does.
                statusConditionDialog.setStatus(StatusCondition.STATUS_ALL.getName());
                timeConditionDialog.setDate(TimeCondition.WITHIN_ONE_MONTH.getName());
                updateCondition();

                currentPage = 1;
                finish = false;
                refreshing = false;

                getRecords(false);
            }
        });

        onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());

                // This fires once the last visible index exceeds itemCount - 3. For example, with
                // 10 items it fires when index 8 or 9 is visible. Scrolling during a fetch calls
                // getRecords, which returns at once while refreshing is set.
                if (!finish && layoutManager.findLastVisibleItemPosition() > adapter.getItemCount() - 3) {
                    getRecords(true);
                }
            }
        };

        // First load, using the dialogs' initial filters.
        updateCondition();
        getRecords(false);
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
        // Detaching while hidden stops scroll events from starting loads.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        super.onHidden();
    }

    private void updateCondition() {
        binding.dateMenu.setText(timeConditionDialog.getDate());
        binding.dateMenu.setSelected(true);
        binding.stateMenu.setText(statusConditionDialog.getStatus());
        binding.stateMenu.setSelected(true);
    }

    @Override
    protected Class<ActivityTradeRecordBinding> getBindingClass() {
        return ActivityTradeRecordBinding.class;
    }

    @Override
    protected String getTitle() {
        return "交易记录";
    }

    private void getRecords(boolean appending) {
        // Test-and-set under the lock, so only one caller at a time gets past while refreshing is
        // true.
        synchronized (this) {
            if (refreshing) {
                return;
            }
            refreshing = true;
        }

        // Only first-page loads bump the generation. Appends share the current one, so their
        // replies are kept unless a new first-page load starts in the meantime.
        if (!appending) {
            requestGeneration++;
        }
        final int generation = requestGeneration;

        // The loading dialog is hidden on the background thread as soon as the post returns,
        // whether it succeeded or failed.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The filters and currentPage are read here on the background thread when the
                // request is built.
                Response<TradeRecordListDto> response = HttpUtil.post(HttpRequest.create()
                                .url("/gm/api/personalCenter/tradingRecordNew")
                                .param("timeFrame", timeConditionDialog.getDateInt())
                                .param("businessType", statusConditionDialog.getStatusInt())
                                .param("current", currentPage)
                                .param("size", PAGE_SIZE)
                                .build(),
                        TradeRecordListDto.class);
                DialogUtil.hide(getContext());

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // A stale reply leaves refreshing alone, because the newer request
                            // owns it and resets it when its own reply arrives.
                            if (generation != requestGeneration) {
                                return;
                            }

                            // For example, currPage 3 of totalPage 3 sets finish, while currPage 2
                            // of 3 moves currentPage to 3 for the next scroll fetch.
                            if (response.getData() == null ||
                                    response.getData().getList() == null ||
                                    response.getData().getList().size() == 0 ||
                                    response.getData().getCurrPage() >= response.getData().getTotalPage()) {
                                finish = true;
                            } else {
                                currentPage++;
                            }

                            // Appends add rows below the existing ones, and first-page loads
                            // replace the list. A null data body is replaced with an empty list.
                            if (appending) {
                                adapter.appendItems(
                                        response.getData() != null ? response.getData().getList() : new ArrayList<TradeRecordViewModel>());
                            } else {
                                adapter.setItems(
                                        response.getData() != null ? response.getData().getList() : new ArrayList<TradeRecordViewModel>());
                            }

                            if (finish) {
                                adapter.setFinish(true);
                            }

                            // Released only after the adapter is updated, so the next scroll fetch
                            // sees the new item count and page.
                            synchronized (TradeRecordPiece.this) {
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

                            Toast.getInstance().show(response.getMsg());
                            // A failed first page empties the list. A failed append keeps the rows
                            // already loaded.
                            if (!appending) {
                                adapter.setItems(new ArrayList<TradeRecordViewModel>());
                            }

                            synchronized (TradeRecordPiece.this) {
                                // Marking the list finished after an error stops scroll retries
                                // until a filter change resets paging.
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
