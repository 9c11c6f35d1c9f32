/*
 * Shows the user's fixed investment plans in a list, with a total amount above it that can be
 * masked with asterisks. The list is loaded when the screen is created and again whenever the
 * edit, pause or stop screen returns RESULT_OK. Tapping a plan that is neither paused nor stopped
 * opens an action sheet. Each choice in that sheet parcels the plan under "funds" and starts a
 * child screen with its own request code, which onActivityResult later matches. Loading shows a
 * progress dialog, runs the HTTP request on the network executor, and posts the results back to
 * the UI thread.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.Funds.FundListActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit.EditType;
import com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit.FixedInvestmentEditActivity;
import com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit.FixedInvestmentPauseStopPreviewActivity;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.databinding.ActivityFixedManagerBinding;
import com.dravaria.android.executor.singleton.Executors;

public class FixedManagerActivity extends AbstractBaseActivity<ActivityFixedManagerBinding> {
    private FixedManagerAdapter fixedManagerAdapter;
    /**
     * True while the total is drawn as plain digits; the eye icon click flips it and swaps the
     * icon image to match.
     */
    private boolean isCheck = true;
    /**
     * Each child screen gets its own request code, but onActivityResult handles all three the same
     * way, by reloading the list.
     */
    private static final int REQUEST_EDIT = 1;
    private static final int REQUEST_PAUSE = 2;
    private static final int REQUEST_STOP = 3;


    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedManagerAdapter = new FixedManagerAdapter();
        fixedManagerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FixedManagerViewModel>() {
            @Override
            public void onClickItem(int position, FixedManagerViewModel fixedManagerViewModel) {
                // Paused or stopped plans get no menu, so taps on them do nothing; the view holder
                // also hides their edit icon.
                if (fixedManagerViewModel.isPaused() || fixedManagerViewModel.isStopped()) {
                    return;
                }
                new ActionSheetDialog(FixedManagerActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("修改", ActionSheetDialog.SheetItemColor.Black, which -> {
                            Intent intent = new Intent(FixedManagerActivity.this, FixedInvestmentEditActivity.class);
                            // The whole plan is passed as a Parcelable, which relies on
                            // FixedManagerViewModel reading its fields back in the same order it
                            // writes them.
                            intent.putExtra("funds", fixedManagerViewModel);
                            startActivityForResult(intent, REQUEST_EDIT);
                        })
                        .addSheetItem("暂停", ActionSheetDialog.SheetItemColor.Black, which -> {
                            Intent intent = new Intent(FixedManagerActivity.this, FixedInvestmentPauseStopPreviewActivity.class);
                            // Pause and stop share one preview screen; the "type" extra carries
                            // the EditType name to tell the two apart.
                            intent.putExtra("type", EditType.Pause.toString());
                            intent.putExtra("funds", fixedManagerViewModel);
                            startActivityForResult(intent, REQUEST_PAUSE);
                        })
                        .addSheetItem("终止", ActionSheetDialog.SheetItemColor.Black, which -> {
                            Intent intent = new Intent(FixedManagerActivity.this, FixedInvestmentPauseStopPreviewActivity.class);
                            intent.putExtra("type", EditType.Stop.toString());
                            intent.putExtra("funds", fixedManagerViewModel);
                            startActivityForResult(intent, REQUEST_STOP);
                        })
                        .show();
            }
        });
        binding.createFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the fund list in Fix mode to create a new plan; it is not started for a
                // result, so coming back from it does not reload this list.
                startActivity(FundListActivity.intent(FixedManagerActivity.this).title("定投基金").type(FundsType.Fix).build());
            }
        });
        binding.bonusDetailRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.bonusDetailRecyclerView.setAdapter(fixedManagerAdapter);
        // The transformation method only changes how the text is drawn, while the formatted amount
        // stays in the view, so unmasking needs no reload.
        binding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheck) {
                    //  当前显示金额，改为星号隐藏
                    binding.totalMoney.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isCheck = false;
                    binding.imageView1.setImageResource(R.mipmap.fixed_manager_invisible);
                } else {
                    //  当前隐藏金额，恢复显示
                    binding.totalMoney.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isCheck = true;
                    binding.imageView1.setImageResource(R.mipmap.fixed_manager_visible);
                }
            }
        });
        // First load; later loads come only from onActivityResult.
        getList();
    }

    @Override
    protected Class<ActivityFixedManagerBinding> getBindingClass() {
        return ActivityFixedManagerBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or back-pressed child screen returns a result other than RESULT_OK, so the
        // current list is kept as it is.
        if ((requestCode == REQUEST_EDIT || requestCode == REQUEST_PAUSE || requestCode == REQUEST_STOP) && resultCode == Activity.RESULT_OK) {
            getList();
        }
    }

    private void getList() {
        // The dialog is shown on the UI thread before the hand-off and hidden from the network
        // thread once the request returns, before the outcome is posted.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // Blocking request, which is why it runs on the network executor rather than the
                // UI thread.
                final FixedManagerResponseDto response = HttpUtil.getDto("/dev-api/api/personalCenter/getFixallotTradeList", FixedManagerResponseDto.class);
                DialogUtil.hide(FixedManagerActivity.this);
                // Code 200 means success; any other code shows the server's msg as a short toast
                // and leaves the list and total unchanged.
                if (response.getCode() == 200) {
                    // The adapter and views are only touched on the UI thread, so the results are
                    // posted there.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            fixedManagerAdapter.setItems(response.getData());
                            // The new text keeps the current masking state, because the
                            // transformation method is not reset here.
                            binding.totalMoney.setText(Utils.formatMoneyWithComma(response.getTotalMoney()));
                        }
                    });

                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixedManagerActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }
}
