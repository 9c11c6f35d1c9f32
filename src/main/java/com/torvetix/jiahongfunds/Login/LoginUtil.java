/*
 * Decides how the user gets logged in. startLogin first tries tryTokenLogin, which checks a saved
 * token by fetching the user. If that fails, it launches one login screen: pattern if a pattern is
 * saved, otherwise fingerprint if a fingerprint password is saved, otherwise SMS code. After
 * either path succeeds, checkFingerPrint may prompt to enable fingerprint login and jpushInit
 * starts push. A rejected token clears the saved token, id card and Authorization header.
 */
package com.torvetix.jiahongfunds.Login;

import com.torvetix.jiahongfunds.Dto.LoginResponseDto;
import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.torvetix.jiahongfunds.ActivityLaunchDelegate;
import com.torvetix.jiahongfunds.Application.MyApplication;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.User.GetUserResponseDto;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.tencent.soter.wrapper.SoterWrapperApi;
import com.dravaria.android.http.singleton.HttpTools;

public class LoginUtil {

    /**
     * The caller hears only success or failure; the message passed from here is empty on both
     * paths.
     */
    public static void startLogin(ActivityLaunchDelegate delegate, LoginCallback callback) {
        tryTokenLogin(delegate, new LoginCallback() {
            @Override
            public void onLogin(boolean succeed, String errorMessage) {
                if (succeed) {
                    callback.onLogin(true, "");
                } else {
                    ActivityResultCallback<ActivityResult> activityResultCallback = new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // The caller is told before the fingerprint prompt and push setup run.
                            callback.onLogin(result.getResultCode() == Activity.RESULT_OK, "");
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                checkFingerPrint(delegate);
                                jpushInit();
                            }
                        }
                    };
                    // The priority follows which credential is stored locally, so clearing the
                    // pattern in LoginPatternActivity moves the next login to fingerprint or SMS.
                    if (SpUtil.getPatternPassword().size() > 0) {
                        delegate.launch(LoginPatternActivity.class, activityResultCallback);
                    } else if (SpUtil.getFingerLoginPassword().length() > 0) {
                        delegate.launch(LoginFingerprintActivity.class, activityResultCallback);
                    } else {
                        delegate.launch(LoginCodeActivity.class, activityResultCallback);
                    }
                }
            }
        });
    }

    /**
     * Launches EnableFingerprintActivity only when fingerprint login is off and the device
     * supports Soter; its result is ignored.
     */
    private static void checkFingerPrint(ActivityLaunchDelegate delegate) {
        // 检测设备支持指纹
        if (SpUtil.getFingerLoginPassword().length() <= 0 && SoterWrapperApi.isSupportSoter()) {
            // 尚未开启指纹登录，引导开启
            delegate.launch(EnableFingerprintActivity.class, new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                }
            });
        }
    }

    /**
     * Starts JPush with the application context, requests the registration ID without using the
     * return value, and stops JCore's crash handler.
     */
    private static void jpushInit() {
        JPushInterface.init(MyApplication.getInstance());
        JPushInterface.getRegistrationID(MyApplication.getInstance());
        JCoreInterface.stopCrashHandler(MyApplication.getInstance());
    }

    public interface LoginCallback {
        void onLogin(boolean succeed, String errorMessage);
    }

    /**
     * A null or empty saved token fails at once with no request; otherwise success depends on the
     * user fetch returning code 200.
     */
    public static void tryTokenLogin(ActivityLaunchDelegate delegate, LoginCallback callback) {
        // 本地保存了token时，校验是否有效
        String token = SpUtil.getString("token");
        if (token != null && token.length() > 0) {
            // The header is set before the fetch so the check request itself carries the token.
            HttpTools.getInstance().addHeader("Authorization", token);
            GetUserGateway.getInstance().getAndUpdateUser(new GetUserGateway.Callback() {
                @Override
                public void onResult(Response<GetUserResponseDto> response) {
                    if (response.getCode() == 200) {
                        // No login response exists on this path, so a minimal one is rebuilt from
                        // the fetched id and name plus the id card saved at login.
                        Global.loginResponseDto = new LoginResponseDto();
                        Global.loginResponseDto.setId(response.getData().getId());
                        Global.loginResponseDto.setName(response.getData().getName());
                        Global.loginResponseDto.setIdCard(SpUtil.getString("idCard"));
                        callback.onLogin(true, "");

                        checkFingerPrint(delegate);
                        jpushInit();
                    } else {
                        // For any non-200 code the caller is told first, then the header, token
                        // and idCard are emptied, so the next call takes the no-token branch
                        // without a request.
                        callback.onLogin(false, "token已失效");
                        HttpTools.getInstance().addHeader("Authorization", "");
                        SpUtil.setString("token", "");
                        SpUtil.setString("idCard", "");
                    }
                }
            }, false);
        } else {
            callback.onLogin(false, "没有token");
        }
    }
}
