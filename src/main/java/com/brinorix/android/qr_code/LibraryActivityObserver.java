/*
 * After each activity is created, registers this library and its scan-kit dependency with
 * LibraryViewer and lets QrCode read the screen orientation. On a device whose model string equals
 * "7122", with QrCode's autoStart already set, it also schedules the resident camera scan.
 */
package com.brinorix.android.qr_code;

import android.app.Activity;
import android.os.Build;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add(BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
        LibraryViewer.getInstance().add(BuildConfig.LIB_ZXING_NAME, BuildConfig.LIB_ZXING_VERSION);

        // Runs before the delayed scan, so the orientation flag is set from this activity first.
        QrCode.getInstance().init(activity);

        if ("7122".equals(Build.MODEL) &&
                QrCode.getInstance().isAutoStart()) {
            // 7122 型号设备上延迟 3 秒启动常驻摄像头扫码
            Executors.getInstance().delay(() -> {
                QrCode.getInstance().startScanUsingRgbCamera();
            }, 3000);
        }
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
