/*
 * Collects a subscription order for one fund passed as the "funds" intent extra: an amount, a
 * payment bank and two agreement checkboxes, then posts a draft subscription and opens the preview
 * screen. Each edit of the amount refreshes the confirm button, the chineseMoney view and the text
 * size. It also schedules a fee-rate lookup on a main-thread handler 500 ms later, replacing any
 * pending one. Network work runs on the executor's network thread and posts view changes back
 * through its ui runner. The bank list is loaded at start to preselect its first entry and
 * reloaded when the user opens the picker. A RESULT_OK from the preview screen is passed on to
 * this screen's caller, and then this screen closes.
 */
package com.torvetix.jiahongfunds.Trad.Rengou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.AgreementContract.WebAgreementActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailResponseDto;
import com.torvetix.jiahongfunds.Funds.FundFileUtil;
import com.torvetix.jiahongfunds.Login.ForgetPasswordActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.MoneyFormat;
import com.torvetix.jiahongfunds.Trad.Shengou.BaseResponseItemDto;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityRengouPurchaseBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class RengouPurchaseActivity extends AbstractBaseActivity<ActivityRengouPurchaseBinding> {

    /**
     * Request code for the preview screen; onActivityResult matches on it to pass RESULT_OK back
     * to whoever started this screen.
     */
    private static final int REQUEST_PURCHASE = 1;


    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    private FundsDetailResponseDto funds;

    /**
     * The first agreement starts unchecked and the second starts checked; checkDataValid needs
     * both to be true.
     */
    private boolean isAgree = false;
    private boolean isAgree2 = true;

    /**
     * Holds the last list returned by getBankList; showBankList builds the picker from it.
     */
    private List<BaseResponseItemDto> bankList;
    /**
     * The chosen payment bank; its value is sent as paymentBank on submit, and while it is null
     * the confirm button stays disabled.
     */
    private BaseResponseItemDto selectedBank;

    /**
     * Created in onCreate and used only to delay and coalesce fee-rate lookups under the GET_RATE
     * message code.
     */
    private Handler handler;
    private static final int GET_RATE = 1;

    @Override
    protected void onDestroy() {
        // Drops a pending delayed lookup so getRate does not run against this activity's views
        // after it is destroyed.
        if (handler != null && handler.hasMessages(GET_RATE)) {
            handler.removeMessages(GET_RATE);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without an intent or a "funds" extra there is nothing to show or price, so the screen
        // shows a toast and closes before any view is bound.
        if (intent == null) {
            ToastUtils.showToast(this, "请传入基金信息", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        funds = intent.getParcelableExtra("funds");
        if (funds == null) {
            ToastUtils.showToast(this, "请传入基金信息", Toast.LENGTH_SHORT);
            finish();
            return;
        }

        // Any message runs getRate on the UI thread, which reads the amount field at that moment;
        // the message's own contents are ignored.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                getRate();
            }
        };

        binding.fundName.setText(String.format("%s %s", funds.getFundName(), funds.getFundCode()));
        // Until the first lookup returns, the fee rate shows the fund's formatted sale fee rate.
        binding.purchaseFeeRate.setText(String.format("%s", funds.getFormattedSaleFeeRate()));

        bindViewEvents();

        FundFileUtil.getFundFile5(this, funds.getFundCode(), binding.checkBg, binding.xieyi);

        // Brings the checkbox images and button state in line with the initial flags; the bank
        // text is empty until getBankList(true) preselects one.
        updateAgreeImg();
        updateAgreeImg2();
        updateConfirmButtonStatus();
        updateBank();

        // true means pick the first bank automatically instead of opening the picker.
        getBankList(true);

        getFundTip();
    }

    /**
     * Reads and trims the amount when the delayed message fires, so input of only spaces sends no
     * request.
     */
    private void getRate() {
        String money = binding.purchaseMoney.getText().toString();
        if (money != null && money.length() > 0) {
            money = money.trim();
            if (money.length() > 0) {
                getRate(money);
            }
        }
    }

    /**
     * The path carries the fund code, the typed amount and a fixed 1. A reply is applied only if
     * the field still holds the same trimmed amount. So a late answer for "100" is dropped once
     * the user has typed "1000". Non-200 replies leave the shown rate unchanged.
     */
    private void getRate(String money) {
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                String url = String.format("/dev-api/api-fund/before-purchase/calculateRate/%s/%s/1", funds.getFundCode(), money);
                GetRateResponseDto response = HttpUtil.getDto(HttpRequest.create().url(url).build(), GetRateResponseDto.class);
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            String currentMoney = binding.purchaseMoney.getText().toString().trim();
                            if (currentMoney.contentEquals(money)) {
                                binding.purchaseFeeRate.setText(response.getMsg());
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the preview's RESULT_OK closes this screen; any other result keeps it open for
        // editing.
        if (requestCode == REQUEST_PURCHASE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Looks up the tip under the key "subscription"; a null item hides both tip title and content,
     * otherwise its remark is shown.
     */
    private void getFundTip() {
        FundsTipUtil.getFundsTip("subscription", new FundsTipUtil.Callback() {
            @Override
            public void onFundTip(final DictItem item) {
                if (item != null) {
                    binding.fundTipContent.setVisibility(View.VISIBLE);
                    binding.fundTipTitle.setVisibility(View.VISIBLE);

                    binding.fundTipContent.setText(item.getRemark());
                } else {
                    binding.fundTipContent.setVisibility(View.GONE);
                    binding.fundTipTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the selected bank's label, or clears the text when none is selected.
     */
    private void updateBank() {
        if (selectedBank != null) {
            String text = selectedBank.getLabel();
            binding.payType.setText(text);
        } else {
            binding.payType.setText("");
        }
    }

    private void bindViewEvents() {
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPurchase();
            }
        });
        binding.purchaseMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Order matters little here, but all three refreshes run on every keystroke before
                // the rate lookup is rescheduled.
                updateConfirmButtonStatus();

                updateChineseMoney();

                updatePurchaseMoneyTextSize();

                // Debounce the fee rate lookup while the user is typing
                if (handler.hasMessages(GET_RATE)) {
                    handler.removeMessages(GET_RATE);
                }
                // For example, typing "1", "10", "100" within 500 ms of each other cancels the
                // first two messages, so only the "100" lookup runs.
                handler.sendEmptyMessageDelayed(GET_RATE, 500);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // checkDataValid does not read this field, so this refresh only re-evaluates the
                // other inputs.
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.checkBg.setOnClickListener(view -> {
            // Each tap flips the flag, then redraws its image and re-checks the button.
            isAgree = !isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });
        binding.checkBg2.setOnClickListener(view -> {
            isAgree2 = !isAgree2;
            updateAgreeImg2();
            updateConfirmButtonStatus();
        });
        binding.choosePayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false reloads the list and then opens the picker rather than preselecting.
                getBankList(false);
            }
        });
        binding.forgetPassword.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(RengouPurchaseActivity.this, ForgetPasswordActivity.class);
            startActivity(intent);
        });
        binding.jiahongHetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed agreement page in the web agreement screen, titled with the link's
                // own text.
                Intent intent = new Intent(RengouPurchaseActivity.this, WebAgreementActivity.class);
                intent.putExtra("url", "https://app.company.example/hd_screen/#/four");
                intent.putExtra("title", binding.jiahongHetong.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * Checks the amount with Utils.isProperAmount first. It then runs the risk check and the draft
     * request on the network thread. On code 200 it stores the draft in Global for the preview
     * screen, which reads it from there.
     */
    private void submitPurchase() {
        String amount = binding.purchaseMoney.getText().toString();

        if (!Utils.isProperAmount(amount)) {
            CustomAlertDialog.simpleAlert(this, "请检查金额");
            return;
        }
        // The progress dialog is hidden on each exit path of the runnable below: risk mismatch,
        // success and failure.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // A missing or unparseable user risk type stays at -1, which is below any fund
                // risk level of 0 or more.
                int riskAssessmentType = -1;
                try {
                    if (Global.getUserResponseDto.getRiskAssessmentType() != null &&
                            Global.getUserResponseDto.getRiskAssessmentType().length() > 0) {
                        riskAssessmentType = Integer.parseInt(Global.getUserResponseDto.getRiskAssessmentType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example, user type "3" and fund level 4 gives 3 < 4, so the order is refused
                // before any request is sent.
                if (riskAssessmentType < funds.getOfundRisklevel()) {
                    DialogUtil.hide(RengouPurchaseActivity.this);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            CustomAlertDialog.simpleAlert(RengouPurchaseActivity.this, "风险不匹配，无法认购当前基金");
                        }
                    });
                    return;
                }
                // The amount is sent as an integer, together with the fund code and the selected
                // bank's value.
                Response<RengouPurchaseSubmitResponseDto> response = HttpUtil.post(
                        HttpRequest.create()
                                .url("/dev-api/api-fund/purchase-records/fillInFundSubscriptionInfo")
                                .param("amount", Integer.parseInt(amount))
                                .param("fundCode", funds.getFundCode())
                                .param("paymentBank", selectedBank.getValue())
                                .build(),
                        RengouPurchaseSubmitResponseDto.class
                );
                DialogUtil.hide(RengouPurchaseActivity.this);
                if (response.getCode() == 200) {
                    // Must be set before the preview starts, because the preview reads its fields
                    // from Global in onCreate.
                    Global.submitRengouPurchaseResponseDto = response.getData();

                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(RengouPurchaseActivity.this, RengouPurchasePreviewActivity.class);
                            // Passes whatever rate text is on screen now, the fund default or the
                            // latest lookup result.
                            intent.putExtra("rate", binding.purchaseFeeRate.getText().toString());
                            startActivityForResult(intent, REQUEST_PURCHASE);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(RengouPurchaseActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts for the account list, stores it in bankList and either preselects the first entry or
     * opens the picker, depending on chooseFirst.
     */
    private void getBankList(boolean chooseFirst) {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Response<List<BaseResponseItemDto>> response = HttpUtil.postList(
                        HttpRequest.create()
                                .url("/dev-api/api-fund/purchase-records/bankAccountList")
                                .build(),
                        BaseResponseItemDto.class
                );
                // Hidden before branching so that both success and failure clear the dialog.
                DialogUtil.hide(RengouPurchaseActivity.this);
                if (response.getCode() == 200) {
                    // Assigned on the network thread before the UI runnable is posted, so
                    // showBankList sees the new list.
                    bankList = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (chooseFirst) {
                                // An empty or null list leaves any previous selection in place.
                                if (response.getData() != null && response.getData().size() > 0) {
                                    selectedBank = response.getData().get(0);
                                    updateBank();
                                    updateConfirmButtonStatus();
                                }
                            } else {
                                showBankList();
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(RengouPurchaseActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Adds one sheet item per bank; tapping an item selects that bank and re-checks the button.
     * With no list loaded, it shows a toast instead.
     */
    private void showBankList() {
        if (bankList != null && bankList.size() > 0) {
            ActionSheetDialog builder = new ActionSheetDialog(this).builder();
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside(true);
            for (final BaseResponseItemDto responseDto : bankList) {
                builder.addSheetItem(responseDto.getLabel(), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        selectedBank = responseDto;
                        updateBank();
                        updateConfirmButtonStatus();
                    }
                });
            }
            builder.show();
        } else {
            ToastUtils.showToast(this, "请获取支付方式", Toast.LENGTH_SHORT);
        }
    }

    private void updateAgreeImg() {
        if (isAgree) {
            binding.checkBg.setBackgroundResource(R.mipmap.ic_card_check);
        } else {
            binding.checkBg.setBackgroundResource(R.mipmap.ic_check_bg);
        }
    }

    private void updateAgreeImg2() {
        if (isAgree2) {
            binding.checkBg2.setBackgroundResource(R.mipmap.ic_card_check);
        } else {
            binding.checkBg2.setBackgroundResource(R.mipmap.ic_check_bg);
        }
    }

    /**
     * Passes the trimmed amount to MoneyFormat.toChineseCharI and clears the view when the field
     * is empty.
     */
    private void updateChineseMoney() {
        String text = binding.purchaseMoney.getText().toString();
        if (text != null && text.length() > 0) {
            binding.chineseMoney.setText(MoneyFormat.toChineseCharI(text.trim()));
        } else {
            binding.chineseMoney.setText("");
        }
    }

    /**
     * Uses 24dp while the field has text and 16dp when it is empty.
     */
    private void updatePurchaseMoneyTextSize() {
        String text = binding.purchaseMoney.getText().toString();
        if (text != null && text.length() > 0) {
            binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        } else {
            binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    private void updateConfirmButtonStatus() {
        binding.nextBtn.setEnabled(checkDataValid());
    }

    /**
     * Requires both agreements, a non-empty amount, a selected bank and an amount above 0 and at
     * least funds.getMinbuye(). With a minimum of 1000, "500" fails and "1000" passes. Non-numeric
     * text such as "abc" throws during parsing, is caught and leaves the check false.
     * isPasswordValid is fixed at true.
     */
    private boolean checkDataValid() {
        boolean isAmountValid = binding.purchaseMoney.getText().toString().length() > 0;
        boolean isPayTypeValid = selectedBank != null;
        boolean isPasswordValid = true;

        boolean isMoneyNotLessMinBUY = false;
        if (isAmountValid) {
            try {
                double money = Double.parseDouble(binding.purchaseMoney.getText().toString().trim());
                if (money > 0 && money >= funds.getMinbuye()) {
                    isMoneyNotLessMinBUY = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isAgree && isAgree2 && isAmountValid && isPayTypeValid && isPasswordValid && isMoneyNotLessMinBUY;
    }

    @Override
    protected Class<ActivityRengouPurchaseBinding> getBindingClass() {
        return ActivityRengouPurchaseBinding.class;
    }
}
