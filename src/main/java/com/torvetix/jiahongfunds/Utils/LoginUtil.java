/*
 * Starts the login screen that matches the credentials saved in SpUtil and reports whether it
 * succeeded. Each startLogin registers a result callback on the host, then launches a screen
 * through the host's launcher. A saved pattern password is checked first, then a fingerprint
 * password, and otherwise the regular login screen is used. The error message passed to
 * LoginCallback is always an empty string.
 */
package com.torvetix.jiahongfunds.Utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.Login.LoginActivity;
import com.torvetix.jiahongfunds.Login.LoginFingerprintActivity;
import com.torvetix.jiahongfunds.Login.LoginPatternActivity;

public class LoginUtil {
    public static void startLogin(AbstractBaseActivity activity, LoginCallback callback) {
        // The callback is set before launch so the result of this login reaches it. RESULT_OK
        // gives true, and any other code, including backing out, gives false.
        activity.setCallback(new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                callback.onLogin(result.getResultCode() == Activity.RESULT_OK,"");
            }
        });
        // A non-empty pattern password takes precedence even when a fingerprint password is also
        // stored.
        if (SpUtil.getPatternPassword().size() > 0) {
            activity.getLauncher().launch(new Intent(activity,LoginPatternActivity.class));
        } else if (SpUtil.getFingerLoginPassword().length() > 0){
            activity.getLauncher().launch(new Intent(activity,LoginFingerprintActivity.class));
        } else {
            activity.getLauncher().launch(new Intent(activity,LoginActivity.class));
        }
    }

    public static void startLogin(AbstractBaseFragment activity, LoginCallback callback) {
        // If the fragment is not attached to an activity, nothing is launched and the callback is
        // never called.
        if (activity.getActivity() != null){
            activity.setCallback(new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    callback.onLogin(result.getResultCode() == Activity.RESULT_OK,"");
                }
            });
            if (SpUtil.getPatternPassword().size() > 0) {
                activity.getLauncher().launch(new Intent(activity.getActivity(),LoginPatternActivity.class));
            } else if (SpUtil.getFingerLoginPassword().length() > 0){
                activity.getLauncher().launch(new Intent(activity.getActivity(),LoginFingerprintActivity.class));
            } else {
                activity.getLauncher().launch(new Intent(activity.getActivity(),LoginActivity.class));
            }
        }
    }

    /**
     * isSuccess reflects whether the login screen returned RESULT_OK.
     */
    public interface LoginCallback{
        void onLogin(boolean isSuccess, String erroMsg);
    }
}
