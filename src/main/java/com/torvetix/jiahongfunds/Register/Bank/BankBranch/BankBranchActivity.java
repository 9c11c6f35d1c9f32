/*
 * Lets the user search the branches of the bank passed in the "bank" intent extra and pick one.
 * Typing schedules a search 500 ms after the last keystroke through a main-thread Handler, and the
 * keyboard action key searches at once. Both paths call getFunds, which posts the keywords on a
 * network thread and applies the reply to the list on the UI thread. The refreshing flag keeps
 * requests to one at a time and pushes extra triggers back by another 500 ms. Tapping a row stores
 * it in Global.selectedBankBranchItem before setResultOkAndFinish, so the caller reads the choice
 * from that static field.
 */
package com.torvetix.jiahongfunds.Register.Bank.BankBranch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Register.Bank.BankResponseDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.KeyboardUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityBankBranchBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;

public class BankBranchActivity extends AbstractBaseActivity<ActivityBankBranchBinding> {
    /**
     * True from the moment getFunds claims the request until the UI-thread callback has updated
     * the list, in both the success and the error branch.
     */
    private volatile boolean refreshing;
    private final int currentPage;

    /**
     * Together with current fixed at 0 in the request, a search returns at most the first 1000
     * matches.
     */
    private static final int PAGE_SIZE = 1000;

    /**
     * Its value is sent as cbankno, so the activity needs this extra before any search runs.
     */
    private BankResponseDto bank;
    private BankBranchAdapter listAdapter;
    /**
     * Message what=1 is the single debounce token that every scheduling and cancelling path in
     * this class uses.
     */
    private Handler handler;

    @Override
    protected void onDestroy() {
        // Drops a pending search so handleMessage cannot touch the binding or adapter after the
        // activity is gone.
        if (handler != null && handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        super.onDestroy();
    }

    public BankBranchActivity() {
        currentPage = 0;
        refreshing = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bank = getIntent().getParcelableExtra("bank");

        // Debounced search: runs once typing pauses
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // A blank box clears the list locally without a request.
                String value = binding.searchEdit.getText().toString();
                if (value == null || value.length() == 0) {
                    listAdapter.setItems(new ArrayList<>());
                } else {
                    getFunds(false);
                }
            }
        };


        listAdapter = new BankBranchAdapter();
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BankBranchItemDto>() {
            @Override
            public void onClickItem(int position, BankBranchItemDto viewModel) {
                // The selection travels through this static field, not through the result intent.
                Global.selectedBankBranchItem = viewModel;
                setResultOkAndFinish();
            }
        });
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.listRecyclerView.setAdapter(listAdapter);

        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged, so a debounced clear of the list
                // follows 500 ms later.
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
                // Each keystroke restarts the 500 ms timer; typing "abc" quickly yields a single
                // search 500 ms after the "c".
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
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action key searches at once. Any pending debounce message is left in place
                // and may run another search later.
                KeyboardUtil.getInstance().hideKeyboard();
                binding.searchEdit.clearFocus();

                String value = binding.searchEdit.getText().toString();
                if (value == null || value.length() == 0) {
                    listAdapter.setItems(new ArrayList<>());
                } else {
                    getFunds(false);
                }
                return true;
            }
        });
        // Sets the delete icon for the initial text before any typing happens.
        updateDeleteButton();
        binding.searchEdit.requestFocus();
    }

    private void getFunds(boolean appends) {
        // The check and the set share one lock, so two triggers cannot both start a request. A
        // call made while a request is in flight runs again as a debounced search after the delay.
        synchronized (this) {
            // A trigger arriving mid-request is not lost: it becomes a fresh debounce that
            // re-reads the box when it fires.
            if (refreshing) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 500);
                return;
            }
            refreshing = true;
        }
        // The keywords are read on the UI thread, so the request sends the text that was searched.
        final String keywords = binding.searchEdit.getText().toString();
        Executors.getInstance().network(() -> {
            HttpRequest.Builder request = HttpRequest.create()
                    .url("/dev-api/comm/selectVCBankList")
                    .param("cbankno", bank.getValue())
                    .param("keywords", keywords)
                    .param("current", 0)
                    .param("size", PAGE_SIZE)
                    .excludeHeader("Authorization");

            // Runs synchronously on the network thread, so the UI updates below are posted back
            // with ui().
            Response<BankBranchResponseDto> response = HttpUtil.post(request.build(), BankBranchResponseDto.class);
            DialogUtil.hide(this);
            // Only code 200 counts as success; any other code shows a toast with the server's
            // message and leaves the list as it was.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // Null data, a null list and an empty list all reset the adapter to empty,
                    // which shows its empty-state text.
                    if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() != 0) {
                        // Every call in this class passes false, so results always replace the
                        // list.
                        if (appends) {
                            listAdapter.appendItems(response.getData().getList());
                        } else {
                            listAdapter.setItems(response.getData().getList());
                        }

                    } else {
                        listAdapter.setItems(new ArrayList<>());
                    }
                    // Undoes the GONE set by the delete button once fresh results are in.
                    binding.listRecyclerView.setVisibility(View.VISIBLE);
                    refreshing = false;
                });
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(this, "获取网点信息失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                    refreshing = false;
                });
            }
        });
    }

    /**
     * The delete icon is shown only while the box holds at least one character.
     */
    private void updateDeleteButton() {
        String value = binding.searchEdit.getText().toString();
        if (value == null || value.length() == 0) {
            binding.searchDelete.setVisibility(View.GONE);
        } else {
            binding.searchDelete.setVisibility(View.VISIBLE);
        }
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
