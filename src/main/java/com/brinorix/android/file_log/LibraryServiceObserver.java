/*
 * Attaches a file logger to the shared Logs registry once a service has been created, using the
 * same steps as the activity observer. It records this library in LibraryViewer and waits for the
 * log library to reach INITED. It then runs a file-permission check, whose callback adds the
 * logger.
 */
package com.brinorix.android.file_log;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;
import com.brinorix.android.log.Logger;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.permission.singleton.Permissions;

import java.util.List;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    private FileLogger logger;

    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);

        LifeCycleManager.getInstance().wait(LifeCycleRequest.create()
                .wait(Logs.get().getLibraryName(), LifeCycle.INITED)
                .callback(() -> {
                    Permissions.getInstance().checkFilePermission(result -> {
                        // If any FileLogger is already registered, for example by the activity
                        // observer, nothing is added here, so only one file logger receives
                        // output.
                        List<Logger> loggers = Logs.get().getLoggers();
                        if (loggers != null && !loggers.isEmpty()) {
                            for (Logger registeredLogger : loggers) {
                                if (registeredLogger instanceof FileLogger) {
                                    return;
                                }
                            }
                        }

                        // The logger is built once per observer and reused on later services; its
                        // retention period comes from the log library's expiration setting.
                        if (logger == null) {
                            logger = new FileLogger.Builder()
                                    .rootDir(Files.getInstance().getRootDir())
                                    .storageTime(Logs.get().getFileLogExpirationTime())
                                    .build();
                        }

                        // Removing before adding keeps the same instance from appearing twice in
                        // the registry.
                        Logs.get().remove(logger);
                        Logs.get().add(logger);
                    });
                })
                .build());
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
