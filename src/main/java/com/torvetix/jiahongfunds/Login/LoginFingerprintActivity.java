/*
 * Signs in with the password saved for fingerprint login. onCreate closes at once with a toast
 * when none is stored, otherwise starts a prompt through FingerprintUtil. A successful scan posts
 * the stored username and that password on the network executor, saves the returned token and user
 * data, and finishes with RESULT_OK. The options sheet opens the pattern, SMS or password screens,
 * whose results are relayed straight back to this screen's caller.
 */
package com.torvetix.jiahongfunds.Login;

import com.torvetix.jiahongfunds.Dto.LoginResponseDto;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FingerprintUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.databinding.ActivityLoginFingerprintBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.dravaria.android.http.singleton.HttpTools;

public class LoginFingerprintActivity extends AbstractBaseActivity<ActivityLoginFingerprintBinding> {
    /**
     * Request code for every screen opened from the options sheet; onActivityResult relays their
     * result and closes this screen.
     */
    private static final int REQUEST_LOGIN = 3;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping the fingerprint view starts a new prompt, for instance after a failed scan.
        binding.fingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fingerprint();
            }
        });

        binding.loginMore.setOnClickListener(view -> {
            ActionSheetDialog dialog = new ActionSheetDialog(LoginFingerprintActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            // The pattern item appears only when a non-empty pattern is stored; the SMS and
            // password items are always offered.
            if (SpUtil.getPatternPassword().size() > 0) {
                dialog.addSheetItem("手势登录", ActionSheetDialog.SheetItemColor.Black, which -> {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), LoginPatternActivity.class);
                    startActivityForResult(intent, REQUEST_LOGIN);
                });
            }

            // LoginCodeActivity gets no extras here, so it fills the phone from the stored
            // username and starts with the agreement unticked.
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
        // Without a stored fingerprint password there is nothing to send, so the screen closes
        // before any prompt; finish without setResult reports RESULT_CANCELED.
        if (SpUtil.getFingerLoginPassword().length() == 0) {
            ToastUtils.showToast(this, "请先设置指纹", Toast.LENGTH_SHORT);
            finish();
        } else {
            fingerprint();
        }
    }

    /**
     * Synchronized on the activity. A successful scan goes on to login, and a failure only shows
     * FingerprintUtil's message, leaving the user to tap and retry.
     */
    private synchronized void fingerprint() {
        FingerprintUtil.start(this, new FingerprintUtil.Callback() {
            @Override
            public void onFinish(boolean success, String errorMessage) {
                if (success) {
                    login();
                } else {
                    ToastUtils.showToast(LoginFingerprintActivity.this, errorMessage, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Override
    protected Class<ActivityLoginFingerprintBinding> getBindingClass() {
        return ActivityLoginFingerprintBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN) {
            // 返回结果到登录本页
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends any prompt still running before the activity is destroyed.
        FingerprintUtil.stop();
        super.onDestroy();
    }

    private void login() {
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            // Sends the stored username and fingerprint password with the loginType value from
            // LoginType.Fingerprint.
            Response<LoginResponseDto> response = HttpUtil.post(HttpRequest.create()
                    .url("/dev-api/api/person/login/appLogin")
                    .param("loginType", LoginType.Fingerprint.getValue())
                    .param("loginName", SpUtil.getUsername())
                    .param("password", SpUtil.getFingerLoginPassword())
                    .build(), LoginResponseDto.class);
            DialogUtil.hide(LoginFingerprintActivity.this);
            if (response.getCode() == 200) {
                // Only the stored password is refreshed; unlike SMS login, the username and the
                // stored pattern and fingerprint password are left as they are.
                SpUtil.setPassword(response.getData().getPlaintextPwd());
                HttpTools.getInstance().addHeader("Authorization", response.getToken());
                Global.loginResponseDto = response.getData();
                SpUtil.setString("token", response.getToken());
                SpUtil.setString("idCard", response.getData().getIdCard());
                // Result and finish are posted to the UI executor because this callback runs on
                // the network thread.
                Executors.getInstance().ui(() -> {
                    setResult(RESULT_OK);
                    finish();
                });
            } else {
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(LoginFingerprintActivity.this, "登录失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }
        });
    }
}
