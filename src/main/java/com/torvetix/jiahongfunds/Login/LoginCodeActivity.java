/*
 * Lets a user sign in with a phone number and an SMS code, or move to the fingerprint, pattern,
 * password or registration screens. onCreate wires the listeners and fills the phone field from
 * the "phone" extra or the stored username. It then sets both buttons, and every edit or agreement
 * tap rechecks them. Sending a code starts a 60-second countdown that reposts itself on the UI
 * executor each second until it ends or the countdownStopped flag is set. login posts phone and
 * code on the network executor, saves the returned credentials and token, and finishes with
 * RESULT_OK; results from other sign-in screens are relayed back to this screen's caller.
 */
package com.torvetix.jiahongfunds.Login;

import com.torvetix.jiahongfunds.Dto.LoginResponseDto;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Constant.SmsType;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.RegisterActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SmsResponseDto;
import com.torvetix.jiahongfunds.Utils.SmsUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityLoginCodeBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.dravaria.android.http.singleton.HttpTools;

public class LoginCodeActivity extends AbstractBaseActivity<ActivityLoginCodeBinding> {
    /**
     * Request code for the other sign-in screens; onActivityResult relays their result and closes.
     * Results for WAIT_REGISTER are not relayed, so coming back from registration leaves this
     * screen open.
     */
    private static final int REQUEST_LOGIN = 3;
    private static final int WAIT_REGISTER = 4;
    /**
     * Whether the agreement box is ticked; starts false, may be set from the "agree" extra, and
     * checkDataValid requires it.
     */
    private boolean isAgree = false;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingViewEvents();
        if (getIntent() != null) {
            // Phone prefill order: a non-empty "phone" extra first, otherwise the stored username
            // when there is one.
            String s = getIntent().getStringExtra("phone");
            if (s != null && s.length() > 0) {
                binding.loginUserName.setText(s);
            } else if ("".length() > 0) {
                binding.loginUserName.setText("");
            } else if (SpUtil.getUsername() != null) {
                binding.loginUserName.setText(SpUtil.getUsername());
            }

            s = getIntent().getStringExtra("agree");
            if (s != null && s.length() > 0) {
                // Boolean.parseBoolean gives true only for "true" in any case, so any other
                // non-empty value leaves isAgree false.
                this.isAgree = Boolean.parseBoolean(s);
            }
        }

        // Shows either the countdown label or the send-code button depending on countdown; when
        // positive, startCountdown resumes the per-second ticks.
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

        // The clear icon shows only when the phone field holds text; INVISIBLE rather than GONE
        // keeps its layout space.
        if (binding.loginUserName.getText().toString().equals("")) {
            binding.loginUserNameClear.setVisibility(View.INVISIBLE);
        } else {
            binding.loginUserNameClear.setVisibility(View.VISIBLE);
        }

