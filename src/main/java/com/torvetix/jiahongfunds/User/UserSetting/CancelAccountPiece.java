/*
 * Account-closing form where the commit button is enabled only once the user has entered a
 * password and ticked the agreement. Committing sends the password to the close-account endpoint
 * in the background. On success it queries the closing status, and when that status is "0" it adds
 * a result screen built from the query data. Failures at either step show the server message on
 * the UI thread. A forgotten-password link opens a separate password-reset piece.
 */
package com.torvetix.jiahongfunds.User.UserSetting;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.CancelAccountQueryResponse;
import com.torvetix.jiahongfunds.Dto.CommonResponse;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Login.ForgetTradePasswordPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.CancelAccountPieceBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class CancelAccountPiece extends BaseViewPiece<CancelAccountPieceBinding> {

    /**
     * Agreement tick state. It starts unticked, so the button is disabled until the user taps the
     * checkbox.
     */
    private boolean isAgree = false;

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
                cancelAccount();
            }
        });

        // The button is re-evaluated on every edit, so clearing the field disables it again.
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
        binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgetPassword();
            }
        });

        // A tap flips the flag, then redraws the icon and re-checks the button, so both stay in
        // step with isAgree.
        binding.registerCheckBg.setOnClickListener(view -> {
            isAgree = !isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });
        // Initial sync on creation gives an unticked icon and a disabled button, since isAgree
        // starts false.
        updateAgreeImg();
        updateConfirmButtonStatus();
    }

    private void forgetPassword(){
        // The reset piece is added with a callback that ignores its result, so nothing on this
        // screen changes when it closes.
        Boxes.getInstance().add(new ForgetTradePasswordPiece(), new ResultCallback<GuiPiece>() {
            @Override
            public void onResult(Result result, GuiPiece guiPiece) {

            }
        });
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * Valid only when the password has at least one character and the box is ticked. Whitespace
     * counts as a character, so a single space passes.
     */
    private boolean checkDataValid() {
        boolean passwordValid = binding.password.getText().toString().length() > 0;
        return passwordValid && isAgree;
    }

    private void cancelAccount(){
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Sends the password as the pwd parameter with a form-encoded content type.
                CommonResponse response = HttpUtil.getDto(HttpRequest.create()
                    .url("/gm/api/personalCenter/appUserAccountClose")
                    .param("pwd", binding.password.getText().toString())
                    .header("Content-Type","application/x-www-form-urlencoded")
                    .build(), CommonResponse.class);
                // The loading dialog is hidden before the code is checked, so it closes on every
                // outcome.
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // The status query is started from the UI thread, and queryStatus
                            // itself moves the request back to a background thread.
                            queryStatus();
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

    private void queryStatus(){
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<CancelAccountQueryResponse> response = HttpUtil.get(HttpRequest.create()
                    .url("/gm/api/personalCenter/query")
                        .header("Content-Type","application/x-www-form-urlencoded")
                    .build(), CancelAccountQueryResponse.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Only status "0" opens the result screen. Any other status, or
                            // missing data, shows the response message instead, even though the
                            // code was 200.
                            if (response.getData() != null && response.getData().getStatus() != null && response.getData().getStatus().contentEquals("0")) {
                                CancelAccountResultPiece resultPiece = new CancelAccountResultPiece(response.getData());
                                // The result piece is added through this piece's add and receives
                                // the same query object it will display.
                                CancelAccountPiece.this.add(resultPiece);
                            }else{
                                Toast.getInstance().show(response.getMsg());
                            }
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

    private void updateAgreeImg() {
        if (isAgree) {
            binding.registerCheckBg.setImageResource(R.mipmap.ic_check_on);
        } else {
            binding.registerCheckBg.setImageResource(R.mipmap.ic_check_off);
        }
    }

    @Override
    protected Class<CancelAccountPieceBinding> getBindingClass() {
        return CancelAccountPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "注销账号";
    }
}
