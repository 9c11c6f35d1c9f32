/*
 * Password login screen. It prefills the phone field from the constructor argument or the stored
 * username. The login button is enabled only while phone and password are non-empty and the
 * agreement box is ticked. On tap it checks the input format and posts the credentials on a
 * background thread. On success the token is stored and sent as an Authorization header, then two
 * checks run in order: a set-password screen if the server flags the account, then an ID-card
 * screen if the user has no client type. The piece removes itself with OK only when both pass; a
 * failed check clears the stored username, header and token.
 */
package com.torvetix.jiahongfunds.Login;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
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
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickable;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.databinding.ActivityLoginBinding;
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

public class LoginPiece extends BaseViewPiece<ActivityLoginBinding> {
    /**
     * Agreement checkbox state; it gates the login button and is passed on to the SMS login piece.
     */
    private boolean isAgree;
    /**
     * Prefill for the phone field; when non-empty it takes precedence over the stored username.
     */
    private final String username;

    public LoginPiece(String username, boolean isAgree) {
        this.username = username;
        this.isAgree = isAgree;
    }

    /**
     * With a null username, onCreateView falls back to the username saved in SpUtil.
     */
    public LoginPiece() {
        this(null, false);
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        // An empty string counts as absent. If both sources are empty, the field keeps whatever
        // text the layout gives it.
        if (username != null && username.length() > 0)
            binding.loginUserName.setText(username);
        else if (SpUtil.getUsername() != null) {
            binding.loginUserName.setText(SpUtil.getUsername());
        }

        // Listeners are attached before the fields are cleared below, so those clears also pass
        // through the text watchers.
        bindingViewEvents();

        binding.loginCode.setText("");
        binding.loginCodeImage.setImageBitmap(null);
        binding.loginPassword.setText("");

        // The username is set before its watcher exists, so the clear icon's visibility has to be
        // set by hand here.
        if (binding.loginUserName.getText().toString().equals("")) {
            binding.loginUserNameClear.setVisibility(View.INVISIBLE);
        }
        else {
            binding.loginUserNameClear.setVisibility(View.VISIBLE);
        }

        // Brings the checkbox image and button state in line with the isAgree value from the
        // constructor.
        updateAgreeImg();
        updateConfirmButtonStatus();
    }

