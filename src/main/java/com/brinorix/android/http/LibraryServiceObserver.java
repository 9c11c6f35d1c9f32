/*
 * Mirrors the activity observer for services. Each created service registers library info and,
 * after the permission and room lifecycles are INITED and file permission is granted, initializes
 * the same four singletons; init does nothing while they are already initialized. No count is
 * kept, so the destruction of any observed service tears all four down.
 */
package com.brinorix.android.http;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.file.FilePermissionCallback;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.http.download_file.manager.DownloadFileManager;
import com.brinorix.android.http.download_file.manager.DownloadNotificationManager;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("com.brinorix.android.http", "Http", "1.0.115");
        LibraryViewer.getInstance().add("com.google.code.gson:gson", "2.8.6");
        LifeCycleManager.getInstance().wait(LifeCycleRequest.newBuilder()
                .wait("permission", LifeCycle.INITED)
                .wait("room", LifeCycle.INITED)
                .callback(() -> {
                    Files.getInstance().requestFilePermission(new FilePermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Same init order as the activity observer; onDenied leaves all four
                            // uninitialized.
                            HttpConfig.getInstance().init(service);
                            DownloadNotificationManager.getInstance().init(service);
                            DownloadFileManager.getInstance().init(service);
                            HttpTools.getInstance().init(service);
                        }
                        @Override
                        public void onDenied() {

                        }
                    });
                })
                .build());
    }

    @Override
    public void beforeDestroy(Service service) {
        super.beforeDestroy(service);
        // The download manager is destroyed before its notification manager here, the reverse of
        // the activity observer's teardown order.
        HttpConfig.getInstance().destroy(service);
        DownloadFileManager.getInstance().destroy(service);
        DownloadNotificationManager.getInstance().destroy(service);
        HttpTools.getInstance().destroy(service);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
