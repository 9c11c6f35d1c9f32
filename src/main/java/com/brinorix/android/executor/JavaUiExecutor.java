package com.brinorix.android.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Outside Android there is no main looper: commands run in order on one "UiThread".
 */
public class JavaUiExecutor implements UiExecutor {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new PriorityThreadFactory("UiThread-", 0));

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public void execute(Runnable command, long delayMillis) {
        executor.schedule(command, delayMillis, TimeUnit.MILLISECONDS);
    }
}
