package com.brinorix.android.executor;

/**
 * Tells whether the code runs on Android (an Android VM or a framework with a main looper).
 */
public class RuntimeUtil {
    private static Boolean onAndroid;

    public static boolean isAndroid() {
        if (onAndroid == null) {
            boolean result;
            try {
                result = android.os.Looper.getMainLooper() != null;
            } catch (Throwable t) {
                result = false;
            }
            onAndroid = result;
        }
        return onAndroid;
    }
}
