/*
 * Hooks activity creation: each new activity re-registers the library and SDK versions with
 * LibraryViewer, then passes itself to Wechat.init, which runs only on the first call.
 */
package com.brinorix.android.wechat;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add(BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
        LibraryViewer.getInstance().add(BuildConfig.WECHAT_LIB_NAME, BuildConfig.WECHAT_LIB_VERSION);
        Wechat.getInstance().init(activity);
    }

    @Override
    public ActivityObserver get() {
        // Returns this same object as the ActivityObserver.
        return this;
    }
}
