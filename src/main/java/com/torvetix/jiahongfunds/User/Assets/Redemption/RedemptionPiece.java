/*
 * Runs a fund redemption screen. It loads the user's share accounts for one fund code, lets the
 * user pick one, enter a share amount and tick the agreement, then asks for a trade password and
 * posts the redemption. The fields sendBackList, selectSendBack and checked hold the screen state,
 * and each change is followed by updateBank, updateView and updateConfirmButtonStatus to redraw
 * it. Typing in the amount field is debounced through a main-looper Handler, which asks for the
 * fee rate once input pauses for 500 ms. Network calls run on the background executor and post
 * results to the UI executor; a successful redemption opens RedemptionResultPiece and closes this
 * piece with that piece's result.
 */
package com.torvetix.jiahongfunds.User.Assets.Redemption;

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
import com.torvetix.jiahongfunds.Dto.BankShareResponseItem;
import com.torvetix.jiahongfunds.Dto.GetRateResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.ShuhuiResponseDto;
import com.torvetix.jiahongfunds.Login.ForgetTradePasswordPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.databinding.ActivityRedemptionBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.List;
import java.util.Locale;

public class RedemptionPiece extends BaseViewPiece<ActivityRedemptionBinding> {
    private final String fundCode;
    private final String fundName;
    /**
     * Agreement tick state; the submit button stays disabled while this is false.
     */
    private boolean checked = false;
    /**
     * Accounts from the account-list request; null until that request succeeds, and assigned on
     * the background thread before the UI redraw is posted.
     */
    private List<BankShareResponseItem> sendBackList;
    /**
     * Account the shares are redeemed from; set by a list click or automatically when the list has
     * exactly one entry, and required both by checkDataValid and by the redeem request.
     */
    private BankShareResponseItem selectSendBack;
    private SimpleBankManagerAdapter adapter;
    /**
     * Created in onCreateView; message code 1 is the pending fee-rate lookup.
     */
    private Handler handler;

