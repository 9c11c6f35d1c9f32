/*
 * Lets the user change the transaction password from three fields: current, new and confirm. A
 * shared watcher step keeps the commit button enabled only while all three fields are non-empty.
 * On commit, the new password is checked locally for format and for a match with the confirm
 * field. A progress dialog then shows while both passwords are posted as form fields on the
 * network executor. The follow-up runs on the UI executor: a 200 code shows a success toast and
 * closes the screen, and any other code toasts the server's message.
 */
package com.torvetix.jiahongfunds.User.UserSet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Login.ForgetPasswordActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityFixTraPasswordBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class FixTraPasswordActivity extends AbstractBaseActivity<ActivityFixTraPasswordBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button cannot be clicked while disabled, so changePassword only runs once the
        // watchers below have seen all three fields filled.
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePassword();
            }
        });
        // Each of the three watchers reacts in onTextChanged only, so the button state is
        // recomputed after every keystroke or deletion in any field.
        binding.currentPassword.addTextChangedListener(new TextWatcher() {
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
        binding.newPassword.addTextChangedListener(new TextWatcher() {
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
        binding.confirmPassword.addTextChangedListener(new TextWatcher() {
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
        binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgetPassword();
            }
        });

        // Watchers fire only on edits, so this first call sets the starting state; with three
        // empty fields the button starts disabled.
        updateConfirmButtonStatus();
    }

    private void forgetPassword(){
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        // Request code 1 is only passed on to super in onActivityResult, so nothing on this screen
        // changes when the forgot-password screen returns.
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        // Only length is tested, so a single space counts as filled; format rules are left to
        // changePassword.
        boolean hasCurrent = binding.currentPassword.getText().toString().length() > 0;
        boolean hasNew = binding.newPassword.getText().toString().length() > 0;
        boolean hasConfirm = binding.confirmPassword.getText().toString().length() > 0;

        if (!hasCurrent || !hasNew || !hasConfirm) {
            return false;
        }

        return true;
    }

    private void changePassword() {
        String currentPassword = binding.currentPassword.getText().toString();
        String password1 = binding.newPassword.getText().toString();
        String password2 = binding.confirmPassword.getText().toString();

        // Only the new password goes through Utils.isPassword; the current password is checked by
        // the server alone. On failure an alert shows the expected format and no request is sent.
        if (!Utils.isPassword(password1)) {
            CustomAlertDialog.simpleAlert(this, "密码为6~8位字母、数字");
            return;
        }
        // The match test compares characters exactly, so "abc123" against "abc124" stops here with
        // a mismatch alert.
        if (!password1.contentEquals(password2)) {
            CustomAlertDialog.simpleAlert(this, "密码不匹配");
            return;
        }

        // The progress dialog shows before the background task starts and is hidden once the HTTP
        // call returns, whether it succeeded or not.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // The old and new passwords travel as the form parameters oldPwd and newPwd, read
                // from the fields before the task started.
                Response<ChangePasswordResponseDto> response = HttpUtil.post(
                        HttpRequest.create()
                                .url("/dev-api/api/person/login/modifyTransactionPwd")
                                .param("newPwd", password1)
                                .param("oldPwd", currentPassword)
                                .header("Content-Type", "application/x-www-form-urlencoded")
                                .build(), ChangePasswordResponseDto.class
                );
                DialogUtil.hide(FixTraPasswordActivity.this);
                // Only code 200 counts as success; every other code, including errors reported in
                // the response, goes to the message toast.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixTraPasswordActivity.this, "修改成功", Toast.LENGTH_SHORT);
                            // Finishing after the toast returns the user to the previous screen;
                            // on failure the screen stays open with the fields intact so the user
                            // can retry.
                            finish();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixTraPasswordActivity.this, response.getMsg(), Toast.LENGTH_SHORT);

                        }
                    });
                }
            }
        });

    }

    @Override
    protected Class<ActivityFixTraPasswordBinding> getBindingClass() {
        return ActivityFixTraPasswordBinding.class;
    }

}
