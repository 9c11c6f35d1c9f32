/*
 * Ties the key event library to the activity lifecycle: each created activity registers this
 * library's name and version with LibraryViewer and initializes KeyEventManager, and each
 * destroyed activity tears it down.
 */
package com.brinorix.android.keyevent;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements
        IAutoArrow<ActivityObserver>
{

    @Override
    public void afterCreate(Activity activity)
    {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("KeyEventManager",
                "1.0.2");
        KeyEventManager.getInstance().init(activity);
    }

    @Override
    public void beforeDestroy(Activity activity)
    {
        super.beforeDestroy(activity);
        // Destroying any activity clears the init flag, so the next created activity initializes
        // again.
        KeyEventManager.getInstance().destroy(activity);
    }

    @Override
    public ActivityObserver get()
    {
        return this;
    }
}
