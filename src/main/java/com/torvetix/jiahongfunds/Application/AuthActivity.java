/*
 * Hosts the login flow that AuthInterceptor opens when a request gets a 401 body. The login result
 * goes to Global.authCallback, which is then cleared so it fires once, and the activity finishes.
 * If the activity finishes before that callback runs, onDestroy reports failure so the waiting
 * request thread is released.
 */
package com.torvetix.jiahongfunds.Application;

import android.content.Intent;
import android.os.Bundle;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Login.LoginUtil;
import com.torvetix.jiahongfunds.databinding.ActivityAuthBinding;

public class AuthActivity extends AbstractBaseActivity<ActivityAuthBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        LoginUtil.startLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLogin(boolean success, String message) {
                if(Global.authCallback != null) {
                    Global.authCallback.onAuth(success);
                    // Clearing it makes the check in onDestroy false, so the interceptor is not
                    // told twice.
                    Global.authCallback = null;
                }
                AuthActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Left without a login outcome: the waiting AuthInterceptor is told login failed.
        if(isFinishing() && Global.authCallback != null) {
            Global.authCallback.onAuth(false);
            Global.authCallback = null;
        }
        super.onDestroy();
    }

    @Override
    protected Class<ActivityAuthBinding> getBindingClass() {
        return ActivityAuthBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
