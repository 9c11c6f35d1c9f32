/*
 * Changes the account's login phone: the user types a new number, asks for an SMS code sent to it,
 * then submits that code with the stored password. Sending a code and committing both check
 * locally first: the number format through Utils.isPhone, and that the new number differs from the
 * current one. They then call the server on the network executor, hide the progress dialog and
 * post the result back to the UI thread. A successful send starts a 60-second countdown that takes
 * the send button's place, and countdown and countdownStopped are shared by the send result, the
 * ticks and onDestroy. A successful change saves the new phone as the username and closes the
 * screen.
 */
package com.torvetix.jiahongfunds.User.UserSet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Constant.SmsType;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SmsResponseDto;
import com.torvetix.jiahongfunds.Utils.SmsUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityFixPhoneBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class FixPhoneActivity extends AbstractBaseActivity<ActivityFixPhoneBinding> {
    /**
     * Seconds left before another code can be requested; at 0 or below the send button shows
     * instead of the label.
     */
    private int countdown = 0;
    /**
     * Set in onDestroy so that ticks already queued stop rescheduling themselves.
     */
    private boolean countdownStopped = false;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onDestroy() {
        countdownStopped = true;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPhoneCode();
            }
        });

        // Above zero, the label shows and ticking resumes; otherwise the send button shows and the
        // label resets to "0秒".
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
        // The current phone comes from the cached user in Global, and both validation paths
        // compare the new number against it.
        binding.currentPhone.setText(Global.getUserResponseDto.getPhone());

        binding.newPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // New-number edits refresh both buttons, because committing needs all three fields
                // and sending needs the new number.
                updateConfirmButtonStatus();
                updateSmsButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //do nothing
            }
        });
        binding.code.addTextChangedListener(new TextWatcher() {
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
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePhone();
            }
        });
        // Only the commit button is set here; the send button keeps its layout state until the
        // new-number field is first edited.
        updateConfirmButtonStatus();
    }

    private void changePhone() {
        final String phone = binding.newPhone.getText().toString();
        final String currentPhone = binding.currentPhone.getText().toString();
        final String smsCode = binding.code.getText().toString();
        // The server is reached only with a well-formed new number that differs from the current
        // one.
        if (!Utils.isPhone(phone)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }
        if (phone.contentEquals(currentPhone)) {
            CustomAlertDialog.simpleAlert(this, "新手机号不能和原手机号相同");
            return;
        }

        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // registerType is fixed at "1". loginPwd is the value ConfirmPasswordActivity
                // saved after the server accepted it, so this screen relies on that check having
                // run earlier.
                HttpRequest request = HttpRequest
                        .create()
                        .url("/dev-api/api/person/login/modifyLoginPhone")
                        .param("phone", phone)
                        .param("registerType", "1")
                        .param("smsCode", smsCode)
                        .param("loginPwd", SpUtil.getPassword())
                        .build();
                final Response<ChangePhoneResponseDto> response = HttpUtil.post(request, ChangePhoneResponseDto.class);
                // Hidden before branching, so the dialog closes whatever the server answers.
                DialogUtil.hide(FixPhoneActivity.this);
                if (response.getCode() == 200) {
                    // The username is updated to the new number before the screen closes, so the
                    // saved login matches the changed account.
                    SpUtil.setUsername(phone);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixPhoneActivity.this, "修改成功", 0);
                            finish();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixPhoneActivity.this, response.getMsg(), 0);
                        }
                    });
                }
            }
        });
    }

    private void updateSmsButtonStatus() {
        if (checkSmsDataValid()) {
            binding.getPhoneCode.setAlpha(1f);
            binding.getPhoneCode.setEnabled(true);
        } else {
            binding.getPhoneCode.setAlpha(0.5f);
            binding.getPhoneCode.setEnabled(false);
        }
    }

    /**
     * Only checks for non-empty text; the format and sameness checks happen on tap in
     * sendPhoneCode.
     */
    private boolean checkSmsDataValid() {
        boolean isPhoneValid =
                binding.newPhone.getText().toString().length() > 0;
        return isPhoneValid;
    }

    private void updateConfirmButtonStatus() {
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * All three fields must be non-empty; format and sameness are checked in changePhone only when
     * committing.
     */
    private boolean checkDataValid() {
        boolean isCurrentPhoneValid =
                binding.currentPhone.getText().toString().length() > 0;
        boolean isNewPhoneValid =
                binding.newPhone.getText().toString().length() > 0;
        boolean isCodeValid =
                binding.code.getText().toString().length() > 0;
        return isCodeValid && isCurrentPhoneValid && isNewPhoneValid;
    }

    @Override
    protected Class<ActivityFixPhoneBinding> getBindingClass() {
        return ActivityFixPhoneBinding.class;
    }

    private void sendPhoneCode() {
        final String phone = binding.newPhone.getText().toString();
        String currentPhone = binding.currentPhone.getText().toString();
        // Unlike changePhone, sending also checks the format of the current phone, which comes
        // from the cached user rather than from typing.
        if (!Utils.isPhone(currentPhone)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }
        if (!Utils.isPhone(phone)) {
            CustomAlertDialog.simpleAlert(this, "新手机号格式错误");
            return;
        }
        if (currentPhone.contentEquals(phone)) {
            CustomAlertDialog.simpleAlert(this, "新手机号不能和原手机号相同");
            return;
        }

        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // The code goes to the new number, with CHANGE_PHONE as its purpose. This Response
                // type is a different class from the imported Utils.Response, so it is written out
                // in full.
                com.torvetix.jiahongfunds.Dto.Response response = SmsUtil.sendSms(phone, SmsUtil.CHANGE_PHONE, null, null);
                DialogUtil.hide(FixPhoneActivity.this);
                if (response.getCode() == 200) {
                    //sms send success
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixPhoneActivity.this, "发送成功", 0);
                            // Set on the UI thread before the first tick, so the countdown always
                            // starts from 60 after each successful send.
                            countdown = 60;
                            binding.getPhoneCode.setVisibility(View.GONE);
                            binding.countdown.setVisibility(View.VISIBLE);
                            // Focus moves to the code field so the user can type the code as soon
                            // as it arrives.
                            binding.code.requestFocus();
                            startCountdown();
                        }
                    });
                } else {
                    //sms send failed
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(FixPhoneActivity.this, response.getMsg(), 0);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the current value, then decrements it and reposts itself one second later while time
     * remains. Starting at 60, the label reads "60秒" and 59 is left; at 1, the label reads "1秒",
     * the count drops to 0 and the send button returns. That makes about 60 visible seconds.
     */
    private void startCountdown() {
        binding.countdown.setText(String.format("%d秒", countdown));
        countdown--;
        // isFinishing stops a new tick from being scheduled on a closing screen, and
        // countdownStopped is checked when a tick runs to cover ticks queued before onDestroy.
        if (countdown > 0 && !isFinishing()) {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    if (!countdownStopped) {
                        startCountdown();
                    }
                }
            }, 1000);
        } else {
            // Restores the send button so a new code can be requested; countdown ends at 0 here.
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
        }
    }
}
