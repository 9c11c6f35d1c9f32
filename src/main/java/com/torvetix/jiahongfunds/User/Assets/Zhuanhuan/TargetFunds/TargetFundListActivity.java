/*
 * Shows the target funds available for one record and hands the tapped fund back to the caller.
 * The caller launches it with an intent from IntentBuilder, and onCreate reads "recordId" from
 * that intent. onCreate then attaches the adapter and calls getFunds. getFunds shows a dialog and
 * fetches the list on the network executor, hides the dialog, and then either fills the adapter or
 * shows a toast on the UI thread. Tapping a row returns the fund as the "fund" extra with
 * RESULT_OK and finishes.
 */
package com.torvetix.jiahongfunds.User.Assets.Zhuanhuan.TargetFunds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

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

        // Read before getFunds runs, because the request URL is built from this value.
        recordId = getIntent().getStringExtra("recordId");

        adapter = new TargetFundsListAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<TargetFundsResponseDto>() {

            @Override
            public void onClickItem(int position, TargetFundsResponseDto viewModel) {
                Intent data = new Intent();
                // The fund travels as a Parcelable, so every field crosses over through
                // TargetFundsResponseDto's writeToParcel and its Parcel constructor.
                data.putExtra("fund", viewModel);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Called after the adapter is attached, so the later setItems call on the UI thread
        // already has an adapter and RecyclerView to fill.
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

        // Shown on the calling UI thread before the work moves to the network executor.
        DialogUtil.show(this);

        Executors.getInstance().network(() -> {

            // Blocking HTTP call, which is why it runs inside the network runnable and not on the
            // UI thread.
            Response<List<TargetFundsResponseDto>> response = HttpUtil.getList(
                    HttpRequest.create()
                            .url("/dev-api/api-fund/purchase-records/fundConvertListByFundTa/" + recordId)
                            .header("Content-Type", "application/x-www-form-urlencoded").build(),
                    TargetFundsResponseDto.class);

            // Hidden before the response code is checked, so the dialog closes on success and on
            // failure alike.
            DialogUtil.hide(this);

            // Only code 200 counts as success; any other code shows a toast with the server's
            // message.
            if (response.getCode() == 200) {
                // 成功
                Executors.getInstance().ui(() -> adapter.setItems(response.getData()));
            } else {
                Executors.getInstance().ui(() -> ToastUtils
                        .showToast(this, "获取基金失败:" + response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    /**
     * Fluent builder for the launch intent; its extra keys must match the keys this activity reads
     * back.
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

        /**
         * Stored under "recordId", the same key onCreate passes to getStringExtra.
         */
        public TargetFundListActivity.IntentBuilder recordId(String recordId) {
            intent.putExtra("recordId", recordId);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
