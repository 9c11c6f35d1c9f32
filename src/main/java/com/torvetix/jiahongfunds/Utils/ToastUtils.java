/*
 * Shows toast messages so that only one is on screen at a time. Every path ends in
 * showToast(Toast), which cancels the previous toast before showing the new one.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Last toast shown; kept only so that the next call can cancel it.
     */
    private static Toast toast;

    /**
     * Toast短时显示
     */
    public static void showToast(Context mContext, String Msg) {
        showToast(mContext, Msg, Toast.LENGTH_SHORT);
    }

    /**
     * Toast指定时长显示
     */
    public static void showToast(Context mContext, String Msg, int length) {
        // A null context shows nothing and leaves the current toast alone.
        if (mContext != null) {
            showToast(Toast.makeText(mContext, Msg, length));
        }
    }

    // 取消上一个Toast后再显示新的
    public static void showToast(Toast t) {
        if (t != null) {
            if (toast != null) {
                toast.cancel();
            }
            toast = t;
            toast.show();
        }
    }
}
