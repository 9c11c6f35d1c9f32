/*
 * Lets the user edit an existing fixed-investment plan and submit the changes. It needs a "funds"
 * view model in its intent. The form is filled first from that model, then from plan details
 * fetched over the network. The agreement boxes and the amount and name fields decide whether the
 * submit button is enabled. Picking a period asks the server for the next debit date, and picking
 * an end date checks that it lies in the future. Network calls run on the Executors network thread
 * and post their view updates back through ui. A successful submit opens a preview screen, and its
 * RESULT_OK is passed on to this activity's caller.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.FixedManagerViewModel;
import com.torvetix.jiahongfunds.Utils.MoneyFormat;
import com.torvetix.jiahongfunds.Trad.Shengou.BaseResponseItemDto;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.date_picker.CustomDatePicker;
import com.torvetix.jiahongfunds.View.pay_period_date_picker.AbstractUnit;
import com.torvetix.jiahongfunds.View.pay_period_date_picker.PayPeriodDatePicker;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentEditBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FixedInvestmentEditActivity extends AbstractBaseActivity<ActivityFixedInvestmentEditBinding> {

    /**
     * Request code for the preview screen; onActivityResult acts only on this code.
     */
    private final static int REQUEST_UPDATE = 3;

    /**
     * Replaced by an item picked in showBankList; updateBank shows its label.
     */
    private BaseResponseItemDto selectedBank = new BaseResponseItemDto();

    /**
     * showBankList shows a toast and returns when this list is null or empty.
     */
    private List<BaseResponseItemDto> bankList;

    /**
     * Starts ticked, while the second box starts unticked, so the submit button stays disabled
     * until the user ticks the second box.
     */
    private boolean isAgree = true;

    private boolean isAgree2 = false;

    /**
     * Timestamp in milliseconds of a newly picked end date. 0 means none was picked, so
     * submitPurchase sends the end date from funds instead.
     */
    private long periodEndDate = 0L;

    /**
     * Null until a period is picked. While null, submitPurchase takes the period values from the
     * fetched plan's trade record. It is also handed to the picker as the starting selection.
     */
    private AbstractUnit unit;

    /**
     * Raw yyyyMMdd string from the server; the view shows a reformatted copy.
     */
    String nextPayDate;

    /**
     * Null until getDetail succeeds. updateView prefers it over funds.
     */
    private FixedInvestPlanResponseDto fixedInvestPlan;

    /**
     * Required input read from the intent extra "funds". It supplies the plan id, fund code,
     * account id and the fallback end date.
     */
    private FixedManagerViewModel funds;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent or extra ends the activity before any listener is set or any request is
        // sent.
        Intent intent = getIntent();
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
        binding.activityCommonToolbar.toolbarCommonTitleTextView.setText(funds.getFundName());
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPurchase();
            }
        });

        // Each edit of the amount refreshes the uppercase Chinese amount, the text size and the
        // button state.
        binding.purchaseMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateChineseMoney();
                updatePurchaseMoneyTextSize();
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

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
            public void onClick(View view) {
            }
        });
        binding.payPeriodLayout.setOnClickListener(view -> showPayPeriodDialog());
        binding.chooseEndDateLayout.setOnClickListener(view -> showChooseEndDatePicker());
        // The clickable span covers the fixed character offsets 4 to 24 of labelHetong's text. If
        // that text changes, the offsets must move with it, and setSpan throws if the text is
        // shorter than 24 characters.
        Spannable hetongSpannable = new SpannableString(binding.labelHetong.getText());
        ClickableSpan hetongClickableSpan = new UrlClickableSpan(this, "《示例基金网上交易定期定额投资业务协议》", "https://app.company.example/hd_screen/#/four");

        hetongSpannable.setSpan(hetongClickableSpan, 4, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.labelHetong.setText(hetongSpannable);
        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        binding.labelHetong.setMovementMethod(LinkMovementMethod.getInstance());
        // Draws the first state from funds before the details arrive. The button starts disabled
        // because isAgree2 is false.
        updateAgreeImg();
        updateAgreeImg2();
        updateView();
        updateConfirmButtonStatus();
        getDetail();
        getFundTip();
    }

    /**
     * The picker opens on the last chosen unit. Choosing a unit stores it, shows its formatted
     * text and fetches the matching next debit date.
     */
    private void showPayPeriodDialog() {
        PayPeriodDatePicker picker = new PayPeriodDatePicker(this, new PayPeriodDatePicker.Callback() {
            @Override
            public void onUnitSelected(AbstractUnit unit) {
                FixedInvestmentEditActivity.this.unit = unit;
                binding.payPeriod.setText(unit.getFormatted());
                getNextPayDate();
            }
        }, unit);
        picker.setScrollLoop(false);
        picker.show();
    }

    /**
     * Builds the path from the unit's value and its selected day's value. On code 200 the
     * response's msg carries the date as yyyyMMdd, which is shown as yyyy-MM-dd and also kept raw.
     * Any other code shows a toast with msg.
     */
    private void getNextPayDate() {
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            Response response = HttpUtil.get("/dev-api/api-fund/purchase-records/getFirstExchdate/" + unit.getValue() + "/" + unit.getSelectedDate().getValue());
            // Hidden before the code check, so the progress dialog closes on both outcomes.
            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        binding.nextPayDate.setText(DateFormatUtils.transFormat(response.getMsg(), "yyyyMMdd", "yyyy-MM-dd"));
                        nextPayDate = response.getMsg();
                        updateAgreeImg();
                        updateConfirmButtonStatus();
                    }
                });
            } else {
                Executors.getInstance().ui(() -> ToastUtils.showToast(FixedInvestmentEditActivity.this, "获取下个扣款日失败: " + response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    private void showChooseEndDatePicker() {
        CustomDatePicker picker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                Date currentDate = new Date();
                Date date = new Date(timestamp);
                // compareTo returns a value <= 0 for any time up to and including now, so only
                // moments later than now are accepted.
                if (date.compareTo(currentDate) <= 0) {
                    //date 不晚于当前日期
                    CustomAlertDialog.simpleAlert(FixedInvestmentEditActivity.this, "终止日期不能小于当前日期");
                    return;
                }
                periodEndDate = timestamp;
                binding.endDate.setText(DateFormatUtils.long2Str(timestamp, false));
                updateAgreeImg();
                updateConfirmButtonStatus();
            }
        }, "1950-01-01", "2099-01-01");
        // Only a date is picked, with no time of day, and the picker opens at the current time.
        picker.setCanShowPreciseTime(false);
        picker.show(System.currentTimeMillis());
    }

    /**
     * Looks up the tip under the key "fixallotTrade". A null item hides both the tip title and the
     * tip content, and any other item shows its remark.
     */
    private void getFundTip() {
        FundsTipUtil.getFundsTip("fixallotTrade", new FundsTipUtil.Callback() {
            @Override
            public void onFundTip(DictItem item) {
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
     * Fetches the plan's full details. On code 200 it stores them on the network thread and posts
     * updateView to the UI thread. Otherwise it shows the server message in a toast.
     */
    private void getDetail() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Response<FixedInvestPlanResponseDto> response = HttpUtil.get(planDetailRequest(), FixedInvestPlanResponseDto.class);
                DialogUtil.hide(FixedInvestmentEditActivity.this);
                if (response.getCode() == 200) {
                    fixedInvestPlan = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            updateView();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixedInvestmentEditActivity.this, response.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * Puts funds' plan id at the end of the URL path and sends a form-encoded content type.
     */
    private HttpRequest planDetailRequest() {
        return HttpRequest.create().url("/dev-api/api-fund/purchase-records/getModifyFixallotTradeInfo/" + this.funds.getPlanId()).header("Content-Type", "application/x-www-form-urlencoded").build();
    }


    @Override
    protected Class<ActivityFixedInvestmentEditBinding> getBindingClass() {
        return ActivityFixedInvestmentEditBinding.class;
    }

    /**
     * Prefers the fetched plan and falls back to funds, filling the same fields from either. The
     * fund is shown as "name(code)" and the payment as "card-payWay". Setting purchaseMoney fires
     * the text watcher, which also refreshes the Chinese amount and the button.
     */
    private void updateView() {
        if (fixedInvestPlan != null) {
            binding.planName.setText(fixedInvestPlan.getPlanName());
            binding.fundName.setText(String.format("%s(%s)", fixedInvestPlan.getFundName(), fixedInvestPlan.getFundCode()));
            binding.payType.setText(String.format("%s-%s", fixedInvestPlan.getLinkedBankCard(), fixedInvestPlan.getPayWay()));
            binding.payPeriod.setText(fixedInvestPlan.getFixallotPeriodDesc());
            binding.nextPayDate.setText(fixedInvestPlan.getNextFixrequestDate());
            binding.purchaseMoney.setText(Utils.formatMoney(fixedInvestPlan.getBalance()));
            binding.endDate.setText(fixedInvestPlan.getEndDate());
        } else if (funds != null) {
            binding.planName.setText(funds.getPlanName());
            binding.fundName.setText(String.format("%s(%s)", funds.getFundName(), funds.getFundCode()));
            binding.payType.setText(String.format("%s-%s", funds.getLinkedBankCard(), funds.getPayWay()));
            binding.payPeriod.setText(funds.getFixallotPeriodDesc());
            binding.nextPayDate.setText(funds.getNextFixrequestDate());
            binding.purchaseMoney.setText(Utils.formatMoney(funds.getBalance()));
            binding.endDate.setText(funds.getEndDate());
        }
    }

    /**
     * Posts the edited plan, then opens the preview screen with the returned data or shows the
     * error message.
     */
    private void submitPurchase() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // balance is parsed with Integer.parseInt, so the amount text must be a whole
                // number. endDate uses the picked end date as yyyyMMdd, or funds' end date when
                // periodEndDate is 0. firstExchdate, fixallotPeriodDesc and protocolPeriodUnit
                // come from unit when one was picked, and from the fetched trade record otherwise.
                // updatePlanId also comes from fixedInvestPlan, so getDetail must have succeeded
                // before submitting.
                HttpRequest request = HttpRequest.create().url("/dev-api/api-fund/purchase-records/fillInModifyFundFixallotTradeInfo").param("balance", Integer.parseInt(binding.purchaseMoney.getText().toString())).param("endDate", periodEndDate == 0 ? funds.getEndDate() : new SimpleDateFormat("yyyyMMdd").format(new Date(periodEndDate))).param("firstExchdate", unit == null ? Integer.parseInt(fixedInvestPlan.getJhFundFixallotTrade().getProtocolFixDay()) : unit.getSelectedDate().getValue()).param("fixallotPeriodDesc", unit == null ? fixedInvestPlan.getJhFundFixallotTrade().getFixallotPeriodDesc() : unit.getFormatted()).param("fundCode", funds.getFundCode()).param("personAccountId", funds.getPersonAccountId()).param("planName", binding.planName.getText().toString()).param("protocolPeriodUnit", unit == null ? fixedInvestPlan.getJhFundFixallotTrade().getProtocolPeriodUnit() : unit.getValue()).param("updatePlanId", fixedInvestPlan.getId()).build();
                Response<SubmitResponseDto> response = HttpUtil.post(request, SubmitResponseDto.class);
                DialogUtil.hide(FixedInvestmentEditActivity.this);
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // The preview gets the submit response under "result" and is started
                            // for REQUEST_UPDATE.
                            Intent intent = new Intent(FixedInvestmentEditActivity.this, FixedInvestmentEditPreviewActivity.class);
                            intent.putExtra("result", response.getData());
                            startActivityForResult(intent, REQUEST_UPDATE);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixedInvestmentEditActivity.this, response.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the preview confirms, this screen closes too and passes RESULT_OK up to its caller.
        if (requestCode == REQUEST_UPDATE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Shows the checked icon when isAgree is true and the empty box otherwise.
     */
    final void updateAgreeImg() {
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
     * Builds a cancelable action sheet with one item for each bank's label. Tapping an item stores
     * that bank, shows it and rechecks the button.
     */
    private void showBankList() {
        if (bankList == null || bankList.size() <= 0) {
            ToastUtils.showToast(this, "请获取支付方式", Toast.LENGTH_SHORT);
            return;
        }

        ActionSheetDialog builder = new ActionSheetDialog(this).builder();
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        for (BaseResponseItemDto responseDto : bankList) {
            builder.addSheetItem(responseDto.getLabel(), ActionSheetDialog.SheetItemColor.Black, which -> {
                selectedBank = responseDto;
                updateBank();
                updateConfirmButtonStatus();
            });
        }
        builder.show();
    }

    /**
     * A null selection clears the payment text.
     */
    private void updateBank() {
        if (selectedBank != null) {
            binding.payType.setText(selectedBank.getLabel());
        } else {
            binding.payType.setText("");
        }
    }

    final void updateConfirmButtonStatus() {
        binding.loginBtn.setEnabled(checkDataValid());
    }

    /**
     * All four conditions must hold. For example, both boxes ticked, amount "1000" and a non-empty
     * plan name give true, and unticking either box gives false. The period and the end date are
     * not checked here.
     */
    private boolean checkDataValid() {
        boolean isPurchaseMoneyInputed = binding.purchaseMoney.getText().toString().length() > 0;

        boolean isPlanName = binding.planName.getText().toString().length() > 0;

        return isAgree && isAgree2 && isPurchaseMoneyInputed && isPlanName;
    }

    /**
     * Uses 24dp text when an amount is entered and 16dp when the field is empty.
     */
    private void updatePurchaseMoneyTextSize() {
        String s = binding.purchaseMoney.getText().toString();
        if (s != null && s.length() > 0) {
            //如果有输入金额
            binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        } else {
            //如果没有输入金额
            binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    /**
     * Converts the trimmed amount text into its uppercase Chinese form, and clears the label when
     * the text is empty.
     */
    private void updateChineseMoney() {
        String text = binding.purchaseMoney.getText().toString();
        if (text != null && text.length() > 0) {
            binding.chineseMoney.setText(MoneyFormat.toChineseCharI(text.trim()));
        } else {
            binding.chineseMoney.setText("");
        }
    }
}
