/*
 * Lets the user switch the bonus option of one trade record. The record arrives as the "detail"
 * Parcelable extra, and the same object is handed to the adapter, which marks the row whose option
 * matches the record's bonus type. Tapping a different row opens a confirmation dialog. Confirming
 * posts the new code and the order id on the network executor. On HTTP 200 the record's bonus type
 * is set on the UI thread and the list is redrawn; on any other code the server message is toasted
 * instead.
 */
package com.torvetix.jiahongfunds.Trad.Record.Bonus;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.Record.Detail.TradeRecordDetailResponseDto;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityShareBonusBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.net.HttpURLConnection;

public class ShareBonusActivity extends AbstractBaseActivity<ActivityShareBonusBinding> {
    private ShareBonusAdapter shareBonusAdapter;
    private TradeRecordDetailResponseDto detail;

    /**
     * Adds 16 dp of space below every row, converted to pixels for the current screen density.
     */
    RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = Utils.dpToPx(getApplicationContext(), 16.0F);
        }
    };

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the adapter is built, because both the adapter and the click handler use
        // this record's bonus type.
        detail = getIntent().getParcelableExtra("detail");
        shareBonusAdapter = new ShareBonusAdapter(detail);
        shareBonusAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ShareBonusViewModel>() {
            @Override
            public void onClickItem(int position, ShareBonusViewModel item) {
                // Tapping the row that is already selected does nothing, so no request is sent for
                // an unchanged value.
                if (item.getBonusType() != detail.getBonusType()) {
                    changeTo(item.getBonusType());
                }
            }
        });
        binding.bonusRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.bonusRecyclerView.addItemDecoration(mItemDecoration);
        binding.bonusRecyclerView.setAdapter(shareBonusAdapter);
    }

    private void changeTo(BonusType bonusType) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.setShowNo(true);
        customAlertDialog.setNoStr("取消");
        customAlertDialog.setYesStr("确定");
        customAlertDialog.setShowTitle(false);
        // The chosen option's label fills the single %s placeholder in the message.
        customAlertDialog.setMessageStr(String.format("修改分红方式为“%s”，分红方式确认前将不能再次修改", bonusType.getName()));
        customAlertDialog.setYesOnclickListener(new CustomAlertDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                startChangeTo(bonusType);
            }
        });
        customAlertDialog.show();
    }

    private void startChangeTo(BonusType bonusType) {
        // Progress dialog, hidden once the request returns whatever its outcome.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // Sends the option's integer code, not its label, together with the record id;
                // only the response code and message are used afterwards.
                Response<ChangeBonusTypeResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/api/personalCenter/modifyFundBonusType")
                        .param("fundBonusType", bonusType.getIntVal())
                        .param("orderId", detail.getId())
                        .build(), ChangeBonusTypeResponseDto.class);

                DialogUtil.hide(ShareBonusActivity.this);

                // Only here does the local record change, so a failed request leaves the selection
                // mark where it was.
                if (response.getCode() == HttpURLConnection.HTTP_OK) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter holds this same record, so setting it before update()
                            // makes the rebind mark the new option.
                            detail.setBonusType(bonusType);
                            shareBonusAdapter.update(detail);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Failure path: the record is left as it was and the server's message
                            // is shown.
                            ToastUtils.showToast(ShareBonusActivity.this, response.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Class<ActivityShareBonusBinding> getBindingClass() {
        return ActivityShareBonusBinding.class;
    }
}
