/*
 * Shown once registration is complete: it counts down five seconds on screen and then, or earlier
 * when the user taps the login button, the toolbar back button or the system back key, starts the
 * login flow and finishes with RESULT_OK. On creation it sets signStatus to 1 on the user held in
 * Global, if any. If a login reply is already held in Global, it finishes with OK at once instead
 * of waiting.
 */
package com.torvetix.jiahongfunds.Register;

import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Login.LoginUtil;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityRegisterSucceedBinding;
import com.dravaria.android.executor.singleton.Executors;

public class RegisterSucceedActivity extends AbstractBaseActivity<ActivityRegisterSucceedBinding> {
    /**
     * Seconds shown on the label; set to 5 in onCreate.
     */
    private int countdown = 0;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogin();
            }
        });

        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogin();
            }
        });

        // Ticking starts before the Global checks; if the screen finishes right away, later ticks
        // see isFinishing and neither reschedule nor open login.
        countdown = 5;
        startCountdown();

        if (Global.getUserResponseDto != null){
            Global.getUserResponseDto.setSignStatus(1);
        }

        if (Global.loginResponseDto != null){
            setResult(RESULT_OK);
            finish();
        }
    }

    private void openLogin() {
        // The login callback does nothing, so this screen finishes right after starting login
        // whatever the login result.
        LoginUtil.startLogin(RegisterSucceedActivity.this, new LoginUtil.LoginCallback() {
            @Override
            public void onLogin(boolean succeed, String errorMessage) {

            }
        });

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Back is routed through openLogin so leaving always starts login and reports OK.
     */
    @Override
    public void onBackPressed() {
        openLogin();
    }

    @Override
    protected Class<ActivityRegisterSucceedBinding> getBindingClass() {
        return ActivityRegisterSucceedBinding.class;
    }

    @Override
    protected void onDestroy() {
        stopCountDown();

        super.onDestroy();
    }

    private void stopCountDown() {

    }

    /**
     * Trace from 5: labels 5, 4, 3 and 2 each show for about a second; the call that writes 1
     * reaches 0 and calls openLogin, about four seconds after onCreate. The isFinishing check
     * stops a second openLogin when the user has already left.
     */
    private void startCountdown() {
        binding.textView.setText(String.format("%d秒后返回登录界面", countdown));
        countdown--;

        if (countdown > 0 && !isFinishing()) {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    startCountdown();
                }
            }, 1000);
        } else if (!isFinishing()) {
           openLogin();
        }
    }
}
