/*
 * Drives a fund conversion form. It loads the holding accounts for the source fund, lets the user
 * pick one account and a target fund, turns pauses in share-amount typing into a fee-rate lookup,
 * and submits the conversion. Network calls run on the background executor, and their results are
 * posted to the UI executor before any view is changed. The fields sendBackList, selectSendBack
 * and selectedOtherFund hold the form state shared by the click handlers. checkDataValid reads
 * them, plus the amount and password fields, to enable the submit button. A successful submission
 * opens TransformPurchaseResultPiece, and when that closes this piece removes itself with
 * Result.OK.
 */
package com.torvetix.jiahongfunds.User.Assets.Transform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.AssetResponse;
import com.torvetix.jiahongfunds.Dto.BankShareResponseItem;
import com.torvetix.jiahongfunds.Dto.GetRateResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.TargetFundsResponseDto;
import com.torvetix.jiahongfunds.Dto.TransformResponseDto;
import com.torvetix.jiahongfunds.Login.ForgetTradePasswordPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.Assets.Redemption.SimpleBankManagerAdapter;
import com.torvetix.jiahongfunds.User.Assets.Transform.TargetFunds.TargetFundListPiece;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityTransformPurchaseNewBinding;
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

public class TransformPurchasePiece extends BaseViewPiece<ActivityTransformPurchaseNewBinding> {

  /**
   * Holding accounts returned for the source fund. It stays null until the account list request
   * succeeds, and updateView treats null like an empty list.
   */
  private List<BankShareResponseItem> sendBackList;
  private final AssetResponse assetResponse;
  /**
   * Target fund. It may start null and is replaced only by a non-null pick from
   * TargetFundListPiece.
   */
  private TargetFundsResponseDto selectedOtherFund;
  private SimpleBankManagerAdapter adapter;
  /**
   * Account chosen for the conversion, set by a list tap or automatically when the server returns
   * exactly one account. updateBank compares by reference, so it must be an element of
   * sendBackList to show as selected.
   */
  private BankShareResponseItem selectSendBack;
  /**
   * Main-thread handler whose message 1 is the delayed fee-rate request. It is created in
   * onCreateView, before bindViewEvents registers the amount watcher that posts to it.
   */
  private Handler handler;

  /**
   * nullableSelectedOtherFund may be null. The target fund can then be picked later through
   * getOtherFunds.
   */
  public TransformPurchasePiece(final AssetResponse assetResponse,
      TargetFundsResponseDto nullableSelectedOtherFund) {
    this.assetResponse = assetResponse;
    this.selectedOtherFund = nullableSelectedOtherFund;
    adapter = new SimpleBankManagerAdapter();
    // Tapping an account selects it, redraws the list selection, labels and amount hint, then
    // re-evaluates the submit button.
    adapter.setOnItemClickListener(
        new BaseRecyclerViewAdapter.OnItemClickListener<BankShareResponseItem>() {
          @Override
          public void onClickItem(int i, BankShareResponseItem bankShareResponseItem) {
            selectSendBack = bankShareResponseItem;
            updateBank();
            updateView();
            updateConfirmButtonStatus();
          }
        });
  }

 

  @Override
  protected STATUS_BAR_TYPE getStatusBarType() {
    return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
  }

  @Override
  protected String getTitle() {
    return "基金转换";
  }

  @Override
  protected Class<ActivityTransformPurchaseNewBinding> getBindingClass() {
    return ActivityTransformPurchaseNewBinding.class;
  }

  @Override
  public void onDestroy() {
    // Drops a pending delayed rate request so getRate does not run against the binding after the
    // piece is destroyed.
    if (handler != null) {
      if (handler.hasMessages(1)) {
        handler.removeMessages(1);
      }
    }
    super.onDestroy();
  }

