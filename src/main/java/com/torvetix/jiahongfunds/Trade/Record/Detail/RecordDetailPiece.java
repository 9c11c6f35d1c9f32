/*
 * Shows the detail of one trade record, fetched by id from the server and laid out as a header
 * plus a list of label/value rows. getRecords runs the HTTP call on a background thread, stores
 * the result in recordDetail on the UI thread, and then calls bindingViewInfo to redraw. The
 * cancel-order button opens a password dialog, posts a cancel request and, on success, calls
 * getRecords again so the status and buttons are redrawn. recordDetail stays null until the first
 * successful fetch, so the button handlers and bindingViewInfo do nothing before then.
 */
package com.torvetix.jiahongfunds.Trade.Record.Detail;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.CancelOrderResponseDto;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.TradeRecordDetailResponseDto;
import com.torvetix.jiahongfunds.Dto.TradeRecordViewModel;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.PasswordDialogPiece;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseDetailBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易详情
 */
public class RecordDetailPiece extends BaseViewPiece<ActivityPurchaseDetailBinding> {

  /**
   * Id taken from the record at construction and used in both the fetch URL and the cancel
   * request; a value of zero or less stops onCreateView from setting up the screen.
   */
  private int                          recordId;
  private RecordAdapter                adapter;
  /**
   * Latest server response; null until getRecords succeeds, and replaced on every later successful
   * reload, including the one after a cancel.
   */
  private TradeRecordDetailResponseDto recordDetail;

  public RecordDetailPiece(TradeRecordViewModel record) {
    recordId = record.getId();
  }

  @Override
  protected String getTitle() {
    return "交易详情";
  }

