/*
 * Registers "StateMachine" at version "1.0.22" with the LibraryViewer singleton on construction,
 * and get() returns this same instance as the ServiceObserver it supplies.
 */
package com.brinorix.android.state_machine;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    
    public LibraryServiceObserver() {
        LibraryViewer.getInstance().add("StateMachine", "1.0.22");
    }
    
    @Override
    public ServiceObserver get() {
        return this;
    }
    
}
