/*
 * Collects a redemption request for one purchase record and submits it. The record comes in the
 * "record" extra, with an optional "detail" extra. When present, the detail fills the summary
 * fields, while the record's id is what the request sends. Account options are fetched once on
 * start to preselect the first entry, and again each time the user opens the chooser. The submit
 * button is enabled only while both the amount and password fields are non-empty. A successful
 * submit opens the result screen, and that screen's result code is passed back to this screen's
 * caller before it finishes.
 */
package com.torvetix.jiahongfunds.Trad.Record.Shuhui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Login.ForgetPasswordActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.Record.Detail.TradeRecordDetailResponseDto;
import com.torvetix.jiahongfunds.Trad.Record.TradRecordViewModel;
import com.torvetix.jiahongfunds.Trad.Shengou.BaseResponseItemDto;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.databinding.ActivityRedemptionBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.net.HttpURLConnection;
import java.util.List;

public class RedemptionActivity extends AbstractBaseActivity<ActivityRedemptionBinding> {

    /**
     * Request code that onActivityResult uses to recognise the return from
     * RedemptionResultActivity.
     */
    private static final int WAIT_RETURN = 2;

    private TradeRecordDetailResponseDto recordDetail;
    private TradRecordViewModel record;
    /**
     * Last list fetched from the server; replaced on every successful fetch and read by
     * showSendBackList.
     */
    private List<BaseResponseItemDto> sendBackList;
    /**
     * Current account entry; null until a fetch returns at least one item or the user picks one,
     * and only its label is used on screen.
     */
    private BaseResponseItemDto selectSendBack;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        record = getIntent().getParcelableExtra("record");
        recordDetail = getIntent().getParcelableExtra("detail");

