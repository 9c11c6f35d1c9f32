package com.brinorix.android.cipher;

public class RuntimeUtil {

    /**
     * True when the Android runtime classes are present.
     */
    public static boolean isAndroid() {
        try {
            return android.os.Build.VERSION.SDK_INT > 0;
        } catch (Throwable e) {
            return false;
        }
    }
}
