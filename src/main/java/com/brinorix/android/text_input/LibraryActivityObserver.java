/*
 * On each activity creation, lists TextInputManager in LibraryViewer and wires the manager to that
 * activity: key-event processing first, then the broadcast receiver, then init, which runs its
 * work only once until destroy. Destruction unregisters the receiver and resets init so a later
 * creation can run it again.
 */
package com.brinorix.android.text_input;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    public LibraryActivityObserver() {
    }

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add(
                "TextInputManager",
                "1.0.8");
        TextInputManager.getInstance().enableKeyEventProcessor();
        TextInputManager.getInstance().registerBroadcastReceiver(activity);
        TextInputManager.getInstance().init(activity);
    }

    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);
        TextInputManager.getInstance().unregisterBroadcastReceiver(activity);
        TextInputManager.getInstance().destroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
