/*
 * Registers "StateMachine" at version "1.0.22" with the LibraryViewer singleton on construction,
 * and get() returns this same instance as the ActivityObserver it supplies.
 */
package com.brinorix.android.state_machine;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    
    public LibraryActivityObserver() {
        LibraryViewer.getInstance().add("StateMachine", "1.0.22");
    }
    
    @Override
    public ActivityObserver get() {
        return this;
    }
    
}
