/*
 * Wraps the Tencent SOTER biometric library for one fixed scene. init registers the scene and
 * creates a shared canceller; start runs fingerprint authentication and reports success or a
 * Chinese message through Callback. The first start prepares the authentication key, caches the
 * result in a static field, then calls itself again to authenticate; later calls go straight to
 * authentication. init should run before start, since start passes the canceller that init
 * creates.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;

import com.tencent.soter.wrapper.SoterWrapperApi;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult;
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

public class FingerprintUtil {
    /**
     * The same scene id is passed to init, key preparation and authentication.
     */
    private static final int SCENE = 0;
    private static SoterBiometricCanceller mSoterBiometricCanceller;
    /**
     * Cached key preparation result; only whether it is non-null is checked, as a flag that
     * preparation has succeeded once.
     */
    private static SoterProcessKeyPreparationResult result;

    public static void init(final Context context) {
        InitializeParam param = new InitializeParam.InitializeParamBuilder()
                .setScenes(SCENE)
                .build();
        SoterWrapperApi.init(context, new SoterProcessCallback<SoterProcessNoExtResult>() {
            @Override
            public void onResult(SoterProcessNoExtResult result) {
            }
        }, param);
        // The canceller is created after init and reused by every authentication request.
        mSoterBiometricCanceller = new SoterBiometricCanceller();
    }

    public interface Callback {
        public void onFinish(final boolean success, final String msg);
    }

    public static void start(final Context context, final Callback callback) {
        if (result == null) {
            SoterWrapperApi.prepareAuthKey(new SoterProcessCallback<SoterProcessKeyPreparationResult>() {
                @Override
                public void onResult(SoterProcessKeyPreparationResult r) {
                    // A failed preparation reports its mapped message and leaves the cache null,
                    // so the next start tries preparation again.
                    if (r.errCode != 0) {
                        callback.onFinish(false, FingerprintUtil.guessMessage(r.errCode));
                        return;
                    }
                    result = r;
                    // The recursive call takes the else branch now that result is set, so the
                    // caller gets a single callback, from authentication.
                    start(context, callback);
                }
            }, false, true, SCENE, null, null);
        } else {
            AuthenticationParam param = new AuthenticationParam.AuthenticationParamBuilder()
                    .setScene(SCENE)
                    .setContext(context)
                    .setBiometricType(1)
                    .setSoterBiometricCanceller(mSoterBiometricCanceller)
                    // 使用固定的 challenge 字符串
                    .setPrefilledChallenge("test challenge")
                    .setSoterBiometricStateCallback(new SoterBiometricStateCallback() {
                        @Override
                        public void onStartAuthentication() {
                        }

                        @Override
                        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        }

                        @Override
                        public void onAuthenticationError(int errCode, CharSequence errString) {
                        }

                        @Override
                        public void onAuthenticationFailed() {
                        }

                        @Override
                        public void onAuthenticationCancelled() {
                        }

                        @Override
                        public void onAuthenticationSucceed() {
                        }
                    })
                    .build();

            SoterWrapperApi.requestAuthorizeAndSign(new SoterProcessCallback<SoterProcessAuthenticationResult>() {
                @Override
                public void onResult(SoterProcessAuthenticationResult result) {
                    // Error code 0 means success; any other code is turned into a message by
                    // guessMessage.
                    if (result.errCode == 0) {
                        callback.onFinish(true, "");
                    } else {
                        callback.onFinish(false, FingerprintUtil.guessMessage(result.errCode));
                    }
                }
            }, param);
        }
    }

    /**
     * Maps SOTER error codes to user-facing Chinese text; codes not listed in the switch keep the
     * generic fingerprint error message.
     */
    private static String guessMessage(final int errCode) {
        String message = "指纹识别错误";
        switch (errCode) {
            case 0:
                message = "识别成功";
                break;
            case 1020:
                message = "取消识别";
                break;
            case 1012:
            case 1013:
                message = "未录入指纹";
                break;
            case 2:
                message = "不支持指纹";
                break;
        }
        return message;
    }

    public static void stop() {
    }
}
