/*
 * Runs a login screen where the user signs in with a phone number and a code sent by SMS or by
 * voice call. Text watchers and the agreement toggle keep the clear button and the login button in
 * step with the fields. The send buttons check the number, and the captcha text while the captcha
 * row is shown, then request a code on a background thread and start a one-second countdown on the
 * UI thread. A server code of 1 instead fetches a captcha image, and its uuid goes with later
 * sends. A successful login stores the token, may then require a password step and an ID-card
 * step, and closes the piece with OK; declining either step clears the stored session.
 */
package com.torvetix.jiahongfunds.Login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.CaptchaResponseDto;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.LoginResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardPiece;
import com.torvetix.jiahongfunds.Register.SetPasswordPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SmsUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickable;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityLoginCodeBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class LoginCodePiece  extends BaseViewPiece<ActivityLoginCodeBinding> {
    /**
     * Agreement checkbox state. It is toggled by tapping the check background and is required by
     * checkDataValid, so the login button stays disabled while it is false. login() does not check
     * it itself.
     */
    private boolean isAgree;
    /**
     * Only used once, in onCreateView, to prefill the phone field. Later edits are read from the
     * view, not from this field.
     */
    private final String username;
    /**
     * Seconds left before another code can be requested. Each startCountdown call shows the value
     * and then decrements it, so after a tick that ends the countdown it rests at 0 or -1.
     */
    private int countdown = 0;
    /**
     * Generation counter for the countdown loop. A scheduled tick captures the value and runs only
     * if it is unchanged, so incrementing it cancels every pending tick.
     */
    private int countdownToken = 0;
    /**
     * Last captcha fetched by updateCaptcha. Its uuid is sent with the typed captcha text. It
     * stays null until the first fetch succeeds, and a failed refresh keeps the old one.
     */
    private CaptchaResponseDto captchaResponseDto;

    /**
     * The values passed in let another login piece hand over the typed number and the agreement
     * state, so switching screens keeps them.
     */
    public LoginCodePiece(String username, boolean isAgree) {
        this.username = username;
        this.isAgree = isAgree;
    }

    /**
     * Starts with no number and the agreement unchecked, so onCreateView falls back to the stored
     * username.
     */
    public LoginCodePiece() {
        this(null, false);
    }


    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "登录";
    }

    /**
     * Listeners are bound before the number is prefilled, so the prefill already passes through
     * the text watcher. The explicit updates below also cover the case where nothing was prefilled
     * and no watcher call happened.
     */
    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        bindingViewEvents();

        // A non-empty constructor username takes precedence. Otherwise the username saved by
        // SpUtil is used when it is not null, including after a failed login attempt.
        if (username != null && username.length() > 0) {
            binding.loginUserName.setText(username);
        } else if (SpUtil.getUsername() != null) {
            binding.loginUserName.setText(SpUtil.getUsername());
        }
        // With countdown 0 this call only sets the idle state: send button shown, countdown label
        // hidden, voice button enabled. It leaves countdown at -1 until a send succeeds. A view
        // rebuilt while a countdown runs stops the old loop and goes on from the remaining value.
        stopCountDown();
        startCountdown();
        // Sets the clear icon for the initial text, since the watcher only runs when the text
        // changes.
        if (binding.loginUserName.getText().toString().equals("")) {
            this.binding.loginUserNameClear.setVisibility(View.INVISIBLE);
        } else {
            this.binding.loginUserNameClear.setVisibility(View.VISIBLE);
        }
        updateAgreeImg();
        updateConfirmButtonStatus();
        updateSmsButtonStatus();
    }

    /**
     * Wires every control on the screen and sets up the agreement text with its links. It is
     * called once per created view, before any field is filled.
     */
    private void bindingViewEvents() {
        this.binding.loginUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the clear icon when the field is empty. Each edit also recomputes the
                // login button state.
                if (s.toString().equals("")) {
                    binding.loginUserNameClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.loginUserNameClear.setVisibility(View.VISIBLE);
                }
                updateConfirmButtonStatus();
                updateSmsButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The field named loginPassword holds the SMS code on this screen. checkDataValid and
        // login() both read it as the code.
        this.binding.loginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Edits to the captcha text re-run the login button check, although checkDataValid does
        // not read this field.
        this.binding.loginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        this.binding.loginUserNameClear.setOnClickListener(view -> binding.loginUserName.setText(""));

        // Flips the agreement and refreshes both the checkbox image and the login button, because
        // checkDataValid depends on isAgree.
        this.binding.loginCheckBg.setOnClickListener(view -> {
            isAgree = !isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });

        this.binding.loginBtn.setOnClickListener(view -> {
            login();
        });

        // The action sheet has a single item, which opens the password login piece with the
        // current number and agreement state. Whatever result that piece returns is passed on by
        // removing this piece with the same result, so finishing there also closes this screen.
        this.binding.loginMore.setOnClickListener(view -> {
            ActionSheetDialog dialog = new ActionSheetDialog(getContext()).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            dialog.addSheetItem("账号密码登录", ActionSheetDialog.SheetItemColor.Black, which ->
                    Boxes.getInstance().add(new LoginPiece(binding.loginUserName.getText().toString(), isAgree), new ResultCallback<GuiPiece>() {
                @Override
                public void onResult(Result result, GuiPiece guiPiece) {
                    remove(result);
                }
            }));
            dialog.show();
        });

        this.binding.getPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendPhoneCode();
            }
        });

        // Tapping the captcha image fetches a new one.
        this.binding.loginCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCaptcha();
            }
        });

        // Pairs each bracketed title in the agreement sentence with a server path, so
        // UrlClickableSpan can turn those titles into links.
        List<UrlClickable> list = new ArrayList<>();
        list.add(new UrlClickable("《基金销售服务协议》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_1"));
        list.add(new UrlClickable("《投资人权益须知》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_3"));
        list.add(new UrlClickable("《隐私协议》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_2"));

        UrlClickableSpan.set(binding.loginText1, "我已阅读并同意《基金销售服务协议》、《投资人权益须知》、《隐私协议》", list);
        this.binding.voiceCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVoiceCodeConfirm();
            }
        });
    }

    /**
     * Fetches a captcha on a background thread without the Authorization header. On success it
     * stores the response, decodes its Base64 image into a bitmap, and on the UI thread clears the
     * typed captcha text, shows the bitmap and reveals the captcha row. On any failure only a
     * placeholder image is shown, and the row's visibility and the stored uuid stay as they were.
     */
    private void updateCaptcha() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response response = HttpUtil.get(HttpRequest.create().url("/auth/api/captcha/captchaImage").
                        excludeHeader("Authorization").build(), CaptchaResponseDto.class);

                if (response != null && response.getCode() == 200 && response.getData() != null) {
                    // Stored before the image reaches the screen, so a send started in between
                    // already uses the new uuid.
                    captchaResponseDto = (CaptchaResponseDto) response.getData();
                    byte[] bitmapArray = Base64.decode(((CaptchaResponseDto) response.getData()).getImg(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // The old typed text belonged to the previous image, so it is cleared.
                            binding.loginCode.setText("");
                            binding.loginCodeImage.setImageBitmap(bitmap);
                            binding.loginCodeImage.postInvalidate();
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
     * Only checks that the number is non-empty before asking for confirmation. The full number and
     * captcha checks run in sendVoicePhoneCode after the user confirms.
     */
    private void showVoiceCodeConfirm() {
        if (checkSmsDataValid()) {
            CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.setMessageStr("未收到验证码，是否语音电话协助");
            dialog.setYesStr("语音协助");
            dialog.setNoStr("取消");
            dialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
                @Override
                public void onNoClick() {
                }
            });
            dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {

                @Override
                public void onYesOnclick() {
                    sendVoicePhoneCode();
                }
            });
            dialog.show();
        } else {
            // Same message as the empty-number check in sendVoicePhoneCode.
            Toast.getInstance().show("请输入手机号");
        }
    }


    /**
     * Same flow as sendPhoneCode, but the code is requested through SmsUtil.voiceSms. On success
     * the same 60-second countdown starts, which also disables the voice button until it ends.
     */
    private void sendVoicePhoneCode() {
        String phone = binding.loginUserName.getText().toString();
        // A number made only of whitespace counts as empty.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            Toast.getInstance().show("请输入手机号");
            return;
        }
        if (!Utils.isPhone(phone)) {
            Toast.getInstance().show("手机号格式错误");
            return;
        }
        // A captcha is required only while its row is visible. The row is revealed only after
        // updateCaptcha succeeds, so the first send goes out without one.
        if (binding.imageCodeLayout.getVisibility() == View.VISIBLE) {
            String code = binding.loginCode.getText().toString();
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(code.trim())) {
                Toast.getInstance().show("请输入图形验证码");
                return;
            }
        }
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The captcha text is read again on the background thread. The uuid is an empty
                // string if no captcha has been fetched yet.
                String code = binding.loginCode.getText().toString();
                String uuid = "";
                if (captchaResponseDto != null) {
                    uuid = captchaResponseDto.getUuid();
                }
                Response response = SmsUtil.voiceSms(phone, SmsUtil.LOGIN, code, uuid);
                // The progress dialog is hidden before the result is checked, so every outcome
                // closes it.
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("发送成功");
                            // Example: 60 is shown first and decremented to 59. The ticks then
                            // show 59 down to 2, and about 59 seconds later the tick that shows 1
                            // decrements to 0 and restores the send button.
                            countdown = 60;
                            binding.loginPassword.requestFocus();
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
     * Always enables the send button, whatever the field holds. The real checks happen on click.
     */
    private void updateSmsButtonStatus() {
        binding.getPhoneCode.setEnabled(true);
    }

    /**
     * True for any non-empty number, even an invalid one.
     */
    private boolean checkSmsDataValid() {
        int usernameLength = binding.loginUserName.getText().toString().length();
        return usernameLength > 0;
    }

    private void updateAgreeImg() {
        if (isAgree) {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_check_on);
        } else {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_check_off);
        }
    }

    /**
     * The login button is enabled only when checkDataValid holds. It is re-run after every edit
     * and every agreement toggle.
     */
    private void updateConfirmButtonStatus() {
        if (checkDataValid()) {
            binding.loginBtn.setEnabled(true);
        } else {
            binding.loginBtn.setEnabled(false);
        }
    }

    /**
     * Needs the agreement, a non-empty number and a non-empty SMS code. The captcha text is not
     * part of this check.
     */
    private boolean checkDataValid() {
        int usernameLength = binding.loginUserName.getText().toString().length();
        int smsCodeLength = binding.loginPassword.getText().toString().length();
        return isAgree && usernameLength > 0 && smsCodeLength > 0;
    }

    @Override
    protected Class<ActivityLoginCodeBinding> getBindingClass() {
        return ActivityLoginCodeBinding.class;
    }

    /**
     * Bumps the token so a pending countdown tick does nothing after the piece is destroyed.
     */
    @Override
    public void onDestroy() {
        stopCountDown();
        super.onDestroy();
    }

    /**
     * Validates the number, and the captcha text while the captcha row is shown, then calls
     * SmsUtil.sendSms on a background thread. A 200 starts the countdown and moves focus to the
     * code field. A 1 fetches a captcha. Any other code shows the server message.
     */
    private void sendPhoneCode() {
        String phone = binding.loginUserName.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            Toast.getInstance().show("请输入手机号");
            return;
        }
        if (!Utils.isPhone(phone)) {
            Toast.getInstance().show("手机号格式错误");
            return;
        }
        if (binding.imageCodeLayout.getVisibility() == View.VISIBLE) {
            String code = binding.loginCode.getText().toString();
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(code.trim())) {
                Toast.getInstance().show("请输入图形验证码");
                return;
            }
        }
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                String code = binding.loginCode.getText().toString();
                String uuid = "";
                if (captchaResponseDto != null) {
                    uuid = captchaResponseDto.getUuid();
                }
                // Sends the typed captcha text and its uuid, which are empty strings when no
                // captcha is in use.
                Response response = SmsUtil.sendSms(phone, SmsUtil.LOGIN, code, uuid);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("发送成功");
                            // Setting 60 before startCountdown makes the first tick show 60 and
                            // hide the send button, so the user cannot request again until the
                            // countdown ends.
                            countdown = 60;
                            binding.loginPassword.requestFocus();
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
     * Each call is one tick. It shows the current value, decrements it, and either schedules the
     * next tick one second later under the current token or returns the buttons to the idle state.
     * The send button and the countdown label are always shown in turn, never both.
     */
    private void startCountdown() {
        this.binding.countdown.setText(String.format("%d秒", this.countdown));
        // isFinishing() ends the loop early; stopCountDown() ends a loop at its next tick.
        if (--this.countdown <= 0 || this.isFinishing()) {
            binding.voiceCodeButton.setEnabled(true);
            if (this.binding.getPhoneCode.getVisibility() != View.VISIBLE) {
                this.binding.getPhoneCode.setVisibility(View.VISIBLE);
            }
            if (this.binding.countdown.getVisibility() != View.GONE) {
                this.binding.countdown.setVisibility(View.GONE);
            }

        } else {
            binding.voiceCodeButton.setEnabled(false);
            if (this.binding.getPhoneCode.getVisibility() != View.GONE) {
                this.binding.getPhoneCode.setVisibility(View.GONE);
            }
            if (this.binding.countdown.getVisibility() != View.VISIBLE) {
                this.binding.countdown.setVisibility(View.VISIBLE);
            }
            // Captures the token for this tick. If stopCountDown runs before the delayed call
            // fires, the token no longer matches and the loop ends without changing any view.
            final int token = countdownToken;
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    if (token == countdownToken) {
                        startCountdown();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Does not touch the views or the counter. It only makes pending ticks stale, so a following
     * startCountdown call resumes from the current countdown value.
     */
    private void stopCountDown() {
        countdownToken++;
    }

    /**
     * Checks the number, its format, a non-empty SMS code, and the captcha text while the captcha
     * row is visible, in that order, with one toast per failure. It then posts the login on a
     * background thread. The agreement is enforced only through the button's enabled state.
     */
    private void login() {
        String username = this.binding.loginUserName.getText().toString();
        String password = this.binding.loginPassword.getText().toString();
        String code = this.binding.loginCode.getText().toString();
        if (Utils.isEmpty(username)) {
            Toast.getInstance().show("请输入手机号");
            return;
        }
        if (!Utils.isPhone(username)) {
            Toast.getInstance().show("手机号格式错误");
            return;
        }
        if (Utils.isEmpty(password)) {
            Toast.getInstance().show("请输入验证码");
            return;
        }
        if (binding.imageCodeLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(code.trim())) {
                Toast.getInstance().show("请输入图形验证码");
                return;
            }
        }
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            // The body carries the phone as phone, the SMS code from loginPassword as smsCode, and
            // source set to "1". The captcha text checked above is not part of this request.
            Response<LoginResponseDto> response = HttpUtil.post(HttpRequest.create()
                            .url("/auth/api/appuser/loginSms")
                            .param("phone", username)
                            .param("smsCode", password)
                            .param("source","1")
                            .build()
                    , LoginResponseDto.class);
            DialogUtil.hide(getContext());
            if (response.getCode() == 200) {
                this.onLoginSucceed(response, username);
            } else {
                // Saves the number even on failure, so the next time this screen opens it is
                // prefilled.
                SpUtil.setUsername(username);
                Executors.getInstance().ui(() -> Toast.getInstance().show("登录失败:" + response.getMsg()));
            }
        });
    }

    /**
     * Runs on the background thread that made the login request. It records the login type and
     * username, then adds the bearer token as a default header and persists it before any later
     * step, so the user lookup in checkSign is already authorised. Both steps must succeed before
     * the piece closes with OK. If either fails, the username, header and token are cleared and
     * this piece stays open.
     */
    private void onLoginSucceed(Response<LoginResponseDto> response, String username) {
        SpUtil.setString("loginType", "phone");
        SpUtil.setUsername(username);
        HttpTools.getInstance().addHeader("Authorization", "Bearer " + response.getData().getToken());
        SpUtil.setString("token", response.getData().getToken());
        checkPassword(response.getData(), new Runnable() {
            @Override
            public void run() {
                checkSign(new Runnable() {
                    @Override
                    public void run() {
                        Executors.getInstance().ui(() -> remove(Result.OK));
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        SpUtil.setUsername("");
                        HttpTools.getInstance().removeHeader("Authorization");
                        SpUtil.setString("token", "");
                    }
                });
            }
        }, new Runnable() {
            @Override
            public void run() {
                SpUtil.setUsername("");
                HttpTools.getInstance().removeHeader("Authorization");
                SpUtil.setString("token", "");
            }
        });
    }

    /**
     * Loads the user through GetUserGateway. A non-empty client type in the user info counts as
     * done, and succeedCallback runs on the UI thread. Otherwise the ID-card piece is opened, and
     * its OK result runs succeedCallback while any other result runs failedCallback. A response
     * with null data also leads to the ID-card piece.
     */
    private void checkSign(Runnable succeedCallback, Runnable failedCallback) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> response) {
                        if (response.getData() != null && response.getData().getFoxUserInfo() != null && !TextUtils.isEmpty(response.getData().getFoxUserInfo().getClientType())) {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    succeedCallback.run();
                                }
                            });
                        } else {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    Boxes.getInstance().add(new IdCardPiece(), new ResultCallback<IdCardPiece>() {
                                        @Override
                                        public void onResult(Result result, IdCardPiece idCardPiece) {
                                            if (result == Result.OK) {
                                                succeedCallback.run();
                                            } else {
                                                failedCallback.run();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * When getIsRegister equals "1", the set-password piece must finish with OK before
     * succeedCallback runs; any other result runs failedCallback. Any other value skips straight
     * to succeedCallback on the calling thread.
     */
    private void checkPassword(LoginResponseDto response, Runnable succeedCallback, Runnable failedCallback) {
        if (response.getIsRegister().contentEquals("1")) {
            Boxes.getInstance().add(new SetPasswordPiece(), new ResultCallback<SetPasswordPiece>() {
                @Override
                public void onResult(Result result, SetPasswordPiece setPasswordPiece) {
                    if (result == Result.OK) {
                        succeedCallback.run();
                    } else {
                        failedCallback.run();
                    }
                }
            });
        } else {
            succeedCallback.run();
        }
    }
}
