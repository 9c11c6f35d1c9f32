/*
 * Resets a forgotten password through an SMS code. The user types a phone number into the
 * user-name field and requests a code, which SmsUtil sends on a network thread. A successful send
 * starts a 60-second countdown that hides the request button until it reaches zero. The submit
 * button is enabled only while all four inputs are non-empty. changePassword then checks phone
 * format, password format and that both passwords match before posting to the modify-password
 * endpoint with the Sms login type; a 200 reply shows a toast and closes the screen. The countdown
 * and countdownStopped fields are shared between the send flow, the ticking loop and onDestroy.
 */
package com.torvetix.jiahongfunds.Login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.SmsType;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SmsResponseDto;
import com.torvetix.jiahongfunds.Utils.SmsUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityForgetPasswordBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class ForgetPasswordActivity extends AbstractBaseActivity<ActivityForgetPasswordBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each of the four watchers re-evaluates the submit button on every edit, so it tracks the
        // fields as the user types.
        binding.forgetUserName.addTextChangedListener(new TextWatcher() {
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

        binding.forgetPhoneCode.addTextChangedListener(new TextWatcher() {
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

        binding.forgetPassword.addTextChangedListener(new TextWatcher() {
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

        binding.forgetPassword2.addTextChangedListener(new TextWatcher() {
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

        binding.getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPhoneCode();
            }
        });

        // With seconds still left, the label replaces the request button and ticking resumes;
        // otherwise the button is shown and the label is reset to 0秒.
        if (countdown > 0) {
            binding.getPhoneCode.setVisibility(View.GONE);
            binding.countdown.setVisibility(View.VISIBLE);
            binding.countdown.setText(String.format("%d秒", countdown));

            startCountdown();
        } else {
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
            binding.countdown.setText(String.format("%d秒", 0));
        }

        binding.forgetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });

        // Emptying these fields and then recomputing the button leaves it disabled when the screen
        // opens.
        binding.forgetUserName.setText("");
        binding.forgetPassword.setText("");
        binding.forgetPassword2.setText("");

        updateConfirmButtonStatus();
    }

    @Override
    protected Class<ActivityForgetPasswordBinding> getBindingClass() {
        return ActivityForgetPasswordBinding.class;
    }

    /**
     * A disabled button is also drawn at half opacity, so the user can see it is inactive.
     */
    private void updateConfirmButtonStatus() {
        boolean valid = checkDataValid();

        if (valid) {
            binding.forgetBtn.setAlpha(1f);
            binding.forgetBtn.setEnabled(true);
        } else {
            binding.forgetBtn.setAlpha(0.5f);
            binding.forgetBtn.setEnabled(false);
        }
    }

    /**
     * Only emptiness is checked here, so a single character in each field enables the button;
     * format rules are applied later in sendPhoneCode and changePassword.
     */
    private boolean checkDataValid() {
        boolean hasPhoneCode = binding.forgetPhoneCode.getText().toString().length() > 0;
        boolean hasUserName = binding.forgetUserName.getText().toString().length() > 0;
        boolean hasPassword1 = binding.forgetPassword.getText().toString().length() > 0;
        boolean hasPassword2 = binding.forgetPassword2.getText().toString().length() > 0;

        if (!hasPhoneCode || !hasUserName || !hasPassword1 || !hasPassword2) {
            return false;
        }

        return true;
    }

    /**
     * Seconds left before another code may be requested; set to 60 after a successful send and
     * lowered by one on each tick of startCountdown.
     */
    private int countdown = 0;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onDestroy() {
        // Setting the stop flag makes any tick still queued on the UI thread do nothing after the
        // screen is gone.
        stopCountDown();
        super.onDestroy();
    }

    private void sendPhoneCode() {
        // The user-name field holds the phone number; it must pass Utils.isPhone before any
        // request or dialog is started.
        final String phone = binding.forgetUserName.getText().toString();

        if (!Utils.isPhone(phone)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }

        DialogUtil.show(this);

        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                com.torvetix.jiahongfunds.Dto.Response response = SmsUtil.sendSms(phone, SmsUtil.FORGET_LOGIN_PASS, null, null);

                // Called from the network thread before branching, so the dialog closes whichever
                // way the send ends.
                DialogUtil.hide(ForgetPasswordActivity.this);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(ForgetPasswordActivity.this, "发送成功", Toast.LENGTH_SHORT);

                            // Set before startCountdown, which first shows 60秒 and then lowers the
                            // value to 59.
                            countdown = 60;

                            binding.getPhoneCode.setVisibility(View.GONE);
                            binding.countdown.setVisibility(View.VISIBLE);
                            binding.forgetPhoneCode.requestFocus();

                            startCountdown();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(ForgetPasswordActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Set only by stopCountDown and never cleared, so once the screen is destroyed no queued tick
     * restarts the loop.
     */
    private boolean countdownStopped = false;

    private void stopCountDown() {
        countdownStopped = true;
    }

    /**
     * Shows the current value, lowers it and reschedules itself one second later. For example, at
     * 1 it shows 1秒 and drops to 0, which fails the check and brings the request button back, so
     * the label runs from 60秒 down to 1秒. If the activity is finishing, the loop also stops and
     * the button returns.
     */
    private void startCountdown() {
        binding.countdown.setText(String.format("%d秒", countdown));
        countdown--;

        if (countdown > 0 && !isFinishing()) {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    // Queued ticks can still fire after onDestroy, so the flag is checked before
                    // the loop continues.
                    if (!countdownStopped) {
                        startCountdown();
                    }
                }
            }, 1000);
        } else {
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order (phone, password format, match), and the first failure shows an alert
     * and returns before the progress dialog appears. The SMS code is only known to be non-empty,
     * through the button state.
     */
    private void changePassword() {
        final String phone = binding.forgetUserName.getText().toString();
        final String sms = binding.forgetPhoneCode.getText().toString();
        final String password = binding.forgetPassword.getText().toString();
        final String password2 = binding.forgetPassword2.getText().toString();

        if (!Utils.isPhone(phone)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }

        if (!Utils.isPassword(password)) {
            CustomAlertDialog.simpleAlert(this, "密码为6~8位字母、数字");
            return;
        }

        if (!password.contentEquals(password2)) {
            CustomAlertDialog.simpleAlert(this, "密码不匹配");
            return;
        }

        DialogUtil.show(this);

        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                if (!password.contentEquals(password2)) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(ForgetPasswordActivity.this, "密码不匹配", Toast.LENGTH_SHORT);
                        }
                    });

                    return;
                }

                // This uses the same endpoint the fingerprint screen calls, but here it sends the
                // SMS code and the Sms login type with the new password.
                Response<ForgetPasswordResponseDto> response =
                        HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/api/person/login/modifyPwd")
                        .param("loginName", phone)
                        .param("smsCode", sms)
                        .param("password", password)
                        .param("loginType", LoginType.Sms.getValue())
                        .build(), ForgetPasswordResponseDto.class
                );

                // Hidden before the result is inspected, so the dialog closes on both outcomes.
                DialogUtil.hide(ForgetPasswordActivity.this);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(ForgetPasswordActivity.this, "修改成功", Toast.LENGTH_SHORT);

                            countdown = 60;

                            finish();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the server's own message is shown and the screen stays
                            // open for another attempt.
                            ToastUtils.showToast(ForgetPasswordActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }
}
