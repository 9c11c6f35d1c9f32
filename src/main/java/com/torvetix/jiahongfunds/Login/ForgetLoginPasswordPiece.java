/*
 * Lets a user reset the login password with an SMS code. The phone number is either typed by the
 * user or taken from the logged-in user's profile, depending on the constructor flag. Requesting
 * an SMS may first require an image captcha, whose uuid is kept and sent along with the SMS
 * request. Every network call runs on the background executor and posts its UI changes back
 * through `Executors.ui`. The resend countdown is held in fields, so it survives view recreation,
 * and a token counter cancels stale timer ticks.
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
import com.torvetix.jiahongfunds.Dto.ChangePasswordResponseDto;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.Utils.SmsUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityForgetPasswordNewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class ForgetLoginPasswordPiece extends BaseViewPiece<ActivityForgetPasswordNewBinding> {
    /**
     * When true, the phone field is editable and its raw text is the number used, and the SMS type
     * is FORGET_LOGIN_PASS_NO_LOGIN. When false, the number comes from GetUserGateway and the
     * field only shows a masked copy.
     */
    private final boolean allowChangePhone;
    /**
     * Reveal state of the new-password field; false means the next click on passwordLayout reveals
     * the text.
     */
    private boolean isShowPassword;
    private boolean isShowPassword2;
    /**
     * Seconds left before another SMS may be requested; 0 means the send button is shown. It is
     * kept as a field so onCreateView can resume a running countdown.
     */
    private int countdown = 0;
    /**
     * Generation counter for countdown ticks: each scheduled tick remembers the value it saw and
     * runs only if it is unchanged, so incrementing it cancels all pending ticks.
     */
    private int countdownToken = 0;
    /**
     * Last captcha fetched successfully; its uuid goes with the next SMS request. It is null until
     * the first fetch succeeds, and then an empty uuid is sent.
     */
    private CaptchaResponseDto captchaResponseDto;

    public ForgetLoginPasswordPiece(boolean allowChangePhone) {
        this.allowChangePhone = allowChangePhone;
    }

    /**
     * Default mode: the phone number is fixed to the logged-in user and cannot be edited.
     */
    public ForgetLoginPasswordPiece() {
        this(false);
    }

    @Override
    protected Class<ActivityForgetPasswordNewBinding> getBindingClass() {
        return ActivityForgetPasswordNewBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "忘记登录密码";
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });

        // Only an editable phone field needs a watcher, because in the other mode its value never
        // changes while the screen is open.
        if (allowChangePhone) {
            binding.currentUserPhone.setFocusableInTouchMode(true);
            binding.currentUserPhone.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    updateConfirmButtonStatus();
                }
            });
        } else {
            binding.currentUserPhone.setFocusable(false);
            GetUserResponseDto userResponseDto = GetUserGateway.getInstance().getUserResponseDto();
            if (userResponseDto != null) {
                // Only the masked form is displayed; getCurrentPhone reads the real number from
                // the gateway, never from this field.
                binding.currentUserPhone.setText(Utils.hidePhone(userResponseDto.getPhone()));
            }
        }

        // Every edit re-evaluates whether the commit button may be enabled.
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
        // Toggles between revealing the text and masking it with asterisks, and swaps the eye icon
        // to match.
        binding.passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        binding.forgetPassword3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fresh screen built with the default constructor, so its phone is fixed
                // to the current user whatever this screen's mode.
                Boxes.getInstance().add(new ForgetLoginPasswordPiece());
            }
        });
        binding.getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPhoneCode();
            }
        });
        binding.loginCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCaptcha();
            }
        });

        // Resumes a countdown left running by an earlier view. Stopping before starting
        // invalidates any tick still scheduled from that view, so only one chain of ticks
        // decrements countdown.
        if (countdown > 0) {
            binding.getPhoneCode.setVisibility(View.GONE);
            binding.countdown.setVisibility(View.VISIBLE);
            binding.countdown.setText(String.format("%d秒", countdown));
            stopCountDown();
            startCountdown();
        } else {
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
            binding.countdown.setText(String.format("%d秒", 0));
        }

        // Sets the initial enabled state, since the watchers only fire on later edits.
        updateConfirmButtonStatus();
    }

    @Override
    public void onDestroy() {
        // Cancels pending ticks so none of them touch the binding after the piece is gone.
        stopCountDown();
        super.onDestroy();
    }

    private void stopCountDown() {
        countdownToken++;
    }

    /**
     * Returns the number used for validation and requests. With no logged-in user in fixed mode it
     * returns an empty string, which fails both checkDataValid and the empty check in
     * sendPhoneCode.
     */
    private String getCurrentPhone() {
        if (allowChangePhone) {
            return binding.currentUserPhone.getText().toString();
        } else {
            GetUserResponseDto userResponseDto = GetUserGateway.getInstance().getUserResponseDto();
            return userResponseDto != null ? userResponseDto.getPhone() : "";
        }
    }

    /**
     * Validates in order: non-empty phone, then phone format, then (only while the captcha row is
     * visible) a captcha entry that is not blank after trimming. A failed check shows a toast and
     * sends nothing.
     */
    private void sendPhoneCode() {
        final String phone = getCurrentPhone();
        if (TextUtils.isEmpty(phone)) {
            com.brinorix.android.toast.Toast.getInstance().show("请输入手机号");
            return;
        }
        if (!Utils.isPhone(phone)) {
            com.brinorix.android.toast.Toast.getInstance().show("手机号格式错误");
            return;
        }
        if (binding.imageCodeLayout.getVisibility() == View.VISIBLE) {
            String loginCodeStr = binding.loginCode.getText().toString();
            if (TextUtils.isEmpty(loginCodeStr) || TextUtils.isEmpty(loginCodeStr.trim())) {
                com.brinorix.android.toast.Toast.getInstance().show("请输入图形验证码");
                return;
            }
        }

        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // If the captcha row was never shown, this is whatever the hidden field holds,
                // normally empty.
                final String code = binding.loginCode.getText().toString();
                String uuid = captchaResponseDto != null ? captchaResponseDto.getUuid() : "";
                Response response = SmsUtil.sendSms(phone, allowChangePhone ? SmsUtil.FORGET_LOGIN_PASS_NO_LOGIN : SmsUtil.FORGET_LOGIN_PASS, code, uuid);
                // The progress dialog is hidden before the result is checked, so it closes on
                // every outcome.
                DialogUtil.hide(getContext());
                if (response.getCode() == 200)
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            com.brinorix.android.toast.Toast.getInstance().show("发送成功");
                            // With countdown at 60, startCountdown shows 60 at once and lowers it
                            // to 59, then ticks once per second.
                            countdown = 60;
                            binding.getPhoneCode.setVisibility(View.GONE);
                            binding.countdown.setVisibility(View.VISIBLE);
                            // Moves focus to the SMS code field so the user can type the code
                            // straight away.
                            binding.forgetPhoneCode.requestFocus();
                            startCountdown();
                        }
                    });
                // code 1: a (new) image captcha has to be shown first
                else if (response.getCode() == 1)
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            updateCaptcha();
                        }
                    });
                else
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Any other code surfaces the server's message unchanged.
                            com.brinorix.android.toast.Toast.getInstance().show(response.getMsg());
                        }
                    });
            }
        });
    }

    /**
     * Fetches a new captcha without the Authorization header. On success it stores the DTO,
     * decodes the Base64 image into a bitmap off the UI thread, and shows it. On failure it shows
     * a placeholder image and keeps the previous DTO and its uuid.
     */
    private void updateCaptcha() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                HttpRequest req = HttpRequest.create().url("/auth/api/captcha/captchaImage").excludeHeader("Authorization").build();
                Response<CaptchaResponseDto> response = HttpUtil.get(req, CaptchaResponseDto.class);
                if (response != null && response.getCode() == 200 && response.getData() != null) {
                    // Stored before the UI update, so the uuid of the newly shown image is the one
                    // sent with the next SMS request.
                    captchaResponseDto = response.getData();
                    byte[] decode = Base64.decode(response.getData().getImg(), Base64.DEFAULT);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Clears the typed code, since it belongs to the image being replaced.
                            binding.loginCode.setText("");
                            binding.loginCodeImage.setImageBitmap(bitmap);
                            binding.loginCodeImage.postInvalidate();

                            // Reveals the captcha row the first time a captcha arrives; from then
                            // on sendPhoneCode requires a code.
                            if (binding.imageCodeLayout.getVisibility() != View.VISIBLE) {
                                binding.imageCodeLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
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

    /**
     * Shows the current value, decrements it, and schedules itself one second later while time
     * remains. Trace from 3: it shows 3 and lowers to 2, then shows 2 and lowers to 1, then shows
     * 1 and lowers to 0, at which point the button is restored at once. It also stops early once
     * the piece is finishing.
     */
    private void startCountdown() {
        binding.countdown.setText(String.format("%d秒", countdown));
        countdown--;
        if (countdown > 0 && !isFinishing()) {
            // Captured per tick; a later stopCountDown makes this copy stale, so the tick will not
            // run.
            final int token = countdownToken;
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    if (token == countdownToken) {
                        startCountdown();
                    }
                }
            }, 1000L);
        } else {
            // Reached when time runs out or the piece is finishing; either way the send button
            // returns.
            binding.getPhoneCode.setVisibility(View.VISIBLE);
            binding.countdown.setVisibility(View.GONE);
        }
    }

    private void forgetPassword() {
        // Opens a fresh default-mode screen whose result callback does nothing.
        Boxes.getInstance().add(new ForgetLoginPasswordPiece(), new ResultCallback<GuiPiece>() {
            @Override
            public void onResult(Result result, GuiPiece object) {

            }
        });
    }

    private void updateConfirmButtonStatus() {
        // Called from the text watchers and once from onCreateView.
        binding.commitBtn.setEnabled(checkDataValid());
    }

    /**
     * Checks only that the phone and both password fields are non-empty; the SMS code is not
     * checked. Format rules are applied in changePassword when the button is pressed.
     */
    private boolean checkDataValid() {
        String phone = getCurrentPhone();
        boolean isUserPhoneOK = phone != null && phone.length() > 0;
        boolean isNewPasswordOK = binding.newPassword.getText().toString().length() > 0;
        boolean isConfirmPasswordOK = binding.confirmPassword.getText().toString().length() > 0;

        return isUserPhoneOK && isNewPasswordOK && isConfirmPasswordOK;
    }

    /**
     * Validates in order: phone present, new password accepted by Utils.isPassword, confirmation
     * identical, SMS code present. The first failure shows a toast and stops.
     */
    private void changePassword() {
        final String phone = getCurrentPhone();
        if (TextUtils.isEmpty(phone)) {
            com.brinorix.android.toast.Toast.getInstance().show("手机号不能为空");
            return;
        }
        final String newPassword = binding.newPassword.getText().toString();
        final String confirmPassword = binding.confirmPassword.getText().toString();
        final String sms = binding.forgetPhoneCode.getText().toString();

        if (!Utils.isPassword(newPassword)) {
            com.brinorix.android.toast.Toast.getInstance().show("密码为6-8位的字母、数字");
            return;
        }
        // An exact character-by-character comparison, so a confirmation differing only in case or
        // whitespace is rejected.
        if (!newPassword.contentEquals(confirmPassword)) {
            com.brinorix.android.toast.Toast.getInstance().show("密码不匹配");
            return;
        }
        if (Utils.isEmpty(sms)) {
            com.brinorix.android.toast.Toast.getInstance().show("请输入验证码");
            return;
        }
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Sends the phone, the new password and the SMS code as form parameters to the
                // modifyPwd endpoint.
                HttpRequest request = HttpRequest.create().url("/auth/api/appuser/modifyPwd").param("phone", phone).param("password", newPassword).param("smsCode", sms).build();
                Response<ChangePasswordResponseDto> response = HttpUtil.post(request, ChangePasswordResponseDto.class);
                // Hidden before the result is checked, so the dialog closes on every outcome.
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            com.brinorix.android.toast.Toast.getInstance().show("修改成功");
                            // After a successful change the piece removes itself, passing
                            // Result.CANCEL.
                            remove(Result.CANCEL);
                        }
                    });

                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the piece stays open so the user can correct the input
                            // and try again.
                            com.brinorix.android.toast.Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });
    }
}
