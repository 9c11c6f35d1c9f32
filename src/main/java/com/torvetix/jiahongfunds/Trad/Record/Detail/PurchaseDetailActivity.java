/*
 * Shows one fund purchase trade record and lets the user send an undo request for it or phone the
 * support line. The record passed in the launching Intent under "record" is drawn at once. A GET
 * for the full detail then runs on the network executor, and on success the detail replaces the
 * record and the views are redrawn on the UI thread. The undo POST on the chedan button uses the
 * same record id, and once its success dialog is dismissed it runs that detail GET again. Both
 * requests show a loading dialog before they start and hide it after the response arrives.
 */
package com.torvetix.jiahongfunds.Trad.Record.Detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.BusinessType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Constant.PaymentStatus;
import com.torvetix.jiahongfunds.Constant.TransactionStatue;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.Record.TradRecordViewModel;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseDetailBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class PurchaseDetailActivity extends AbstractBaseActivity<ActivityPurchaseDetailBinding> {

    /**
     * Row passed in the launching Intent. onCreate finishes the activity when it is missing, so
     * later code reads it without null checks.
     */
    private TradRecordViewModel record;
    /**
     * Server detail for the record. It is null until the first successful GET, and while it is
     * null bindingViewInfo falls back to record.
     */
    private TradeRecordDetailResponseDto recordDetail;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        // The status bar is set for black text on this screen.
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without an Intent or a "record" extra there is no id to query, so the screen closes
        // before any listener or request is set up.
        if (intent == null) {
            finish();
            return;
        }
        record = intent.getParcelableExtra("record");
        if (record == null) {
            finish();
            return;
        }

        // The chedan button sends the undo request; bindingViewInfo later decides whether it is
        // shown and enabled.
        binding.chedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chedan();
            }
        });
        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.makePhoneCall(PurchaseDetailActivity.this, Global.KEFU);
            }
        });
        // Drawing from record first fills the views before the network reply arrives; getRecords
        // then redraws them with the detail.
        bindingViewInfo();
        getRecords();
    }

    /**
     * Posts the undo request for record's id on the network executor. Any code other than 200
     * shows the server's msg in a one-button dialog. On 200 a one-button success dialog appears,
     * and the detail is reloaded only after it is dismissed, so the new state is drawn once the
     * user has closed it.
     */
    private void chedan() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // fundPurchaseRecordId carries the same id that getRecords puts in its URL path.
                final Response<CheDanResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/api-fund/after-purchase/undoTradeapply")
                        .param("fundPurchaseRecordId", record.getId())
                        .build(), CheDanResponseDto.class);
                // The loading dialog is hidden before branching, so neither outcome leaves it
                // showing.
                DialogUtil.hide(PurchaseDetailActivity.this);
                if (response.getCode() == 200) {
                    // Dialogs touch views, so both branches hop back to the UI executor.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            final CustomAlertDialog alertDialog = new CustomAlertDialog(PurchaseDetailActivity.this);
                            alertDialog.setTitleStr("温馨提示");
                            alertDialog.setMessageStr("撤单成功");
                            alertDialog.setShowNo(false);
                            alertDialog.setYesStr("知道了");
                            alertDialog.show();
                            //关闭弹窗之后再重新刷新交易详情数据
                            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    getRecords();
                                }
                            });
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            final CustomAlertDialog alertDialog = new CustomAlertDialog(PurchaseDetailActivity.this);
                            alertDialog.setTitleStr("温馨提示");
                            // The failure text comes straight from the server's msg.
                            alertDialog.setMessageStr(response.getMsg());
                            alertDialog.setShowNo(false);
                            alertDialog.setYesStr("知道了");
                            alertDialog.show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills every field from recordDetail when it is loaded, otherwise from record. On a normal
     * open it therefore runs twice: once from onCreate and once after the GET. Empty text fields
     * show "--".
     */
    private void bindingViewInfo() {
        //交易详情
        if (recordDetail != null) {
            binding.allotNo.setText(TextUtils.isEmpty(recordDetail.getAllotNo()) ? "--" : recordDetail.getAllotNo());
            // Name and code join as name(code). For example, name Alpha and code 000001 give
            // Alpha(000001). An empty name shows only "--" and drops the code.
            binding.fundName.setText(TextUtils.isEmpty(recordDetail.getFundName()) ? "--" : recordDetail.getFundName() + "(" + recordDetail.getFundCode() + ")");
            BusinessType businessType = BusinessType.ofValue(recordDetail.getBusinessType());
            binding.businessType.setText(businessType.getName());
            // Only the amount label changes with the business type. A type matching none of these
            // cases keeps whatever label the layout or an earlier call left.
            switch (businessType) {
                case BUSINESS_shengou: {
                    binding.labelMoney.setText("申请金额(元)");
                }
                break;
                case BUSINESS_rengou: {
                    binding.labelMoney.setText("认购金额(元)");
                }
                break;
                case BUSINESS_dingtou: {
                    binding.labelMoney.setText("定投金额(元)");
                }
                break;
                case BUSINESS_none: {
                    binding.labelMoney.setText("金额(元)");
                }
                break;
            }
            if (TextUtils.isEmpty(recordDetail.getLinkedBankCard())) {
                binding.linkedBankCard.setText("--");
            } else {
                // Card and pay way join with a hyphen, so card 6222 and way X give 6222-X. The pay
                // way is only shown when a card is present.
                binding.linkedBankCard.setText(String.format("%s-%s", recordDetail.getLinkedBankCard(), recordDetail.getPayWay()));
            }
            binding.orderTime.setText(TextUtils.isEmpty(recordDetail.getFormattedCreateTime())
                    ? "--".trim() : recordDetail.getFormattedCreateTime());
            binding.applyDate.setText(TextUtils.isEmpty(recordDetail.getFormattedApplyDate())
                    ? "--".trim() : recordDetail.getFormattedApplyDate());
            binding.money.setText(Utils.formatMoney(recordDetail.getBalance()));
            // A zero share leaves the field blank rather than showing a formatted zero.
            binding.share.setText(recordDetail.getFundShare() == 0 ? "" : Utils.formatMoney(recordDetail.getFundShare()));
            binding.transactionStatus.setText(TransactionStatue.ofValue(recordDetail.getState()).getName());
            binding.affirmDate.setText(TextUtils.isEmpty(recordDetail.getAffirmDate()) ? "--" :
                    recordDetail.getAffirmDate());
            // Here the deduction status is mapped through PaymentStatus to a display name, while
            // the fallback branch shows the raw value.
            PaymentStatus paymentStatus = PaymentStatus.ofValue(recordDetail.getDeductionStatus());
            binding.deductionStatus.setText(paymentStatus.getName());
            // bonusType is only drawn from the detail; the fallback branch leaves this field as it
            // was.
            binding.bonusType.setText(recordDetail.getBonusType().getName());
            // State picks which action buttons show. States 1 and 2 show only an enabled chedan.
            // State 3 hides chedan and enables zhuanhuan and shuhui. State 4 shows chedan disabled
            // with new text. State 5 shows zhuanhuan and shuhui disabled, with new shuhui text.
            // Any other state leaves the buttons untouched.
            int state = recordDetail.getState();
            switch (state) {
                case 1:
                case 2: {
                    binding.lineOfShuhuiChedan.setVisibility(View.GONE);
                    binding.lineOfZhuanhuanShuhui.setVisibility(View.GONE);
                    binding.zhuanhuan.setVisibility(View.GONE);
                    binding.zhuanhuan.setEnabled(false);
                    binding.shuhui.setVisibility(View.GONE);
                    binding.shuhui.setEnabled(false);
                    binding.chedan.setVisibility(View.VISIBLE);
                    binding.chedan.setEnabled(true);
                }
                break;
                case 3: {
                    binding.lineOfShuhuiChedan.setVisibility(View.GONE);
                    binding.chedan.setVisibility(View.GONE);
                    binding.chedan.setEnabled(false);
                    binding.lineOfZhuanhuanShuhui.setVisibility(View.VISIBLE);
                    binding.zhuanhuan.setVisibility(View.VISIBLE);
                    binding.zhuanhuan.setEnabled(true);
                    binding.shuhui.setVisibility(View.VISIBLE);
                    binding.shuhui.setEnabled(true);
                }
                break;
                case 4: {
                    binding.lineOfShuhuiChedan.setVisibility(View.GONE);
                    binding.lineOfZhuanhuanShuhui.setVisibility(View.GONE);
                    binding.zhuanhuan.setVisibility(View.GONE);
                    binding.zhuanhuan.setEnabled(false);
                    binding.shuhui.setVisibility(View.GONE);
                    binding.shuhui.setEnabled(false);
                    binding.chedan.setVisibility(View.VISIBLE);
                    binding.chedan.setEnabled(false);
                    binding.chedan.setText("已撤单");
                }
                break;
                case 5: {
                    binding.lineOfShuhuiChedan.setVisibility(View.GONE);
                    binding.chedan.setVisibility(View.GONE);
                    binding.chedan.setEnabled(false);
                    binding.lineOfZhuanhuanShuhui.setVisibility(View.VISIBLE);
                    binding.zhuanhuan.setVisibility(View.VISIBLE);
                    binding.zhuanhuan.setEnabled(false);
                    binding.shuhui.setVisibility(View.VISIBLE);
                    binding.shuhui.setEnabled(false);
                    binding.shuhui.setText("已赎回");
                }
                break;
            }
        } else if (record != null) {
            //详情未加载时，先用列表传入的记录显示
            binding.allotNo.setText(TextUtils.isEmpty(record.getAllotNo()) ? "--" : record.getAllotNo());
            binding.fundName.setText(TextUtils.isEmpty(record.getFundName()) ? "--" : record.getFundName() + "(" + record.getFundCode() + ")");
            // An empty businessType is shown as "--" instead of being mapped; the detail branch
            // maps without this check.
            if (!TextUtils.isEmpty(record.getBusinessType()))
                binding.businessType.setText(BusinessType.ofValue(record.getBusinessType()).getName());
            else
                binding.businessType.setText("--");

            if (TextUtils.isEmpty(record.getLinkedBankCard())) {
                binding.linkedBankCard.setText("--");
            } else {
                binding.linkedBankCard.setText(String.format("%s-%s", record.getLinkedBankCard(), record.getPayWay()));
            }
            binding.orderTime.setText(TextUtils.isEmpty(record.getOrderTime()) ? "--" : record.getOrderTime());
            binding.applyDate.setText(TextUtils.isEmpty(record.getApplyDate()) ? "--" : record.getApplyDate());
            binding.money.setText(Utils.formatMoney(record.getBalance()));
            binding.share.setText(record.getFundShare() == 0 ? "" : Utils.formatMoney(record.getFundShare()));
            binding.transactionStatus.setText(TransactionStatue.ofValue(record.getState()).getName());
            binding.affirmDate.setText(TextUtils.isEmpty(record.getAffirmDate()) ? "--" :
                    record.getAffirmDate());
            // The fee is shown with two decimals, so 1.5 becomes 1.50. Only this fallback branch
            // sets it, so the text stays after the detail redraw.
            binding.fareSx.setText(String.format("%.2f", record.getFareSx()));
            // The raw deduction status value is shown as text, unmapped.
            binding.deductionStatus.setText(record.getDeductionStatus() + "");
            int state = record.getState();
            // Same button rules as the detail branch, driven here by the record's state.
            switch (state) {
                case 1:
                case 2: {
                    binding.lineOfShuhuiChedan.setVisibility(View.GONE);
                    binding.lineOfZhuanhuanShuhui.setVisibility(View.GONE);
                    binding.zhuanhuan.setVisibility(View.GONE);
                    binding.zhuanhuan.setEnabled(false);
                    binding.shuhui.setVisibility(View.GONE);
                    binding.shuhui.setEnabled(false);
                    binding.chedan.setVisibility(View.VISIBLE);
                    binding.chedan.setEnabled(true);
                }
                break;
                case 3: {
                    binding.lineOfShuhuiChedan.setVisibility(View.GONE);
                    binding.chedan.setVisibility(View.GONE);
                    binding.chedan.setEnabled(false);
                    binding.lineOfZhuanhuanShuhui.setVisibility(View.VISIBLE);
                    binding.zhuanhuan.setVisibility(View.VISIBLE);
                    binding.zhuanhuan.setEnabled(true);
                    binding.shuhui.setVisibility(View.VISIBLE);
                    binding.shuhui.setEnabled(true);
                }
                break;
                case 4: {
                    binding.lineOfShuhuiChedan.setVisibility(View.GONE);
                    binding.lineOfZhuanhuanShuhui.setVisibility(View.GONE);
                    binding.zhuanhuan.setVisibility(View.GONE);
                    binding.zhuanhuan.setEnabled(false);
                    binding.shuhui.setVisibility(View.GONE);
                    binding.shuhui.setEnabled(false);
                    binding.chedan.setVisibility(View.VISIBLE);
                    binding.chedan.setEnabled(false);
                    binding.chedan.setText("已撤单");
                }
                break;
                case 5: {
                    binding.lineOfShuhuiChedan.setVisibility(View.GONE);
                    binding.chedan.setVisibility(View.GONE);
                    binding.chedan.setEnabled(false);
                    binding.lineOfZhuanhuanShuhui.setVisibility(View.VISIBLE);
                    binding.zhuanhuan.setVisibility(View.VISIBLE);
                    binding.zhuanhuan.setEnabled(false);
                    binding.shuhui.setVisibility(View.VISIBLE);
                    binding.shuhui.setEnabled(false);
                    binding.shuhui.setText("已赎回");
                }
                break;
            }
        }
    }

    @Override
    protected Class<ActivityPurchaseDetailBinding> getBindingClass() {
        return ActivityPurchaseDetailBinding.class;
    }

    /**
     * Adds nothing beyond the default result handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the detail with record's id in the URL path. On code 200 the reply is stored and the
     * views are redrawn. Otherwise a short toast shows msg and recordDetail keeps its earlier
     * value, so the screen stays as last drawn.
     */
    private void getRecords() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                final Response<TradeRecordDetailResponseDto> response = HttpUtil.get(HttpRequest.create()
                        .url("/dev-api/api/personalCenter/tradingRecordDetail/" + record.getId())
                        .build(), TradeRecordDetailResponseDto.class);
                // Hidden before the branch so a failed request also clears the loading dialog.
                DialogUtil.hide(PurchaseDetailActivity.this);
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // recordDetail is written on the UI thread, the same thread that reads
                            // it in bindingViewInfo.
                            recordDetail = response.getData();
                            bindingViewInfo();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // A failed reload does not clear the views; only the server message is
                            // shown.
                            ToastUtils.showToast(PurchaseDetailActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }
}
