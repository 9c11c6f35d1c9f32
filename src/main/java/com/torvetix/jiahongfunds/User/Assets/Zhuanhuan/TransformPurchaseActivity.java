/*
 * Lets the user convert a held fund share into another fund. It reads the share id, fund name,
 * fund code and available share count from the launching Intent, lets the user pick a target fund
 * from a server list, then posts the amount, share id, target fund id and transaction password.
 * The submit button stays disabled until checkDataValid sees an amount, a chosen target and a
 * password, and it is re-checked on every edit and pick. Network calls run on the executor's
 * network thread and post view updates back through its ui thread. A successful submit opens
 * TransformPurchaseResultActivity, whose return closes this screen with RESULT_OK.
 */
package com.torvetix.jiahongfunds.User.Assets.Zhuanhuan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.Rengou.GetRateResponseDto;
import com.torvetix.jiahongfunds.User.Assets.Zhuanhuan.TargetFunds.TargetFundsResponseDto;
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
import java.util.Locale;

public class TransformPurchaseActivity extends AbstractBaseActivity<ActivityTransformPurchaseBinding> {
    /**
     * Main-looper handler used only as a debounce timer for amount edits, through REQUEST_FUNDS
     * messages.
     */
    private Handler handler;
    /**
     * Id of the held share from the "shareId" extra, or -1 when the extra is absent; it goes into
     * the target-fund URL and the submit request.
     */
    private int shareId;
    private String fundName;
    private String fundCode;
    /**
     * Largest convertible share count, or 0 when the extra is missing; it feeds the hint and the
     * fill-all button.
     */
    private double currentShare;
    /**
     * Serves both as the debounce message code and as a request code checked in onActivityResult.
     */
    private static final int REQUEST_FUNDS = 1;
    /**
     * Request code for the result screen; any return under it closes this screen.
     */
    private static final int WAIT_RETURN = 2;
    /**
     * Target-fund list from the last successful fetch; it is written on the network thread and
     * read by showOtherFunds on the UI thread.
     */
    private List<TargetFundsResponseDto> otherFunds;
    /**
     * Null until a fund is picked; checkDataValid keeps submit disabled while it is null.
     */
    private TargetFundsResponseDto selectedOtherFund;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onDestroy() {
        // Drops a queued debounce message so that the main looper no longer holds this anonymous
        // handler, and through it the activity, after destruction.
        if (handler != null) {
            if (handler.hasMessages(REQUEST_FUNDS)) {
                handler.removeMessages(REQUEST_FUNDS);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper so that delayed messages arrive on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        shareId = getIntent().getIntExtra("shareId", -1);
        fundName = getIntent().getStringExtra("fundName");
        fundCode = getIntent().getStringExtra("fundCode");
        currentShare = getIntent().getDoubleExtra("currentShare", 0);
        // Locale.CHINA formats with '.' as the decimal point, so 12.5 shares show as 12.50 in the
        // hint.
        binding.applicationMoney.setHint(String.format(Locale.CHINA, "最多可转换%.2f份", currentShare));
        // Listeners are bound before the first refresh, which shows the source fund, today's date
        // and an empty target, and leaves submit disabled because nothing is entered yet.
        bindViewEvents();
        updateOtherFundName();
        updateConfirmButtonStatus();
    }

    /**
     * Requests a fee rate only when the field has non-blank text; "  50 " is sent as "50", while "
     * " sends nothing.
     */
    private void getRate() {
        String money = binding.applicationMoney.getText().toString();
        if (money != null && money.length() > 0) {
            String trim = money.trim();
            if (trim.length() > 0) {
                getRate(trim);
            }
        }
    }

    private void getRate(final String money) {
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // The fund code and the trimmed amount text become path segments of the rate URL.
                GetRateResponseDto response = HttpUtil.getDto(HttpRequest.create().url("/dev-api/api-fund/before-purchase/calculateRate/" + fundCode + "/" + money + "/3").build(), GetRateResponseDto.class);
                // A non-200 response is ignored, so the last rate shown stays on screen.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            String currentMoney = binding.applicationMoney.getText().toString().trim();
                            // Discards a stale answer: if the user typed 100 and then 1000 before
                            // the reply for 100 arrived, the field no longer matches and that rate
                            // is not shown.
                            if (currentMoney.contentEquals(money)) {
                                // The rate text comes from the response's message field.
                                binding.purchaseFeeRate.setText(response.getMsg());
                            }
                        }
                    });
                }
            }
        });
    }

    private void bindViewEvents() {
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhuanhuan();
            }
        });

        binding.chooseOtherFundName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOtherFunds();
            }
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Password edits only re-evaluate the submit button.
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.applicationMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
                // Each edit cancels the pending message and queues a new one 500 ms later, so at
                // most one is pending and it arrives only after typing pauses for half a second.
                if (handler.hasMessages(REQUEST_FUNDS)) {
                    handler.removeMessages(REQUEST_FUNDS);
                }
                handler.sendEmptyMessageDelayed(REQUEST_FUNDS, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.moneyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAllMoney();
            }
        });
    }

    private void selectAllMoney() {
        // Two decimals in Locale.CHINA, so 1234.567 becomes "1234.57"; setText fires the amount
        // watcher, which refreshes the button and the debounce as if the user had typed it.
        binding.applicationMoney.setText(String.format(Locale.CHINA, "%.2f", currentShare));
    }

    private void getOtherFunds() {
        // The loading dialog opened here is hidden on the network thread before either branch
        // runs, so it closes on success and on failure.
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            Response<List<TargetFundsResponseDto>> response = HttpUtil.getList(HttpRequest.create()
                    .url("/dev-api/api-fund/purchase-records/fundConvertListByFundTa/" + shareId)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .build(), TargetFundsResponseDto.class);
            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                // Stored before posting so that showOtherFunds reads the fresh list on the UI
                // thread.
                otherFunds = response.getData();
                Executors.getInstance().ui(() -> {
                    showOtherFunds();
                });
            } else {
                Executors.getInstance().ui(() -> {
                    // Shows the server's message after a fixed prefix.
                    ToastUtils.showToast(this, "获取基金失败:" + response.getMsg(), 0);
                });
            }
        });
    }

    private void showOtherFunds() {
        // A null or empty list shows an alert instead of an empty picker.
        if (otherFunds != null && otherFunds.size() > 0) {
            PickerDialog<TargetFundsResponseDto> dialog = PickerDialog.createBuilder(otherFunds)
                    .context(this)
                    .formatter(new PickerDialog.Formatter<TargetFundsResponseDto>() {
                        @Override
                        public String format(TargetFundsResponseDto data) {
                            // Each row reads as name then code, which matches the target label set
                            // by updateOtherFundName.
                            return String.format("%s %s", data.getFundName(), data.getFundCode());
                        }
                    })
                    .callback(new PickerDialog.Callback<TargetFundsResponseDto>() {
                        @Override
                        public void onItemPicked(int selectedPosition, TargetFundsResponseDto data) {
                            // Storing the pick and refreshing the label and button is what can
                            // enable submit.
                            selectedOtherFund = data;
                            updateOtherFundName();
                            updateConfirmButtonStatus();
                        }
                    })
                    .build();
            dialog.show();
        } else {
            CustomAlertDialog.simpleAlert(this, "无可转换基金");
        }
    }

    /**
     * selectedOtherFund is dereferenced here without a check. The submit button is only
     * enabled through checkDataValid, which requires it to be non-null. The amount is parsed as a
     * double before sending.
     */
    private void zhuanhuan() {
        final double amount;
        try {
            // Text such as "." passes checkDataValid's non-empty check but fails here; the toast
            // is shown and nothing is sent, before any loading dialog opens.
            amount = Double.parseDouble(binding.applicationMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请输入正确的份额");
            return;
        }
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // The target fund and the password text are read on the network thread while the
                // request is built.
                Response<TransformResponseDto> response = HttpUtil.post(HttpRequest.create().url("/dev-api/api-fund/purchase-records/submitFundTransformInfo")
                        .param("amount", amount)
                        .param("shareId", shareId).param("targetFundId", selectedOtherFund.getId())
                        .param("transactionPwd", binding.password.getText().toString()).build(), TransformResponseDto.class);
                // Hidden before branching so that the dialog closes on success and on failure.
                DialogUtil.hide(TransformPurchaseActivity.this);
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.setClass(TransformPurchaseActivity.this, TransformPurchaseResultActivity.class);
                            // The parcelled TransformResponseDto is what the result screen reads
                            // back as "result".
                            intent.putExtra("result", response.getData());
                            // Launched for a result so that its return, under WAIT_RETURN, also
                            // finishes this screen.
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
        if (requestCode == REQUEST_FUNDS) {
            // Only RESULT_OK reads the "fund" parcel extra; any other result code leaves the
            // current selection unchanged.
            if (resultCode == RESULT_OK) {
                selectedOtherFund = data.getParcelableExtra("fund");
                updateOtherFundName();
                updateConfirmButtonStatus();
            }
        } else if (requestCode == WAIT_RETURN) {
            // Any return from the result screen, whatever its result code, passes RESULT_OK up and
            // closes this form.
            setResult(RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateOtherFundName() {
        // Every call also refreshes the source fund label and writes today's date as yyyy-MM-dd in
        // the default locale.
        binding.fundName.setText(String.format("%s %s", fundName, fundCode));
        binding.applicationDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        if (selectedOtherFund != null) {
            binding.otherFundName.setText(String.format("%s %s", selectedOtherFund.getFundName(), selectedOtherFund.getFundCode()));
        } else {
            // Clears the target label while nothing is picked.
            binding.otherFundName.setText("");
        }

    }

    private void updateConfirmButtonStatus() {
        binding.submitBtn.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        // Only non-empty text is required here, not a valid number, and whitespace alone counts;
        // zhuanhuan does the actual parse.
        boolean isApplicationMoney = binding.applicationMoney.getText().toString().length() > 0;
        boolean isSelectedOtherFund = selectedOtherFund != null;
        // The password is checked untrimmed, so a single space is enough to enable submit.
        boolean isPassword = binding.password.getText().toString().length() > 0;
        return isApplicationMoney && isSelectedOtherFund && isPassword;
    }

    @Override
    protected Class<ActivityTransformPurchaseBinding> getBindingClass() {
        return ActivityTransformPurchaseBinding.class;
    }
}
