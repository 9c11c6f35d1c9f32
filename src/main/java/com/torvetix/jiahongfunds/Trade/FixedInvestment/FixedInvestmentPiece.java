/*
 * Drives the screen for creating a recurring fund investment plan. The user enters an amount,
 * picks a pay period and an optional end date, chooses a bank card, ticks two agreement boxes and
 * submits. Every input change calls updateConfirmButtonStatus, and the submit button is enabled
 * only when checkDataValid passes. Each network call runs on the background executor behind a
 * loading dialog, and results are posted back to the UI executor before any view is touched. A
 * successful submit opens FixedInvestmentPreviewPiece, and this piece closes itself only when that
 * preview finishes with OK.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FixedInvestmentSubmitOneDto;
import com.torvetix.jiahongfunds.Dto.FundDetailResponseDto;
import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SimpleBankCardResponseItemDto;
import com.torvetix.jiahongfunds.Fund.FundFileUtil;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.BankCard.SimpleBankManagerAdapter;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.MoneyFormat;
import com.torvetix.jiahongfunds.Utils.UrlClickable;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.DatePicker.CustomDatePickerNew;
import com.torvetix.jiahongfunds.View.PayPeriodDatePicker.AbstractUnit;
import com.torvetix.jiahongfunds.View.PayPeriodDatePicker.PayPeriodDatePicker;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FixedInvestmentPiece extends BaseViewPiece<ActivityFixedInvestmentBinding> {
    /**
     * The fund to invest in. If it is null, onCreateView shows a toast and cancels the piece
     * before any view is wired.
     */
    private final FundDetailResponseDto fund;
    /**
     * An optional amount to prefill. It is written into the amount field at the end of
     * onCreateView, so the text watcher runs on it like on typed input.
     */
    private final String money;
    private SimpleBankManagerAdapter bankManagerAdapter;
    private List<SimpleBankCardResponseItemDto> bankList;
    /**
     * The card that will pay. It is set either to the first card of a fetched list or by a click
     * in the card list, and submitting reads its value as the account id.
     */
    private SimpleBankCardResponseItemDto selectedBank;
    /**
     * The chosen pay period. Both it and its selected date must be non-null before checkDataValid
     * allows submitting.
     */
    private AbstractUnit unit;
    /**
     * Set by the first checkbox. It is also set to true automatically when the fund has no
     * documents to agree to.
     */
    private boolean isAgree = false;
    /**
     * Set by the second checkbox, which sits next to the investment protocol link.
     */
    private boolean isAgree2 = false;
    /**
     * End date in epoch milliseconds. A value of 0 means no end date: the field shows empty and an
     * empty string is sent.
     */
    private Long periodEndDate = 0L;
    /**
     * The first debit date returned by the server, in yyyyMMdd form. It stays null until a pay
     * period has been fetched successfully.
     */
    private String nextPayDate;

    public FixedInvestmentPiece(FundDetailResponseDto fund) {
        // Opens with no prefilled amount, no pay period and no end date.
        this(fund, null, null, 0L);
    }

    public FixedInvestmentPiece(FundDetailResponseDto fund, String money, AbstractUnit unit, long periodEndDate) {
        this.fund = fund;
        this.money = money;
        this.unit = unit;
        this.periodEndDate = periodEndDate;
        bankManagerAdapter = new SimpleBankManagerAdapter();
        // A tap in the card list replaces the selection and re-highlights it through updateBank.
        bankManagerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<SimpleBankCardResponseItemDto>() {
            @Override
            public void onClickItem(int position, SimpleBankCardResponseItemDto viewModel) {
                selectedBank = viewModel;
                updateBank();
            }
        });
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "新建定投";
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        // The removal is queued on the UI executor rather than run inline, and the early return
        // skips all wiring that would dereference fund.
        if (fund == null) {
            Toast.getInstance().show("请传入基金信息");
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    remove(Result.CANCEL);
                }
            });
            return;
        }
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPurchase();
            }
        });
        // Runs on every edit, including the setText of the prefilled amount, so the Chinese
        // amount, the text size and the button state stay in step with the field.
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
        // Each tap flips the flag, then the icon and the button state are refreshed from it.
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
        // Fetches the card list without auto-selecting one, so the adapter is refilled while the
        // current selection is kept.
        binding.choosePayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBankList(false);
            }
        });

        // Receives the fund's document list. Only an empty or null list changes state here,
        // marking the documents as agreed so they cannot block the button.
        FundFileUtil.getFundFile5(getContext(), fund.getFundCode(), binding.checkBg, binding.xieyi, new FundFileUtil.Callback() {
            @Override
            public void onFinish(List<FundFileResponseItemDto> fundFileInfoByFundId) {
                // No fund documents to agree to, so treat them as agreed
                if (fundFileInfoByFundId == null || fundFileInfoByFundId.size() == 0) {
                    isAgree = true;
                    updateConfirmButtonStatus();
                }
            }
        });

        // Builds the clickable protocol link; the URL is a server-relative path.
        List<UrlClickable> xieyi = new ArrayList<>();
        xieyi.add(new UrlClickable("《星河资产网上交易定期定额投资业务协议》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_4"));
        UrlClickableSpan.set(binding.labelHetong, "我已同意《星河资产网上交易定期定额投资业务协议》", xieyi);

        binding.fundName.setText(fund.getFundName() + fund.getFundCode());
        binding.payPeriodLayout.setOnClickListener(v -> {
            showPayPeriodDialog();
        });
        binding.chooseEndDateLayout.setOnClickListener(view -> {
            showChooseEndDatePicker();
        });
        binding.clearEndDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                periodEndDate = 0L;
                updateEndDate();
            }
        });

        binding.planName.setText("我的计划" + fund.getFundCode());
        // The hint and the initial Chinese amount both show the minimum rounded to whole yuan with
        // %.0f, so a minimum of 100.0 shows as 100.
        binding.purchaseMoney.setHint(String.format(Locale.CHINA, "%.0f元起购", fund.getDingtouMinbuye()));
        binding.chineseMoney.setText(MoneyFormat.toChineseCharI(String.format(Locale.CHINA, "%.0f", fund.getDingtouMinbuye())));

        binding.addBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a new card is bound with result OK, the list is reloaded and its first
                // card selected.
                Boxes.getInstance().add(new BindBankCardNewPiece(), new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece guiPiece) {
                        if (result == Result.OK) {
                            getBankList(true);
                        }
                    }
                });
            }
        });
        binding.bankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bankRecyclerView.setAdapter(bankManagerAdapter);

        // Initial sync: icons, an empty card list, the card fetch, button state, end date and pay
        // period are set before the prefilled amount, whose setText re-runs the button check.
        updateAgreeImg();
        updateAgreeImg2();
        updateBank();
        getBankList(true);
        updateConfirmButtonStatus();
        updateEndDate();
        updatePayDate();
        if (money != null) {
            binding.purchaseMoney.setText(money);
        }
    }

    /**
     * Shows the period's formatted label and the first debit date, converted from yyyyMMdd to
     * yyyy-MM-dd. Each part is blanked when its value is null.
     */
    private void updatePayDate() {
        if (unit != null) {
            binding.payPeriod.setText(unit.getFormatted());
        } else {
            binding.payPeriod.setText("");
        }

        if (nextPayDate != null) {
            binding.nextPayDate.setText("首次扣款日：" + DateFormatUtils.transFormat(nextPayDate,"yyyyMMdd","yyyy-MM-dd") + " 遇非交易日顺延");
        } else {
            binding.nextPayDate.setText("");
        }
    }

    /**
     * The picker runs from today to a fixed upper bound without a time of day. A timestamp of 0
     * clears the end date, while a moment at or before now is rejected with a toast and changes
     * nothing.
     */
    private void showChooseEndDatePicker() {
        CustomDatePickerNew endDatePicker = new CustomDatePickerNew(getContext(), new CustomDatePickerNew.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (timestamp == 0) {
                    periodEndDate = 0L;
                } else {
                    Date nowDate = new Date();
                    Date selectDate = new Date(timestamp);
                    if (selectDate.compareTo(nowDate) <= 0) {
                        Toast.getInstance().show("终止日期不能小于当前日期");
                        return;
                    }
                    periodEndDate = timestamp;
                }
                updateEndDate();
                updateConfirmButtonStatus();
            }
        }, new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "2099-01-01");
        endDatePicker.setCanShowPreciseTime(false);
        endDatePicker.show(System.currentTimeMillis());
    }

    /**
     * When an end date is set, the clear control is shown and the arrow hidden; with no date the
     * arrow shows and the text is blank.
     */
    private void updateEndDate() {
        if (periodEndDate > 0) {
            binding.clearEndDateLayout.setVisibility(View.VISIBLE);
            binding.clearEndDateArrow.setVisibility(View.GONE);
            binding.endDate.setText(DateFormatUtils.long2Str(periodEndDate, false));
        } else {
            binding.clearEndDateLayout.setVisibility(View.GONE);
            binding.clearEndDateArrow.setVisibility(View.VISIBLE);
            binding.endDate.setText("");
        }
    }

    /**
     * Asks the server for the first debit date of the current unit, passing the unit's value and
     * its selected date in the URL path. It must only run after unit is set, because unit is
     * dereferenced without a check.
     */
    private void getNextPayDate() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            Response response = HttpUtil.get("/gm/api-fund/purchase-records/getFirstExchdate/" + unit.getValue() + "/" + unit.getSelectedDate().getValue());
            DialogUtil.hide(getContext());
            // On success the date arrives in the response's msg field rather than in its data.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        nextPayDate = response.getMsg();
                        updatePayDate();
                        updateAgreeImg();
                        updateConfirmButtonStatus();
                    }
                });
            } else {
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取下个扣款日失败: " + response.getMsg());
                });
            }
        });


    }

    /**
     * The picker opens preselected with the current unit. A pick updates the label at once and
     * then fetches the matching first debit date.
     */
    private void showPayPeriodDialog() {
        PayPeriodDatePicker picker = new PayPeriodDatePicker(getContext(), new PayPeriodDatePicker.Callback() {
            @Override
            public void onUnitSelected(AbstractUnit newUnit) {
                unit = newUnit;
                updatePayDate();
                getNextPayDate();
            }
        }, unit);
        picker.show();
    }

    @Override
    protected Class<ActivityFixedInvestmentBinding> getBindingClass() {
        return ActivityFixedInvestmentBinding.class;
    }

    /**
     * Validates the amount, then sends the plan. A limit or minimum of 0 or less disables that
     * check, so with a minimum of 100 and no limit, an entry of 50 is stopped by the second check.
     */
    private void submitPurchase() {

        String amount = binding.purchaseMoney.getText().toString();
        if (!Utils.isProperAmount(amount)) {
            Toast.getInstance().show("请检查金额");
            return;
        }

        // Parsing is safe here because isProperAmount has already accepted the text.
        double money = Double.parseDouble(amount);
        if (fund.getDingtouLimitAmt() > 0 && money > fund.getDingtouLimitAmt()) {
            String msg = String.format(Locale.CHINA, "金额不能超过:%s元", Utils.formatMoney(fund.getDingtouLimitAmt()));
            Toast.getInstance().show(msg);
            return;
        }
        if (fund.getDingtouMinbuye() > 0 && money < fund.getDingtouMinbuye()) {
            String msg = String.format(Locale.CHINA, "金额不能低于:%s元", Utils.formatMoney(fund.getDingtouMinbuye()));
            Toast.getInstance().show(msg);
            return;
        }


        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The end date is sent as yyyyMMdd or as an empty string. firstExchdate carries
                // the period's selected date value, not the nextPayDate fetched from the server.
                Response<FixedInvestmentSubmitOneDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api-fund/purchase-records/fillInFundFixallotTradeInfo")
                        .param("balance", Double.parseDouble(amount))
                        .param("endDate", periodEndDate == 0L ? "" : new SimpleDateFormat("yyyyMMdd").format(new Date(periodEndDate)))
                        .param("firstExchdate", unit.getSelectedDate().getValue())
                        .param("fixallotPeriodDesc", unit.getFormatted())
                        .param("fundCode", fund.getFundCode())
                        .param("personAccountId", selectedBank.getValue())
                        .param("protocolPeriodUnit", unit.getValue())
                        .build(), FixedInvestmentSubmitOneDto.class);

                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Only an OK result from the preview closes this piece, passing OK on;
                            // any other result leaves the form open for editing.
                            Boxes.getInstance().add(new FixedInvestmentPreviewPiece(response.getData()), new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, GuiPiece guiPiece) {
                                    if (result == Result.OK) {
                                        remove(result);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });
    }

    private void updateAgreeImg() {
        if (isAgree)
            binding.checkBg.setImageResource(R.mipmap.ic_check_on);
        else
            binding.checkBg.setImageResource(R.mipmap.ic_check_off);
    }

    private void updateAgreeImg2() {
        if (isAgree2)
            binding.checkBg2.setImageResource(R.mipmap.ic_check_on);
        else
            binding.checkBg2.setImageResource(R.mipmap.ic_check_off);
    }

    /**
     * Fetches the user's cards. With chooseFirst the first card becomes the selection and the
     * button is re-checked; without it only the adapter is refilled. bankList is assigned on the
     * background thread before the UI work is posted.
     */
    private void getBankList(boolean chooseFirst) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<SimpleBankCardResponseItemDto>> response = HttpUtil.postList(HttpRequest.create()
                        .url("/gm/api-fund/purchase-records/bankAccountList")
                        .build(), SimpleBankCardResponseItemDto.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    bankList = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (chooseFirst) {
                                // An empty or null list leaves any earlier selection untouched.
                                if (response.getData() != null && response.getData().size() > 0) {
                                    selectedBank = response.getData().get(0);
                                    updateBank();
                                    updateConfirmButtonStatus();
                                }
                            } else {
                                bankManagerAdapter.setItems(bankList);
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills the adapter from bankList and highlights selectedBank. indexOf relies on the DTO's
     * equals and gives -1 when the card is not in the list, which is passed to setSelected
     * unchanged.
     */
    private void updateBank() {
        if (bankList != null && bankList.size() > 0) {
            bankManagerAdapter.setItems(bankList);
            bankManagerAdapter.setSelected(bankList.indexOf(selectedBank));
        } else {
            bankManagerAdapter.setItems(new ArrayList<>());
        }
    }

    private void updateConfirmButtonStatus() {
        binding.loginBtn.setEnabled(checkDataValid());
    }

    /**
     * Computes every condition first, then returns false at the first one that fails. An amount
     * such as "0" counts as not positive, and unparsable text such as "." throws, is caught, and
     * also leaves moneyIsPositive false.
     */
    private boolean checkDataValid() {
        // The plan name is set to a non-empty text in onCreateView and is not edited elsewhere
        // here.
        boolean hasPlanName = binding.planName.getText().toString().length() > 0;
        boolean hasMoney = binding.purchaseMoney.getText().toString().length() > 0;
        boolean hasBank = selectedBank != null;
        boolean hasTime = unit != null && unit.getSelectedDate() != null;
        boolean hasFundCode = !TextUtils.isEmpty(fund.getFundCode());
        boolean moneyIsPositive = false;
        if (hasMoney) {
            try {
                moneyIsPositive = Double.parseDouble(binding.purchaseMoney.getText().toString().trim()) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!isAgree) return false;
        if (!isAgree2) return false;
        if (!hasPlanName) return false;
        if (!hasMoney) return false;
        if (!hasBank) return false;
        if (!hasTime) return false;
        if (!hasFundCode) return false;
        if (!moneyIsPositive) return false;

        return true;
    }

    /**
     * Uses a larger 24dp font once there is input and 16dp while the hint shows.
     */
    private void updatePurchaseMoneyTextSize() {
        String purchaseMoney = binding.purchaseMoney.getText().toString();
        if (purchaseMoney != null && purchaseMoney.length() > 0) {
            binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        } else {
            binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    /**
     * Shows the trimmed input in Chinese characters. Clearing the field blanks the preview, so the
     * minimum amount shown at start is not restored.
     */
    private void updateChineseMoney() {
        String purchaseMoney = binding.purchaseMoney.getText().toString();
        if (purchaseMoney != null && purchaseMoney.length() > 0) {
            binding.chineseMoney.setText(MoneyFormat.toChineseCharI(purchaseMoney.trim()));
        } else {
            binding.chineseMoney.setText("");
        }
    }


}
