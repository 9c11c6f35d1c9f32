/*
 * Shows a list of portfolio funds for a fund type taken from the launching Intent, and uses Mix
 * when the type is missing or unknown. onCreate sets up the adapter so a tapped row opens the
 * detail screen with that row parcelled under "funds". It routes swipe-to-refresh to the same
 * getFunds loader used for the first load, then starts the list and tip requests. getFunds picks
 * one of two endpoints: the Empty type loads recommended portfolios and copies each detail DTO
 * into a list item DTO, and any other type loads the portfolio list. Both loaders send the request
 * on the network executor, then switch to the UI executor to stop the refresh indicator and either
 * replace the adapter items or show a toast.
 */
package com.torvetix.jiahongfunds.Funds.zuhe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.Funds.zuhe.detail.ZuHeFundDetailResponseDto;
import com.torvetix.jiahongfunds.Funds.zuhe.detail.ZuheFundsDetailActivity;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityFundListBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ZuheFundListActivity extends AbstractBaseActivity<ActivityFundListBinding> {

    private ZuheFundsListAdapter adapter;
    private FundsType fundsType;

    /**
     * Builds the Intent this activity expects, with extras under the keys "title" and "type";
     * onCreate reads only "type" back.
     */
    public static class IntentBuilder{

        private final Intent intent;

        /**
         * Private, so callers start from intent(context).
         */
        private IntentBuilder(Context from){
            this.intent = new Intent(from, ZuheFundListActivity.class);
        }

        public IntentBuilder title(String title){
            this.intent.putExtra("title", title);
            return this;
        }

        public IntentBuilder type(FundsType type){
            // Stores the enum's string value, not the enum, and onCreate maps it back with
            // FundsType.ofValue; type must be non-null because getValue is called on it.
            this.intent.putExtra("type", type.getValue());
            return this;
        }

        /**
         * Returns the same Intent object each time, so later builder calls still change an Intent
         * that was already built.
         */
        public Intent build(){
            return intent;
        }

    }

    public static IntentBuilder intent(Context context){
        return new IntentBuilder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");

        fundsType = FundsType.ofValue(type);
        // A null result, for example when the Intent has no "type" extra, falls back to Mix, so
        // later code never has to check fundsType for null.
        if (fundsType == null) {
            fundsType = FundsType.Mix;
        }

        adapter = new ZuheFundsListAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ZuheFundsResponseItemDto>() {
            @Override
            public void onClickItem(int position, ZuheFundsResponseItemDto viewModel) {
                Intent intent = new Intent(ZuheFundListActivity.this, ZuheFundsDetailActivity.class);
                // The row DTO is Parcelable, which lets it travel as an Intent extra to the detail
                // screen.
                intent.putExtra("funds", viewModel);
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh takes the same path as the first load, so both endpoints refresh
                // the same way.
                getFunds();
            }
        });
        getFunds();
        getFundsTip();
    }

    private void getFundsTip() {
        // The tip key depends on the resolved type; a null tip hides the text view and a non-null
        // tip shows its remark.
        FundsTipUtil.getFundsTip(fundsType.getTipKey(), new FundsTipUtil.Callback() {
            @Override
            public void onFundTip(DictItem tip) {
                if (tip != null){
                    binding.fundTipContent.setVisibility(View.VISIBLE);
                    binding.fundTipContent.setText(tip.getRemark());
                }else {
                    binding.fundTipContent.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected Class<ActivityFundListBinding> getBindingClass() {
        return ActivityFundListBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    private void getFunds() {
        // An empty type means the recommended portfolios are shown
        if (fundsType == FundsType.Empty){
            getTuiJianFunds();
        }else{
            getZuheFunds();
        }

        // The indicator is turned on here for the first load; during a swipe it is already on, so
        // the check skips the redundant call.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
        }
    }

    private void getZuheFunds() {
        // The request runs on the network executor, and every view change is posted back through
        // ui().
        Executors.getInstance().network(() -> {
            HttpRequest request = HttpRequest.create()
                    .url("/dev-api/homeapiFundDetail/getFundZuHeList")
                    .excludeHeader("Authorization")
                    .build();
            Response<List<ZuheFundsResponseItemDto>> response = HttpUtil.postList(request, ZuheFundsResponseItemDto.class);
            DialogUtil.hide(ZuheFundListActivity.this);
            // Only code 200 counts as success; any other code shows a toast with the server
            // message and leaves the current rows as they were.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    adapter.setItems(response.getData());
                });

            } else {
                Executors.getInstance().ui(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.showToast(ZuheFundListActivity.this, "获取基金失败:" + response.getMsg(), 0);
                });
            }
        });
    }

    private void getTuiJianFunds() {
        Executors.getInstance().network(() -> {
            HttpRequest request = HttpRequest.create()
                    .url("/dev-api/api/personalCenter/getTuijianZuHe")
                    .build();
            Response<List<ZuHeFundDetailResponseDto>> response = HttpUtil.postList(request, ZuHeFundDetailResponseDto.class);
            // Inside a lambda, this still refers to the activity, so this call matches the
            // explicit ZuheFundListActivity.this used in getZuheFunds.
            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    // A null or empty list sets an empty list, which clears rows left from an
                    // earlier load.
                    if (response.getData() != null && response.getData().size() > 0) {
                        List<ZuheFundsResponseItemDto> rows = new ArrayList<>();
                        for (int i = 0; i < response.getData().size(); i++) {
                            ZuHeFundDetailResponseDto detailResponseDto = response.getData().get(i);
                            // Arguments are positional and must follow the constructor order:
                            // 3-month, 1-year, name, id, sort, half-year, 7-day; the two int
                            // fields and the four doubles would swap silently if misordered.
                            ZuheFundsResponseItemDto item = new ZuheFundsResponseItemDto(detailResponseDto.getNvIncreaseRatio3m(), detailResponseDto.getNvIncreaseRatio1y(),
                                    detailResponseDto.getName(), detailResponseDto.getId(), detailResponseDto.getSort(), detailResponseDto.getNvgRatioRecentHalfYear(),
                                    detailResponseDto.getNvGrowth7d());
                            rows.add(item);
                        }
                        adapter.setItems(rows);
                    } else {
                        adapter.setItems(new ArrayList<>());
                    }
                });
            } else {
                Executors.getInstance().ui(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.showToast(this, "获取基金失败:" + response.getMsg(), 0);
                });
            }
        });
    }
}
