/*
 * Lets the user edit an existing fixed-investment plan and submit the change. Fields are first
 * filled from the plan item passed in (amount, end date, period unit, next debit date), and then
 * the bank card list is fetched. Each user action changes one field, refreshes the matching views
 * and re-runs checkDataValid, which enables the confirm button. Network calls run on the
 * background executor and pass results to the UI executor before views are updated. Submitting
 * checks the amount limits, posts the change and opens a preview piece; this piece closes itself
 * only when the preview returns OK.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.Edit;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FixedInvestmentDetailDto;
import com.torvetix.jiahongfunds.Dto.FixedInvestmentSubmitOneDto;
import com.torvetix.jiahongfunds.Dto.FixedManagerItemDto;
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
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentEditBinding;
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

public class FixedInvestmentEditPiece extends BaseViewPiece<ActivityFixedInvestmentEditBinding> {
    /**
     * Toggled by checkBg. It is also set to true when the fund file lookup returns no files, so
     * the first agreement is not required when no documents are shown.
     */
    private boolean isAgree = false;
    /**
     * Second agreement flag, toggled only by checkBg2. It has no automatic default and must be
     * tapped before the button can enable.
     */
    private boolean isAgree2 = false;
    /**
     * End of the plan in epoch milliseconds. 0 means no end date: updateEndDate shows no date, and
     * submit sends an empty endDate.
     */
    private Long periodEndDate = 0L;
    /**
     * Chosen debit period. checkDataValid keeps the button disabled while this is null or has no
     * selected date.
     */
    private AbstractUnit unit;
    /**
     * Next debit date as a yyyyMMdd string. It comes from the plan item at first and from the
     * server message after the period changes.
     */
    private String nextPayDate;
    private final FixedManagerItemDto fund;
    private List<SimpleBankCardResponseItemDto> bankList;
    private SimpleBankManagerAdapter bankManagerAdapter;
    /**
     * Stays null until a row is tapped or getBankList finds the card that matches the fund's bank
     * number.
     */
    private SimpleBankCardResponseItemDto selectedBank;

    /**
     * The adapter and its click listener are created here, before any view exists, so onCreateView
     * only has to attach the adapter. A tapped row replaces selectedBank and redraws the
     * highlight.
     */
    public FixedInvestmentEditPiece(FixedManagerItemDto item) {
        fund = item;
        bankManagerAdapter = new SimpleBankManagerAdapter();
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
    public void onCreateView(ViewGroup view, Context context) {
        super.onCreateView(view, context);
        // With no fund, removal is posted to the UI executor instead of being done inline. The
        // early return skips every later step that reads fund.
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

        // Runs on every edit of the amount, so the Chinese amount text and the button state follow
        // each keystroke.
        binding.purchaseMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateChineseMoney();
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.checkBg.setOnClickListener(v -> {
            isAgree = !isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });

        binding.checkBg2.setOnClickListener(v -> {
            isAgree2 = !isAgree2;
            updateAgreeImg2();
            updateConfirmButtonStatus();
        });

        binding.choosePayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBankList(false);
            }
        });

        // Only the empty-result case is handled here. An empty or null list marks the first
        // agreement as accepted and rechecks the button.
        FundFileUtil.getFundFile5(getContext(), fund.getFundCode(), binding.checkBg, binding.xieyi, new FundFileUtil.Callback() {
            @Override
            public void onFinish(List<FundFileResponseItemDto> list) {
                if (list == null || list.size() == 0) {
                    isAgree = true;
                    updateConfirmButtonStatus();
                }
            }
        });

        List<UrlClickable> urlClickables = new ArrayList<>();
        urlClickables.add(new UrlClickable("《示例公司网上交易定期定额投资业务协议》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_4"));
        UrlClickableSpan.set(binding.labelHetong, "我已同意《示例公司网上交易定期定额投资业务协议》", urlClickables);

        binding.fundName.setText(fund.getFundName() + fund.getFundCode());

        binding.payPeriodLayout.setOnClickListener(v -> showPayPeriodDialog());

        binding.chooseEndDateLayout.setOnClickListener(v -> showChooseEndDatePicker());

        binding.clearEndDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                periodEndDate = 0L;
                updateEndDate();
            }
        });

        binding.planName.setText("我的计划" + fund.getFundCode());

        // "%.0f" rounds the minimum purchase to whole yuan, so a minimum of 100.0 shows as "100"
        // in the hint.
        binding.purchaseMoney.setHint(String.format(Locale.CHINA, "%.0f元起购", fund.getJhFundDetailOutParamVo().getDingtouMinbuye()));

        binding.chineseMoney.setText(MoneyFormat.toChineseCharI(String.format(Locale.CHINA, "%.0f", fund.getJhFundDetailOutParamVo().getDingtouMinbuye())));

        binding.addBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new BindBankCardNewPiece(), new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece guiPiece) {
                        if (result == Result.OK) {
                            // 新添加了银行卡
                            getBankList(false);
                        }
                    }
                });
            }
        });

        binding.bankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bankRecyclerView.setAdapter(bankManagerAdapter);

        // Prefills the plan's current balance. This goes through the TextWatcher above, so the
        // Chinese amount and button state are recomputed here as well.
        binding.purchaseMoney.setText(String.valueOf(fund.getBalance()));

        // fund -> value 初始化
        if (fund.getEndDate().contentEquals("21991201")) {
            periodEndDate = 0L;
        } else {
            try {
                periodEndDate = new SimpleDateFormat("yyyyMMdd").parse(fund.getEndDate()).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // unit and nextPayDate must be set before the update calls below, which read them.
        unit = fund.getUnit();
        nextPayDate = fund.getNextFixrequestDate();

        // 初始化UI
        updateAgreeImg();
        updateAgreeImg2();
        updateBank();
        updateChineseMoney();
        // The fetch is asynchronous, so the earlier updateBank shows an empty list (bankList is
        // still null). The real list and default selection come later on the UI thread.
        getBankList(false);
        updateConfirmButtonStatus();
        updateEndDate();
        updatePayDate();
    }

    /**
     * Writes the period description and the next debit date, and writes an empty string for
     * whichever value is null.
     */
    private void updatePayDate() {
        if (unit != null) {
            binding.payPeriod.setText(unit.getFormatted());
        } else {
            binding.payPeriod.setText("");
        }

        if (nextPayDate != null) {
            // Converts the stored yyyyMMdd string to yyyy-MM-dd for display.
            binding.nextPayDate.setText("首次扣款日：" + DateFormatUtils.transFormat(nextPayDate, "yyyyMMdd", "yyyy-MM-dd") + " 遇非交易日顺延");
        } else {
            binding.nextPayDate.setText("");
        }
    }

    /**
     * The picker range runs from today's date, formatted yyyy-MM-dd, up to the fixed bound
     * "2099-01-01". Precise time selection is turned off.
     */
    private void showChooseEndDatePicker() {
        CustomDatePickerNew endDatePicker = new CustomDatePickerNew(getContext(), new CustomDatePickerNew.Callback() {
            @Override
            public void onTimeSelected(long timeStamp) {
                // A timestamp of 0 clears the end date. Any other choice at or before the current
                // moment shows a toast and returns early, so periodEndDate keeps its old value and
                // no views change.
                if (timeStamp == 0) {
                    periodEndDate = 0L;
                } else {
                    Date now = new Date();
                    if (new Date(timeStamp).compareTo(now) <= 0) {
                        Toast.getInstance().show("终止日期不能小于当前日期");
                        return;
                    }
                    periodEndDate = timeStamp;
                }
                updateEndDate();
                updateConfirmButtonStatus();
            }
        }, new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "2099-01-01");
        endDatePicker.setCanShowPreciseTime(false);
        endDatePicker.show(System.currentTimeMillis());
    }

    /**
     * With an end date, the clear control shows and the arrow hides. With none, the arrow shows,
     * so the row offers either clearing or choosing.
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
     * Asks the server for the first debit date of the current unit and its selected date. It
     * relies on unit being non-null, which holds here because it is only called right after a
     * period is picked.
     */
    private void getNextPayDate() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            Response response = HttpUtil.get("/gm/api-fund/purchase-records/getFirstExchdate/" + unit.getValue() + "/" + unit.getSelectedDate().getValue());
            // The progress dialog is hidden before the code is checked, so it closes on both
            // success and failure.
            DialogUtil.hide(getContext());
            if (response.getCode() == 200) {
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // On success the date string is read from the response message, not from
                        // its data.
                        nextPayDate = response.getMsg();
                        updatePayDate();
                        updateAgreeImg();
                        updateConfirmButtonStatus();
                    }
                });
            } else {
                Executors.getInstance().ui(() -> Toast.getInstance().show("获取下个扣款日失败: " + response.getMsg()));
            }
        });
    }

    /**
     * The picker opens with the current unit preselected. After a pick, the period text updates at
     * once, while the next-date text keeps the old value until getNextPayDate returns.
     */
    private void showPayPeriodDialog() {
        PayPeriodDatePicker datePicker = new PayPeriodDatePicker(getContext(), new PayPeriodDatePicker.Callback() {
            @Override
            public void onUnitSelected(AbstractUnit newUnit) {
                unit = newUnit;
                updatePayDate();
                getNextPayDate();
            }
        }, unit);
        datePicker.show();
    }

    private void getFixedInvestmentPlanDetail() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<FixedInvestmentDetailDto> response = HttpUtil.get("/gm/api-fund/purchase-records/getModifyFixallotTradeInfo/" + fund.getPlanId(), FixedInvestmentDetailDto.class);
                if (response.getCode() == 200) {
                    response.getData();
                }
            }
        });
    }

    private void submitPurchase() {
        String s = binding.purchaseMoney.getText().toString();
        // The format check comes first so that Double.parseDouble below cannot throw on bad input.
        if (!Utils.isProperAmount(s)) {
            Toast.getInstance().show("请检查金额");
            return;
        }

        double number = Double.parseDouble(s);
        // A limit of 0 or less means no upper bound. With a limit of 5000, entering 6000 shows a
        // toast and stops the submit.
        if (fund.getJhFundDetailOutParamVo().getDingtouLimitAmt() > 0) {
            if (number > fund.getJhFundDetailOutParamVo().getDingtouLimitAmt()) {
                String msg = String.format(Locale.CHINA, "金额不能超过:%s元", Utils.formatMoney(fund.getJhFundDetailOutParamVo().getDingtouLimitAmt()));
                Toast.getInstance().show(msg);
                return;
            }
        }

        // Same pattern for the minimum. With a minimum of 100, entering 50 is rejected. A minimum
        // of 0 or less skips the check.
        if (fund.getJhFundDetailOutParamVo().getDingtouMinbuye() > 0) {
            if (number < fund.getJhFundDetailOutParamVo().getDingtouMinbuye()) {
                String msg = String.format(Locale.CHINA, "金额不能低于:%s元", Utils.formatMoney(fund.getJhFundDetailOutParamVo().getDingtouMinbuye()));
                Toast.getInstance().show(msg);
                return;
            }
        }

        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<FixedInvestmentSubmitOneDto> response = HttpUtil.post(
                        HttpRequest.create()
                                .url("/gm/api-fund/purchase-records/fillInModifyFundFixallotTradeInfo")
                                .param("balance", number)
                                .param("endDate", periodEndDate == 0 ? "" : new SimpleDateFormat("yyyyMMdd").format(new Date(periodEndDate)))
                                .param("firstExchdate", unit.getSelectedDate().getValue()) // 下一次扣款日期
                                .param("fixallotPeriodDesc", unit.getFormatted()) // 定投周期中文描述
                                .param("fundCode", fund.getFundCode()) // 基金代码
                                .param("personAccountId", selectedBank.getValue()) // 银行卡 id
                                .param("protocolPeriodUnit", unit.getValue()) // 定投周期编号
                                .param("updatePlanId", fund.getPlanId()) // 修改计划ID
                                .build(),
                        FixedInvestmentSubmitOneDto.class);
                // Hidden before the branch, so the dialog closes whether the post succeeds or
                // fails.
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // The preview is built from the server's response data. Only an OK
                            // result from the preview removes this piece, passing OK on to whoever
                            // opened it. Any other result leaves the edit screen open.
                            FixedInvestmentEditPreviewPiece piece = new FixedInvestmentEditPreviewPiece(response.getData());
                            Boxes.getInstance().add(piece, new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, GuiPiece guiPiece) {
                                    if (result == Result.OK) {
                                        FixedInvestmentEditPiece.this.remove(result);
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
        if (isAgree) {
            binding.checkBg.setImageResource(R.mipmap.ic_check_on);
        } else {
            binding.checkBg.setImageResource(R.mipmap.ic_check_off);
        }
    }

    private void updateAgreeImg2() {
        if (isAgree2) {
            binding.checkBg2.setImageResource(R.mipmap.ic_check_on);
        } else {
            binding.checkBg2.setImageResource(R.mipmap.ic_check_off);
        }
    }

    /**
     * Posts the bank account list request in the background. Both success and failure return to
     * the UI thread, to redraw the list or to show the server message.
     */
    private void getBankList(boolean firstIn) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<SimpleBankCardResponseItemDto>> response = HttpUtil.postList(
                        HttpRequest.create()
                                .url("/gm/api-fund/purchase-records/bankAccountList")
                                .build(),
                        SimpleBankCardResponseItemDto.class
                );
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    // Stored here and read later by updateBank on the UI thread.
                    bankList = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // A card is chosen automatically only when none is selected yet. A
                            // reload after adding a card therefore keeps the user's choice. The
                            // fund's card is found by bank number, and if nothing matches,
                            // selectedBank stays null and the button stays disabled.
                            if (selectedBank == null) {
                                // 默认选择基金的银行卡
                                String fundBankNumber = fund.bankNumber();
                                for (SimpleBankCardResponseItemDto item : response.getData()) {
                                    if (item.getBankNumber().contentEquals(fundBankNumber)) {
                                        selectedBank = item;
                                        break;
                                    }
                                }
                            }
                            updateBank();
                            updateConfirmButtonStatus();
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
     * Rebuilds the adapter from bankList and highlights the row whose value equals selectedBank's
     * value.
     */
    private void updateBank() {
        if (bankList == null || bankList.size() <= 0) {
            bankManagerAdapter.setItems(new ArrayList<>());
        } else {
            bankManagerAdapter.setItems(bankList);
            if (selectedBank != null) {
                // Stays 0 when no row matches, so the first row is highlighted in that case.
                int selectedIndex = 0;
                for (SimpleBankCardResponseItemDto item : bankList) {
                    if (item.getValue().contentEquals(selectedBank.getValue())) {
                        selectedIndex = bankList.indexOf(item);
                        break;
                    }
                }
                bankManagerAdapter.setSelected(selectedIndex);
            } else {
                // -1 passes no row index, so nothing is highlighted while no card is chosen.
                bankManagerAdapter.setSelected(-1);
            }
        }
    }

    private void updateConfirmButtonStatus() {
        binding.loginBtn.setEnabled(checkDataValid());
    }

    /**
     * The button is enabled only when all eight conditions hold. Amount limits are not checked
     * here; submitPurchase checks them.
     */
    private boolean checkDataValid() {
        boolean planName = binding.planName.getText().toString().length() > 0;
        boolean money = binding.purchaseMoney.getText().toString().length() > 0;
        boolean bank = selectedBank != null;
        boolean payPeriod = unit != null && unit.getSelectedDate() != null;
        boolean fundCode = !TextUtils.isEmpty(fund.getFundCode());

        boolean moneyRight = false;
        // For example, "0" passes the non-empty test but fails v > 0. "abc" throws inside
        // parseDouble, which is caught and logged, so moneyRight stays false either way.
        if (money) {
            try {
                double v = Double.parseDouble(binding.purchaseMoney.getText().toString().trim());
                if (v > 0) {
                    moneyRight = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isAgree && isAgree2 && planName && money && bank && payPeriod && fundCode && moneyRight;
    }

    /**
     * The trimmed field text is converted to Chinese numerals. An empty field clears the label.
     */
    private void updateChineseMoney() {
        String number = binding.purchaseMoney.getText().toString();
        if (number != null && number.length() > 0) {
            binding.chineseMoney.setText(MoneyFormat.toChineseCharI(number.trim()));
        } else {
            binding.chineseMoney.setText("");
        }
    }

    @Override
    protected Class<ActivityFixedInvestmentEditBinding> getBindingClass() {
        return ActivityFixedInvestmentEditBinding.class;
    }

    @Override
    protected String getTitle() {
        return "修改定投";
    }
}
