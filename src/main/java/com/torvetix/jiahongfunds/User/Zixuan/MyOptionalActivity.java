/*
 * Loads a list of fund entries from the server every time this screen resumes and shows them in a
 * vertical RecyclerView, where tapping an entry opens FundsDetailActivity for that fund. onCreate
 * builds the adapter and attaches it before the first onResume, so the adapter field is set by the
 * time a fetch finishes. Each fetch shows a progress dialog and runs the request on the network
 * executor. It then posts the outcome to the UI executor, either as new adapter items or as a
 * toast with the server's message.
 */
package com.torvetix.jiahongfunds.User.Zixuan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailActivity;
import com.torvetix.jiahongfunds.Funds.FundsResponseItemDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityMyOptionalBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class MyOptionalActivity extends AbstractBaseActivity<ActivityMyOptionalBinding> {

    /**
     * Holds the last list received; it is assigned on the network thread and then read inside the
     * posted UI task.
     */
    private List<OptionalViewModel> list;
    private OptionalAdapter adapter;

    /**
     * Relative endpoint path, passed unchanged to the request builder.
     */
    private final String URL = "/dev-api/api/personalCenter/myLoveFund/list";

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate reloads the list whenever the user comes back to
        // this screen, for example after leaving the detail screen.
        getMyOptional();
    }

    private void getMyOptional() {
        DialogUtil.show(this);

        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                HttpRequest request = HttpRequest.create()
                        .url(URL)
                        .build();

                Response<List<OptionalViewModel>> response = HttpUtil.getList(request, OptionalViewModel.class);
                // The dialog is hidden before the status check, so it closes on both the success
                // path and the error path.
                DialogUtil.hide(MyOptionalActivity.this);

                // Only code 200 counts as success; any other code leaves the list as it was and
                // shows response.getMsg() instead.
                if (response.getCode() == 200) {
                    list = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Adapter updates must run on the UI thread, so the items are passed
                            // through the UI executor rather than set from the network task.
                            adapter.setItems(list);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(MyOptionalActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration(){
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Leaves a 16 dp gap under every row, converted to pixels by Utils.dpToPx.
            outRect.bottom = Utils.dpToPx(getApplicationContext(), 16);
        }
    };

    @NonNull
    @Override
    protected Class<ActivityMyOptionalBinding> getBindingClass() {
        return ActivityMyOptionalBinding.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new OptionalAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<OptionalViewModel>() {
            @Override
            public void onClickItem(int position, OptionalViewModel viewModel) {
                Intent intent = new Intent(MyOptionalActivity.this, FundsDetailActivity.class);
                // Only the fund code and name are passed on, and the detail screen receives them
                // under the key "funds".
                intent.putExtra("funds", new FundsResponseItemDto(viewModel.getFundCode(), viewModel.getFundName()));
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.addItemDecoration(mItemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }
}
