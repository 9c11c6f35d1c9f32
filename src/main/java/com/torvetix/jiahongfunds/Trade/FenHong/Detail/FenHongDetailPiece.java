/*
 * Shows one dividend record's details: it takes the record id at construction, fetches the detail
 * on a background thread, then on the UI thread stores the result and rebuilds the header text and
 * the row list. A button posts a cancel request for the same id and, on success, fetches the
 * detail again so the page refreshes. A failed request shows the server's message as a toast. A
 * non-positive id closes the page without loading anything.
 */
package com.torvetix.jiahongfunds.Trade.FenHong.Detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Dto.CancelOrderResponseDto;
import com.torvetix.jiahongfunds.Dto.FenHongRecordDetailResponseDto;
import com.torvetix.jiahongfunds.Dto.FenHongRecordDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFenhongDetailBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class FenHongDetailPiece extends BaseViewPiece<ActivityFenhongDetailBinding> {
    /**
     * Set once from the record; it goes into the detail URL path and the cancel request parameter.
     */
    private long recordId;
    private FenHongDetailAdapter adapter;
    /**
     * Null until the first successful fetch, and bindingViewInfo draws nothing while it is null.
     */
    private FenHongRecordDetailResponseDto recordDetail;


    public FenHongDetailPiece(FenHongRecordDto record) {
        this.recordId = record.getId();
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // Removal is posted to the UI executor, and the early return skips the adapter, listeners
        // and fetch, so neither request can be sent for a bad id.
        if (recordId <= 0) {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    remove(Result.CANCEL);
                }
            });
            return;
        }
        adapter = new FenHongDetailAdapter();
        binding.chedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chedan();
            }
        });
        binding.kefu.setOnClickListener(v -> {
            PhoneUtil.makePhoneCall(Global.KEFU);
        });
        binding.recordRecyclerView.setAdapter(adapter);
        binding.recordRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // At this point recordDetail is still null, so this call changes nothing; the content
        // appears once getRecords delivers data.
        bindingViewInfo();
        getRecords();
    }

    /**
     * Shows a loading dialog and posts the cancel request for this record. A code of 200 shows the
     * success toast and reloads the detail. Any other code shows the server message.
     */
    private void chedan() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                HttpRequest request = HttpRequest.create().url("/dev-api/api-fund/after-purchase/undoTradeapply").param("fundPurchaseRecordId", recordId).build();
                final Response<CancelOrderResponseDto> response = HttpUtil.post(request,
                        CancelOrderResponseDto.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("撤单成功");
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

    /**
     * The autoBuy string picks the layout. For "0", the header and the bold row show the dividend
     * share in 份. For "1", they show the dividend balance in 元, and a bank card row is added. Any
     * other value leaves the header amount as it was and hands over an empty list.
     */
    private void bindingViewInfo() {
        if (recordDetail!=null) {
            binding.fundName.setText(String.format("%s(%s)", recordDetail.getFundName(), recordDetail.getFundCode()));
            List<FenHongDetailViewModel> list = new ArrayList<>();
            if (recordDetail.getAutoBuy().contentEquals("0")) {
                binding.money.setText(Utils.formatMoney(recordDetail.getDividendShare()) + "份");
                // The dividend date is converted from yyyyMMdd to yyyy-MM-dd for display.
                list.add(new FenHongDetailViewModel("分红时间", DateFormatUtils.transFormat(recordDetail.getDividendDate(), "yyyyMMdd", "yyyy-MM-dd")));
                list.add(new FenHongDetailViewModel("分红份额", Utils.formatMoney(recordDetail.getDividendShare()) + "份", true));
            } else if (recordDetail.getAutoBuy().contentEquals("1")) {
                binding.money.setText(Utils.formatMoney(recordDetail.getDividendBala()) + "元");
                list.add(new FenHongDetailViewModel("分红时间", DateFormatUtils.transFormat(recordDetail.getDividendDate(), "yyyyMMdd", "yyyy-MM-dd")));
                list.add(new FenHongDetailViewModel("分红金额", Utils.formatMoney(recordDetail.getDividendBala()) + "元", true));
                list.add(new FenHongDetailViewModel("银行卡", recordDetail.getBankCard()));
            }
            // A new list is built on every call and handed over whole.
            adapter.setItems(list);
        }
    }

    @Override
    protected Class<ActivityFenhongDetailBinding> getBindingClass() {
        return ActivityFenhongDetailBinding.class;
    }

    @Override
    protected String getTitle() {
        return "分红详情";
    }

    /**
     * Requests the detail with the id in the URL path. The response is read off the UI thread,
     * while storing it and redrawing are posted to the UI thread.
     */
    private void getRecords() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                HttpRequest request = HttpRequest.create().url("/gm/api/personalCenter/dividendRecordDetail/"+recordId).build();
                final Response<FenHongRecordDetailResponseDto> response = HttpUtil.get(request,
                        FenHongRecordDetailResponseDto.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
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
}
