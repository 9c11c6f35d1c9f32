/*
 * Shows the user's asset totals and the list of fund holdings. onCreate sets up the holdings list,
 * a link to the trade record screen and an eye toggle that masks the total amount, then calls
 * getAssetsList and right away updateAssets. Because the fetch runs on the network executor, that
 * first updateAssets sees no data and fills the placeholders. When a response with code 200
 * arrives, it is stored in assetsResponseDto and updateAssets runs again on the UI thread. Tapping
 * a holding opens AssetActivity for that holding.
 */
package com.torvetix.jiahongfunds.User.Assets;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.Record.TradRecordActivity;
import com.torvetix.jiahongfunds.User.Assets.Detail.AssetActivity;
import com.torvetix.jiahongfunds.User.Assets.Detail.AssetContext;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityMyAssetsBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.text.DecimalFormat;

public class MyAssetsActivity extends AbstractBaseActivity<ActivityMyAssetsBinding> {

    private MyAssetsAdapter myAssetsAdapter;

    private MyAssetsResponseDto assetsResponseDto;

    /**
     * Adds a 16dp bottom gap under every holding row, converted to pixels for the screen density.
     */
    RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = Utils.dpToPx(MyAssetsActivity.this.getApplicationContext(), 16);
        }
    };

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myAssetsAdapter = new MyAssetsAdapter();
        myAssetsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<MyAssetsViewModel>() {
            @Override
            public void onClickItem(int position, MyAssetsViewModel viewModel) {
                final Intent intent = new Intent(MyAssetsActivity.this, AssetActivity.class);
                intent.putExtra("title", "持仓详情");

                // The chosen holding is handed over through the static AssetContext.asset field,
                // set before the activity starts; only the title travels in the intent.
                AssetContext.asset = viewModel;
                startActivity(intent);
            }
        });

        binding.myFunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyAssetsActivity.this, TradRecordActivity.class));
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.addItemDecoration(mItemDecoration);
        binding.recyclerView.setAdapter(myAssetsAdapter);

        binding.visibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAmountVisible true means assetsNum is shown in plain text. Each tap swaps
                // between the asterisk and plain transformations and changes the icon to match.
                if (isAmountVisible) {
                    //设为密文
                    binding.assetsNum.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isAmountVisible = false;
                    binding.imageView1.setImageResource(R.mipmap.ic_input_gone);
                } else {
                    //设为明文
                    binding.assetsNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isAmountVisible = true;
                    binding.imageView1.setImageResource(R.mipmap.ic_input_visible);
                }
            }
        });

        getAssetsList();
        // Runs before the network reply can arrive, so assetsResponseDto is still null here and
        // every amount shows 0.00 until the reply triggers the second call.
        updateAssets();
    }

    /**
     * With data, fills the total, yesterday's and cumulative income, the in-transit amount and the
     * holdings list. The two incomes go through formatMoneyWithPlush so that gains carry a plus
     * sign. Without data, writes 0.00 into seven text views, three of which the data branch does
     * not touch.
     */
    private void updateAssets() {
        if (assetsResponseDto != null) {
            binding.assetsNum.setText(assetsResponseDto.getMyAssetsVo().getFormattedTotalAssets());
            binding.yesterdayEarning.setText(formatMoneyWithPlush(assetsResponseDto.getMyAssetsVo().getYesterdayIncome()));
            binding.totalEarning.setText(formatMoneyWithPlush(assetsResponseDto.getMyAssetsVo().getCumulativeIncome()));
            binding.futureAssets.setText(assetsResponseDto.getMyAssetsVo().getFormattedInTransit());

            myAssetsAdapter.setItems(assetsResponseDto.getFundHoldDetailsVoList());
        } else {
            binding.assetsNum.setText("0.00");
            binding.totalEarning.setText("0.00");
            binding.yesterdayEarning.setText("0.00");
            binding.futureAssets.setText("0.00");
            binding.totalFundEarning.setText("0.00");
            binding.totalFundMoney.setText("0.00");
            binding.recentFundEarning.setText("0.00");
        }
    }

    /**
     * Prefixes strictly positive amounts with a plus sign and leaves zero and losses unsigned. For
     * example, 12.5 gives +12.50, 0 gives 0.00 and -3.456 gives -3.46. The pattern has no
     * grouping, so 12345.6 gives +12345.60.
     */
    private String formatMoneyWithPlush(double money) {
        DecimalFormat df = new DecimalFormat("+0.00");
        if (money <= 0) {
            df = new DecimalFormat("0.00");
        }
        return df.format(money);
    }


    @Override
    protected Class<ActivityMyAssetsBinding> getBindingClass() {
        return ActivityMyAssetsBinding.class;
    }


    /**
     * Starts true, so the first tap on the eye masks the total amount.
     */
    private boolean isAmountVisible = true;

    /**
     * Skips the request when no login is stored in Global, which leaves the 0.00 placeholders. The
     * loading dialog is hidden once the request returns. A code other than 200 keeps the old
     * values and shows a toast with the server's message.
     */
    private void getAssetsList() {
        if (Global.loginResponseDto == null) {
            return;
        }
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            Response<MyAssetsResponseDto> response = HttpUtil.get(HttpRequest.create()
                    .url("/dev-api/api/personalCenter/MyAssets")
                    .build(), MyAssetsResponseDto.class);
            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                assetsResponseDto = response.getData();
                Executors.getInstance().ui(() -> updateAssets());
            } else {
                Executors.getInstance().ui(() -> ToastUtils.showToast(this, "获取资产失败:" + response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

}
