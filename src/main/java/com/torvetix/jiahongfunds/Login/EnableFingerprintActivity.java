/*
 * Lets a signed-in user turn on fingerprint login. On creation it leaves at once if the device
 * lacks Soter support or a fingerprint password is already stored. Otherwise a tap on the
 * fingerprint view runs FingerprintUtil verification, guarded by the working flag. A successful
 * check posts the saved account password under the Fingerprint login type to the modify-password
 * endpoint on a network thread. A 200 reply stores that password as the fingerprint password,
 * calls clearPatternPassword and finishes with RESULT_OK; onDestroy stops any pending
 * verification.
 */
package com.torvetix.jiahongfunds.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.UserSet.ChangePasswordResponseDto;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FingerprintUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityEnableFingerprintBinding;
import com.tencent.soter.wrapper.SoterWrapperApi;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class EnableFingerprintActivity extends AbstractBaseActivity<ActivityEnableFingerprintBinding> {
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On an unsupported device the early return skips wiring the click listeners, so nothing
        // on this screen can start verification.
        if (!SoterWrapperApi.isSupportSoter()) {
            CustomAlertDialog.simpleAlert(this, "您的设备不支持指纹登录");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        binding.fingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               fingerprint();
            }
        });

        binding.loginMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnableFingerprintActivity.this.setResult(RESULT_CANCELED);
                EnableFingerprintActivity.this.finish();
            }
        });

        // This exit never calls setResult, so the caller gets the activity's default result rather
        // than RESULT_OK.
        if (SpUtil.getFingerLoginPassword().length() > 0) {
            ToastUtils.showToast(this, "已经设置指纹登录", Toast.LENGTH_SHORT);
            finish();
        }
    }

    /**
     * True while a verification is running; set under the activity lock in fingerprint() and
     * cleared in the callback whatever the outcome, so repeated taps are ignored until then.
     */
    private boolean working;

    private synchronized void fingerprint() {
        if (working) {
            return;
        }

        working = true;

        FingerprintUtil.start(this, new FingerprintUtil.Callback() {
            @Override
            public void onFinish(boolean succeed, String errorMessage) {
                if (succeed) {
                    startSaveFingerPrintPassword();
                } else {
                    ToastUtils.showToast(EnableFingerprintActivity.this, errorMessage, Toast.LENGTH_SHORT);
                }

                working = false;
            }
        });
    }

    private void startSaveFingerPrintPassword() {
        DialogUtil.show(this);

        // The saved password is read once, before the background task, so the value sent to the
        // server is the same one stored locally on success.
        final String fingerLoginPassword = SpUtil.getPassword();

        Executors.getInstance().network(() -> {
            Response<ChangePasswordResponseDto> response =
                    HttpUtil.post(HttpRequest.create()
                            .url("/dev-api/api/person/login/modifyPwd")
                            .param("loginType", LoginType.Fingerprint.getValue())
                            .param("loginName", SpUtil.getUsername())
                            .param("password", fingerLoginPassword)
                            .build(), ChangePasswordResponseDto.class
                    );

            // The progress dialog is hidden before the code is checked, so it closes on both
            // success and failure.
            DialogUtil.hide(EnableFingerprintActivity.this);

            if (response.getCode() == 200) {
                // The stored-password updates and finish() run on the UI thread, after the server
                // has accepted the request.
                Executors.getInstance().ui(() -> {
                    SpUtil.setFingerLoginPassword(fingerLoginPassword);

                    SpUtil.clearPatternPassword();

                    EnableFingerprintActivity.this.setResult(RESULT_OK);
                    EnableFingerprintActivity.this.finish();
                });
            } else {
                Executors.getInstance().ui(() ->
                        ToastUtils.showToast(EnableFingerprintActivity.this, "开启指纹登录失败:" + response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    @Override
    protected Class<ActivityEnableFingerprintBinding> getBindingClass() {
        return ActivityEnableFingerprintBinding.class;
    }

    @Override
    protected void onDestroy() {
        // Verification is stopped before the base teardown so its callback does not outlive the
        // screen.
        FingerprintUtil.stop();
        super.onDestroy();
    }
}
