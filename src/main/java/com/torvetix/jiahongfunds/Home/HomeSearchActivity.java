/*
 * Implements a fund search screen. Typing schedules a delayed search, the keyboard action searches
 * at once, and results fill a FundsAdapter list whose rows open the fund detail screen. getFunds
 * sends the request on a network thread and returns to the UI thread to show results or a failure
 * toast. The refreshing and pendingSearch flags, together with message 1 on the main-thread
 * handler, keep one request in flight and make sure text changed in the meantime is searched once
 * the current request ends.
 */
package com.torvetix.jiahongfunds.Home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailActivity;
import com.torvetix.jiahongfunds.Funds.FundsAdapter;
import com.torvetix.jiahongfunds.Funds.FundsResponseDto;
import com.torvetix.jiahongfunds.Funds.FundsResponseItemDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.KeyboardUtil;
import com.torvetix.jiahongfunds.Utils.LocalSearchHistory;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;

public class HomeSearchActivity extends AbstractBaseActivity<ActivityHomeSearchBinding> {

    /**
     * Number of results asked for in one request; since currentPage is fixed at 0, only the first
     * page is ever requested.
     */
    private static final int PAGE_SIZE = 100;
    private final int currentPage = 0;
    /**
     * Pads every item by 5 dp on each side, converted to pixels with the application context each
     * time offsets are measured.
     */
    RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = Utils.dpToPx(getApplicationContext(), 5.0f);
            outRect.top = Utils.dpToPx(getApplicationContext(), 5.0f);
            outRect.right = Utils.dpToPx(getApplicationContext(), 5.0f);
            outRect.left = Utils.dpToPx(getApplicationContext(), 5.0f);
        }
    };
    /**
     * Main-thread handler that treats a message as "search the current text"; it serves both the
     * 500 ms typing delay and the rerun of a deferred search.
     */
    private Handler handler;
    private FundsAdapter listAdapter;
    /**
     * True while a request is in flight; set under the activity lock in getFunds and cleared by
     * searchEnded on the UI thread.
     */
    private volatile boolean refreshing = false;
    /**
     * Set when getFunds is called during a request; several such calls collapse into a single
     * rerun.
     */
    private boolean pendingSearch = false;

    @Override
    protected void onDestroy() {
        // Dropping the queued message keeps a delayed search from firing after the activity is
        // destroyed.
        if (handler != null) {
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The text is read when the message is handled, not when it was posted, so the
                // search uses the latest input; an empty box just clears the list without a
                // request.
                String content = binding.searchEdit.getText().toString();
                if (content == null || content.length() == 0) {
                    listAdapter.setItems(new ArrayList<>());
                } else {
                    getFunds(false);
                }
            }
        };
        listAdapter = new FundsAdapter();
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundsResponseItemDto>() {
            @Override
            public void onClickItem(int position, FundsResponseItemDto viewModel) {
                Intent intent = new Intent(HomeSearchActivity.this, FundsDetailActivity.class);
                intent.putExtra("funds", viewModel);
                startActivity(intent);
            }
        });
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.listRecyclerView.setAdapter(listAdapter);
        // Clearing the text goes through onTextChanged, which hides this button and schedules
        // message 1; 500 ms later the handler sees an empty box and empties the list.
        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchEdit.setText("");
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels any pending message 1 and posts a new one, so a search
                // starts only after 500 ms without typing; typing "abc" quickly gives one search,
                // not three.
                updateDeleteButton();
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Any editor action searches immediately without waiting for the delay, after hiding the
        // keyboard and clearing focus; returning true consumes the action.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyboardUtil.getInstance().hideKeyboard();
                binding.searchEdit.clearFocus();
                String content = binding.searchEdit.getText().toString();
                if (content == null || content.length() == 0) {
                    listAdapter.setItems(new ArrayList<>());
                } else {
                    getFunds(false);
                }
                return true;
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        updateDeleteButton();
        binding.searchEdit.requestFocus();
    }

    /**
     * Only one request runs at a time. A call made while one is in flight is deferred and run once
     * the current one ends.
     * The flag is cleared on the main thread once the result is shown.
     */
    private void getFunds(boolean appends) {
        // The check and the set happen under one lock, so two callers cannot both start a request.
        synchronized (this) {
            if (refreshing) {
                pendingSearch = true;
                return;
            }
            refreshing = true;
        }
        // The query is read on the UI thread when the search starts, trimmed.
        String query = binding.searchEdit.getText().toString().trim();
        Executors.getInstance().network(() -> {
            boolean isCode = false;
            String content = query;
            // A digits-only query becomes a code search: "110011" is sent as fundCode, while
            // "abc1" is sent as fundName.
            if (content.matches("\\d+")) {
                isCode = true;
            }
            // Queries longer than 40 characters are cut to their first 40 before they are sent and
            // stored in history.
            if (content.length() > 40) {
                content = content.substring(0, 40);
            }
            HttpRequest.Builder builder = HttpRequest.create().url("/dev-api/apiFund/selectFundList")
                    .param("current", currentPage)
                    .param("fundType", Integer.parseInt(FundsType.All.getValue()))
                    .param("size", PAGE_SIZE)
                    .excludeHeader("Authorization");
            if (isCode) {
                builder.param("fundCode", content);
            } else {
                builder.param("fundName", content);
            }
            String text = content;
            // The possibly truncated text goes into local search history before the request is
            // sent, so it is kept even when the search fails.
            LocalSearchHistory.getInstance().addItem(text);
            HttpRequest request = builder.build();
            Response<FundsResponseDto> response = HttpUtil.post(request, FundsResponseDto.class);
            DialogUtil.hide(this);
            // Any code other than 200 shows a toast with the server message and leaves the current
            // list as it was.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // A missing or empty list clears the results, even when appending. An empty
                    // box clears them too.
                    if (binding.searchEdit.getText().length() == 0 || response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                        listAdapter.setItems(new ArrayList<>());
                    } else {
                        if (appends)
                            listAdapter.appendItems(response.getData().getList());
                        else
                            listAdapter.setItems(response.getData().getList());
                    }
                    // searchEnded runs after the list is updated, so a deferred search replaces
                    // these results instead of being overwritten by them.
                    searchEnded();
                });
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(this, "获取基金失败:" + response.getMsg(), 0);
                    searchEnded();
                });
            }
        });
    }

    /**
     * Runs on the UI thread when a request finishes; if a call was deferred meanwhile, it drops
     * any queued delayed message and posts message 1 at once, so the handler searches the text as
     * it now stands.
     */
    private void searchEnded() {
        refreshing = false;
        if (pendingSearch) {
            pendingSearch = false;
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Shows the clear button only while the box holds text; it runs on every text change and once
     * at startup.
     */
    private void updateDeleteButton() {
        String content = binding.searchEdit.getText().toString();
        if (content == null || content.length() == 0) {
            binding.searchDelete.setVisibility(View.GONE);
        } else {
            binding.searchDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Class<ActivityHomeSearchBinding> getBindingClass() {
        return ActivityHomeSearchBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
}
