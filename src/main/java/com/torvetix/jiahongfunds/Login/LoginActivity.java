/*
 * Drives the password login screen: it prefills the phone field, loads an image captcha, and
 * enables the login button only when the agreement is ticked and the phone, password and captcha
 * fields are all non-empty. Network calls run on Executors.network, and their view updates are
 * posted back through Executors.ui. The captchaResponseDto field links the two phases:
 * updateCaptcha stores it, and login sends its uuid with the typed code. On success the token,
 * credentials and profile are saved and the activity finishes with RESULT_OK. Results from the
 * fingerprint, pattern and SMS login pages are passed straight back to the caller.
 */
package com.torvetix.jiahongfunds.Login;

import com.torvetix.jiahongfunds.Dto.LoginResponseDto;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.RegisterActivity;
import com.torvetix.jiahongfunds.Response.CaptchaResponseDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityLoginBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.dravaria.android.http.singleton.HttpTools;

public class LoginActivity extends AbstractBaseActivity<ActivityLoginBinding> {

    /**
     * 其他登录方式页面的请求码，其结果直接回传给调用方
     */
    private static final int REQUEST_LOGIN = 3;
    /**
     * 跳转到注册页面
     */
    private static final int WAIT_REGISTER = 5;

    private final boolean isChecked = false;
    private boolean isAgree = false;

    /**
     * Last captcha fetched with code 200. It is written only on the UI thread and read by login. A
     * failed refresh keeps the previous value, so it stays null only until the first successful
     * fetch.
     */
    private CaptchaResponseDto captchaResponseDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The phone field is prefilled from the "phone" extra when that extra is non-empty;
        // otherwise it falls back to the username saved by SpUtil.
        if (getIntent() != null) {
            String phone = getIntent().getStringExtra("phone");
            if (phone != null && phone.length() > 0) {
                binding.loginUserName.setText(phone);
            } else {
                String username = "";
                phone = username;
                if (phone.length() > 0) {
                    binding.loginUserName.setText(phone);
                } else {
                    if (SpUtil.getUsername() != null) {
                        binding.loginUserName.setText(SpUtil.getUsername());
                    }
                }
            }

            String agree = getIntent().getStringExtra("agree");
            // Boolean.parseBoolean returns true only for "true", ignoring case, so any other
            // non-empty text sets isAgree to false.
            if (agree != null && agree.length() > 0) {
                isAgree = Boolean.parseBoolean(agree);
            }
        }

