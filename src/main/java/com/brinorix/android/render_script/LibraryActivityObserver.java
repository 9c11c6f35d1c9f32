package com.brinorix.android.render_script;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

/**
 * Binds the shared RenderScriptManager to activity lifecycles. Since it is shared, the first init
 * keeps its context, and any single destroy tears it down for every user.
 */
public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        LibraryViewer.getInstance().add("RenderScript", "1.0.0");
        RenderScriptManager.getInstance().init(activity);
    }

    @Override
    public void beforeDestroy(Activity activity) {
        // Runs before the superclass hook so RenderScript is released while the activity still
        // exists.
        RenderScriptManager.getInstance().destroy(activity);
        super.beforeDestroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }

}