    private void bindingViewEvents() {
        // Opens the forgotten-password flow with no result callback, so this piece stays
        // underneath it.
        binding.forgetPassword.setOnClickListener(view -> Boxes.getInstance().add(new ForgetLoginPasswordPiece(true)));
        binding.loginMore.setOnClickListener(view -> {
            ActionSheetDialog dialog = new ActionSheetDialog(getContext()).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            // Hands the typed phone and agreement state to the SMS login piece. Whatever result
            // that piece closes with, this piece removes itself with the same result.
            dialog.addSheetItem("短信登录", ActionSheetDialog.SheetItemColor.Black, item ->
                    Boxes.getInstance().add(new LoginCodePiece(binding.loginUserName.getText().toString(), isAgree), new ResultCallback<GuiPiece>() {
                        @Override
                        public void onResult(Result result, GuiPiece guiPiece) {
                            remove(result);
                        }
                    })
            );
            dialog.show();
        });
        // Shows the clear icon only while text is present, and re-evaluates the button on every
        // edit.
        binding.loginUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().equals("")) {
                    binding.loginUserNameClear.setVisibility(View.INVISIBLE);
                }
                else {
                    binding.loginUserNameClear.setVisibility(View.VISIBLE);
                }
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.loginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().equals("")) {
                    binding.loginPasswordClear.setVisibility(View.INVISIBLE);
                }
                else {
                    binding.loginPasswordClear.setVisibility(View.VISIBLE);
                }
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Edits to the code field only trigger a new check of the button state.
        binding.loginCode.addTextChangedListener(new TextWatcher() {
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

        binding.loginUserNameClear.setOnClickListener(view -> binding.loginUserName.setText(""));
        binding.loginPasswordClear.setOnClickListener(view -> binding.loginPassword.setText(""));
        // Tapping the checkbox flips the flag, then refreshes both the image and the button.
        binding.loginCheckBg.setOnClickListener(view -> {
            isAgree = !isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });

        // Each label must appear word for word in the sentence below, so the span code can find it
        // and link it to its resource path.
        List<UrlClickable> urls = new ArrayList<>();
        urls.add(new UrlClickable("《基金销售服务协议》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_1"));
        urls.add(new UrlClickable("《投资人权益须知》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_3"));
        urls.add(new UrlClickable("《隐私协议》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_2"));
        UrlClickableSpan.set(binding.loginText1, "我已阅读并同意《基金销售服务协议》、《投资人权益须知》、《隐私协议》", urls);
    }

    private void updateAgreeImg() {
        if (isAgree) {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_check_on);
        }
        else {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_check_off);
        }
    }

    /**
     * Keeps the button's enabled state equal to checkDataValid(); every watcher and the checkbox
     * call this.
     */
    private void updateConfirmButtonStatus() {
        if (checkDataValid()) {
            binding.loginBtn.setEnabled(true);
        }
        else {
            binding.loginBtn.setEnabled(false);
        }
    }

    @Override
    protected Class<ActivityLoginBinding> getBindingClass() {
        return ActivityLoginBinding.class;
    }

    @Override
    protected String getTitle() {
        return "登录";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * The button only requires non-empty fields, so the format checks live here. A 5-character
     * password enables the button but can fail Utils.isPassword, whose toast describes the rule as
     * 6-8 letters or digits.
     */
    private void login() {
        String telephoneNumber = binding.loginUserName.getText().toString();
        String password = binding.loginPassword.getText().toString();

        if (!Utils.isPhone(telephoneNumber)) {
            Toast.getInstance().show("手机号格式错误");
            return;
        }

        if (!Utils.isPassword(password)) {
            Toast.getInstance().show("密码为6-8位的字母、数字");
            return;
        }

        // The loading dialog is shown on the UI thread before the request starts, and hidden from
        // the worker once a response arrives.
        DialogUtil.show(getContext());

        // The HTTP call blocks, so it runs off the UI thread. All later steps, including
        // onLoginSucceed, start on this worker.
        Executors.getInstance().background(() -> {
            Response<LoginResponseDto> response = HttpUtil.post(
                    HttpRequest.create().url("/auth/api/appuser/login")
                            .param("phone", telephoneNumber)
                            .param("password", password)
                            .build(), LoginResponseDto.class);

            // Hidden before branching, so both success and failure dismiss the loading dialog.
            DialogUtil.hide(getContext());
            if (response.getCode() == 200) {
                onLoginSucceed(response, telephoneNumber);
            }
            else {
                // Even a failed attempt saves the phone number, so it is prefilled on the next
                // visit.
                SpUtil.setUsername(telephoneNumber);
                // Posted to the UI thread because this code runs on the background executor.
                Executors.getInstance().ui(() -> Toast.getInstance().show("登录失败:" + response.getMsg()));
            }
        });
    }

    /**
     * Stores the login type, the phone number and the token. The header is set before the checks
     * so the user-info request in checkSign is authenticated.
     */
    private void onLoginSucceed(Response<LoginResponseDto> response, String telephoneNumber) {
        SpUtil.setString("loginType", "password");
        SpUtil.setUsername(telephoneNumber);
        HttpTools.getInstance().addHeader("Authorization", "Bearer " + response.getData().getToken());
        SpUtil.setString("token", response.getData().getToken());

        // The sign check runs only after the password step succeeds. Either failure path runs the
        // same rollback, so a half-finished login leaves no username, header or token behind.
        checkPassword(response.getData(), new Runnable() {
            @Override
            public void run() {
                checkSign(new Runnable() {
                    @Override
                    public void run() {
                        // Removal happens on the UI thread, and only after both checks pass; that
                        // closes the login screen with OK.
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
     * Fetches the user on a background thread. An ID-card step is needed when the response has no
     * data, no FoxUserInfo, or an empty client type. Both outcomes are posted to the UI thread, so
     * the callbacks run there.
     */
    private void checkSign(Runnable succeedCallback, Runnable failedCallback) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> response) {
                        if (response.getData() == null || response.getData().getFoxUserInfo() == null || TextUtils.isEmpty(response.getData().getFoxUserInfo().getClientType())) {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    Boxes.getInstance().add(new IdCardPiece(), new ResultCallback<IdCardPiece>() {
                                        @Override
                                        public void onResult(Result result, IdCardPiece idCardPiece) {
                                            // Only an OK result from the ID-card piece counts as
                                            // success; any other result rolls the login back.
                                            if (result == Result.OK) {
                                                succeedCallback.run();
                                            }
                                            else {
                                                failedCallback.run();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                        else {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    succeedCallback.run();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the exact value "1" for isRegister opens the set-password screen; any other value goes
     * straight to succeedCallback on the calling thread.
     */
    private void checkPassword(LoginResponseDto response, Runnable succeedCallback, Runnable failedCallback) {
        if (response.getIsRegister().contentEquals("1")) {
            Boxes.getInstance().add(new SetPasswordPiece(), new ResultCallback<SetPasswordPiece>() {
                @Override
                public void onResult(Result result, SetPasswordPiece setPasswordPiece) {
                    if (result == Result.OK) {
                        succeedCallback.run();
                    }
                    else {
                        failedCallback.run();
                    }
                }
            });
        }
        else {
            succeedCallback.run();
        }
    }


    /**
     * Checks presence only, not format. For example, phone "1" and password "a" with the box
     * ticked enable the button, and login() then rejects the phone format. With the box unticked
     * the result is false whatever the fields hold.
     */
    private boolean checkDataValid() {
        boolean telephoneNumberValid = false;
        if (binding.loginUserName.getText().toString().length() > 0) {
            telephoneNumberValid = true;
        }
        boolean passwordValid = false;
        if (binding.loginPassword.getText().toString().length() > 0) {
            passwordValid = true;
        }

        if (!isAgree) {
            return false;
        }

        return telephoneNumberValid && passwordValid;
    }
}
