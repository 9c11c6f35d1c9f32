/*
 * Lets a user change their trade password with three fields (current, new, confirm) and a commit
 * button that is enabled only while all three hold text. Every edit in a field, and one call at
 * the end of onCreateView, runs updateConfirmButtonStatus, which sets the button from
 * checkDataValid. Commit runs changePassword: it checks the new password locally, posts the change
 * on a background thread and hops back to the UI thread for the toast and for closing the piece.
 * Two click handlers switch the new and confirm fields between masked and plain text, each with
 * its own flag, and two separate links open the forgot-trade-password piece.
 */
package com.torvetix.jiahongfunds.User.UserSetting;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.ChangePasswordResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Login.ForgetTradePasswordPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.PieceChangeTradePasswordBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class ChangeTradePasswordPiece extends BaseViewPiece<PieceChangeTradePasswordBinding> {

    /**
     * True while the new-password field is shown in plain text; changed only by the passwordLayout
     * handler along with the transformation and icon.
     */
    private boolean isShowPassword;
    /**
     * Tracks plain-text display of the confirm field, changed only by the password2Layout handler.
     */
    private boolean isShowPassword2;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context ctx) {
        super.onCreateView(parent, ctx);
        // The button is disabled until every field has text, so changePassword never sees an empty
        // field from a click.
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });
        // Each of the three watchers acts only in onTextChanged, re-evaluating the commit button
        // on every edit.
        binding.currentPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the flag at its default false, the first tap switches to
                // HideReturnsTransformationMethod and password_on; the next tap brings back the
                // asterisk mask and password_off.
                if (isShowPassword) {
                    binding.newPassword.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    binding.passwordImage.setImageResource(R.mipmap.password_off);
                } else {
                    binding.newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    binding.passwordImage.setImageResource(R.mipmap.password_on);
                }
            }
        });
        // Same toggle for the confirm field with a separate flag, so both fields can be revealed
        // or masked independently.
        binding.password2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowPassword2) {
                    binding.confirmPassword.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isShowPassword2 = false;
                    binding.password2Image.setImageResource(R.mipmap.password_off);
                } else {
                    binding.confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword2 = true;
                    binding.password2Image.setImageResource(R.mipmap.password_on);
                }
            }
        });
        binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPassword();
            }
        });
        // Opens the same forgot-trade-password piece as forgetPassword, but through the add call
        // without a result callback.
        binding.forgetPassword3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new ForgetTradePasswordPiece());
            }
        });
        // No watcher fires until the text changes, so this sets the starting state; with all
        // fields empty commit starts disabled.
        updateConfirmButtonStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void forgetPassword() {
        // The result callback does nothing, so the forgot piece's outcome does not affect this
        // screen.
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
     * Checks presence only, not format or matching; e.g. "123456", "abc", "" yields false because
     * confirm is empty.
     */
    private boolean checkDataValid() {
        boolean isCurrenValid = binding.currentPassword.getText().toString().length() > 0;
        boolean isNewValid = binding.newPassword.getText().toString().length() > 0;
        boolean isConfirmValid = binding.confirmPassword.getText().toString().length() > 0;
        return isCurrenValid && isNewValid && isConfirmValid;
    }

    /**
     * Field text is copied into final locals so the background Runnable can capture it after this
     * method returns.
     */
    private void changePassword() {
        final String currentPassword = binding.currentPassword.getText().toString();
        final String password1 = binding.newPassword.getText().toString();
        final String password2 = binding.confirmPassword.getText().toString();
        // The new password must pass Utils.isTradePassword and then match the confirmation
        // exactly; either failure shows a toast and returns before the dialog opens or anything is
        // sent.
        if (!Utils.isTradePassword(password1)) {
            Toast.getInstance().show("交易密码为6-8位的字母、数字");
            return;
        }
        if (!password1.contentEquals(password2)) {
            Toast.getInstance().show("交易密码不匹配");
            return;
        }
        // Shown before the background task starts; that task hides it as soon as the post returns,
        // on success or failure alike.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Sends password1 for both newPwd and reNewPwd; the match check above means it
                // equals password2 by this point. The reply is parsed into Response wrapping
                // ChangePasswordResponseDto.
                Response<ChangePasswordResponseDto> r = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api/personalCenter/modifyTransactionPwd")
                        .param("newPwd", password1)
                        .param("reNewPwd", password1)
                        .param("oldPwd", currentPassword)
                        .build(), ChangePasswordResponseDto.class);

                DialogUtil.hide(getContext());
                // Only code 200 is success; the toast and removal of this piece with Result.CANCEL
                // are posted to the UI thread because this code runs in the background.
                if (r.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("修改成功");
                            remove(Result.CANCEL);
                        }
                    });
                } else {
                    // On any other code the server's message is shown and the piece stays open
                    // with its input, so the user can edit and resubmit.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(r.getMsg());
                        }
                    });
                }
            }
        });

    }

    @Override
    protected Class<PieceChangeTradePasswordBinding> getBindingClass() {
        return PieceChangeTradePasswordBinding.class;
    }

    @Override
    protected String getTitle() {
        return "修改交易密码";
    }
}
