/*
 * Shows a search box whose text drives a fund search on the server and lists the hits; tapping a
 * hit stores it and closes the piece with Result.OK, while the back button closes it with
 * Result.CANCEL. Typing is debounced through a main-thread Handler that handles message 1 after
 * 500 ms, and the keyboard's action key searches at once. searchFunds posts the request on a
 * background executor and returns to the UI thread to fill the adapter, with the refreshing flag
 * allowing one request in flight at a time. getSelectedFund returns the tapped fund.
 */
package com.torvetix.jiahongfunds.Home.dingtou;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.JisuanqiFundItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.LocalSearchHistory;
import com.torvetix.jiahongfunds.databinding.DingtouFundListPieceBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.keyboard_util.KeyboardUtil;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class DingtouSearchFundListPiece extends BaseViewPiece<DingtouFundListPieceBinding> {
    private static final int PAGE_SIZE = 100;

    private final int currentPage = 1;

    /**
     * Set inside this object's lock in searchFunds and cleared in the UI callbacks or by isStale;
     * volatile because it is written from more than one place.
     */
    private volatile boolean refreshing = false;
    private DingtouSearchFundListAdapter listAdapter = new DingtouSearchFundListAdapter();
    private JisuanqiFundItemDto selectedFund;

    /**
     * Message code 1 on this handler is the single "search now" signal; the text watcher, isStale
     * and onDestroy all work on that one code.
     */
    private Handler handler;

    public DingtouSearchFundListPiece() {
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<JisuanqiFundItemDto>() {
            @Override
            public void onClickItem(int position, JisuanqiFundItemDto viewModel) {
                selectedFund = viewModel;
                // Set before remove so getSelectedFund already returns it when the piece reports
                // OK.
                remove(Result.OK);
            }
        });

        // Runs on the main looper, so reading the box and touching the adapter here happen on the
        // UI thread. An empty box clears the list instead of sending a request.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String s = binding.searchEdit.getText().toString();
                if(s == null || s.length() == 0) {
                    listAdapter.setItems(new ArrayList<>());
                }
                else {
                    searchFunds(false);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        // Drops a pending debounced search so it does not fire after the piece is destroyed.
        if(handler != null && handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        super.onDestroy();
    }

    @Override
    protected Class<DingtouFundListPieceBinding> getBindingClass() {
        return DingtouFundListPieceBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listRecyclerView.setAdapter(listAdapter);

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteButton();
                // Search only after typing pauses for 500 ms
                if(handler.hasMessages(1)) {
                    // Removing the pending message restarts the wait on each keystroke; e.g. three
                    // letters typed 200 ms apart give one search 500 ms after the third.
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The action key skips the debounce and searches immediately, after hiding the keyboard
        // and clearing focus.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyboardUtil.getInstance().hideKeyboard();
                binding.searchEdit.clearFocus();

                String s = binding.searchEdit.getText().toString();
                if(s == null || s.length() == 0) {
                    listAdapter.setItems(new ArrayList<>());
                }
                else {
                    searchFunds(false);
                }

                // Returning true marks the action as handled, so the editor's default action
                // handling does not also run.
                return true;
            }
        });

        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which hides this button and schedules
                // message 1, whose handler then empties the list.
                binding.searchEdit.setText("");
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.CANCEL);
            }
        });

        // Sets the button for whatever text the box starts with before focus is requested.
        updateDeleteButton();
        binding.searchEdit.requestFocus();
    }

    private void updateDeleteButton() {
        String s = binding.searchEdit.getText().toString();
        if(s == null || s.length() == 0) {
            binding.searchDelete.setVisibility(View.GONE);
        }
        else {
            binding.searchDelete.setVisibility(View.VISIBLE);
        }
    }

    private void searchFunds(boolean refresh) {
        // Only one search runs at a time. A call made while one is in flight is dropped, and the
        // search runs again when it finishes if the text has changed meanwhile.
        synchronized (this) {
            if(refreshing) return;
            refreshing = true;
        }

        // The query is read on the UI thread when the search starts, trimmed.
        String s = binding.searchEdit.getText().toString().trim();
        // The request, the history write and hiding the dialog run on the background executor; the
        // adapter and toast are touched only inside the ui() callbacks.
        Executors.getInstance().background(() -> {
            // The trimmed text is the last path segment, and the Authorization header is excluded
            // from this request.
            HttpRequest.Builder builder = HttpRequest.create()
                    .url("/gm/dingtouCalculator/selectArticleObj/" + s)
                    .excludeHeader("Authorization");

            // The query is added to local history before the request, so it is recorded even when
            // the request fails.
            LocalSearchHistory.getInstance().addItem(s);

            Response<List<JisuanqiFundItemDto>> result =
                    HttpUtil.postList(builder.build(), JisuanqiFundItemDto.class);
            DialogUtil.hide(getContext());
            // Only code 200 counts as success; any other code shows the server message in a toast
            // and leaves the current list as it was.
            if(result.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // On a stale result isStale has already cleared refreshing, so returning here
                    // does not leave the flag set.
                    if(isStale(s)) return;
                    // A null or empty data list is shown as an empty list.
                    if(result.getData() == null || result.getData().size() == 0) {
                        listAdapter.setItems(new ArrayList<>());
                    }
                    else {
                        listAdapter.setItems(result.getData());
                    }
                    refreshing = false;
                });
            }
            else {
                Executors.getInstance().ui(() -> {
                    if(isStale(s)) return;
                    Toast.getInstance().show("获取基金失败:" + result.getMsg());
                    refreshing = false;
                });
            }
        });
    }

    /**
     * Compares the query that was sent with the current trimmed text. E.g. "ab" was sent and the
     * box now reads "abc": the result is dropped, refreshing is cleared, and message 1 is sent at
     * once unless a debounced one is still waiting, which will then search for "abc".
     */
    private boolean isStale(String query) {
        if(query.equals(binding.searchEdit.getText().toString().trim())) return false;
        // The text changed while the request was in flight, so its result is discarded and the
        // search runs again for the current text.
        refreshing = false;
        if(!handler.hasMessages(1)) handler.sendEmptyMessage(1);
        return true;
    }

    /**
     * Null until a row is tapped; a cancel leaves it unchanged.
     */
    public JisuanqiFundItemDto getSelectedFund() {
        return selectedFund;
    }

    @Override
    protected String getTitle() {
        return "";
    }
}
