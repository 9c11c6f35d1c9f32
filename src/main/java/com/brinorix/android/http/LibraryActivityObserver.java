/*
 * Hooks the HTTP library into activity start-up and shutdown. Each created activity registers
 * library info with LibraryViewer. Once the permission and room lifecycles report INITED and file
 * permission is granted, it initializes config, download notifications, the download manager and
 * HttpTools in that order; an init while still initialized does nothing. A count of live
 * activities limits teardown to the last one.
 */
package com.brinorix.android.http;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.file.FilePermissionCallback;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.http.download_file.manager.DownloadFileManager;
import com.brinorix.android.http.download_file.manager.DownloadNotificationManager;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    /**
     * Incremented in afterCreate and decremented in beforeDestroy; when it reaches zero, no
     * observed activity remains.
     */
    private int activityCount = 0;
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        activityCount++;
        LibraryViewer.getInstance().add("com.brinorix.android.http", "Http", "1.0.115");
        LibraryViewer.getInstance().add("com.google.code.gson:gson", "2.8.6");
        // Defers start-up until both the permission and room libraries report INITED, then asks
        // for file permission.
        LifeCycleManager.getInstance().wait(LifeCycleRequest.newBuilder()
                .wait("permission", LifeCycle.INITED)
                .wait("room", LifeCycle.INITED)
                .callback(() -> {
                    Files.getInstance().requestFilePermission(new FilePermissionCallback() {
                        @Override
                        public void onGranted() {
                            // HttpTools start-up then waits for HttpConfig and DownloadFileManager
                            // to report through LifeCycleManager before opening its database. On
                            // denial nothing is initialized.
                            HttpConfig.getInstance().init(activity);
                            DownloadNotificationManager.getInstance().init(activity);
                            DownloadFileManager.getInstance().init(activity);
                            HttpTools.getInstance().init(activity);
                        }
                        @Override
                        public void onDenied() {

                        }
                    });
                })
                .build());
    }

    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);
        // Destroying the last open activity resets these objects, and the next afterCreate
        // initializes them again.
        if (--activityCount > 0) {
            return;
        }
        // Teardown order differs from init: notifications go before the download manager, and
        // HttpTools comes last.
        HttpConfig.getInstance().destroy(activity);
        DownloadNotificationManager.getInstance().destroy(activity);
        DownloadFileManager.getInstance().destroy(activity);
        HttpTools.getInstance().destroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
