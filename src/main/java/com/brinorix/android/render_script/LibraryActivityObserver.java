package com.brinorix.android.render_script;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

/**
 * Binds the shared RenderScriptManager to activity lifecycles. Since it is shared, it keeps the
 * application context, and it is torn down only when the last live activity is destroyed.
 */
public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    private static int activityCount;

    @Override
    public void afterCreate(Activity activity) {
        super.afterCreate(activity);
        activityCount++;
        LibraryViewer.getInstance().add("RenderScript", "1.0.0");
        RenderScriptManager.getInstance().init(activity.getApplicationContext());
    }

    @Override
    public void beforeDestroy(Activity activity) {
        // Runs before the superclass hook so RenderScript is released while the activity still
        // exists.
        if (activityCount > 0 && --activityCount == 0) {
            RenderScriptManager.getInstance().destroy(activity);
        }
        super.beforeDestroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }

}
