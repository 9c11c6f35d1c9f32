/*
 * Asks the user to re-enter the current password and checks it against the server before letting
 * them go on. The confirm button is enabled only while the field is non-empty; a text watcher and
 * one call in onCreate keep that state current. On confirm, a GET runs on the network executor
 * with the password put into the path. On code 200 the password is saved through SpUtil and the
 * screen ends with RESULT_OK. Any other code toasts the server's message and leaves the screen
 * open for another try.
 */
package com.torvetix.jiahongfunds.User.UserSet;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityConfirmPasswordBinding;
import com.dravaria.android.executor.singleton.Executors;

public class ConfirmPasswordActivity extends AbstractBaseActivity<ActivityConfirmPasswordBinding> {
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViewEvents();
        // The watcher fires only on edits, so this first call is what disables the button while
        // the field starts out empty.
        updateConfirmButtonStatus();
    }

    private void bindViewEvents() {
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPassword();
            }
        });

        binding.currentPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //do nothing
            }
        });
    }

    private void updateConfirmButtonStatus() {
        binding.loginBtn.setEnabled(checkDataValid());
    }

    private boolean checkDataValid() {
        // Only emptiness is checked here; whether the password is correct is left entirely to the
        // server call.
        boolean isPasswordValid =
                binding.currentPassword.getText().toString().length() > 0;
        return isPasswordValid;
    }

    private void checkPassword() {
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                final String currentPassword = binding.currentPassword.getText().toString();
                // Uri.encode keeps the password a single path segment, so "a/b" is sent as "a%2Fb"
                // and is not split into two segments.
                final Response<ConfirmPasswordResponseDto> response = HttpUtil.get("/dev-api/api/person/login/checkCurrentPwd/" + Uri.encode(currentPassword), ConfirmPasswordResponseDto.class);
                // The dialog is hidden before branching, so it closes on both success and failure.
                DialogUtil.hide(ConfirmPasswordActivity.this);
                if (response.getCode() == 200) {
                    // Saved before the UI post; FixPhoneActivity later sends this stored value as
                    // loginPwd when changing the phone number.
                    SpUtil.setPassword(currentPassword);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(ConfirmPasswordActivity.this, "校验成功", 0);
                            // RESULT_OK tells the starting activity that the check passed; leaving
                            // any other way keeps the default cancelled result.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(ConfirmPasswordActivity.this, response.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Class<ActivityConfirmPasswordBinding> getBindingClass() {
        return ActivityConfirmPasswordBinding.class;
    }
}