  @Override
  public void onCreateView(ViewGroup parent, Context context) {
    super.onCreateView(parent, context);
    // With a bad id only a toast is shown and removal with Result.CANCEL is posted to the UI
    // executor; no listeners are set and adapter stays null in this path.
    if (recordId <= 0) {
      Toast.getInstance().show("参数错误");
      Executors.getInstance().ui(new Runnable() {
        @Override
        public void run() {
          remove(Result.CANCEL);
        }
      });
    } else {
      adapter = new RecordAdapter();
      binding.chedan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          chedan();
        }
      });
      binding.buy.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Guard needed because the button can be tapped before the first fetch completes; the
          // fund detail page is built from just the code and name of this record.
          if (recordDetail != null) {
            Boxes.getInstance()
                .add(new FundDetailNewPiece(
                    new FundResponseItemDto(recordDetail.getFundCode(), recordDetail.getFundName())));
          }
        }
      });
      binding.kefu.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Dials the fixed customer-service number from Global.
          PhoneUtil.makePhoneCall(Global.KEFU);
        }
      });
      binding.recordRecyclerView.setAdapter(adapter);
      binding.recordRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      // On first creation recordDetail is still null, so this call draws nothing; the real render
      // comes when getRecords posts its result.
      bindingViewInfo();
      getRecords();
    }
  }

  /**
   * Opens PasswordDialogPiece showing the fund name and the balance with "元"; any result other
   * than OK does nothing. On OK it shows a loading dialog, posts the record id and the entered
   * password to the cancel endpoint in the background, then either toasts success and reloads or
   * toasts the server message.
   */
  private void chedan() {
    if (recordDetail != null) {
      Boxes.getInstance()
          .add(new PasswordDialogPiece(recordDetail.getFundName(), Utils.formatMoney(recordDetail.getBalance()) + "元"),
              new ResultCallback<PasswordDialogPiece>() {
                @Override
                public void onResult(Result result, final PasswordDialogPiece t) {
                  if (result == Result.OK) {
                    DialogUtil.show(getContext());
                    Executors.getInstance().background(new Runnable() {
                      @Override
                      public void run() {
                        final Response<CancelOrderResponseDto> response =
                            HttpUtil.post(HttpRequest.create()
                                            .url("/gm/api-fund/after-purchase/undoTradeapply")
                                            .param("fundPurchaseRecordId", recordId)
                                            .param("transactionPwd", t.getPassword())
                                            .build(),
                                CancelOrderResponseDto.class);
                        // The loading dialog is hidden before the code check, so it closes on both
                        // the success and the error branch.
                        DialogUtil.hide(getContext());
                        if (response.getCode() == 200) {
                          Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                              Toast.getInstance().show("撤单成功");
                              // Reloading refreshes recordDetail so the new status, its colour and
                              // the cancel button's visibility are redrawn.
                              getRecords();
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
                }
              });
    }
  }

  /**
   * Renders the header and the row list from recordDetail; both the status colour and the row set
   * are chosen by exact string matches, the first on the status name and the second on the
   * business code.
   */
  private void bindingViewInfo() {
    if (recordDetail != null) {
      binding.fundName.setText(String.format("%s(%s)", recordDetail.getFundName(), recordDetail.getFundCode()));
      String taconfirmFlagName = recordDetail.getTaconfirmFlagName();
      // The cancel button is hidden first and shown again only for the "待处理" status, so after a
      // successful cancel and reload it disappears once the status has changed.
      binding.chedan.setVisibility(View.GONE);
      binding.status.setText(taconfirmFlagName);
      if (taconfirmFlagName.contentEquals("确认失败")) {
        binding.status.setTextColor(Color.parseColor("#C30001"));
      } else if (taconfirmFlagName.contentEquals("已撤销交易")) {
        binding.status.setTextColor(Color.parseColor("#99171A1D"));
      } else if (taconfirmFlagName.contentEquals("待处理")) {
        binding.chedan.setVisibility(View.VISIBLE);
        binding.status.setTextColor(Color.parseColor("#007FFF"));
      } else {
        binding.status.setTextColor(Color.parseColor("#171A1D"));
      }
      // Each code branch sets the buy button's visibility, the header amount and its own rows; a
      // code matching no branch leaves the list empty, so setItems clears it while buy and money
      // keep whatever they showed before.
      List<RecordDetailViewModel> sources = new ArrayList<>();
      if (recordDetail.getFundBusinCode().contentEquals("020") ||
          recordDetail.getFundBusinCode().contentEquals("022") ||
          recordDetail.getFundBusinCode().contentEquals("029")) {
        binding.buy.setVisibility(View.VISIBLE);
        binding.money.setText(Utils.formatMoney(recordDetail.getBalance()) + "元");
        sources.add(new RecordDetailViewModel("申请编号", recordDetail.getAllotNo()));
        sources.add(new RecordDetailViewModel("银行卡", recordDetail.getLinkedBankCard()));
        sources.add(new RecordDetailViewModel("下单时间", recordDetail.getOrderDatetime()));
        sources.add(new RecordDetailViewModel("申请时间", recordDetail.getApplyDatetime()));
        // The third argument marks only the applied amount row as strong; every other row uses the
        // default of false.
        sources.add(new RecordDetailViewModel("申请金额",
            Utils.formatMoney(recordDetail.getBalance()) + "元", true));
        sources.add(new RecordDetailViewModel("资金方式", recordDetail.getCapitalModeName()));
        // Rows with an empty name and value sit between the groups of rows.
        sources.add(new RecordDetailViewModel("", ""));
        sources.add(new RecordDetailViewModel("银联反馈", recordDetail.getCombinedErrorInfo()));
        sources.add(new RecordDetailViewModel("分红方式", recordDetail.getAutoBuyName()));
        sources.add(new RecordDetailViewModel("确认情况", recordDetail.getTaconfirmFlagName()));
        sources.add(new RecordDetailViewModel("", ""));
        // Confirmed amount and share are joined with the units as raw values, not through
        // formatMoney like the applied amount.
        sources.add(new RecordDetailViewModel("确认金额", recordDetail.getConfirmBal() + "元"));
        sources.add(new RecordDetailViewModel("确认份额", recordDetail.getConfirmShare() + "份"));
        sources.add(new RecordDetailViewModel("交易确认净值", recordDetail.getTradeConfiemNav()));
        sources.add(new RecordDetailViewModel("交易确认净值日期", recordDetail.getTradeConfiemDate()));
        sources.add(new RecordDetailViewModel("交易确认日期", recordDetail.getTradeConfirmDate()));
        sources.add(new RecordDetailViewModel("手续费", recordDetail.getFareSx()));
      } else if (recordDetail.getFundBusinCode().contentEquals("039") ||
          recordDetail.getFundBusinCode().contentEquals("090") ||
          recordDetail.getFundBusinCode().contentEquals("093") ||
          recordDetail.getFundBusinCode().contentEquals("988")) {
        // This group of codes hides the buy button and shows the balance as the amount, with a
        // protocol id row instead of the confirmation rows.
        binding.buy.setVisibility(View.GONE);
        binding.money.setText(Utils.formatMoney(recordDetail.getBalance()) + "元");
        sources.add(new RecordDetailViewModel("申请编号", recordDetail.getAllotNo()));
        sources.add(new RecordDetailViewModel("银行卡", recordDetail.getLinkedBankCard()));
        sources.add(new RecordDetailViewModel("下单时间", recordDetail.getOrderDatetime()));
        sources.add(new RecordDetailViewModel("申请时间", recordDetail.getApplyDatetime()));
        sources.add(new RecordDetailViewModel("定投金额", Utils.formatMoney(recordDetail.getBalance()) + "元", true));
        sources.add(new RecordDetailViewModel("", ""));
        sources.add(new RecordDetailViewModel("预约日期", recordDetail.getTradeConfiemDate()));
        sources.add(new RecordDetailViewModel("确认情况", recordDetail.getTaconfirmFlagName()));
        sources.add(new RecordDetailViewModel("", ""));
        sources.add(new RecordDetailViewModel("定投协议号", recordDetail.getScheduledProtocolId()));
      } else if (recordDetail.getFundBusinCode().contentEquals("024")) {
        binding.buy.setVisibility(View.VISIBLE);
        // Codes "024" and "036" show shares with "份" in the header instead of a balance in "元".
        binding.money.setText(Utils.formatMoney(recordDetail.getShares()) + "份");
        sources.add(new RecordDetailViewModel("申请编号", recordDetail.getAllotNo()));
        sources.add(new RecordDetailViewModel("银行卡", recordDetail.getLinkedBankCard()));
        sources.add(new RecordDetailViewModel("下单时间", recordDetail.getOrderDatetime()));
        sources.add(new RecordDetailViewModel("申请时间", recordDetail.getApplyDatetime()));
        sources.add(new RecordDetailViewModel("申请份额", Utils.formatMoney(recordDetail.getShares()) + "份", true));
        sources.add(new RecordDetailViewModel("", ""));
        sources.add(new RecordDetailViewModel("银联反馈", recordDetail.getCombinedErrorInfo()));
        sources.add(new RecordDetailViewModel("分红方式", recordDetail.getAutoBuyName()));
        sources.add(new RecordDetailViewModel("确认情况", recordDetail.getTaconfirmFlagName()));
        sources.add(new RecordDetailViewModel("业务名称", recordDetail.getFundBusinName()));
        sources.add(new RecordDetailViewModel("", ""));
        sources.add(new RecordDetailViewModel("确认金额", recordDetail.getConfirmBal() + "元"));
        sources.add(new RecordDetailViewModel("确认份额", recordDetail.getConfirmShare() + "份"));
        sources.add(new RecordDetailViewModel("交易确认净值", recordDetail.getTradeConfiemNav()));
        sources.add(new RecordDetailViewModel("交易确认净值日期", recordDetail.getTradeConfiemDate()));
        sources.add(new RecordDetailViewModel("交易确认日期", recordDetail.getTradeConfirmDate()));
        sources.add(new RecordDetailViewModel("手续费", recordDetail.getFareSx()));
      } else if (recordDetail.getFundBusinCode().contentEquals("036")) {
        binding.buy.setVisibility(View.GONE);
        binding.money.setText(Utils.formatMoney(recordDetail.getShares()) + "份");
        sources.add(new RecordDetailViewModel("申请编号", recordDetail.getAllotNo()));
        sources.add(new RecordDetailViewModel("银行卡", recordDetail.getLinkedBankCard()));
        sources.add(new RecordDetailViewModel("下单时间", recordDetail.getOrderDatetime()));
        sources.add(new RecordDetailViewModel("申请时间", recordDetail.getApplyDatetime()));
        sources.add(new RecordDetailViewModel("申请份额", Utils.formatMoney(recordDetail.getShares()) + "份", true));
        // Only this branch adds the target fund's code and name.
        sources.add(new RecordDetailViewModel("目标基金代码", recordDetail.getTargetFundCode()));
        sources.add(new RecordDetailViewModel("目标基金名称", recordDetail.getTargetFundName()));
        sources.add(new RecordDetailViewModel("", ""));
        sources.add(new RecordDetailViewModel("银联反馈", recordDetail.getCombinedErrorInfo()));
        sources.add(new RecordDetailViewModel("分红方式", recordDetail.getAutoBuyName()));
        sources.add(new RecordDetailViewModel("确认情况", recordDetail.getTaconfirmFlagName()));
        sources.add(new RecordDetailViewModel("", ""));
        sources.add(new RecordDetailViewModel("确认金额", recordDetail.getConfirmBal() + "元"));
        sources.add(new RecordDetailViewModel("确认份额", recordDetail.getConfirmShare() + "份"));
        sources.add(new RecordDetailViewModel("交易确认净值", recordDetail.getTradeConfiemNav()));
        sources.add(new RecordDetailViewModel("交易确认净值日期", recordDetail.getTradeConfiemDate()));
        sources.add(new RecordDetailViewModel("交易确认日期", recordDetail.getTradeConfirmDate()));
        sources.add(new RecordDetailViewModel("手续费", recordDetail.getFareSx()));
      } else if (recordDetail.getFundBusinCode().contentEquals("053")) {
        binding.buy.setVisibility(View.GONE);
        // Header picks the balance when positive, otherwise shares when positive, otherwise the
        // balance again; for example balance 0 and shares 100 give formatMoney(100) plus "份",
        // while balance 0 and shares 0 give formatMoney(0) plus "元".
        if (recordDetail.getBalance() > 0) {
          binding.money.setText(Utils.formatMoney(recordDetail.getBalance()) + "元");
        } else if (recordDetail.getShares() > 0) {
          binding.money.setText(Utils.formatMoney(recordDetail.getShares()) + "份");
        } else {
          binding.money.setText(Utils.formatMoney(recordDetail.getBalance()) + "元");
        }
        sources.add(new RecordDetailViewModel("申请编号", recordDetail.getAllotNo()));
        // This row always shows the balance in "元", even when the header above shows shares.
        sources.add(new RecordDetailViewModel("撤单金额", Utils.formatMoney(recordDetail.getBalance()) + "元", true));
        sources.add(new RecordDetailViewModel("原申请编号", recordDetail.getOriginalAppno()));
        sources.add(new RecordDetailViewModel("", ""));
        sources.add(new RecordDetailViewModel("确认情况", recordDetail.getTaconfirmFlagName()));
      }
      // The whole list is replaced on each render, so a reload never duplicates rows.
      adapter.setItems(sources);
    }
  }

  /**
   * Shows the loading dialog, GETs the detail for recordId in the background, hides the dialog,
   * then switches to the UI executor to store the data and redraw, or to toast the server message
   * when the code is not 200.
   */
  private void getRecords() {
    DialogUtil.show(getContext());
    Executors.getInstance().background(new Runnable() {
      @Override
      public void run() {
        final Response<TradeRecordDetailResponseDto> response =
            HttpUtil.get(HttpRequest.create()
                            .url("/gm/api/personalCenter/tradingRecordDetailNew/" + recordId).build(),
                TradeRecordDetailResponseDto.class);
        // Hidden before the code check so the dialog closes on both outcomes.
        DialogUtil.hide(getContext());
        if (response.getCode() == 200) {
          Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
              // Assigned on the UI thread, the same thread the click handlers and bindingViewInfo
              // read it from.
              recordDetail = response.getData();
              bindingViewInfo();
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

  @Override
  protected Class<ActivityPurchaseDetailBinding> getBindingClass() {
    return ActivityPurchaseDetailBinding.class;
  }

  @Override
  protected STATUS_BAR_TYPE getStatusBarType() {
    return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
  }
}
