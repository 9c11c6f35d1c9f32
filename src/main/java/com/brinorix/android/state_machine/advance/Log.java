package com.brinorix.android.state_machine.advance;

import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.state_machine.util.RuntimeUtil;

/**
 * Reports what an action threw: to Logs on Android, else to standard error.
 */
public final class Log {

    public static void e(Throwable throwable) {
        if (RuntimeUtil.isAndroid()) {
            Logs.get().e(throwable);
        } else {
            throwable.printStackTrace();
        }
    }
}
