/*
 * An Executor for UI work that can also delay commands.
 */
package com.brinorix.android.executor;

import java.util.concurrent.Executor;

public interface UiExecutor extends Executor {
    void execute(Runnable command, long delayMillis);
}
