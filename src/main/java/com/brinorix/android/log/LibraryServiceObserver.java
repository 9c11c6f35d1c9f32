/*
 * Registers the Log library with LibraryViewer and initializes the Logs singleton after each
 * service is created, and serves as the ServiceObserver it exposes through IAutoArrow.
 */
package com.brinorix.android.log;

import android.app.Service;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.log.singleton.Logs;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
	@Override
	public ServiceObserver get() {
		return this;
	}

	@Override
	public void afterCreate(Service service) {
		super.afterCreate(service);
		
		LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
		// Passes the application context, not the service, and runs on every service creation.
		Logs.get().init(service.getApplicationContext());
	}

}
