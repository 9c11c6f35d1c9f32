/*
 * Shows the user's asset summary and a list of fund holdings loaded from the MyAssets endpoint.
 * onCreateView builds the adapter and click handlers, starts getAssetsList on the background
 * executor, then calls updateAssets at once. getAssetsList stores the reply in assetsResponseDto
 * and calls updateAssets again on the UI thread. Row taps open a holding detail, and the three
 * menu entries pass CheckStatusGateway's login check before opening the trade-record,
 * dividend-record or fixed-investment pieces.
 */
package com.torvetix.jiahongfunds.User.Assets;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.MyAssetItemResponseDto;
import com.torvetix.jiahongfunds.Dto.MyAssetResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.FenHong.FenHongRecordPiece;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedManagerPiece;
import com.torvetix.jiahongfunds.Trade.Record.TradeRecordPiece;
import com.torvetix.jiahongfunds.User.Assets.Detail.AssetNewPiece;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityMyAssetsBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.text.DecimalFormat;

public class MyAssetsPiece extends BaseViewPiece<ActivityMyAssetsBinding> {
    /**
     * Starts true, matching the unmasked amount; each tap on the visibility button flips it
     * together with the transformation method and the icon.
     */
    private boolean isAmountVisible = true;
    private MyAssetsAdapter myAssetsAdapter;
    /**
     * Null until a 200 reply arrives; updateAssets uses null to choose the zero placeholders.
     */
    private MyAssetResponseDto assetsResponseDto;

    public MyAssetsPiece() {

    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        myAssetsAdapter = new MyAssetsAdapter();
        myAssetsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<MyAssetItemResponseDto>() {
            @Override
            public void onClickItem(int position, MyAssetItemResponseDto viewModel) {
                Boxes.getInstance().add(new AssetNewPiece(viewModel, "持仓详情"));
            }
        });
        // The myFunds view opens TradeRecordPiece directly, without the login check that
        // goToRecord applies to the menu entry for the same piece.
        binding.myFunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new TradeRecordPiece());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.recyclerView.setAdapter(myAssetsAdapter);

        binding.visibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only assetsNum is masked; the earnings and in-transit figures stay readable.
                // Swapping the transformation method changes how the text is drawn, not the text
                // itself, so updateAssets can still set a new value while it is hidden.
                if (isAmountVisible) {
                    binding.assetsNum.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isAmountVisible = false;
                    binding.imageView1.setImageResource(R.mipmap.password_off);
                } else {
                    binding.assetsNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isAmountVisible = true;
                    binding.imageView1.setImageResource(R.mipmap.password_on);
                }
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               binding.tipsLayout.setVisibility(View.GONE);
           }
        });

        binding.menuJiaoyijilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRecord();
            }
        });
        binding.menuFenhongjilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFenHongRecord();
            }
        });

        binding.menuDingtouguanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFixedManage();
            }
        });

        // The request runs in the background, so assetsResponseDto is normally still null when
        // updateAssets runs next, and the screen first shows the 0.00 placeholders; the reply then
        // triggers a second updateAssets with the real figures.
        getAssetsList();

        updateAssets();
    }

    private void goToRecord() {
        // The target piece is opened only from onSuccess; onFail is empty here and in the two
        // methods below, so a failed check opens nothing.
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new TradeRecordPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    private void goToFenHongRecord() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new FenHongRecordPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    private void goToFixedManage() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new FixedManagerPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    private void updateAssets() {
        // With data, the summary figures come from getMyAssetsVo() and the rows from
        // getFundHoldDetailsVoList(); the tips layout is hidden in both branches.
        if (assetsResponseDto != null) {
            binding.assetsNum.setText(assetsResponseDto.getMyAssetsVo().getFormattedTotalAssets());
            binding.yesterdayEarning.setText(formatMoneyWithPlush(assetsResponseDto.getMyAssetsVo().getYesterdayIncome()));
            binding.totalEarning.setText(formatMoneyWithPlush(assetsResponseDto.getMyAssetsVo().getCumulativeIncome()));
            binding.chicangEarning.setText(formatMoneyWithPlush(assetsResponseDto.getMyAssetsVo().getHoldingIncome()));
            binding.futureAssets.setText(assetsResponseDto.getMyAssetsVo().getFormattedInTransit());
            myAssetsAdapter.setItems(assetsResponseDto.getFundHoldDetailsVoList());
            binding.tipsLayout.setVisibility(View.GONE);
            // %.2f rounds to two decimals before 元 is appended, so 1234.5 becomes 1234.50元; the
            // null branch writes the same shape by hand as 0.00元.
            binding.processingNum.setText(String.format("%.2f元", assetsResponseDto.getMyAssetsVo().getInTransit()));
        } else {
            binding.assetsNum.setText("0.00");
            binding.totalEarning.setText("0.00");
            binding.yesterdayEarning.setText("0.00");
            binding.futureAssets.setText("0.00");
            binding.totalFundEarning.setText("0.00");
            binding.totalFundMoney.setText("0.00");
            binding.recentFundEarning.setText("0.00");
            binding.processingNum.setText("0.00元");
            binding.tipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts a plus sign only in front of positive amounts: 12.5 gives +12.50, 0 gives 0.00 and -3.2
     * gives -3.20. The switch to 0.00 matters because the implicit negative pattern of +0.00 puts
     * a minus in front of the plus, which would print -+3.20.
     */
    private String formatMoneyWithPlush(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("+0.00");
        if (money <= 0) {
            decimalFormat = new DecimalFormat("0.00");
        }
        return decimalFormat.format(money);
    }

    @Override
    protected String getTitle() {
        return "我的资产";
    }

    @Override
    protected Class<ActivityMyAssetsBinding> getBindingClass() {
        return ActivityMyAssetsBinding.class;
    }

    private void getAssetsList() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            HttpRequest httpRequest = HttpRequest.create().url("/gm/api/personalCenter/MyAssets").build();
            // HttpUtil.get blocks this background thread; assetsResponseDto is written here and
            // then read by updateAssets on the UI thread.
            Response<MyAssetResponseDto> response = HttpUtil.get(httpRequest, MyAssetResponseDto.class);
            DialogUtil.hide(getContext());
            if (response.getCode() == 200) {
                assetsResponseDto = response.getData();
                Executors.getInstance().ui(() -> {
                    updateAssets();
                });
            } else {
                // On failure the toast appends the server's message, and assetsResponseDto keeps
                // its previous value, so the placeholders or older figures stay on screen.
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取资产失败:" + response.getMsg());
                });
            }
        });
    }
}
