// Stand-in for Tencent soter's SoterWrapperApi: answers as a device without soter fingerprint support
// (every process ends with error code 2, "not supported").
package com.tencent.soter.wrapper;

import android.content.Context;

import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult;
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

public class SoterWrapperApi {
    private static final int ERR_NOT_SUPPORTED = 2;

    /**
     * Methods ignore every argument except the callback, which gets code 2 before the call
     * returns; soter itself uses those arguments for its keys and authentication.
     */
    public static void init(Context context, SoterProcessCallback<SoterProcessNoExtResult> callback, InitializeParam param) {
        if (callback != null) callback.onResult(new SoterProcessNoExtResult(ERR_NOT_SUPPORTED));
    }

    public static boolean isSupportSoter() {
        return false;
    }

    public static void prepareAuthKey(SoterProcessCallback<SoterProcessKeyPreparationResult> callback, boolean autoDeleteIfExists,
                                      boolean autoPrepareAppSecureKey, int scene, Object uploadAuthKeyNet, Object uploadAppSecureKeyNet) {
        if (callback != null) callback.onResult(new SoterProcessKeyPreparationResult(ERR_NOT_SUPPORTED));
    }

    public static void requestAuthorizeAndSign(SoterProcessCallback<SoterProcessAuthenticationResult> callback, AuthenticationParam param) {
        if (callback != null) callback.onResult(new SoterProcessAuthenticationResult(ERR_NOT_SUPPORTED));
    }
}
