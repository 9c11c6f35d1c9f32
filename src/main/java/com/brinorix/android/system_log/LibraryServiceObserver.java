/*
 * Does for services what the activity observer does for activities. It lists the library in
 * LibraryViewer, then waits through LifeCycleManager for the Logs library to be INITED before
 * registering a SystemOutputLogger. If one is already present, nothing is added.
 */
package com.brinorix.android.system_log;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;
import com.brinorix.android.log.Logger;
import com.brinorix.android.log.singleton.Logs;

import java.util.List;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    /**
     * Built on the first callback that needs it and reused afterwards, so repeated service
     * creations never make a second logger here.
     */
    private SystemOutputLogger logger;

    public LibraryServiceObserver() {
    }

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add(
                BuildConfig.LIB_GROUP_NAME,
                BuildConfig.LIB_NAME,
                BuildConfig.LIB_VERSION_NAME);
        LifeCycleManager.getInstance()
                .wait(LifeCycleRequest.create()
                        .wait(Logs.get().getLibraryName(), LifeCycle.INITED)
                        .callback(() -> {
                            List<Logger> loggers = Logs.get().getLoggers();
                            // With no loggers at all, the scan is skipped and the logger is always
                            // installed.
                            if (null != loggers && !loggers.isEmpty()) {
                                for (Logger logger : loggers) {
                                    // Finding any SystemOutputLogger means system output is
                                    // already covered, so the callback returns before touching
                                    // Logs.
                                    if (logger instanceof SystemOutputLogger) {
                                        // 已经为系统日志
                                        return;
                                    }
                                }
                            }
                            if (null == logger) {
                                logger = new SystemOutputLogger();
                            }
                            Logs.get().remove(logger);
                            Logs.get().add(logger);
                        })
                        .build()
                );
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
