/*
 * Takes a fund from the launching intent, then lets the user enter an amount, pick a payment bank
 * and tick two agreement boxes before submitting the order. Each edit to the amount updates the
 * capitalized text, the text size and the confirm button at once. The fee rate is fetched only
 * after a 500 ms pause, through a main-looper Handler. Network calls run on the executor's network
 * thread and post view changes back through its ui runner. The submit response reaches the preview
 * screen via Global.submitPurchaseResponseDto, and when the preview returns RESULT_OK this screen
 * also finishes with RESULT_OK.
 */
package com.torvetix.jiahongfunds.Trad.Shengou;

import android.app.Activity;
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
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.MoneyFormat;
import com.torvetix.jiahongfunds.Trad.Rengou.GetRateResponseDto;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;
import java.util.Locale;

public class PurchaseActivity extends AbstractBaseActivity<ActivityPurchaseBinding> {
    /**
     * Serves both as the debounce message code for the Handler and as the request code for the
     * preview screen; the two uses never meet.
     */
    private static final int REQUEST_PURCHASE = 1;

    private FundsDetailResponseDto funds;


    /**
     * Created in onCreate only after the fund is found, so it stays null when the screen closes
     * early, which is why onDestroy checks it.
     */
    private Handler handler;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onDestroy() {
        // Dropping a pending debounce message stops getRate from running after the screen is
        // destroyed.
        if (handler != null) {
            if (handler.hasMessages(REQUEST_PURCHASE)){
                handler.removeMessages(REQUEST_PURCHASE);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without a fund there is nothing to show or submit, so the screen shows a toast and
        // closes; the return skips the rest of setup.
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

        // Fee rate is re-queried once the entered amount has stopped changing
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                getRate();
            }
        };

        // The first fee rate shown is the fund's sale rate from the detail DTO, and the debounced
        // lookup later replaces it for the typed amount. The hint's %.0f drops any decimals from
        // the minimum buy amount.
        binding.fundName.setText(String.format("%s %s", funds.getFundName(), funds.getFundCode()));
        binding.purchaseFeeRate.setText(String.format("%s", funds.getFormattedSaleFeeRate()));
        binding.purchaseMoney.setHint(String.format(Locale.CHINA, "%.0f元起购", funds.getMinbuye()));
        // Listeners are bound before the initial drawing. getBankList(true) later preselects the
        // first bank and re-runs the button check once the list arrives.
        bindViewEvents();
        FundFileUtil.getFundFile5(this, funds.getFundCode(), binding.checkBg, binding.xieyi);
        updateAgreeImg();
        updateConfirmButtonStatus();
        updateBank();
        getBankList(true);
        getFundTip();
    }

    /**
     * Reads the field at the moment the debounce fires; empty or blank text sends no request.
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

    private void getRate(String money) {
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // The trimmed amount goes into the path as typed, followed by a literal 0 segment.
                String url = "/dev-api/api-fund/before-purchase/calculateRate/" + funds.getFundCode() + "/" + money + "/" + 0;
                HttpRequest request = HttpRequest.create()
                        .url(url)
                        .build();
                GetRateResponseDto response = HttpUtil.getDto(request, GetRateResponseDto.class);
                // Only a 200 code touches the view; any other code leaves the previous rate text
                // in place.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // A late reply for an old amount is dropped, because the rate is
                            // applied only while the field still holds the amount that was sent.
                            // For example, a reply for "100" that arrives after the user typed
                            // "1000" is ignored.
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

    private void getFundTip() {
        FundsTipUtil.getFundsTip("purchasing", new FundsTipUtil.Callback() {
            @Override
            public void onFundTip(DictItem item) {
                // Null means no tip exists for the "purchasing" key, so title and content are
                // hidden together.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the preview reports RESULT_OK, this screen passes RESULT_OK on and closes,
        // unwinding the purchase chain. Any other result keeps the user here to edit.
        if (requestCode == REQUEST_PURCHASE) {
            if (resultCode== Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Shows empty text while no bank is chosen.
     */
    private void updateBank() {
        if (selectedBank != null) {
            binding.payType.setText(selectedBank.getLabel());
        } else {
            binding.payType.setText("");
        }
    }