        // Listeners are attached before the first updates, and bindViewEvents also starts the
        // first account fetch.
        bindViewEvents();
        updateView();
        updateSendBack();
        // Run once here so the button starts disabled while both fields are empty.
        updateConfirmButtonStatus();
    }

    private void updateView() {
        // The detail takes precedence and the record is only a fallback; with neither extra, the
        // fields keep their layout text.
        if (recordDetail != null) {
            binding.purchaseNumber.setText(recordDetail.getAllotNo());
            binding.purchaseDate.setText(recordDetail.getFormattedApplyDate());
            binding.fundName.setText(String.format("%s %s", recordDetail.getFundName(), recordDetail.getFundCode()));
            binding.maturityDate.setText(recordDetail.getCurrDate());
        } else if (record != null) {
            binding.purchaseNumber.setText(record.getAllotNo());
            binding.purchaseDate.setText(record.getFormattedApplyDate());
            binding.fundName.setText(String.format("%s %s", record.getFundName(), record.getFundCode()));
            binding.maturityDate.setText(record.getCurrDate());
        }
    }

    private void bindViewEvents() {
        binding.applicationMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit re-evaluates the button state and resizes the amount text.
                updateConfirmButtonStatus();
                updatePurchaseMoneyTextSize();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RedemptionActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuhui();
            }
        });

        // Each tap fetches the list again instead of reusing sendBackList, so the chooser reflects
        // the server's current accounts.
        binding.chooseSendBackType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSendBackList(false);
            }
        });
        // Initial fetch with selectFirst true preselects the first account without opening the
        // chooser.
        getSendBackList(true);
    }

    private void shuhui() {
        final double shares;
        try {
            // Whitespace is trimmed before parsing; "abc" or "." fails here and shows a toast,
            // while "1e3" parses as 1000.0.
            shares = Double.parseDouble(binding.applicationMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请输入正确的金额", Toast.LENGTH_SHORT);
            return;
        }
        // Zero and negative values pass this step, and the server response decides the outcome.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // Sends the parsed value as shares, with the record's id rather than the detail's,
                // and the password text exactly as typed, untrimmed.
                Response<ShuhuiResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/api-fund/after-purchase/redeemTrade")
                        .param("shares", shares)
                        .param("fundPurchaseRecordId", record.getId())
                        .param("transactionPwd", binding.password.getText().toString())
                        .build(), ShuhuiResponseDto.class);

                // Hidden before the response code is examined, so the progress dialog closes on
                // both outcomes.
                DialogUtil.hide(RedemptionActivity.this);
                if (response.getCode() == HttpURLConnection.HTTP_OK) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.setClass(RedemptionActivity.this, RedemptionResultActivity.class);
                            intent.putExtra("result", response.getData());
                            // Started for a result so that onActivityResult can close this screen
                            // when the result screen finishes.
                            startActivityForResult(intent, WAIT_RETURN);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(RedemptionActivity.this, response.getMsg());
                        }
                    });
                }
            }
        });
    }

    private void updatePurchaseMoneyTextSize() {
        String purchaseMoney = binding.applicationMoney.getText().toString();
        // Text size is 24 dp once any character is typed and 16 dp again when the field is
        // cleared.
        if (purchaseMoney != null && purchaseMoney.length() > 0) {
            binding.applicationMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        } else {
            binding.applicationMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    /**
     * With selectFirst true the first entry is chosen without any dialog; with false the chooser
     * opens. Both paths make the same request behind a progress dialog.
     */
    private void getSendBackList(boolean selectFirst) {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Response<List<BaseResponseItemDto>> response = HttpUtil.postList(HttpRequest.create()
                        .url("/dev-api/api-fund/purchase-records/bankAccountList")
                        .build(), BaseResponseItemDto.class);

                DialogUtil.hide(RedemptionActivity.this);
                if (response.getCode() == HttpURLConnection.HTTP_OK) {
                    // Stored even when empty, so a later showSendBackList sees the latest result.
                    sendBackList = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (selectFirst) {
                                // An empty list leaves the current selection unchanged.
                                if (response.getData().size() > 0) {
                                    selectSendBack = response.getData().get(0);
                                    updateSendBack();
                                }
                            } else {
                                showSendBackList();
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(RedemptionActivity.this, response.getMsg());
                        }
                    });
                }
            }
        });
    }

    private void showSendBackList() {
        // Covers both a list never fetched and an empty one; no chooser is shown in either case.
        if (sendBackList == null || sendBackList.size() <= 0) {
            ToastUtils.showToast(this, "无可用支付方式", Toast.LENGTH_SHORT);
            return;
        }

        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        for (BaseResponseItemDto responseDto : sendBackList) {
            actionSheetDialog.addSheetItem(responseDto.getLabel(), ActionSheetDialog.SheetItemColor.Black,
                    which -> {
                        // Each item's lambda captures its own entry, so tapping the second label
                        // selects the second entry.
                        selectSendBack = responseDto;
                        updateSendBack();
                        updateConfirmButtonStatus();
                    });
        }
        actionSheetDialog.show();
    }

    private void updateConfirmButtonStatus() {
        binding.submitBtn.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        // Only emptiness is checked; "abc" enables the button and is rejected at submit by the
        // parse in shuhui.
        boolean inputApplicationMoney = binding.applicationMoney.getText().toString().length() > 0;
        boolean inputPassword = binding.password.getText().toString().length() > 0;

        return inputApplicationMoney && inputPassword;
    }

    private void updateSendBack() {
        if (selectSendBack != null) {
            binding.sendBackType.setText(selectSendBack.getLabel());
        } else {
            // Clears the label when nothing is selected.
            binding.sendBackType.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever result code the result screen returns is forwarded to this screen's caller, and
        // this screen then closes.
        if (requestCode == WAIT_RETURN) {
            setResult(resultCode);
            finish();
        } else {
            // Other request codes go to the base handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected Class<ActivityRedemptionBinding> getBindingClass() {
        return ActivityRedemptionBinding.class;
    }
}
