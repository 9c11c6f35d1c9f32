/*
 * Runs a screen for resetting the trade password with an SMS code. The phone number comes from the
 * cached user record in GetUserGateway; the user types the SMS code, the new password twice and,
 * once one has been requested, an image captcha. Text watchers keep the confirm button enabled
 * only while four fields are non-empty. Tapping the code button sends an SMS from a background
 * thread: a 200 reply starts a once-per-second countdown on the UI thread, and a reply code of 1
 * loads a captcha whose uuid goes with the next send. Confirming posts the code and password, and
 * the screen closes itself on a 200 reply.
 */
package com.torvetix.jiahongfunds.Login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.CaptchaResponseDto;
import com.torvetix.jiahongfunds.Dto.ForgetPasswordResponseDto;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SmsUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.PieceForgetTradePasswordBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class ForgetTradePasswordPiece extends BaseViewPiece<PieceForgetTradePasswordBinding> {
    /**
     * Whether forgetPassword currently shows plain text. It is toggled by taps on passwordLayout,
     * which also swap the eye icon between password_on and password_off.
     */
    private boolean isShowPassword = false;
    /**
     * Same flag as isShowPassword, but for forgetPassword2 and its password2Layout toggle.
     */
    private boolean isShowPassword2 = false;
    /**
     * Seconds left before another SMS may be requested, with 0 meaning no countdown. It lives on
     * the instance rather than the view, so a view rebuilt by onCreateView resumes from the stored
     * value.
     */
    private int countdown = 0;
    /**
     * True while a tick is scheduled. onCreateView checks it so it does not start a second chain
     * of ticks, which would make the count drop twice per second.
     */
    private boolean countdownRunning = false;

    @Override
    protected Class<PieceForgetTradePasswordBinding> getBindingClass() {
        return PieceForgetTradePasswordBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // Each of the four watchers re-evaluates the confirm button on every edit; only
        // onTextChanged does any work.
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

        // A tap switches between the asterisk mask and plain text. The early return stops the show
        // branch from running straight after the hide branch in the same tap.
        binding.passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPassword) {
                    binding.forgetPassword.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    binding.passwordImage.setImageResource(R.mipmap.password_off);
                    return;
                }
                binding.forgetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isShowPassword = true;
                binding.passwordImage.setImageResource(R.mipmap.password_on);
            }
        });

        binding.password2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPassword2) {
                    binding.forgetPassword2.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isShowPassword2 = false;
                    binding.password2Image.setImageResource(R.mipmap.password_off);
                    return;
                }
                binding.forgetPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isShowPassword2 = true;
                binding.password2Image.setImageResource(R.mipmap.password_on);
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
        // Restores the countdown label when the view is rebuilt mid-countdown and restarts the
        // ticks only if none is already scheduled. With countdown at 0, the send button is shown
        // instead.
        if (countdown > 0) {
            binding.getPhoneCode.setVisibility(View.GONE);
            binding.countdown.setVisibility(View.VISIBLE);
            binding.countdown.setText(String.format("%d秒", countdown));
            if (!countdownRunning) {
                startCountdown();
            }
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

        // Shows the cached phone masked by Utils.hidePhone. The raw phone is read again from
        // GetUserGateway when sending, so this field mainly has to be non-empty for
        // checkDataValid. Without a user record it stays empty and the button stays disabled.
        GetUserResponseDto userResponseDto = GetUserGateway.getInstance().getUserResponseDto();
        if (userResponseDto != null) {
            binding.forgetUserName.setText(Utils.hidePhone(userResponseDto.getPhone()));
        }

        // Pushes a fresh instance of this same piece onto Boxes.
        binding.forgetPassword3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new ForgetTradePasswordPiece());
            }
        });

        // Tapping the captcha image fetches a new captcha through updateCaptcha.
        binding.loginCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCaptcha();
            }
        });


        // Sets the initial enabled state, because the watchers fire only on later edits.
        updateConfirmButtonStatus();
    }


    private void updateConfirmButtonStatus() {
        if (checkDataValid()) {
            binding.forgetBtn.setEnabled(true);
        } else {
            binding.forgetBtn.setEnabled(false);
        }
    }

    /**
     * Checks only that the SMS code, user name and both password fields are non-empty. The captcha
     * field is not part of this check. Format and match rules are applied later, in
     * changePassword.
     */
    private boolean checkDataValid() {
        boolean phoneValid = binding.forgetPhoneCode.getText().toString().length() > 0;
        boolean userValid = binding.forgetUserName.getText().toString().length() > 0;
        boolean password = binding.forgetPassword.getText().toString().length() > 0;
        boolean password2 = binding.forgetPassword2.getText().toString().length() > 0;
        return phoneValid && userValid && password && password2;
    }

    @Override
    public void onDestroy() {
        stopCountDown();
        super.onDestroy();
    }

    /**
     * Validates the cached phone first. If the captcha row is showing, it also requires a
     * non-blank captcha. The request then runs on a background thread behind a progress dialog,
     * and every outcome is posted back to the UI thread.
     */
    private void sendPhoneCode() {
        GetUserResponseDto userResponseDto = GetUserGateway.getInstance().getUserResponseDto();
        final String phone;
        if (userResponseDto != null) {
            phone = userResponseDto.getPhone();
        } else {
            // An empty phone fails the first check below, so a missing user record shows the
            // enter-phone toast.
            phone = "";
        }
        String password = binding.forgetPassword.getText().toString();
        String password2 = binding.forgetPassword2.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.getInstance().show("请输入手机号");
            return;
        }
        if (!Utils.isPhone(phone)) {
            Toast.getInstance().show("手机号格式错误");
            return;
        }
        // The captcha row becomes visible only after updateCaptcha succeeds. While it is hidden,
        // sending needs no captcha.
        if (binding.imageCodeLayout.getVisibility() == View.VISIBLE) {
            String codeString = binding.loginCode.getText().toString();
            if (TextUtils.isEmpty(codeString) || TextUtils.isEmpty(codeString.trim())) {
                Toast.getInstance().show("请输入图形验证码");
                return;
            }
        }

        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The captcha text and uuid are read on the background thread. Until a captcha has
                // been loaded, the uuid stays empty.
                String codeString = binding.loginCode.getText().toString();
                String uuid = "";
                if (captchaResponseDto != null) {
                    uuid = captchaResponseDto.getUuid();
                }
                Response response = SmsUtil.sendSms(phone, SmsUtil.FORGET_TRADE_PASS, codeString, uuid);
                DialogUtil.hide(getContext());
                // A 200 reply sets a 60-second countdown and moves focus to the SMS code field.
                // Code 1 loads a captcha, which reveals the captcha row so the next tap must
                // include one. Any other code shows the server's message.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("发送成功");
                            countdown = 60;
                            binding.getPhoneCode.setVisibility(View.GONE);
                            binding.countdown.setVisibility(View.VISIBLE);
                            binding.forgetPhoneCode.requestFocus();
                            startCountdown();
                        }
                    });
                } else if (response.getCode() == 1) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            updateCaptcha();
                        }
                    });
                } else {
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

    /**
     * The most recently fetched captcha. Its uuid ties the typed captcha to the server's challenge
     * in sendPhoneCode. It is written by updateCaptcha's background task and read by
     * sendPhoneCode's.
     */
    private CaptchaResponseDto captchaResponseDto;

    /**
     * Fetches a captcha without the Authorization header. On failure the placeholder image is
     * shown and captchaResponseDto keeps its previous value. On success the Base64 image is
     * decoded into a Bitmap off the UI thread; then, on the UI thread, the old captcha text is
     * cleared and the captcha row is made visible.
     */
    private void updateCaptcha() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<CaptchaResponseDto> response = HttpUtil.get(HttpRequest.create()
                        .url("/auth/api/captcha/captchaImage")
                        .excludeHeader("Authorization")
                        .build(), CaptchaResponseDto.class);
                if (response == null || response.getCode() != 200 || response.getData() == null) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.loginCodeImage.setImageResource(R.mipmap.ic_code_image);
                            binding.loginCodeImage.postInvalidate();
                        }
                    });
                    return;
                }
                captchaResponseDto = response.getData();
                byte[] decoded = Base64.decode(response.getData().getImg(), Base64.DEFAULT);
                final Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        binding.loginCode.setText("");
                        binding.loginCodeImage.setImageBitmap(bitmap);
                        binding.loginCodeImage.postInvalidate();
                        if (binding.imageCodeLayout.getVisibility() != View.VISIBLE) {
                            binding.imageCodeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Each call shows the current value and then decrements it. Starting from 60, the label reads
     * 60, 59 and so on down to 1 over about 60 seconds; the call that shows 1 leaves countdown at
     * 0, which brings back the send button. It also stops early when isFinishing() is true. Both
     * stops clear countdownRunning so that a rebuilt view can restart the countdown.
     */
    private void startCountdown() {
        binding.countdown.setText(String.format("%d秒", countdown));
        countdown--;
        if (countdown <= 0 || isFinishing()) {
            countdownRunning = false;
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
            return;
        }

        countdownRunning = true;
        // Tick again after one second
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                startCountdown();
            }
        }, 1000);
    }

    private void stopCountDown() {

    }

    /**
     * Validates in order: phone format, the trade-password rule from Utils.isTradePassword, then
     * whether the two entries match. Only the first failure's message is shown. After that, the
     * SMS code and new password are posted from a background thread.
     */
    private void changePassword() {
        GetUserResponseDto userResponseDto = GetUserGateway.getInstance().getUserResponseDto();
        String phone = "";
        if (userResponseDto != null) {
            phone = userResponseDto.getPhone();
        }
        String sms = binding.forgetPhoneCode.getText().toString();
        String password = binding.forgetPassword.getText().toString();
        String password2 = binding.forgetPassword2.getText().toString();
        if (!Utils.isPhone(phone)) {
            Toast.getInstance().show("手机号格式错误");
            return;
        }
        if (!Utils.isTradePassword(password)) {
            Toast.getInstance().show("交易密码为6-8位的字母、数字");
            return;
        }
        if (!password.contentEquals(password2)) {
            Toast.getInstance().show("交易密码不匹配");
            return;
        }

        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                if (!password.contentEquals(password2)) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("密码不匹配");
                        }
                    });
                    return;
                }
                Response<ForgetPasswordResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/gm/api/personalCenter/modifyFksTransactionPwdBySmsCode")
                        .param("smsCode", sms)
                        .param("newPwd", password)
                        .param("reNewPwd", password)
                        .build(), ForgetPasswordResponseDto.class);
                DialogUtil.hide(getContext());
                // On success, countdown is set back to 60 on this instance and the piece removes
                // itself with Result.CANCEL. Other codes leave the screen open and show the
                // server's message.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("修改成功");
                            countdown = 60;
                            remove(Result.CANCEL);
                        }
                    });
                } else {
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

    /**
     * Asks the base class for dark status-bar text on this screen.
     */
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "忘记交易密码";
    }

}