        // Listeners are bound before the fields are cleared, so clearing the password fires its
        // watcher and hides the password clear icon.
        bindingViewEvents();
        binding.loginCode.setText("");
        binding.loginCodeImage.setImageBitmap(null);
        binding.loginPassword.setText("");
        // The username was set before its watcher existed, so its clear icon must be shown or
        // hidden by hand here.
        if (binding.loginUserName.getText().toString().equals("")) {
            binding.loginUserNameClear.setVisibility(View.INVISIBLE);
        } else {
            binding.loginUserNameClear.setVisibility(View.VISIBLE);
        }
        updateCaptcha();
        updateAgreeImg();
        updateConfirmButtonStatus();
    }


    private void bindingViewEvents() {
        binding.forgetPassword.setOnClickListener((v) -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), ForgetPasswordActivity.class);
            startActivity(intent);
        });
        binding.loginMore.setOnClickListener((v) -> {
            ActionSheetDialog dialog = new ActionSheetDialog(LoginActivity.this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            // A fingerprint option is offered only when a fingerprint password is stored, and a
            // gesture option only when a pattern is saved. SMS login is always offered.
            if (SpUtil.getFingerLoginPassword().length() > 0) {
                dialog.addSheetItem("指纹登录", ActionSheetDialog.SheetItemColor.Black, (which) -> {
                    Intent t = new Intent();
                    t.setClass(getApplicationContext(), LoginFingerprintActivity.class);
                    // The literal 3 equals REQUEST_LOGIN, so onActivityResult forwards this page's
                    // result and closes the activity.
                    startActivityForResult(t, 3);
                });
            }

            if (SpUtil.getPatternPassword().size() > 0) {
                dialog.addSheetItem("手势登录", ActionSheetDialog.SheetItemColor.Black, (which) -> {
                    Intent t = new Intent();
                    t.setClass(getApplicationContext(), LoginPatternActivity.class);
                    startActivityForResult(t, 3);
                });
            }

            dialog.addSheetItem("短信登录", ActionSheetDialog.SheetItemColor.Black, (which) -> {
                Intent t = new Intent();
                t.setClass(getApplicationContext(), LoginCodeActivity.class);
                t.putExtra("phone", binding.loginUserName.getText().toString());
                // isAgree is sent as a string, the same form onCreate reads from its own "agree"
                // extra.
                t.putExtra("agree", String.valueOf(isAgree));
                startActivityForResult(t, 3);
            });
            dialog.show();
        });

        binding.loginOpen.setOnClickListener((v) -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), RegisterActivity.class);
            // Registration uses WAIT_REGISTER, which onActivityResult does not handle beyond the
            // superclass call.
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
                updateConfirmButtonStatus();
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
                if (s.toString().equals("")) {
                    binding.loginPasswordClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.loginPasswordClear.setVisibility(View.VISIBLE);
                }
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.loginCode.addTextChangedListener(new TextWatcher() {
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

        binding.loginUserNameClear.setOnClickListener((v) -> {
            binding.loginUserName.setText("");
        });

        binding.loginPasswordClear.setOnClickListener((v) -> {
            binding.loginPassword.setText("");
        });

        // Toggling the agreement re-runs the enable check, because isAgree is one of its
        // conditions.
        binding.loginCheckBg.setOnClickListener((v) -> {
            isAgree = !isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });

        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        binding.loginCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCaptcha();
            }
        });

        /**
         * 点击自协议跳转的内容
         */
        String headTxt = "我已阅读并同意";
        String tailTxt = "";
        String[] foots = new String[]{"《基金销售服务协议》", "《隐私协议》", "《投资人权益须知》"};
        String[] urls = new String[]{"https://app.portal.example/hd_screen/#/two",
                "https://app.portal.example/hd_screen/#/three",
                "https://app.portal.example/hd_screen/#/five"};
        final StringBuilder sb = new StringBuilder(headTxt);
        for (String string : foots) {
            sb.append(string);
        }
        sb.append(tailTxt);
        // Every link title is appended after headTxt, so each span starts at headTxt.length() plus
        // the lengths of the titles before it.
        final Spannable sp = new SpannableString(sb.toString());
        int off = 0;

        for (int i = 0; i < foots.length; i++) {
            final String text = foots[i];
            final String url = urls[i];
            ClickableSpan span = new UrlClickableSpan(LoginActivity.this, text, url);
            // With a 7-character head and titles of 10, 6 and 9 characters, the spans cover
            // [7,17), [17,23) and [23,32) of a 32-character string.
            sp.setSpan(span, off + headTxt.length(), off + headTxt.length() + text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            off += text.length();
        }
        binding.loginText1.setText(sp);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        binding.loginText1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateAgreeImg() {
        if (isAgree) {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_card_check);
        } else {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_check_bg);
        }
    }

    /**
     * Only emptiness and the agreement are checked here; phone and password format are validated
     * later in login.
     */
    private void updateConfirmButtonStatus() {
        if (checkDataValid()) {
            binding.loginBtn.setAlpha(1.0f);
            binding.loginBtn.setEnabled(true);
        } else {
            binding.loginBtn.setAlpha(0.5f);
            binding.loginBtn.setEnabled(false);
        }
    }

    private void updateCaptcha() {
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // The request and the Base64 decoding run off the UI thread. Only the decoded
                // bitmap and the dto are handed to the UI thread.
                CaptchaResponseDto dto = HttpUtil.getDto("/dev-api/charCaptchaImage", CaptchaResponseDto.class);
                if (dto != null && dto.getCode() == 200) {
                    byte[] bytes = Base64.decode(dto.getImg(), Base64.DEFAULT);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Storing the dto together with the new image keeps the uuid sent by
                            // login paired with the picture the user sees.
                            captchaResponseDto = dto;
                            // The typed code is cleared because it belonged to the previous image.
                            binding.loginCode.setText("");
                            binding.loginCodeImage.setImageBitmap(bitmap);
                            binding.loginCodeImage.postInvalidate();
                        }
                    });
                } else {
                    // On failure only the placeholder image is shown. The previously stored dto is
                    // left unchanged.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.loginCodeImage.setImageResource(R.mipmap.ic_code_image);
                            binding.loginCodeImage.postInvalidate();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Class<ActivityLoginBinding> getBindingClass() {
        return ActivityLoginBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the alternative login pages use this request code. Their result code and data are
        // copied to this activity's caller.
        if (requestCode == REQUEST_LOGIN) {
            setResult(resultCode, data);
            finish();
        }
    }

    private void login() {
        String username = binding.loginUserName.getText().toString();
        String password = binding.loginPassword.getText().toString();
        String captcha = binding.loginCode.getText().toString();
        // Format checks run before any request, and each failure shows an alert and returns
        // without contacting the server.
        if (!Utils.isPhone(username)) {
            CustomAlertDialog.simpleAlert(LoginActivity.this, "手机号格式错误");
            return;
        }
        if (!Utils.isPassword(password)) {
            CustomAlertDialog.simpleAlert(LoginActivity.this, "密码为6~8位字母、数字");
            return;

        }

        // The dto is copied into a local so the network lambda keeps using this uuid even if a
        // refresh replaces the field meanwhile.
        final CaptchaResponseDto captchaDto = captchaResponseDto;
        if (captchaDto == null) {
            CustomAlertDialog.simpleAlert(LoginActivity.this, "验证码获取失败，请点击图片刷新");
            return;
        }
        //请求登录
        DialogUtil.show(this);
        // The lambda captures the field texts read above, so later edits do not change the
        // request.
        Executors.getInstance().network(() -> {
            Response<LoginResponseDto> responseDto = HttpUtil.post(
                    HttpRequest.create()
                            .url("/dev-api/api/person/login/appLogin")
                            .param("loginType", LoginType.UsernamePassword.getValue())
                            .param("loginName", username)
                            .param("password", password)
                            .param("imgCode", captcha)
                            .param("uuid", captchaDto.getUuid())
                            .build(),
                    LoginResponseDto.class
            );
            DialogUtil.hide(this);
            // A code of 200 means success. Any other code takes the failure branch, which shows
            // responseDto.getMsg().
            if (responseDto.getCode() == 200) {
                String oldUsername = SpUtil.getUsername();
                // A different saved username means the account changed, so the stored pattern and
                // fingerprint data are cleared. With no saved username, or the same one, the code
                // takes the else branch.
                if (oldUsername != null && !oldUsername.contentEquals(username)) {
                    /**
                     * 如果切换了用户，要清理公共配置
                     */
                    SpUtil.clearPatternPassword();
                    SpUtil.clearFingerprint();
                } else {
                    /**
                     * 没有切换用户，就要更新本地的配置
                     */
                    if (SpUtil.getFingerLoginPassword().length() > 0) {
                        SpUtil.setFingerLoginPassword(responseDto.getData().getPlaintextPwd());
                    }
                }
                // Adds the token as the Authorization header on the shared HttpTools instance. It
                // is also saved under the "token" key.
                HttpTools.getInstance().addHeader("Authorization",  responseDto.getToken());
                Global.loginResponseDto = responseDto.getData();
                SpUtil.setUsername(username);
                SpUtil.setPassword(password);
                SpUtil.setString("token", responseDto.getToken());
                SpUtil.setString("idCard", responseDto.getData().getIdCard());
                // setResult and finish are posted to the UI thread because this block runs on the
                // network executor.
                Executors.getInstance().ui(() -> {
                    setResult(RESULT_OK);
                    finish();
                });

            } else {
                String oldUsername = SpUtil.getUsername();
                // A failed attempt still applies the account-switch cleanup and records the typed
                // username. A later failure for the same number then leaves the pattern and
                // fingerprint data in place.
                if (oldUsername != null && !oldUsername.contentEquals(username)) {
                    SpUtil.clearPatternPassword();
                    SpUtil.clearFingerprint();
                }
                SpUtil.setUsername(username);
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(this, "登录失败:" + responseDto.getMsg(), Toast.LENGTH_SHORT);
                    // A fresh captcha is loaded, which also clears the typed code, so the next
                    // attempt sends a new image code and uuid.
                    updateCaptcha();
                });
            }
        });
    }

    /**
     * Returns true only when isAgree is set and the phone, password and captcha fields each have
     * at least one character.
     */
    private boolean checkDataValid() {
        boolean checked = true;
        if (!isAgree) {
            checked = false;
        }

        boolean phone = binding.loginUserName.getText().toString().length() > 0;
        boolean password = binding.loginPassword.getText().toString().length() > 0;
        boolean code = binding.loginCode.getText().toString().length() > 0;
        return checked && phone && password && code;
    }
}
