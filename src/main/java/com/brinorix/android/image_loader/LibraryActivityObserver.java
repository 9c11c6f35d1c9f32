/*
 * Activity observer that, when constructed, records this library's name and version with the
 * shared LibraryViewer. IAutoArrow.get returns the observer itself.
 */
package com.brinorix.android.image_loader;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    public LibraryActivityObserver() {
        LibraryViewer.getInstance().add("ImageLoader", "1.0.55");
    }

    @Override
    public ActivityObserver get() {
        return this;
    }

}
