/*
 * Enrolls fingerprint login through FingerprintUtil. If the device lacks Soter support, it shows
 * an alert and closes with RESULT_CANCELED. If SpUtil already holds a fingerprint login password,
 * it closes with a toast. Otherwise the prompt starts at once, and the button can start it again
 * after a failure. The working flag inside the synchronized method stops a second start from
 * overlapping one in progress, and onDestroy stops any pending prompt.
 */
package com.torvetix.jiahongfunds.User.UserSet;

import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.FingerprintUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityFingerprintSetBinding;
import com.tencent.soter.wrapper.SoterWrapperApi;

public class FingerprintSetActivity extends AbstractBaseActivity<ActivityFingerprintSetBinding> {
    /**
     * True from a start until its onFinish callback; this is what blocks repeated taps.
     */
    private boolean working;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SoterWrapperApi.isSupportSoter()) {
            CustomAlertDialog.simpleAlert(this, "您的设备不支持指纹登录");
            setResult(RESULT_CANCELED);
            finish();
            // Returning here means no listener or prompt is set up on a screen that is already
            // finishing.
            return;
        }
        binding.fingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fingerprint();
            }
        });

        //如果已经设置了指纹登录,停止
        if (SpUtil.getFingerLoginPassword().length() > 0) {
            ToastUtils.showToast(this, "已经设置指纹登录", 0);
            // No setResult is called here, so the caller gets the default RESULT_CANCELED even
            // though fingerprint login is already on.
            finish();
            return;
        }

        fingerprint();
    }

    private synchronized void fingerprint() {
        if (working) {
            return;
        }
        working = true;
        FingerprintUtil.start(this, new FingerprintUtil.Callback() {
            @Override
            public void onFinish(boolean succeed, String errorMessage) {
                if (succeed) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showToast(FingerprintSetActivity.this, errorMessage, 0);
                }
                // Cleared after either outcome, so a failed attempt can be retried with the
                // button.
                working = false;
            }
        });
    }

    @Override
    protected Class<ActivityFingerprintSetBinding> getBindingClass() {
        return ActivityFingerprintSetBinding.class;
    }

    @Override
    protected void onDestroy() {
        FingerprintUtil.stop();
        super.onDestroy();
    }
}
