/*
 * Shows the funds that a purchase record can be converted into and hands the tapped one back to
 * the caller. A caller builds the launch Intent with IntentBuilder, which stores the record key
 * under "recordId". onCreate reads that key, wires the adapter and its click listener, then calls
 * getFunds. getFunds shows a progress dialog, runs the request on the network executor and hides
 * the dialog. It then posts either the list or an error toast back through the ui executor. A tap
 * returns the chosen TargetFundsResponseDto under the "fund" extra with RESULT_OK and closes the
 * screen.
 */
package com.torvetix.jiahongfunds.Trad.Record.Zhuanhuan.TargetFunds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class TargetFundListActivity extends AbstractBaseActivity<ActivityTargetFundListBinding> {
    private TargetFundsListAdapter adapter;
    private String recordId;

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one IntentBuilder.recordId writes, because the value is appended
        // to the request path in getFunds.
        recordId = getIntent().getStringExtra("recordId");
        adapter = new TargetFundsListAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<TargetFundsResponseDto>() {
            @Override
            public void onClickItem(int position, TargetFundsResponseDto viewModel) {
                // The DTO can be put into an Intent because it is Parcelable, so the caller can
                // read it back from "fund" in its result callback.
                Intent data = new Intent();
                data.putExtra("fund",viewModel);
                setResult(RESULT_OK,data);
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The list is requested once, when the screen is created.
        getFunds(false);
    }

    @Override
    protected Class<ActivityTargetFundListBinding> getBindingClass() {
        return ActivityTargetFundListBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    private void getFunds(boolean appends) {
        DialogUtil.show(this);
        // The request runs on the network executor so the main thread is not blocked. The adapter
        // and the toast are touched only inside ui executor callbacks.
        Executors.getInstance().network(() -> {
            Response<List<TargetFundsResponseDto>> response = HttpUtil.getList(HttpRequest.create()
                            .url("/dev-api/api-fund/purchase-records/fundConvertListByFundTa/" + recordId)
                            .header("Content-Type", "application/x-www-form-urlencoded")
                            .build()
                    , TargetFundsResponseDto.class);
            // The dialog is hidden before the code is checked, so it closes on both success and
            // failure.
            DialogUtil.hide(this);
            // Only code 200 counts as success. For any other code the server's message is shown,
            // for example "获取基金失败:" followed by the msg text.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    adapter.setItems(response.getData());
                });
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(this, "获取基金失败:" + response.getMsg(), 0);
                });
            }
        });
    }

    /**
     * Wraps a single Intent that targets this activity. Each setter returns the builder so the
     * calls can be chained, and build returns that same Intent instance.
     */
    public static class IntentBuilder {
        private final Intent intent;

        private IntentBuilder(Context context) {
            intent = new Intent(context, TargetFundListActivity.class);
        }
        public TargetFundListActivity.IntentBuilder title(String title) {
            intent.putExtra("title", title);
            return this;
        }

        public TargetFundListActivity.IntentBuilder recordId(String key) {
            intent.putExtra("recordId", key);
            return this;
        }

        public Intent build() {
            return intent;
        }

    }
}
