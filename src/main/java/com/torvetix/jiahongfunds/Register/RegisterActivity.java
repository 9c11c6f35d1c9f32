/*
 * Drives phone-number registration: the user enters a phone number, requests an SMS code, types
 * the code and the password twice, and ticks the agreement box before the register button enables.
 * Text watchers and the agreement toggle re-run the validity checks on every change, so button
 * state follows the current fields. The SMS request and the register call each run on the network
 * executor and post their outcome back through the UI executor. A successful register keeps the
 * reply in Global and opens IDCardActivity for a result, and an OK result from it closes this
 * screen with OK as well. The countdown field is the resend timer shared by onCreate,
 * sendPhoneCode and startCountdown.
 */
package com.torvetix.jiahongfunds.Register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Constant.SmsType;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.IdCard.IDCardActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SmsResponseDto;
import com.torvetix.jiahongfunds.Utils.SmsUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.RegisterActivityBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class RegisterActivity extends AbstractBaseActivity<RegisterActivityBinding> {
    /**
     * Request code for the ID card step; onActivityResult matches it before deciding to finish.
     */
    private static final int WAIT_RETURN = 1;
    /**
     * Seconds left before another SMS code may be requested; 0 means the send button is shown.
     * sendPhoneCode sets it to 60 and each startCountdown call lowers it by one.
     */
    private int countdown = 0;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listeners are attached first so the field changes that follow reach the watchers.
        bindViewEvents();

        binding.registerUserName.setText("");

        // Chooses which of the send button and the timer label is visible from the current
        // countdown; a positive value resumes ticking from that value.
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

        // With the phone field emptied above, this leaves the SMS button dimmed and disabled until
        // text is typed.
        updateSmsButtonStatus();
    }

    private void bindViewEvents() {
        binding.registerUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the phone field has text; a phone change affects
                // both the register button and the SMS button.
                if (s.toString().equals(""))
                    binding.clearUserName.setVisibility(View.INVISIBLE);
                else
                    binding.clearUserName.setVisibility(View.VISIBLE);

                updateConfirmButtonStatus();
                updateSmsButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The code and password fields only feed the register button, not the SMS button.
        binding.phoneCode.addTextChangedListener(new TextWatcher() {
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

        binding.password1.addTextChangedListener(new TextWatcher() {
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

        binding.password2.addTextChangedListener(new TextWatcher() {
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

        binding.clearUserName.setOnClickListener(v -> binding.registerUserName.setText(""));

        binding.registerCheckBg.setOnClickListener(v -> {
            // Agreement is part of checkDataValid, so after flipping the flag both the checkbox
            // image and the register button are refreshed.
            isAgree = !isAgree;

            updateAgreeImg();
            updateConfirmButtonStatus();
        });

        binding.registerBtn.setOnClickListener(v -> {
            register();
        });

        binding.getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number and a malformed one get different alerts here; sendPhoneCode
                // repeats the format check before any request.
                if (Utils.isNull(binding.registerUserName.getText().toString())){
                    CustomAlertDialog.simpleAlert(RegisterActivity.this, "请输入手机号");
                    return;
                }

                if (!Utils.isPhone(binding.registerUserName.getText().toString())) {
                    CustomAlertDialog.simpleAlert(RegisterActivity.this, "手机号格式不正确");
                    return;
                }
                sendPhoneCode();
            }
        });

        // The agreement text is head, then the three titles back to back, then foot; names and
        // urls are paired by index, so both arrays must keep the same length and order.
        String head = "我已阅读并同意";
        String foot = "";
        String[] names = new String[]{"《基金销售服务协议》","《隐私协议》","《投资人权益须知》"};
        String[] urls = new String[]{"https://app.example/hd_screen/#/two","https://app.example/hd_screen/#/three","https://app.example/hd_screen/#/five"};
        StringBuilder builder = new StringBuilder(head);

        for (String name : names) {
            builder.append(name);
        }

        builder.append(foot);

        // Each document name after the head text becomes a link to its url
        SpannableString spannable = new SpannableString(builder.toString());
        // Running total of title lengths, giving each span's start after the head. Example: head
        // is 7 characters and the titles are 10, 6 and 9, so the spans cover 7 to 17, 17 to 23 and
        // 23 to 32.
        int lastFileEnd = 0;
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String url = urls[i];
            ClickableSpan clickableSpan = new UrlClickableSpan(this, name, url);
            spannable.setSpan(clickableSpan, head.length() + lastFileEnd, head.length() + lastFileEnd + name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            lastFileEnd += name.length();
        }

        binding.registerText1.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.registerText1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Starts unticked, so the register button begins disabled.
     */
    private boolean isAgree = false;

    private void updateAgreeImg() {
        if (isAgree) {
            binding.registerCheckBg.setBackgroundResource(R.mipmap.ic_card_check);
        } else {
            binding.registerCheckBg.setBackgroundResource(R.mipmap.ic_check_bg);
        }
    }

    private void updateConfirmButtonStatus() {
        binding.registerBtn.setEnabled(checkDataValid());
    }

    /**
     * The SMS button is both disabled and drawn at half alpha while no phone text is present.
     */
    private void updateSmsButtonStatus() {
        if (checkSmsDataValid()) {
            binding.getPhoneCode.setAlpha(1);
            binding.getPhoneCode.setEnabled(true);
        } else {
            binding.getPhoneCode.setAlpha(0.5f);
            binding.getPhoneCode.setEnabled(false);
        }
    }

    /**
     * Only presence is checked here; the number's format is checked when the button is tapped.
     */
    private boolean checkSmsDataValid() {
        boolean username = binding.registerUserName.getText().toString().length() > 0;

        return username;
    }

    /**
     * Only presence checks, so the button can enable early; format and matching are checked in
     * register, which gives a specific alert for each failure.
     */
    private boolean checkDataValid() {
        boolean username = binding.registerUserName.getText().toString().length() > 0;
        boolean phoneCode = binding.phoneCode.getText().toString().length() > 0;
        boolean password1 = binding.password1.getText().toString().length() > 0;
        boolean password2 = binding.password2.getText().toString().length() > 0;

        return username && phoneCode && password1 && password2 && isAgree;
    }

    private void register() {
        String phone = binding.registerUserName.getText().toString();
        String captcha = binding.phoneCode.getText().toString();
        String password1 = binding.password1.getText().toString();
        String password2 = binding.password2.getText().toString();

        // Checks run in order phone format, password rule, password match; the first failure
        // alerts and returns before any progress dialog or network call.
        if (!Utils.isPhone(phone)){
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }

        if (!Utils.isPassword(password1)) {
            CustomAlertDialog.simpleAlert(this, "密码为6~8位字母、数字");
            return;
        }

        // contentEquals compares the two entries character by character, so case and every
        // character must match.
        if (!password1.contentEquals(password2)) {
            CustomAlertDialog.simpleAlert(this, "密码不匹配");
            return;
        }

        // The progress dialog is hidden after the response returns, on both the success and the
        // failure path.
        DialogUtil.show(this);

        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // Blocking post on the network executor; registerType is fixed at "2" and the
                // reply data is mapped to RegisterResponseDto.
                Response<RegisterResponseDto> response = HttpUtil.post(HttpRequest.create().url("/dev-api/apiRegister/registerOpenAccount/registerUser")
                        .param("phone", phone)
                        .param("loginPwd", password1)
                        .param("registerType", "2")
                        .param("smsCode", captcha)
                        .build(), RegisterResponseDto.class);

                DialogUtil.hide(RegisterActivity.this);

                // Only code 200 counts as success; any other code shows the server message and
                // leaves the form as it is.
                if (response.getCode() == 200) {
                    Global.registerResponseDto = response.getData();

                    // Toasts and activity starts are posted to the UI executor because this block
                    // runs on the network thread.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT);

                            // WAIT_RETURN lets onActivityResult recognise the ID card step's
                            // result.
                            startActivityForResult(new Intent(RegisterActivity.this, IDCardActivity.class), WAIT_RETURN);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(RegisterActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Sets the flag that makes any tick already scheduled skip startCountdown after
        // destruction.
        stopCountDown();

        super.onDestroy();
    }

    private void sendPhoneCode() {
        String phone = binding.registerUserName.getText().toString();

        if (!Utils.isPhone(phone)){
            CustomAlertDialog.simpleAlert(RegisterActivity.this, "手机号格式错误");
            return;
        }

        DialogUtil.show(this);

        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // Requests a registration-type code for the number; code 200 means the code was
                // sent.
                com.torvetix.jiahongfunds.Dto.Response response = SmsUtil.sendSms(phone, SmsUtil.REGISTER, null, null);

                DialogUtil.hide(RegisterActivity.this);

                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(RegisterActivity.this, "发送成功", Toast.LENGTH_SHORT);

                            // Starts a 60-second resend window, swaps the button for the timer
                            // label and moves focus to the code field.
                            countdown = 60;

                            binding.getPhoneCode.setVisibility(View.GONE);
                            binding.countdown.setVisibility(View.VISIBLE);

                            binding.phoneCode.requestFocus();

                            startCountdown();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(RegisterActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Set once in onDestroy and checked by every scheduled tick; nothing clears it again.
     */
    private boolean countdownStopped = false;

    private void stopCountDown() {
        countdownStopped = true;
    }

    /**
     * Each call writes the current value, then decrements, and while the value is still positive
     * and the activity is not finishing schedules the next call 1000 ms later. Trace from 60:
     * labels 60 down to 2 each stay about a second; the call that writes 1 drops to 0 and restores
     * the send button at once.
     */
    private void startCountdown() {
        binding.countdown.setText(String.format("%d秒", countdown));
        countdown--;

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
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class<RegisterActivityBinding> getBindingClass() {
        return RegisterActivityBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and RESULT_OK must match; any other outcome keeps this screen open
        // so the user stays on the form.
        if (requestCode == WAIT_RETURN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
