/*
 * Runs a searchable, paged list of bank branches for one bank number and returns the tapped branch
 * to whoever opened the piece. Each edit in the search box restarts a 500 ms delay on a
 * main-thread handler. When that delay ends, or when the keyboard action is pressed, paging is
 * reset and the first page is fetched. Scrolling near the end of the list fetches further pages
 * until the server's last page, or an empty page, sets finish. The refreshing flag lets only one
 * request run at a time, and it is cleared on the UI thread once results or an error arrive.
 */
package com.torvetix.jiahongfunds.Register.BankCard.BankCardBranch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.BankBranchItemDto;
import com.torvetix.jiahongfunds.Dto.BankBranchResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityBankBranchBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.keyboard_util.KeyboardUtil;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;

public class BankCardBranchPiece extends BaseViewPiece<ActivityBankBranchBinding> {

    /**
     * Records requested per page, sent as the size parameter.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Set when a row is tapped, just before the piece is removed with Result.OK; stays null
     * otherwise.
     */
    private BankBranchItemDto selectedBank;
    private BankCardBranchAdapter listAdapter;
    private Handler handler;
    /**
     * Bank identifier sent to the server as cbankno on every branch request.
     */
    private String bankNumber;
    /**
     * Next page to request, starting at 1; reset by each new search and advanced after every
     * non-empty page.
     */
    private int currentPage = 1;
    /**
     * True from the start of getFunds until its result is applied on the UI thread; blocks both
     * scroll paging and overlapping searches.
     */
    private volatile boolean refreshing = false;
    /**
     * Set when the server reports the current page equals the total page count or returns no
     * records; stops scroll paging until a new search clears it.
     */
    private volatile boolean finish = false;
    /**
     * Created once in the constructor so the same instance can be removed and re-added as the
     * piece is shown and hidden.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    public BankBranchItemDto getSelectedBank() {
        return selectedBank;
    }

    /**
     * The scroll listener is only built here; it is registered in onShown.
     */
    public BankCardBranchPiece(String bankNumber) {
        this.bankNumber = bankNumber;
        // loads the next page when the list is scrolled near its end
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The cast holds because onCreateView installs a LinearLayoutManager on this list.
                LinearLayoutManager manager = (LinearLayoutManager) binding.listRecyclerView.getLayoutManager();
                if (!refreshing && !finish) {
                    // Example: if the adapter reports 50 items, a page is requested once the last
                    // visible position exceeds 47, that is from position 48 on.
                    if (manager.findLastVisibleItemPosition() > listAdapter.getItemCount() - 3) {
                        getFunds(true);
                    }
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        // Drops a pending delayed search so it cannot run after the piece is destroyed; handler is
        // null if the view was never created.
        if (handler != null) {
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);

        // Message 1 is the delayed search; it runs on the main looper because it reads the search
        // box and updates the adapter.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String keywords = binding.searchEdit.getText().toString();
                // An empty box clears the list instead of sending a request.
                if (keywords == null || keywords.length() == 0) {
                    listAdapter.setItems(new ArrayList<>());
                    return;
                }
                // A new search resets paging and fetches with appends false, so its results
                // replace the list rather than extend it.
                finish = false;
                currentPage = 1;
                getFunds(false);
            }
        };

