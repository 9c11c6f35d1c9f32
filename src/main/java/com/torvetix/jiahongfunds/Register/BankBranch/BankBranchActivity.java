/*
 * Shows a searchable list of branches for the bank passed in the launching intent under "bank".
 * When the user submits a non-empty query from the keyboard, getFunds sends the bank's value and
 * the keywords to the branch-list endpoint on the network executor. The results reach the adapter
 * on the UI thread. Tapping a row stores it in Global.selectedBankBranchItem and finishes with an
 * OK result. The refreshing flag keeps at most one request in flight: it is claimed under the
 * activity's lock and cleared on the UI thread once the response has been applied.
 */
package com.torvetix.jiahongfunds.Register.BankBranch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Register.BankResponseDto;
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

/**
 * 银行分行选择Activity
 */
public class BankBranchActivity extends AbstractBaseActivity<ActivityBankBranchBinding> {
    /**
     * Sent as "size" with "current" fixed at 0, so one request asks for up to 1000 branches and no
     * later page is ever requested.
     */
    private static final int PAGE_SIZE = 1000;

    /**
     * Set from the intent in onCreate and dereferenced on the network thread via bank.getValue(),
     * so the activity must be started with a "bank" parcelable extra.
     */
    private BankResponseDto bank;

    private final int currentPage = 0;

    /**
     * True from the moment getFunds claims it until a UI-thread callback has applied the result or
     * shown the error; volatile because it is written inside those callbacks and read under the
     * lock in getFunds.
     */
    private volatile boolean refreshing = false;
    private BankBranchAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取银行信息
        bank = getIntent().getParcelableExtra("bank");
        //Adapter
        listAdapter = new BankBranchAdapter();
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BankBranchItemDto>() {
            @Override
            public void onClickItem(int position, BankBranchItemDto viewModel) {
                // The choice is handed back through the static Global field, not an intent extra,
                // so the caller has to read it from there after the OK result.
                Global.selectedBankBranchItem = viewModel;
                //点击选择后返回
                setResultOkAndFinish();
            }
        });
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.listRecyclerView.setAdapter(listAdapter);
        //点击清除按钮后清除全部文字
        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires the TextWatcher, which hides this button; the list
                // is only hidden, and its old items stay until the next search replaces them.
                binding.searchEdit.setText("");
                binding.listRecyclerView.setVisibility(View.GONE);
            }
        });
        //搜索框中的文字变化时，更新“clear”按钮是否显示
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the programmatic setText from the delete button,
                // so the button always follows the current text.
                updateDeleteButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A search runs only on the keyboard action, not per keystroke; returning true consumes
        // the action.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //隐藏键盘
                KeyboardUtil.getInstance().hideKeyboard();
                binding.searchEdit.clearFocus();
                String searchContent = binding.searchEdit.getText().toString();
                // An empty query clears the list without any request and leaves its visibility as
                // it was.
                if (searchContent == null || searchContent.length() == 0) {
                    //清空
                    listAdapter.setItems(new ArrayList<>());
                } else {
                    //清除后列表被隐藏，重新显示
                    binding.listRecyclerView.setVisibility(View.VISIBLE);
                    //获取数据
                    getFunds(false);
                }
                return true;
            }
        });
        //初始化一次，Text为空, 按钮不显示
        updateDeleteButton();
        binding.searchEdit.requestFocus();
    }

    /**
     * appends picks appendItems over setItems for a non-empty result; the one call here passes
     * false, so each search replaces the list.
     */
    private void getFunds(boolean appends) {
        // Check-and-set under one lock so two calls cannot both see false; a search submitted
        // while one is loading is dropped, not queued.
        synchronized (this) {
            if (refreshing) {
                return;
            }
            refreshing = true;
        }
        DialogUtil.show(this);
        // The keywords are read from the view on the UI thread before the request starts, so the
        // submitted text is what gets sent.
        final String keywords = binding.searchEdit.getText().toString();
        // Runs off the UI thread; the request excludes the Authorization header, so this endpoint
        // is called without the login token.
        Executors.getInstance().network(() -> {
            //查询
            HttpRequest.Builder httpRequestBuilder = HttpRequest.create().url("/dev-api/comm/selectVCBankList")
                    .param("cbankno", bank.getValue())
                    .param("keywords", keywords)
                    .param("current", 0)
                    .param("size", PAGE_SIZE).excludeHeader("Authorization");
            // Blocks this worker thread until the reply is parsed into BankBranchResponseDto; the
            // loading dialog is then hidden before the code is checked.
            Response<BankBranchResponseDto> response = HttpUtil.post(httpRequestBuilder.build(),
                    BankBranchResponseDto.class);
            //隐藏Loading Dialog
            DialogUtil.hide(this);
            // Only code 200 counts as success; any other code shows "获取基金失败:" plus the response
            // msg. Both branches switch to the UI thread because they touch the adapter and
            // toasts.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // A null data object, a null list and an empty list are all treated as no
                    // match. For example, a keyword matching nothing returns size 0, which shows
                    // the toast and leaves an empty list.
                    if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                        //数据为空
                        ToastUtils.showToast(this, "搜不到任何基金", Toast.LENGTH_SHORT);
                        //回退到空数组
                        listAdapter.setItems(new ArrayList<>());
                    } else {
                        if (appends) {
                            //添加
                            listAdapter.appendItems(response.getData().getList());
                        } else {
                            //设置成新的
                            listAdapter.setItems(response.getData().getList());
                        }
                    }
                    // Cleared only after the adapter is updated, so a new search cannot start
                    // while items are still being applied.
                    refreshing = false;
                });
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(this, "获取基金失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                    refreshing = false;
                });
            }
        });
    }

    /**
     * Shows the clear button only while the field has text; onCreate calls this once so an empty
     * field starts with it hidden.
     */
    private void updateDeleteButton() {
        String string = binding.searchEdit.getText().toString();
        if (string == null || string.length() == 0) {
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