    private void bindViewEvents() {
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPurchase();
            }
        });
        binding.purchaseMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
                updateChineseMoney();
                updatePurchaseMoneyTextSize();
                // Each edit cancels the pending rate query and schedules a new one 500 ms out.
                // Typing "1", "10", "100" quickly therefore sends a single request for "100".
                if (handler.hasMessages(REQUEST_PURCHASE)) {
                    handler.removeMessages(REQUEST_PURCHASE);
                }
                handler.sendEmptyMessageDelayed(REQUEST_PURCHASE, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Toggling a box redraws it and re-checks the button, since both boxes must be ticked to
        // submit.
        binding.checkBg.setOnClickListener(view -> {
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
                // Fetches the list again on every tap, so the sheet shows current accounts; with
                // chooseFirst false the sheet opens instead of preselecting.
                getBankList(false);
            }
        });

        binding.jiahongHetong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseActivity.this, WebAgreementActivity.class);
                intent.putExtra("url", "https://app.company.example/hd_screen/#/four");
                intent.putExtra("title", binding.jiahongHetong.getText().toString());
                startActivity(intent);
            }
        });
    }

    private void submitPurchase() {
        String amount = binding.purchaseMoney.getText().toString();
        // This is a second check made on click, beyond checkDataValid, which only governs whether
        // the button is enabled.
        if (!Utils.isProperAmount(amount)) {
            CustomAlertDialog.simpleAlert(this, "请检查金额");
            return;
        }
        // The loading dialog shows before the call and is hidden after it, whatever code comes
        // back.
        DialogUtil.show(PurchaseActivity.this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // selectedBank is non-null here, because the button is enabled only when
                // checkDataValid finds a bank and nothing sets it back to null.
                HttpRequest request = HttpRequest.create()
                        .url("/dev-api/api-fund/purchase-records/fundFillInInfo")
                        .param("amount", Integer.parseInt(amount))
                        .param("fundCode", funds.getFundCode())
                        .param("paymentBank", selectedBank.getValue())
                        .build();
                Response<SubmitPurchaseResponseDto> response = HttpUtil.post(request, SubmitPurchaseResponseDto.class);
                DialogUtil.hide(PurchaseActivity.this);
                if (response.getCode() == 200) {
                    // The response object reaches the preview through Global, not the intent; only
                    // the displayed rate text travels as an extra.
                    Global.submitPurchaseResponseDto = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(PurchaseActivity.this, PurchasePreviewActivity.class);
                            intent.putExtra("rate", binding.purchaseFeeRate.getText().toString());
                            // Started for a result so that onActivityResult can close this screen
                            // once the preview finishes with RESULT_OK.
                            startActivityForResult(intent, REQUEST_PURCHASE);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(PurchaseActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Holds the last list fetched. It is filled on the network thread and read by showBankList on
     * the UI thread.
     */
    private List<BaseResponseItemDto> bankList;

    private void getBankList(final boolean chooseFirst) {
        DialogUtil.show(PurchaseActivity.this);

        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                HttpRequest request = HttpRequest.create()
                        .url("/dev-api/api-fund/purchase-records/bankAccountList")
                        .build();
                Response<List<BaseResponseItemDto>> response = HttpUtil.postList(request, BaseResponseItemDto.class);
                DialogUtil.hide(PurchaseActivity.this);
                if (response.getCode() == 200) {
                    bankList = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // At startup the first account is preselected if the list is
                            // non-empty; an empty list leaves selectedBank unchanged. On a user
                            // tap the sheet is shown instead.
                            if (chooseFirst) {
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
                            ToastUtils.showToast(PurchaseActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * The bank chosen for payment. It is null until the first list load or a pick from the sheet.
     */
    private BaseResponseItemDto selectedBank;

    private void showBankList() {
        // Each sheet item captures its own entry, so tapping it selects that bank, updates the
        // label and re-checks the button.
        if (bankList!= null && bankList.size() > 0) {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
            actionSheetDialog.setCancelable(true);
            actionSheetDialog.setCanceledOnTouchOutside(true);
            for (final BaseResponseItemDto responseDto : bankList) {
                actionSheetDialog.addSheetItem(responseDto.getLabel(), ActionSheetDialog.SheetItemColor.Black, which -> {
                    selectedBank = responseDto;
                    updateBank();
                    updateConfirmButtonStatus();
                });
            }
            actionSheetDialog.show();
        } else {
            ToastUtils.showToast(this, "请获取支付方式", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Starts unticked, so the confirm button stays disabled until the user ticks the first box;
     * the second flag starts ticked.
     */
    private boolean isAgree = false;

    private boolean isAgree2 = true;

    private void updateAgreeImg() {
        if (isAgree){
            binding.checkBg.setBackgroundResource(R.mipmap.ic_card_check);
        } else {
            binding.checkBg.setBackgroundResource(R.mipmap.ic_check_bg);
        }
    }

    private void updateAgreeImg2() {
        if (isAgree2){
            binding.checkBg2.setBackgroundResource(R.mipmap.ic_card_check);
        } else {
            binding.checkBg2.setBackgroundResource(R.mipmap.ic_check_bg);
        }
    }

    /**
     * Builds the capitalized amount from the trimmed text with MoneyFormat.toChineseCharI; empty
     * input clears it.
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
     * Uses 24dp once anything is typed and 16dp for the hint when the field is empty.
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
        boolean isEnabled = checkDataValid();
        binding.nextBtn.setEnabled(isEnabled);
    }


    /**
     * The amount must parse, be above zero and be at least the fund's minimum. With a minimum of
     * 1000, "500" fails and "1000" passes, and text such as "1a" throws and counts as invalid. A
     * chosen bank and both agreement ticks are also required.
     */
    private boolean checkDataValid() {
        boolean isUsernameValid = binding.purchaseMoney.getText().toString().length() > 0;
        if (isUsernameValid) {
            try {
                double money = Double.parseDouble(binding.purchaseMoney.getText().toString().trim());
                if (money > 0 && money >= funds.getMinbuye()) {
                    isUsernameValid = true;
                } else {
                    isUsernameValid = false;
                }
            } catch (Exception e) {
                isUsernameValid = false;
                e.printStackTrace();
            }
        }
        boolean isPayTypeValid = selectedBank != null;
        return isUsernameValid && isPayTypeValid && isAgree && isAgree2;
    }

    @Override
    protected Class<ActivityPurchaseBinding> getBindingClass() {
        return ActivityPurchaseBinding.class;
    }
}
