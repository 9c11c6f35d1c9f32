/*
 * Lets the user convert a holding from a purchase record into another fund, then opens a result
 * screen. The record, and optionally its detail, arrive as Intent extras and fill the header.
 * Tapping the fund chooser fetches target funds on a network thread and shows them in a picker,
 * and the pick is kept in selectedOtherFundName. Submit is enabled only while amount, password and
 * target fund are all present; it posts the conversion in the background and switches to the UI
 * thread to open the result screen or show the error.
 */
package com.torvetix.jiahongfunds.Trad.Record.Zhuanhuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.Record.Detail.TradeRecordDetailResponseDto;
import com.torvetix.jiahongfunds.Trad.Record.TradRecordViewModel;
import com.torvetix.jiahongfunds.Trad.Record.Zhuanhuan.TargetFunds.TargetFundsResponseDto;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.picker.PickerDialog;
import com.torvetix.jiahongfunds.databinding.ActivityTransformPurchaseBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransformPurchaseActivity extends AbstractBaseActivity<ActivityTransformPurchaseBinding> {
    /**
     * Request code for a return carrying a chosen target fund, which onActivityResult reads from
     * the "fund" extra.
     */
    private static final int REQUEST_FUNDS = 1;
    /**
     * Request code for the result screen; any return under it closes this screen.
     */
    private static final int WAIT_RETURN = 2;
    /**
     * Source record from the "record" extra; its id is used in both requests, and its fields fill
     * the header when no detail is given.
     */
    private TradRecordViewModel record;
    /**
     * Optional detail from the "detail" extra; when present its fields take precedence in the
     * header.
     */
    private TradeRecordDetailResponseDto recordDetail;
    /**
     * Target fund picked by the user; it stays null until a pick, and checkDataValid keeps submit
     * disabled while it is null.
     */
    private TargetFundsResponseDto selectedOtherFundName;
    private List<TargetFundsResponseDto> otherFunds;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        record = getIntent().getParcelableExtra("record");
        recordDetail = getIntent().getParcelableExtra("detail");
        // The button starts disabled because no target fund is selected yet; the listeners
        // recompute its state on later edits.
        bindViewEvents();
        updateOtherFundName();
        updateConfirmButtonStatus();
    }

    private void bindViewEvents() {
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhuanhuan();
            }
        });
        binding.chooseOtherFundName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOtherFunds();
            }
        });
        // One watcher serves both inputs and re-evaluates the button on every change to either.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        binding.password.addTextChangedListener(watcher);
        binding.applicationMoney.addTextChangedListener(watcher);
    }

    private void getOtherFunds() {
        // The loading dialog is hidden on the network thread once the response arrives, for
        // success and failure alike.
        DialogUtil.show(this);

        Executors.getInstance().network(() -> {
            Response<List<TargetFundsResponseDto>> response = HttpUtil.getList(
                HttpRequest.create().url("/dev-api/api-fund/purchase-records/fundConvertListByFundTa/" + record.getId())
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .build(),
                TargetFundsResponseDto.class
            );

            DialogUtil.hide(this);

            // Only code 200 counts as success; the list is stored before the UI task is posted so
            // showOtherFunds can read it.
            if (response.getCode() == 200) {
                otherFunds = response.getData();
                Executors.getInstance().ui(() -> { showOtherFunds(); });
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(this,"获取基金失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }
        });
    }

    private void showOtherFunds() {
        // A null or empty list shows a notice instead of an empty picker.
        if (otherFunds == null || otherFunds.size() <= 0) {
            CustomAlertDialog.simpleAlert(this, "无可转换基金");
            return;
        }
        PickerDialog<TargetFundsResponseDto> dialog = PickerDialog.createBuilder(otherFunds)
                .context(this)
                .formatter(new PickerDialog.Formatter<TargetFundsResponseDto>() {
                    @Override
                    public String format(TargetFundsResponseDto data) {
                        return String.format("%s %s", data.getFundName(), data.getFundCode());
                    }
                })
                .callback(
                        new PickerDialog.Callback<TargetFundsResponseDto>() {
                            @Override
                            public void onItemPicked(int selectedPosition, TargetFundsResponseDto item) {
                                // A pick replaces any earlier choice and refreshes both the
                                // displayed name and the button state.
                                selectedOtherFundName = item;
                                updateOtherFundName();
                                updateConfirmButtonStatus();
                            }
                        }
                )
                .build();
        dialog.show();
    }

    private void zhuanhuan() {
        // Declared final so the background Runnable can capture it. Trimming turns " 12.5 " into
        // 12.5, while input made only of spaces passes checkDataValid, parses as empty and ends in
        // the catch with a toast before any request starts.
        final double amount;
        try {
            amount = Double.parseDouble(binding.applicationMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请输入正确的金额");
            return;
        }
        DialogUtil.show(this);

        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // Sends amount, record id, target fund id and the password text, which is read
                // from the view when the task runs.
                Response<TransformResponseDto> response = HttpUtil.post(
                        HttpRequest.create()
                                .url("/dev-api/api-fund/purchase-records/submitFundTransformInfo")
                                        .param("amount", amount)
                                        .param("recordId", record.getId())
                                        .param("targetFundId", selectedOtherFundName.getId())
                                        .param("transactionPwd", binding.password.getText().toString())
                                .build(),
                        TransformResponseDto.class
                );

                DialogUtil.hide(TransformPurchaseActivity.this);

                // On any code other than 200, the server message is shown as a toast and the user
                // stays on this screen.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.setClass(TransformPurchaseActivity.this, TransformPurchaseResultActivity.class);
                            // TransformResponseDto is Parcelable, so this is the Parcelable putExtra.
                            // The result screen reads this same "result" key.
                            intent.putExtra("result", response.getData());
                            startActivityForResult(intent, WAIT_RETURN);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(TransformPurchaseActivity.this, response.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The target fund is replaced only on RESULT_OK, so a cancelled return keeps the previous
        // choice.
        if (requestCode == REQUEST_FUNDS) {
            if (resultCode == RESULT_OK) {
                selectedOtherFundName = data.getParcelableExtra("fund");

                updateOtherFundName();
                updateConfirmButtonStatus();
            }
        } else if (requestCode == WAIT_RETURN) {
            this.setResult(RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateOtherFundName() {
        // If both the detail and the record are null, the header fields are left unchanged.
        if (recordDetail != null) {
            binding.purchaseNumber.setText(recordDetail.getAllotNo());
            binding.fundName.setText(String.format("%s %s", recordDetail.getFundName(), recordDetail.getFundCode()));
        } else if (record != null) {
            binding.purchaseNumber.setText(record.getAllotNo());
            binding.fundName.setText(String.format("%s %s", record.getFundName(), record.getFundCode()));
        }


        // The application date is always the device's current date, formatted as four-digit year,
        // month and day separated by hyphens.
        binding.applicationDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        if (selectedOtherFundName != null) {
            binding.otherFundName.setText(String.format("%s %s", selectedOtherFundName.getFundName(), selectedOtherFundName.getFundCode()));
        } else {
            binding.otherFundName.setText("");
        }
    }

    private void updateConfirmButtonStatus() {
        binding.submitBtn.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        // Only emptiness is checked here; zhuanhuan checks whether the amount parses as a number.
        boolean isApplicationMoney = binding.applicationMoney.getText().toString().length() > 0;
        boolean isSelectedOtherFund = selectedOtherFundName != null;
        boolean isPassword = binding.password.getText().toString().length() > 0;

        return isApplicationMoney && isSelectedOtherFund && isPassword;
    }

    @Override
    protected Class<ActivityTransformPurchaseBinding> getBindingClass() {
        return ActivityTransformPurchaseBinding.class;
    }
}