        listAdapter = new BankCardBranchAdapter();
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BankBranchItemDto>() {
            @Override
            public void onClickItem(int position, BankBranchItemDto viewModel) {
                // The tapped branch is stored first so getSelectedBank can return it once the
                // piece is removed with OK.
                selectedBank = viewModel;
                remove(Result.OK);
            }
        });
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listRecyclerView.setAdapter(listAdapter);

        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which hides this button and
                // schedules a search that then clears the list.
                binding.searchEdit.setText("");
                binding.listRecyclerView.setVisibility(View.GONE);
            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteButton();
                // search 500 ms after the last edit
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                // Example: typing three letters 200 ms apart sends one search, 500 ms after the
                // third letter.
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard action searches at once instead of waiting for the typing delay,
                // and returns true to mark the action as handled.
                KeyboardUtil.getInstance().hideKeyboard();
                binding.searchEdit.clearFocus();
                String keywords = binding.searchEdit.getText().toString();
                if (keywords == null || keywords.length() == 0) {
                    listAdapter.setItems(new ArrayList<>());
                    return true;
                }
                currentPage = 1;
                finish = false;
                getFunds(false);
                return true;
            }
        });
        updateDeleteButton();
        // Focus goes to the search box at creation; onShown then opens the keyboard for it.
        binding.searchEdit.requestFocus();
    }

    @Override
    public void onShown() {
        super.onShown();
        KeyboardUtil.getInstance().showKeyboard(binding.searchEdit);
        // Removing before adding keeps a single registration if onShown runs more than once
        // without onHidden in between.
        binding.listRecyclerView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        binding.listRecyclerView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void onHidden() {
        // Detached while hidden so scrolling cannot start page loads.
        binding.listRecyclerView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onHidden();
    }

    private void getFunds(boolean appends) {
        // Checking and setting refreshing inside one synchronized block lets only one caller start
        // a request.
        synchronized (this) {
            if (refreshing) {
                if (!appends) {
                    // a new search waits for the request in flight and runs again after the delay
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 500);
                }
                return;
            }
            refreshing = true;
        }
        // The keywords are read here on the UI thread, so the request sends the text that was
        // searched. currentPage is read when the background task runs.
        final String keywords = binding.searchEdit.getText().toString();
        // The request runs on a background thread, and every view or adapter change is posted back
        // with ui().
        Executors.getInstance().background(() -> {
            Response<BankBranchResponseDto> response = HttpUtil.post(HttpRequest.create()
                            .url("/h5/api/dict/selectVCBankList")
                            .param("cbankno", bankNumber)
                            .param("keywords", keywords)
                            .param("current", currentPage)
                            .param("size", PAGE_SIZE)
                            .build(),
                    BankBranchResponseDto.class);
            // The dialog is hidden for both outcomes, before the response code is checked.
            DialogUtil.hide(getContext());
            // Only code 200 counts as success; any other code shows a toast with the server
            // message and leaves the list as it was.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    binding.listRecyclerView.setVisibility(View.VISIBLE);
                    // A null or empty page ends paging; on a fresh search it also clears old
                    // results, while an empty appended page keeps what is shown.
                    if (response.getData() == null
                            || response.getData().getRecords() == null
                            || response.getData().getRecords().size() == 0) {
                        if (!appends) {
                            listAdapter.setItems(new ArrayList<>());
                        }
                        finish = true;
                    } else {
                        // Example: with totalPage 3, the response for currPage 3 sets finish, so
                        // scrolling never requests page 4.
                        if (response.getData().getCurrPage() == response.getData().getTotalPage()) {
                            finish = true;
                        }
                        // currentPage advances only after a page is accepted, so a failed request
                        // is retried for the same page.
                        currentPage++;
                        if (appends) {
                            listAdapter.appendItems(response.getData().getRecords());
                        } else {
                            listAdapter.setItems(response.getData().getRecords());
                        }
                    }
                    // The flag is cleared after the adapter is updated, so a scroll event caused
                    // by the new rows cannot start a request before currentPage has moved.
                    refreshing = false;
                });
            } else {
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取网点信息失败:" + response.getMsg());
                    // Clearing the flag on failure lets scrolling or a new search try again.
                    refreshing = false;
                });
            }
        });
    }

    private void updateDeleteButton() {
        // The clear button is shown only while the box has text.
        String keywords = binding.searchEdit.getText().toString();
        if (keywords == null || keywords.length() == 0) {
            binding.searchDelete.setVisibility(View.GONE);
            return;
        }
        binding.searchDelete.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getTitle() {
        return "查询营业网点";
    }

    @Override
    protected Class<ActivityBankBranchBinding> getBindingClass() {
        return ActivityBankBranchBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
}
