/*
 * Implements the fund purchase screen: it shows the fund, loads the user's bank cards and lets the
 * user enter an amount by typing or with preset buttons. Each edit restarts a 500 ms timer, after
 * which a fee-rate request runs for the current amount. The next button is enabled only when the
 * amount is positive, a card is selected and both agreement flags are set. On submit the amount is
 * checked against the fund's minimum and limit, then a fill-in request is posted to an endpoint
 * chosen by type, and the returned data opens PurchasePreviewPiece. Requests run on the background
 * executor and post their view updates back to the UI executor, while selectedBank, bankList and
 * the agreement flags are shared across these callbacks.
 */
package com.torvetix.jiahongfunds.Trade.Purchase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FundDetailResponseDto;
import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import com.torvetix.jiahongfunds.Dto.GetRateResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SimpleBankCardResponseItemDto;
import com.torvetix.jiahongfunds.Dto.SubmitPurchaseResponseDto;
import com.torvetix.jiahongfunds.Fund.FundFileUtil;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.BankCard.SimpleBankManagerAdapter;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.MoneyFormat;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchasePiece extends BaseViewPiece<ActivityPurchaseBinding> {

    /**
     * May be null; onCreateView then shows a toast and closes the piece before any view setup.
     */
    private final FundDetailResponseDto fund;
    /**
     * 0 selects the fill-in endpoint on submit; any other value selects the subscription endpoint.
     * It is also sent as the last segment of the rate URL and passed on to the preview.
     */
    private final int type;
    private SimpleBankManagerAdapter bankManagerAdapter;
    /**
     * Created only after the null-fund check, so it stays null on that early-exit path; a message
     * with what == 1 triggers getRate().
     */
    private Handler handler;
    /**
     * Assigned on the background thread in getBankList and read on the UI thread by updateBank and
     * the adapter.
     */
    private List<SimpleBankCardResponseItemDto> bankList;
    /**
     * Null until the first list load picks index 0 or the user taps a card; checkDataValid keeps
     * the next button disabled while it is null.
     */
    private SimpleBankCardResponseItemDto selectedBank;

    /**
     * Starts unchecked; the fund-file callback switches it on when the fund has no files to agree
     * to.
     */
    private boolean isAgree = false;
    /**
     * Unlike isAgree, this second agreement starts checked.
     */
    private boolean isAgree2 = true;

    public PurchasePiece(FundDetailResponseDto fund) {
        // Defaults type to 0, the fill-in flow.
        this(fund, 0);
    }

    public PurchasePiece(FundDetailResponseDto fund, int type) {
        super();
        this.fund = fund;
        this.type = type;
        bankManagerAdapter = new SimpleBankManagerAdapter();
        // Tapping a card makes it the selection and redraws the list so the highlight moves to it.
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
    public void onDestroy() {
        // Drops any pending debounced rate request so getRate cannot touch the binding after the
        // piece is gone; handler is null when fund was null.
        if (handler != null) {
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        if (fund == null) {
            Toast.getInstance().show("请传入基金信息");
            // The CANCEL removal runs as a posted UI task, and the return below skips all binding
            // and network setup.
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    remove(Result.CANCEL);
                }
            });
            return;
        }
        // Bound to the main looper so getRate() reads the EditText on the UI thread; it ignores
        // the message contents and always reads the current text.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                getRate();
            }
        };

        binding.fundName.setText(String.format("%s %s", fund.getFundName(), fund.getFundCode()));
        binding.purchaseFeeRate.setText(String.format("%s", fund.getFormattedSaleFeeRate()));
        // The minimum is shown with no decimals, e.g. 100.0 becomes "100元起购", and the same string
        // seeds the Chinese-numeral line.
        binding.purchaseMoney.setHint(String.format(Locale.CHINA, "%.0f元起购", fund.getMinbuye()));
        binding.chineseMoney.setText(MoneyFormat.toChineseCharI(String.format(Locale.CHINA, "%.0f", fund.getMinbuye())));

        binding.addBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new BindBankCardNewPiece(), new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece viewPiece) {
                        if (result == Result.OK) {
                            // A card added through the bind screen triggers a reload with first =
                            // true, so the first card in the new list becomes the selection.
                            getBankList(true);
                        }
                    }
                });
            }
        });
        binding.bankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bankRecyclerView.setAdapter(bankManagerAdapter);
        bindViewEvents();

        // If the callback reports null or an empty file list, the agreement is accepted
        // automatically and the button state is recomputed; otherwise the user must tap checkBg.
        FundFileUtil.getFundFile5(getContext(), fund.getFundCode(), binding.checkBg, binding.xieyi, new FundFileUtil.Callback() {
            @Override
            public void onFinish(List<FundFileResponseItemDto> files) {
                if (files == null || files.size() == 0) {
                    isAgree = true;
                    updateConfirmButtonStatus();
                }
            }
        });
        // Initial state: the button stays disabled because the amount is empty, and updateBank
        // clears the adapter because bankList is still null.
        updateAgreeImg();
        updateConfirmButtonStatus();
        updateBank();
        getBankList(true);
    }

    /**
     * Reads the amount and requests a rate only when trimmed text remains; e.g. " " trims to ""
     * and no request is sent.
     */
    private void getRate() {
        String trim;
        String s = binding.purchaseMoney.getText().toString();
        if (s != null && s.length() > 0) {
            trim = s.trim();
        } else {
            return;
        }
        if (trim.length() > 0) {
            getRate(trim);
        }
    }

    /**
     * The amount is placed in the path as typed, e.g. ".../calculateRate/<fundCode>/1000/0". On
     * code 200 the response msg replaces the fee-rate text; any other code leaves the previous
     * text in place.
     */
    private void getRate(final String num) {

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                final GetRateResponseDto responseDto = HttpUtil.getDto(HttpRequest.create()
                        .url("/gm/api-fund/before-purchase/calculateRate/" + fund.getFundCode() + "/" + num + "/" + type)
                        .build(), GetRateResponseDto.class);

                if (responseDto.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Ignore stale results if the amount changed meanwhile
                            if (binding.purchaseMoney.getText().toString().trim().contentEquals(num)) {
                                binding.purchaseFeeRate.setText(responseDto.getMsg());
                            }
                        }
                    });
                }

            }
        });

    }

    /**
     * indexOf compares with equals and yields -1 when selectedBank is null or not in the current
     * list; an empty or null list clears the adapter instead.
     */
    private void updateBank() {
        if (bankList != null && bankList.size() > 0) {
            bankManagerAdapter.setItems(bankList);
            bankManagerAdapter.setSelected(bankList.indexOf(selectedBank));
        } else {
            bankManagerAdapter.setItems(new ArrayList<SimpleBankCardResponseItemDto>());
        }
    }

    private void bindViewEvents() {
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPurchase();
            }
        });

        // Each edit refreshes button state, Chinese numerals and font size, then restarts the 500
        // ms timer. Typing "1000" quickly fires four edits but sends only one rate request, for
        // the final text.
        binding.purchaseMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
                updateChineseMoney();
                updatePurchaseMoneyTextSize();
                // Removing the pending message before sending keeps at most one delayed request
                // queued.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each tap toggles the flag, swaps the checkbox image and re-evaluates the next button.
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
        // Reloads with first = false, which replaces the list items but keeps the current
        // selectedBank.
        binding.choosePayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBankList(false);
            }
        });
        // Preset amounts go through setText, so they fire onTextChanged and get the same
        // validation and debounced rate lookup as typed input.
        binding.moneyYiqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.purchaseMoney.setText("1000");
            }
        });
        binding.moneyLiangqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.purchaseMoney.setText("2000");
            }
        });
        binding.moneyWuqian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.purchaseMoney.setText("5000");
            }
        });
        binding.moneyYiwan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.purchaseMoney.setText("10000");
            }
        });
    }

    /**
     * The checks run in order: amount format, then the upper limit only when limitAmt > 0, then
     * the minimum only when minbuye > 0. E.g. with minbuye 100, limitAmt 0 and input "50", the
     * first two pass and the third shows the "不能低于" toast.
     */
    private void submitPurchase() {
        String moneyStr = binding.purchaseMoney.getText().toString();
        if (!Utils.isProperAmount(moneyStr)) {
            Toast.getInstance().show("请检查金额");
            return;
        }
        final double money = Double.parseDouble(moneyStr);
        if (fund.getLimitAmt() > 0 && money > fund.getLimitAmt()) {
            String tip = String.format(Locale.CHINA, "金额不能超过:%s元", Utils.formatMoney(fund.getLimitAmt()));
            Toast.getInstance().show(tip);
            return;
        }
        if (fund.getMinbuye() > 0 && money < fund.getMinbuye()) {
            String tip = String.format(Locale.CHINA, "金额不能低于:%s元", Utils.formatMoney(fund.getMinbuye()));
            Toast.getInstance().show(tip);
            return;
        }

        DialogUtil.show(getContext());
        // The loading dialog is hidden from the background thread as soon as the post returns,
        // before the response code is checked.
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The endpoint depends on type; the amount goes as the parsed double and the
                // account comes from the selected card's value.
                final Response<SubmitPurchaseResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url(type == 0 ? "/gm/api-fund/purchase-records/fundFillInInfo" : "/gm/api-fund/purchase-records/fillInFundSubscriptionInfo\n")
                        .param("amount", money)
                        .param("fundCode", fund.getFundCode())
                        .param("accountNo", selectedBank.getValue())
                        .build(), SubmitPurchaseResponseDto.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // The preview receives whatever fee-rate text is on screen, either the
                            // fund's formatted rate or the latest server msg. When the preview
                            // ends with OK this screen also closes with OK; any other result
                            // leaves it open for changes.
                            Boxes.getInstance().add(new PurchasePreviewPiece(binding.purchaseFeeRate.getText().toString(), type, response.getData()), new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, GuiPiece viewPiece) {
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

    /**
     * With first = true the first returned card is selected, highlighted and the button
     * re-checked, and an empty list changes nothing on screen. With first = false the items are
     * only replaced, without updating the selection highlight.
     */
    private void getBankList(boolean first) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                final Response<List<SimpleBankCardResponseItemDto>> response = HttpUtil.postList(HttpRequest.create()
                        .url("/gm/api-fund/purchase-records/bankAccountList")
                        .build(), SimpleBankCardResponseItemDto.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    // Assigned on the background thread before the UI task runs, so the UI task
                    // sees the new list.
                    bankList = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (first) {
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
     * Converts the trimmed amount to Chinese numerals, and clears the line when the field is
     * empty.
     */
    private void updateChineseMoney() {
        String s = binding.purchaseMoney.getText().toString();
        if (s != null && s.length() > 0) {
            binding.chineseMoney.setText(MoneyFormat.toChineseCharI(s.trim()));
        } else {
            binding.chineseMoney.setText("");
        }
    }

    /**
     * Uses a 24 dp font while an amount is present and 16 dp while only the hint shows.
     */
    private void updatePurchaseMoneyTextSize() {
        String s = binding.purchaseMoney.getText().toString();
        if (s != null && s.length() > 0) {
            binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        } else {
            binding.purchaseMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    private void updateConfirmButtonStatus() {
        binding.nextBtn.setEnabled(checkDataValid());
    }

    /**
     * The button is enabled only when the text is non-empty, it parses to more than 0, a card is
     * selected and both agreements are on. Text that won't parse, such as ".", leaves
     * isMoneyPositive false.
     */
    private boolean checkDataValid() {

        // Length is measured before trimming, so whitespace-only text passes here and then fails
        // parsing below.
        boolean hasMoneyText = binding.purchaseMoney.getText().toString().length() > 0;
        boolean isMoneyPositive = false;
        if (hasMoneyText) {
            try {
                isMoneyPositive = Double.parseDouble(binding.purchaseMoney.getText().toString().trim()) > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        boolean isBankSelected = selectedBank != null;
        return isMoneyPositive && isAgree && isAgree2 && hasMoneyText && isBankSelected;
    }

    @Override
    protected Class<ActivityPurchaseBinding> getBindingClass() {
        return ActivityPurchaseBinding.class;
    }

    @Override
    protected String getTitle() {
        return "买基金";
    }
}
