/*
 * Posts commands to a Handler bound to the main looper, so they run on the main thread, either at
 * once or after delayMillis.
 */
package com.brinorix.android.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs commands on the main looper.
 */
public class AndroidUiExecutor implements UiExecutor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    @Override
    public void execute(Runnable command, long delayMillis) {
        handler.postDelayed(command, delayMillis);
    }
}
