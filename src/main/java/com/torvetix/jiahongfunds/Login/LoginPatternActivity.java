/*
 * Handles login by drawn pattern. Each completed pattern is checked by login() against the stored
 * pattern. A mismatch raises failedTime and updates the tip; at MAX_FAIL_TIME the stored pattern
 * is cleared and a dialog sends the user to LoginActivity. A match posts an app-login request on a
 * network thread, stores the returned password, token and id card, sets the Authorization header
 * and Global.loginResponseDto, then finishes with RESULT_OK on the UI thread. The "more" sheet
 * opens other login screens under REQUEST_LOGIN, and their results are passed straight back to
 * this activity's caller.
 */
package com.torvetix.jiahongfunds.Login;

import com.torvetix.jiahongfunds.Dto.LoginResponseDto;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityLoginPatternBinding;
import com.itsxtt.patternlock.PatternLockView;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.dravaria.android.http.singleton.HttpTools;

import java.util.ArrayList;
import java.util.Locale;

public class LoginPatternActivity extends AbstractBaseActivity<ActivityLoginPatternBinding> {
    /**
     * Number of wrong patterns allowed; the mismatch that reaches this count clears the stored
     * pattern.
     */
    private static final int MAX_FAIL_TIME = 5;
    /**
     * One request code for every login screen started here, so onActivityResult forwards all of
     * them the same way.
     */
    private static final int REQUEST_LOGIN = 3;
    /**
     * Latest completed pattern, set by the listener just before login() reads it.
     */
    private ArrayList<Integer> patternResult;
    /**
     * Consecutive mismatches in this activity instance; drives both the tip text and the lockout.
     */
    private int failedTime = 0;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        failedTime = 0;

        binding.patternLockView.setOnPatternListener(new PatternLockView.OnPatternListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onProgress(ArrayList<Integer> progressPattern) {

            }

            @Override
            public boolean onComplete(ArrayList<Integer> pattern) {
                // login() compares this field, so it must be assigned before the call.
                patternResult = pattern;
                login();
                return true;
            }
        });

        binding.loginMore.setOnClickListener(view -> {
            ActionSheetDialog dialog = new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            // The fingerprint option is offered only when a fingerprint login password has been
            // saved.
            if (SpUtil.getFingerLoginPassword().length() > 0) {
                dialog.addSheetItem("指纹登录", ActionSheetDialog.SheetItemColor.Black, which -> {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), LoginFingerprintActivity.class);
                    startActivityForResult(intent, REQUEST_LOGIN);
                });
            }
            dialog.addSheetItem("短信登录", ActionSheetDialog.SheetItemColor.Black, which -> {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), LoginCodeActivity.class);
                startActivityForResult(intent, REQUEST_LOGIN);
            });
            dialog.addSheetItem("账号密码登录", ActionSheetDialog.SheetItemColor.Black, which -> {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivityForResult(intent, REQUEST_LOGIN);
            });
            dialog.show();
        });

        updateTipTextView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the alternative screens, success or cancel, goes back to this activity's
        // caller and this screen closes. For example, RESULT_OK from LoginCodeActivity reaches
        // LoginUtil's callback as a successful login.
        if (requestCode == REQUEST_LOGIN) {
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Hidden with no failures, otherwise counts down. For example, failedTime 2 shows 5 - 2 = 3
     * chances left, and at 5 or more the text asks the user to log in and set a new pattern.
     */
    private void updateTipTextView() {
        if (failedTime <= 0) {
            binding.tipTextView.setVisibility(View.INVISIBLE);
            binding.tipTextView.setText("");
        } else {
            binding.tipTextView.setVisibility(View.VISIBLE);
            if (failedTime >= MAX_FAIL_TIME) {
                binding.tipTextView.setText(String.format(Locale.CHINA, "手势密码输入错误，请登录后重新设置手势密码"));
            } else {
                binding.tipTextView.setText(String.format(Locale.CHINA, "手势密码输入错误，你还有%d次机会", MAX_FAIL_TIME - failedTime));
            }
        }
    }

    @Override
    protected Class<ActivityLoginPatternBinding> getBindingClass() {
        return ActivityLoginPatternBinding.class;
    }

    private void login() {
        // Only the drawn list is compared locally; a match is what allows the network request.
        if (!Utils.isEqual(SpUtil.getPatternPassword(), patternResult)) {
            failedTime += 1;
            // Clearing the stored pattern also means LoginUtil.startLogin stops routing here,
            // because it only picks this screen when a pattern is saved.
            if (failedTime >= MAX_FAIL_TIME) {
                SpUtil.clearPatternPassword();
                CustomAlertDialog alertDialog = new CustomAlertDialog(this);
                alertDialog.setShowNo(false);
                alertDialog.setYesStr("重新登录");
                alertDialog.setMessageStr("手势密码输入错误，请登录后重新设置");
                alertDialog.setShowTitle(false);
                // The dialog cannot be dismissed, so the only way on is LoginActivity, whose
                // result onActivityResult forwards.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.setYesOnclickListener(new CustomAlertDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        startActivityForResult(new Intent(LoginPatternActivity.this, LoginActivity.class), REQUEST_LOGIN);
                    }
                });
                alertDialog.show();
            }
            // Runs on the lockout path too, so the tip switches to the final message.
            updateTipTextView();
        } else {
            // The progress dialog is hidden once the request returns, whatever the response code.
            DialogUtil.show(this);

            // The request runs on the network executor; UI work after it is posted back through
            // ui().
            Executors.getInstance().network(() -> {
                // The request sends the stored pattern string, not the list just drawn.
                Response<LoginResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url("/dev-api/api/person/login/appLogin")
                        .param("loginType", LoginType.Pattern.getValue())
                        .param("loginName", SpUtil.getUsername())
                        .param("password", SpUtil.getPatternPasswordStr())
                        .build(), LoginResponseDto.class);

                DialogUtil.hide(this);

                if (response.getCode() == 200) {
                    // The plaintext password is saved. The fingerprint password is refreshed only
                    // if fingerprint login was already enabled, so this never turns it on.
                    SpUtil.setPassword(response.getData().getPlaintextPwd());
                    if (SpUtil.getFingerLoginPassword().length() > 0) {
                        SpUtil.setFingerLoginPassword(response.getData().getPlaintextPwd());
                    }

                    // The header on the shared HttpTools makes later requests carry the token. The
                    // token and idCard are saved so LoginUtil.tryTokenLogin can restore the
                    // session next time.
                    HttpTools.getInstance().addHeader("Authorization", response.getToken());
                    Global.loginResponseDto = response.getData();
                    SpUtil.setString("token", response.getToken());
                    SpUtil.setString("idCard", response.getData().getIdCard());

                    // setResult and finish must run on the UI thread, after all state above is
                    // stored.
                    Executors.getInstance().ui(() -> {
                        setResult(Activity.RESULT_OK);
                        finish();
                    });
                } else {
                    // On failure the screen stays open with the server message, and failedTime is
                    // left unchanged.
                    Executors.getInstance().ui(() -> ToastUtils.showToast(this, "登录失败:" + response.getMsg(), Toast.LENGTH_SHORT));
                }
            });
        }
    }
}
