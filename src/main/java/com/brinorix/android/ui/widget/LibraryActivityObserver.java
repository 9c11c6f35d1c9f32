/*
 * When constructed, this observer registers the widget library with LibraryViewer, passing its
 * package, display name and version string, and get returns this instance as the ActivityObserver.
 */
package com.brinorix.android.ui.widget;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    public LibraryActivityObserver(){
        LibraryViewer.getInstance().add("com.brinorix.android.ui","Widget","1.0.126");
    }

    @Override
    public ActivityObserver get() {
        return this;
    }
}