        // Brings the checkbox image and both buttons' enabled state in line with the fields and
        // isAgree as set above.
        updateAgreeImg();
        updateConfirmButtonStatus();
        updateSmsButtonStatus();
    }

    private void bindingViewEvents() {
        binding.loginRegister.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), RegisterActivity.class);
            startActivityForResult(intent, WAIT_REGISTER);
        });
        binding.loginUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals("")) {
                    binding.loginUserNameClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.loginUserNameClear.setVisibility(View.VISIBLE);
                }
                // Both buttons depend on the phone field, so both are rechecked on each phone
                // edit.
                updateConfirmButtonStatus();
                updateSmsButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.loginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code field affects only the login button, not the send-code button.
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.loginUserNameClear.setOnClickListener(view -> {
            binding.loginUserName.setText("");
        });

        binding.loginCheckBg.setOnClickListener(view -> {
            // Each tap flips the agreement, then redraws the box and rechecks the login button,
            // which needs isAgree.
            this.isAgree = !this.isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });
        binding.loginBtn.setOnClickListener(view -> {
            login();
        });
        binding.loginMore.setOnClickListener(view -> {
            // The sheet is rebuilt on every tap from stored settings, so the fingerprint item
            // appears only when a fingerprint password is stored and the pattern item only when
            // the stored pattern is non-empty.
            ActionSheetDialog dialog = new ActionSheetDialog(LoginCodeActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            if (SpUtil.getFingerLoginPassword().length() > 0) {
                dialog.addSheetItem("指纹登录", ActionSheetDialog.SheetItemColor.Black, which -> {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), LoginFingerprintActivity.class);
                    startActivityForResult(intent, REQUEST_LOGIN);
                });
            }
            if (SpUtil.getPatternPassword().size() > 0) {
                dialog.addSheetItem("手势登录", ActionSheetDialog.SheetItemColor.Black, which -> {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), LoginPatternActivity.class);
                    startActivityForResult(intent, REQUEST_LOGIN);
                });
            }

            dialog.addSheetItem("账号密码登录", ActionSheetDialog.SheetItemColor.Black, which -> {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), LoginActivity.class);
                // Passes the typed phone and isAgree as string extras, the same "phone" and
                // "agree" keys onCreate here reads.
                intent.putExtra("phone", binding.loginUserName.getText().toString());
                intent.putExtra("agree", String.valueOf(isAgree));
                startActivityForResult(intent, REQUEST_LOGIN);
            });

            dialog.show();
        });

        binding.getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendPhoneCode();
            }
        });

        SpannableString agreementText = null;
        String leadText = "我已阅读并同意";
        String linkText1 = "《基金销售服务协议》";
        String linkText2 = "《隐私协议》";
        String linkText3 = "《投资人权益须知》";
        String tailText = "";
        String fullText = leadText + linkText1 + linkText2 + linkText3 + tailText;

        String linkUrl1 = "https://app.company.example/hd_screen/#/two";
        String linkUrl2 = "https://app.company.example/hd_screen/#/three";
        String linkUrl3 = "https://app.company.example/hd_screen/#/five";
        agreementText = new SpannableString(fullText);
        // startIndex advances by each title's length so the three spans sit end to end after the
        // lead text: with lengths 7, 10, 6 and 9 they cover 7–17, 17–23 and 23–32 of the
        // 32-character string.
        int startIndex = 0;
        UrlClickableSpan urlSpan;
        urlSpan = new UrlClickableSpan(this, linkText1, linkUrl1);
        agreementText.setSpan(urlSpan, leadText.length() + startIndex, leadText.length() + startIndex + linkText1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        startIndex += linkText1.length();
        urlSpan = new UrlClickableSpan(this, linkText2, linkUrl2);
        agreementText.setSpan(urlSpan, leadText.length() + startIndex, leadText.length() + startIndex + linkText2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        startIndex += linkText2.length();
        urlSpan = new UrlClickableSpan(this, linkText3, linkUrl3);
        agreementText.setSpan(urlSpan, leadText.length() + startIndex, leadText.length() + startIndex + linkText3.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        startIndex += linkText3.length();

        binding.loginText1.setText(agreementText);
        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans.
        binding.loginText1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The other sign-in screen's result code and data become this screen's result before it
        // closes, so the caller sees one outcome whichever method was used.
        if (requestCode == REQUEST_LOGIN) {
            setResult(resultCode, data);
            finish();
        }
    }
    /**
     * The send-code button is enabled at full opacity only when checkSmsDataValid passes,
     * otherwise disabled at half opacity.
     */
    private void updateSmsButtonStatus() {
        if (checkSmsDataValid()) {
            binding.getPhoneCode.setAlpha(1.0f);
            binding.getPhoneCode.setEnabled(true);
        } else {
            binding.getPhoneCode.setAlpha(0.5f);
            binding.getPhoneCode.setEnabled(false);
        }
    }

    /**
     * True for any non-empty phone field; the phone format is checked only later, by Utils.isPhone
     * in sendPhoneCode.
     */
    private boolean checkSmsDataValid() {
        boolean isBankNumber = false;
        if ((binding.loginUserName.getText().toString().length() > 0)) {
            isBankNumber = true;
        }
        return isBankNumber;
    }

    private void updateAgreeImg() {
        if (this.isAgree) {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_card_check);
        } else {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_check_bg);
        }
    }

    private void updateConfirmButtonStatus() {
        if (checkDataValid()) {
            binding.loginBtn.setAlpha(1.0f);
            binding.loginBtn.setEnabled(true);
        } else {
            binding.loginBtn.setAlpha(0.5f);
            binding.loginBtn.setEnabled(false);
        }
    }

    /**
     * Login is allowed only when all three hold: agreement ticked, phone non-empty and code
     * non-empty. Text is not trimmed, so a lone space counts as non-empty.
     */
    private boolean checkDataValid() {
        boolean isBankNumber = false;
        boolean isPhone = false;
        if ((binding.loginUserName.getText().toString().length() > 0)) {
            isBankNumber = true;
        }
        if ((binding.loginPassword.getText().toString().length() > 0)) {
            isPhone = true;
        }
        if (!this.isAgree || !isBankNumber || !isPhone) {
            return false;
        }
        return true;
    }

    @Override
    protected Class<ActivityLoginCodeBinding> getBindingClass() {
        return ActivityLoginCodeBinding.class;
    }

    @Override
    protected void onDestroy() {
        // Setting the flag makes any tick already queued on the UI executor do nothing after the
        // activity is gone.
        stopCountDown();
        super.onDestroy();
    }

    /**
     * Seconds left before another code may be requested; 0 means the send button is shown instead
     * of the label.
     */
    private int countdown = 0;
    private void sendPhoneCode() {
        String phone = binding.loginUserName.getText().toString();
        if (!Utils.isPhone(phone)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }

        // The progress dialog is shown before the network call and hidden from the worker once it
        // returns, whatever the result.
        DialogUtil.show(this);
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                com.torvetix.jiahongfunds.Dto.Response response = SmsUtil.sendSms(phone, SmsUtil.LOGIN, null, null);
                DialogUtil.hide(LoginCodeActivity.this);
                // A code of 200 means the SMS was sent; view changes are posted to the UI executor
                // because this runs on the network thread.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(LoginCodeActivity.this, "发送成功", Toast.LENGTH_SHORT);
                            // From 60, startCountdown shows "60秒", drops to 59 and reposts; the
                            // tick that shows "1秒" drops to 0 and brings the send button back, so
                            // 60 labels show over about a minute.
                            countdown = 60;
                            binding.getPhoneCode.setVisibility(View.GONE);
                            binding.countdown.setVisibility(View.VISIBLE);
                            // Moves focus to the code field, ready for the received code.
                            binding.loginPassword.requestFocus();
                            startCountdown();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(LoginCodeActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    private boolean countdownStopped = false;

    private void stopCountDown() {
        countdownStopped = true;
    }

    private void startCountdown() {
        binding.countdown.setText(String.format("%d秒", countdown));
        countdown--;
        // isFinishing stops new ticks once the activity is closing; countdownStopped covers a tick
        // already queued.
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

    private void login() {
        String loginName = binding.loginUserName.getText().toString();
        String password = binding.loginPassword.getText().toString();

        // Both fields are checked locally before any dialog or network work, so a bad value only
        // shows an alert.
        if (!Utils.isPhone(loginName)) {
            CustomAlertDialog.simpleAlert(this, "手机号格式错误");
            return;
        }

        if (!Utils.isPassword(password)) {
            CustomAlertDialog.simpleAlert(this,"密码为6~8位字母、数字");
            return;
        }

        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            // The code field's text is sent as smsCode, with the loginType value from
            // LoginType.Sms.
            Response<LoginResponseDto> response = HttpUtil.post(HttpRequest.create()
                    .url("/dev-api/api/person/login/appLogin")
                    .param("loginType", LoginType.Sms.getValue())
                    .param("loginName", loginName)
                    .param("smsCode", password)
                    .build(), LoginResponseDto.class);
            DialogUtil.hide(LoginCodeActivity.this);
            if (response.getCode() == 200) {
                // Read the previously stored user before it is overwritten
                String preUsername = SpUtil.getUsername();
                SpUtil.setUsername(loginName);
                // Stores the plaintext password returned by the server, not the SMS code the user
                // typed.
                SpUtil.setPassword(response.getData().getPlaintextPwd());
                // A different previous account loses its stored pattern and fingerprint; with the
                // same or no previous user they stay, and an existing fingerprint password is
                // replaced by the new one.
                if (preUsername != null && !preUsername.contentEquals(loginName)) {
                    SpUtil.clearPatternPassword();
                    SpUtil.clearFingerprint();
                } else {
                    if (SpUtil.getFingerLoginPassword().length() > 0) {
                        SpUtil.setFingerLoginPassword(response.getData().getPlaintextPwd());
                    }
                }
                // The token becomes the Authorization header for later requests, is saved with
                // idCard, and the user data goes into Global.loginResponseDto.
                HttpTools.getInstance().addHeader("Authorization", response.getToken());
                Global.loginResponseDto = response.getData();
                SpUtil.setString("token", response.getToken());
                SpUtil.setString("idCard", response.getData().getIdCard());

                Executors.getInstance().ui(() -> {
                    // RESULT_OK tells the caller the sign-in succeeded; a parent relaying through
                    // onActivityResult passes it on.
                    setResult(RESULT_OK);
                    finish();
                });
            } else {
                // Even on failure the typed phone becomes the stored username, and a different
                // previous account's pattern and fingerprint are cleared first.
                String preUsername = SpUtil.getUsername();
                if (preUsername != null && !preUsername.contentEquals(loginName)) {
                    SpUtil.clearPatternPassword();
                    SpUtil.clearFingerprint();
                }
                SpUtil.setUsername(loginName);
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(LoginCodeActivity.this, "登录失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }
        });
    }
}