  @Override
  public void onCreateView(ViewGroup viewGroup, Context context) {
    super.onCreateView(viewGroup, context);
    // Any message on this handler triggers a rate lookup from the current amount text; only
    // message 1 is ever sent, by the amount text watcher.
    handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        getRate();
      }
    };
    binding.bankRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.bankRecyclerView.setAdapter(adapter);
    bindViewEvents();
    updateView();
    updateOtherFundName();
    updateConfirmButtonStatus();
    // The account list is loaded after the views already show the known data; its result refreshes
    // the list and labels asynchronously.
    getSendBackList(true);
  }

  private void getSendBackList(boolean updateTextView) {
    DialogUtil.show(getContext());
    Executors.getInstance().background(new Runnable() {
      @Override
      public void run() {
        // Accounts are requested per source fund code. A non-200 code only shows the server
        // message and leaves sendBackList untouched.
        Response<List<BankShareResponseItem>> response = HttpUtil.postList(HttpRequest.create()
            .url("/gm/api-fund/after-purchase/myBankAccountList"
                + "/" + assetResponse.getJhFundDetailOutParamVo().getFundCode())
            .build(),
            BankShareResponseItem.class);
        DialogUtil.hide(getContext());
        if (response.getCode() == 200) {
          sendBackList = response.getData();
          // Auto-selects only when there is exactly one account; with zero or several the user
          // must tap one.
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

  private void updateBank() {
    if (sendBackList != null) {
      for (BankShareResponseItem bankItem : sendBackList) {
        // Reference equality, so only the very object held in selectSendBack gets marked; a
        // value-equal copy would not.
        bankItem.setSelected(selectSendBack != null && selectSendBack == bankItem);
      }
      adapter.setItems(sendBackList);
    } else {
      adapter.setItems(new ArrayList<>());
    }
  }

  private void updateView() {
    if (assetResponse != null) {
      binding.fundName.setText(assetResponse.getJhFundDetailOutParamVo().getFundName());
      binding.fundCode.setText(assetResponse.getJhFundDetailOutParamVo().getFundCode());
      binding.collectType.setText(assetResponse.getPayWay());
    }
    if (selectedOtherFund != null) {
      binding.otherFundName.setText(selectedOtherFund.getFundName());
      binding.otherFundCode.setText(selectedOtherFund.getFundCode());
    }
    // An empty or missing account list switches to the no-conversion hint and hides the arrow.
    if (sendBackList == null || sendBackList.size() == 0) {
      binding.sendBackType.setHint("APP不可转换柜台持仓");
      binding.sendBackArrow.setVisibility(View.GONE);
    } else {
      binding.sendBackType.setHint("请选择持仓账户");
      binding.sendBackArrow.setVisibility(View.VISIBLE);
    }
    if (selectSendBack != null) {
      binding.sendBackType.setText(selectSendBack.getBankName());
      // The maximum share is shown to two decimals; for example, a current share of 1234.5 gives a
      // hint ending in 1234.50.
      binding.applicationMoney.setHint(String.format(Locale.CHINA, "最多可转换%.2f份",
          selectSendBack.getCurrentShare()));
    }
  }

  private void getRate() {
    // Blank or whitespace-only input sends no request, so the rate label keeps its last value.
    String s = binding.applicationMoney.getText().toString();
    if (s != null && s.length() > 0) {
      s = s.trim();
      if (s.length() > 0) {
        getRate(s);
      }
    }
  }

  private void getRate(final String money) {
    Executors.getInstance().background(new Runnable() {
      @Override
      public void run() {
        // The rate is looked up by source fund code and the trimmed amount in the URL path.
        // Non-200 replies are ignored without any message.
        final GetRateResponseDto response = HttpUtil
            .getDto(HttpRequest.create()
                .url("/gm/api-fund/before-purchase/calculateRate"
                    + "/" + assetResponse.getJhFundDetailOutParamVo().getFundCode()
                    + "/" + money
                    + "/" + "3")
                .build(), GetRateResponseDto.class);
        if (response.getCode() == 200) {
          // The rate is applied only if the amount field still holds the same trimmed text. For
          // example, if the user types 100 then 1000, a late reply for 100 is discarded.
          Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
              //如果输入没变
              if (binding.applicationMoney.getText().toString().trim().contentEquals(money)) {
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
    binding.applicationMoney.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateConfirmButtonStatus();
        // Each keystroke cancels the pending message and posts it again, so getRate runs only
        // after 500 ms without further typing.
        if (handler.hasMessages(1)) {
          handler.removeMessages(1);
        }
        handler.sendEmptyMessageDelayed(1, 500);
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
    binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Boxes.getInstance().add(new ForgetTradePasswordPiece());
      }
    });
  }

  private void selectAllMoney() {
    if (selectSendBack != null) {
      // Setting the text fires the amount watcher, which also re-checks the submit button and
      // schedules a rate lookup.
      binding.applicationMoney.setText(String.format(Locale.CHINA,"%.2f",selectSendBack.getCurrentShare()));
    }
  }

  private void getOtherFunds() {
    // A target fund can only be chosen once an account is selected.
    if (selectSendBack == null) {
      Toast.getInstance().show("请先选择账户");
      return;
    }
    getBox().add(new TargetFundListPiece(assetResponse), new ResultCallback<TargetFundListPiece>() {
      @Override
      public void onResult(Result result, TargetFundListPiece targetFundListPiece) {
        // Cancelling, or returning no fund, leaves the previous target fund in place.
        if (result == Result.OK) {
          TargetFundsResponseDto selectedFund = targetFundListPiece.getSelectedFund();
          if (selectedFund != null) {
            selectedOtherFund = selectedFund;
            updateOtherFundName();
            updateConfirmButtonStatus();
          }
        }
      }
    });
  }

  private void zhuanhuan() {
    double money = 0.0;
    try {
      // Unparsable text is caught and leaves money at 0.0, which then fails the positive check
      // below; for example, "abc" gives the invalid-share toast.
      money = Double.parseDouble(binding.applicationMoney.getText().toString().trim());
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (money <= 0) {
      Toast.getInstance().show("份额有误");
      return;
    } else if (money > selectSendBack.getCurrentShare()) {
      String info = "份额不能超过" + String.format(Locale.CHINA, "%.2f", selectSendBack.getCurrentShare());
      Toast.getInstance().show(info);
      return;
    }
    DialogUtil.show(getContext());
    final double finalMoney = money;
    Executors.getInstance().background(new Runnable() {
      @Override
      public void run() {
        // Sends the parsed amount, the account's share id, the target fund id and the untrimmed
        // trade password.
        final Response<TransformResponseDto> response = HttpUtil
            .post(HttpRequest.create()
                .url("/gm/api-fund/purchase-records/submitFundTransformInfo")
                .param("amount", finalMoney)
                .param("shareId", selectSendBack.getShareId())
                .param("targetFundId", selectedOtherFund.getId())
                .param("transactionPwd", binding.password.getText().toString())
                .build(), TransformResponseDto.class);
        DialogUtil.hide(getContext());
        if (response.getCode() == 200) {
          Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
              // Whatever result the result piece closes with, this form then removes itself with
              // Result.OK.
              Boxes.getInstance().add(new TransformPurchaseResultPiece(response.getData()),
                  new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece guiPiece) {
                      remove(Result.OK);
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

  private void updateOtherFundName() {
    if (selectedOtherFund != null) {
      binding.otherFundName.setText(selectedOtherFund.getFundName());
      binding.otherFundCode.setText(selectedOtherFund.getFundCode());
    } else {
      binding.otherFundName.setText("");
      binding.otherFundCode.setText("");
    }
  }

  private void updateConfirmButtonStatus() {
    binding.submitBtn.setEnabled(checkDataValid());
  }

  private boolean checkDataValid() {
    // Only non-emptiness is checked here. Whether the amount is a positive number within the
    // current share is checked at submit time in zhuanhuan.
    boolean inputMoneyValid = binding.applicationMoney.getText().toString().length() > 0;
    boolean targetFundIdValid = selectedOtherFund != null;
    boolean passwordValid = binding.password.getText().toString().length() > 0;
    boolean selectSendBackValid = selectSendBack != null;
    return selectSendBackValid && inputMoneyValid && targetFundIdValid
        && passwordValid;
  }
}
