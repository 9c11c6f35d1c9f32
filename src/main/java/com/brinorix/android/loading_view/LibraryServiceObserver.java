/*
 * Registers this library's group, name and version with the shared LibraryViewer after each
 * service is created, and serves as the ServiceObserver it exposes through IAutoArrow.
 */
package com.brinorix.android.loading_view;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
	@Override
	public ServiceObserver get() {
		return this;
	}

	@Override
	public void beforeDestroy(Service service) {
		super.beforeDestroy(service);
	}

	@Override
	public void afterCreate(Service service) {
		super.afterCreate(service);
		
		// Runs after super.afterCreate, so the add call repeats on every service creation with the
		// same values.
		LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
	}

}
