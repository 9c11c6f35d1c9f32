/*
 * Shows the outcome of an account-closing request from a status object given at construction, and
 * offers to revoke a pending request or close the screen. The view is built once from that object
 * and is never reloaded. With status "0" the button revokes the request in the background and
 * removes this piece about a second after showing the server message. Every other status removes
 * the piece when the button is tapped. Without a response or status, the texts are blank and the
 * button is disabled.
 */
package com.torvetix.jiahongfunds.User.UserSetting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.CancelAccountQueryResponse;
import com.torvetix.jiahongfunds.Dto.CommonResponse;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.CancelAccountResultPieceBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class CancelAccountResultPiece extends BaseViewPiece<CancelAccountResultPieceBinding> {

    /**
     * Fixed for the lifetime of the piece. A null value is handled both in updateView and in the
     * click handler.
     */
    private final CancelAccountQueryResponse response;

    public CancelAccountResultPiece(CancelAccountQueryResponse response) {
        this.response = response;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup viewGroup, Context context) {
        super.onCreateView(viewGroup, context);
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same "0" check as updateView, so the button labelled for revoking is
                // the only one that calls revokeCancel.
                if (response != null && response.getStatus() != null && response.getStatus().contentEquals("0")) {
                    revokeCancel();
                }else{
                    CancelAccountResultPiece.this.remove();
                }
            }
        });
        updateView();
    }

    private void updateView(){
        if (response != null && response.getStatus() != null) {

            // Statuses "0" to "3" get fixed titles for pending, succeeded, revoked and failed. Any
            // other value is shown raw after a label; for example, status "7" gives 注销状态7.
            if (response.getStatus().contentEquals("0")) {
                binding.resultTitle.setText("账户注销受理中");
                binding.commitBtn.setText("撤销申请");
            }else if (response.getStatus().contentEquals("1")) {
                binding.resultTitle.setText("账户注销成功");
                binding.commitBtn.setText("确定");
            }else if (response.getStatus().contentEquals("2")) {
                binding.resultTitle.setText("账户注销已撤销");
                binding.commitBtn.setText("确定");
            }else if (response.getStatus().contentEquals("3")) {
                binding.resultTitle.setText("账户注销失败");
                binding.commitBtn.setText("确定");
            }else {
                binding.resultTitle.setText("注销状态" + response.getStatus());
                binding.commitBtn.setText("确定");
            }
            // Whatever the status, the creation time is shown, the first two result lines are
            // hidden, and the remark goes in the third line.
            binding.resultDate.setText(response.getCreateTime());
            binding.resultLine1.setVisibility(View.GONE);
            binding.resultLine2.setVisibility(View.GONE);

            binding.resultLine3.setVisibility(View.VISIBLE);
            binding.resultLine3.setText(response.getRemark());

            // Any known response leaves the button usable, either to revoke or to close.
            binding.commitBtn.setEnabled(true);
        }else{
            binding.resultTitle.setText("");
            binding.resultDate.setText("");
            binding.resultLine1.setVisibility(View.GONE);
            binding.resultLine2.setVisibility(View.GONE);
            binding.resultLine3.setVisibility(View.GONE);
            binding.commitBtn.setText("确定");
            binding.commitBtn.setEnabled(false);
        }
    }

    /**
     * Lets other code read the status object this screen displays.
     */
    public CancelAccountQueryResponse getResponse() {
        return response;
    }

    private void revokeCancel(){
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // This local variable shadows the field, so the messages below come from the
                // revoke call rather than from the original query.
                CommonResponse response = HttpUtil.getDto(HttpRequest.create()
                    .url("/gm/api/personalCenter/revoke/")
                    .build(), CommonResponse.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg());
                            // Removal is posted with a 1000 ms delay so the toast is visible
                            // before the screen closes.
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    CancelAccountResultPiece.this.remove();
                                }
                            }, 1000);
                        }
                    });
                }else{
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
    protected Class<CancelAccountResultPieceBinding> getBindingClass() {
        return CancelAccountResultPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "注销结果";
    }
}
