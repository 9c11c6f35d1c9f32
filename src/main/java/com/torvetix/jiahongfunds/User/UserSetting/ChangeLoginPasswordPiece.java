/*
 * Lets a user change their login password through three fields (current, new, confirm) and a
 * commit button that stays disabled until all three hold text. Each field's TextWatcher, plus one
 * call at the end of onCreateView, runs updateConfirmButtonStatus, which enables the button from
 * checkDataValid. Commit runs changePassword, which checks the new password locally, posts all
 * three values on a background thread and then returns to the UI thread to show the outcome. Two
 * click handlers switch the new and confirm fields between masked and plain display, each tracking
 * its state in its own flag, and a link opens the forgot-password piece.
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
import com.torvetix.jiahongfunds.Login.ForgetLoginPasswordPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.PieceChangeLoginPasswordBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class ChangeLoginPasswordPiece extends BaseViewPiece<PieceChangeLoginPasswordBinding> {

    /**
     * True while the new-password field shows plain text; only the passwordLayout handler changes
     * it, together with the field's transformation and icon.
     */
    private boolean isShowPassword;
    /**
     * Same as isShowPassword but for the confirm field, changed only by the password2Layout
     * handler.
     */
    private boolean isShowPassword2;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context ctx) {
        super.onCreateView(parent, ctx);
        // Commit only fires when enabled, so by the time changePassword runs all three fields are
        // non-empty.
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });
        // Only onTextChanged does work: every edit in any of the three fields re-evaluates whether
        // commit may be enabled.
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
                // The flag starts false, so the first tap applies HideReturnsTransformationMethod
                // and the password_on icon, and the second tap restores the asterisk mask and
                // password_off.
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
        // Mirrors the new-password toggle for the confirm field, using its own flag so the two
        // fields can be shown or masked independently.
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
        // Sets the starting button state, since no TextWatcher fires until the text changes; with
        // all three fields empty the button starts disabled.
        updateConfirmButtonStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void forgetPassword() {
        // The callback is empty, so whatever the forgot-password piece returns has no effect here.
        Boxes.getInstance().add(new ForgetLoginPasswordPiece(), new ResultCallback<GuiPiece>() {
            @Override
            public void onResult(Result result, GuiPiece guiPiece) {

            }
        });
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());

    }

    /**
     * Checks only that each field is non-empty; format and matching are left to changePassword.
     * For example "abc", "", "x" gives false because the new field is empty.
     */
    private boolean checkDataValid() {
        boolean isCurrenValid = binding.currentPassword.getText().toString().length() > 0;
        boolean isNewValid = binding.newPassword.getText().toString().length() > 0;
        boolean isConfirmValid = binding.confirmPassword.getText().toString().length() > 0;
        return isCurrenValid && isNewValid && isConfirmValid;
    }

    private void changePassword() {
        // Values are read into final locals so the background Runnable below can capture them.
        final String currentPassword = binding.currentPassword.getText().toString();
        final String password1 = binding.newPassword.getText().toString();
        final String password2 = binding.confirmPassword.getText().toString();
        // New password must pass Utils.isPassword and then equal the confirmation exactly; either
        // failure shows a toast and returns before the dialog or any request. The current password
        // is sent unchecked.
        if (!Utils.isPassword(password1)) {
            Toast.getInstance().show("密码为6-8位的字母、数字");
            return;
        }
        if (!password1.contentEquals(password2)) {
            Toast.getInstance().show("密码不匹配");
            return;
        }
        // The progress dialog opened here is hidden in the background task right after the post
        // returns, whether the call succeeded or not.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Posts old, new and repeated new password as form parameters off the UI thread
                // and parses the reply as a ChangePasswordResponseDto wrapped in Response.
                Response<ChangePasswordResponseDto> r = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api/personalCenter/modifyLoginPwd")
                        .param("oldPwd", currentPassword)
                        .param("newPwd", password1)
                        .param("reNewPwd", password2)
                        .build(), ChangePasswordResponseDto.class);

                DialogUtil.hide(getContext());
                // Only code 200 counts as success: the toast and removal of this piece with
                // Result.OK are posted to the UI thread, since the code here runs on the
                // background thread.
                if (r.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("修改成功");
                            remove(Result.OK);
                        }
                    });
                } else {
                    // Any other code shows the server's message and leaves the piece open with the
                    // fields intact, so the user can correct and retry.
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
    protected Class<PieceChangeLoginPasswordBinding> getBindingClass() {
        return PieceChangeLoginPasswordBinding.class;
    }

    @Override
    protected String getTitle() {
        return "修改登录密码";
    }
}
