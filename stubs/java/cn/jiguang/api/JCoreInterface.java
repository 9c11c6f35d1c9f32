// Stand-in for JCore's JCoreInterface: there is no crash handler to stop.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void stopCrashHandler(Context context) {
    }
}
