/*
 * Ties RenderScriptManager to each service's lifecycle, registering the library name and version
 * and passing the service as context. Because init ignores repeat calls, only the first context is
 * kept, and any service's destroy tears the manager down.
 */
package com.brinorix.android.render_script;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("RenderScript", "1.0.0");
        RenderScriptManager.getInstance().init(service);
    }

    @Override
    public void beforeDestroy(Service service) {
        RenderScriptManager.getInstance().destroy(service);
        super.beforeDestroy(service);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }

}