    public RedemptionPiece(String fundCode, String fundName) {
        this.fundCode = fundCode;
        this.fundName = fundName;
        adapter = new SimpleBankManagerAdapter();
        // A click makes the tapped item the selection, then redraws the list, the labels and the
        // button, in that order.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BankShareResponseItem>() {
            @Override
            public void onClickItem(int position, BankShareResponseItem bankShareResponseItem) {
                selectSendBack = bankShareResponseItem;
                updateBank();
                updateView();
                updateConfirmButtonStatus();
            }
        });
    }

    @Override
    protected Class<ActivityRedemptionBinding> getBindingClass() {
        return ActivityRedemptionBinding.class;
    }

    @Override
    protected String getTitle() {
        return "基金赎回";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onDestroy() {
        // Drops a pending rate lookup so the delayed message does not run getRate after this piece
        // is gone.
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
        // Recalculates the fee rate once the amount input has paused
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                getRate(binding.applicationMoney.getText().toString());
            }
        };
        binding.bankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bankRecyclerView.setAdapter(adapter);
        UrlClickableSpan.set(binding.loginText1, "我已仔细阅读《客户须知》", "《客户须知》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_3");
        bindViewEvents();
        // The first redraw shows the no-account state with the button disabled; getSendBackList
        // then fills in the data and redraws again.
        updateView();
        updateConfirmButtonStatus();
        getSendBackList(true);
    }

    /**
     * Fetches the fee rate on a background thread, with fund code and amount in the path, e.g.
     * code 000001 and text 100 give .../calculateRate/000001/100/2. Only a 200 response is shown.
     */
    private void getRate(String money) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                GetRateResponseDto response = HttpUtil.getDto(HttpRequest.create().url("/gm/api-fund/before-purchase/calculateRate/" + fundCode + "/" + money + "/2").build(), GetRateResponseDto.class);
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Drops stale answers: if the user typed again after this request
                            // started, the field no longer matches money and the rate text is left
                            // as it is.
                            if (binding.applicationMoney.getText().toString().trim().contentEquals(money)) {
                                binding.purchaseFeeRate.setText(response.getMsg());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Marks as selected only the item that is the selected object, compared by reference, then
     * hands the list back to the adapter so the rows redraw. Does nothing while the list is not
     * loaded.
     */
    private void updateBank() {
        if (sendBackList != null) {
            for (BankShareResponseItem bankItem : sendBackList) {
                bankItem.setSelected(selectSendBack != null && selectSendBack == bankItem);
            }
            adapter.setItems(sendBackList);
        }
    }

    /**
     * Rebuilds labels from state: the account hint and arrow switch between an empty-list message
     * and a choose-account prompt.
     */
    private void updateView() {
        binding.loginCheckBg.setImageResource(checked ? R.mipmap.ic_check_on : R.mipmap.ic_check_off);
        binding.fundName.setText(String.format("%s %s", fundName, fundCode));
        if (sendBackList == null || sendBackList.size() == 0) {
            binding.sendBackType.setHint("APP不可赎回柜台持仓");
            binding.sendBackArrow.setVisibility(View.GONE);
        } else
        {
            binding.sendBackType.setHint("请选择持仓账户");
            binding.sendBackArrow.setVisibility(View.VISIBLE);
        }
        // Fields tied to the selection are only written when one exists and are not cleared
        // otherwise.
        if (selectSendBack != null) {
            // Shares show with two decimals, e.g. 1234.5 becomes 1234.50; this format uses the
            // default locale while the hint below uses Locale.CHINA.
            binding.currentShare.setText(String.format("%.2f", selectSendBack.getCurrentShare()));
            binding.sendBackType.setText(selectSendBack.getBankName());
            binding.applicationMoney.setHint(String.format(Locale.CHINA, "最多可赎回%.2f份", selectSendBack.getCurrentShare()));
        }
    }


    private void bindViewEvents() {
        binding.applicationMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
                updatePurchaseMoneyTextSize();
                // Each keystroke restarts the 500 ms timer, so only the last edit in a burst
                // triggers getRate; typing 1, 0, 0 within half a second sends a single lookup for
                // 100.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 500);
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
                // Only refreshes the button; checkDataValid itself looks at the amount, selection
                // and agreement.
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new ForgetTradePasswordPiece());
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit opens the password dialog first; the redemption is posted only after that
                // dialog returns OK.
                getPassword();
            }
        });
        binding.moneyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAllMoney();
            }
        });
        binding.loginCheckBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checked = !checked;
                updateView();
                updateConfirmButtonStatus();
            }
        });
    }

    /**
     * Fills in the whole holding, e.g. 1500 shares becomes 1500.00; setting the text fires the
     * amount watcher, which also schedules a rate lookup.
     */
    private void selectAllMoney() {
        if (selectSendBack != null) {
            binding.applicationMoney.setText(String.format(Locale.CHINA, "%.2f", selectSendBack.getCurrentShare()));
        }
    }

    /**
     * Parses the amount only to show it in the dialog; unparseable text is shown as 0.00 shares.
     */
    private void getPassword() {
        String moneyString = binding.applicationMoney.getText().toString();
        double money = 0;
        try {
            money = Double.parseDouble(moneyString.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Boxes.getInstance().add(new PasswordDialogPiece(fundName, String.format("%.2f份", money)), new ResultCallback<PasswordDialogPiece>() {
            @Override
            public void onResult(Result result, PasswordDialogPiece passwordDialogPiece) {
                // Cancelling or dismissing the dialog sends nothing.
                if (result == Result.OK) {
                    shuhui(passwordDialogPiece.getPassword());
                }
            }
        });
    }

    private void shuhui(String password) {
        double money = 0;
        try {
            // The amount is parsed again here instead of being passed in from getPassword. A parse
            // failure submits nothing.
            money = Double.parseDouble(binding.applicationMoney.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.getInstance().show("份额有误");
            return;
        }
        // The loading dialog is hidden as soon as the post returns, whatever the response code.
        DialogUtil.show(getContext());
        // Copied into an effectively final local so the anonymous Runnable can capture it.
        double finalMoney = money;
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response response = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api-fund/after-purchase/redeemTrade")
                        .param("shares", finalMoney)
                        .param("shareId", selectSendBack.getShareId())
                        .param("transactionPwd", password)
                        .build(), ShuhuiResponseDto.class);
                DialogUtil.hide(getContext());
                // On 200 the data is cast to ShuhuiResponseDto for the result page, and when that
                // page closes this piece is removed with the same Result.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Boxes.getInstance().add(new RedemptionResultPiece((ShuhuiResponseDto) response.getData()), new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, GuiPiece guiPiece) {
                                    remove(result);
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
     * Uses 24dp text when the field has content and 16dp when only the hint shows.
     */
    private void updatePurchaseMoneyTextSize() {
        String text = binding.applicationMoney.getText().toString();
        if (text != null && text.length() > 0) {
            binding.applicationMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        } else {
            binding.applicationMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    /**
     * Loads the accounts for this fund behind a loading dialog; on failure the server message is
     * toasted and the list stays null.
     */
    private void getSendBackList(boolean auto) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response response = HttpUtil.postList(HttpRequest.create().url("/gm/api-fund/after-purchase/myBankAccountList/" + fundCode).build(), BankShareResponseItem.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    sendBackList = (List<BankShareResponseItem>) response.getData();
                    // With exactly one account it is preselected, so the user can go straight to
                    // the amount; with several, the user must tap one.
                    if (sendBackList != null && sendBackList.size() == 1) {
                        selectSendBack = sendBackList.get(0);
                    }
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            updateBank();
                            updateView();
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

    private void updateConfirmButtonStatus() {
        binding.submitBtn.setEnabled(checkDataValid());
    }

    /**
     * Valid means an account is chosen, the amount field is non-empty and the agreement is ticked.
     * Any non-empty text passes, e.g. abc enables the button and is only rejected with a toast in
     * shuhui.
     */
    private boolean checkDataValid() {
        boolean moneyValid = binding.applicationMoney.getText().toString().length() > 0;
        return selectSendBack != null && moneyValid && checked;
    }
}
