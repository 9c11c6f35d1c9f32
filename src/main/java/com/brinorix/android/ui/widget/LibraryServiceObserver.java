/*
 * When constructed, this observer registers the widget library with LibraryViewer, passing its
 * package, display name and version string, and get returns this instance as the ServiceObserver.
 */
package com.brinorix.android.ui.widget;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    public LibraryServiceObserver() {
        LibraryViewer.getInstance().add("com.brinorix.android.ui", "Widget", "1.0.126");
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
