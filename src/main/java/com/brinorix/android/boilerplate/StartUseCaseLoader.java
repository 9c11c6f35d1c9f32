package com.brinorix.android.boilerplate;

import android.content.Context;
import android.text.TextUtils;

/**
 * Runs the start use case of a display: a Runnable class named in the manifest meta-data
 * (com.brinorix.android.boilerplate.start_use_case, and .second_start_use_case for the second
 * display). Returns true only when one was named and ran; the start piece is loaded otherwise.
 */
class StartUseCaseLoader {

    static boolean load(Context context) {
        return run(context, "com.brinorix.android.boilerplate.start_use_case");
    }

    static boolean loadSecond(Context context) {
        return run(context, "com.brinorix.android.boilerplate.second_start_use_case");
    }

    private static boolean run(Context context, String key) {
        String className = MetaDataUtil.get(context, key);
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            ((Runnable) Class.forName(className).newInstance()).run();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
