package com.brinorix.android.state_machine.util;

/**
 * Tells whether the code runs on Android.
 */
public class RuntimeUtil {
    public static boolean isAndroid() {
        return com.brinorix.android.executor.RuntimeUtil.isAndroid();
    }
}
