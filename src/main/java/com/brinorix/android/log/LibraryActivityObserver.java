/*
 * Registers the Log library with LibraryViewer and initializes the Logs singleton after each
 * activity is created, and serves as the ActivityObserver it exposes through IAutoArrow.
 */
package com.brinorix.android.log;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.log.singleton.Logs;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
	@Override
	public ActivityObserver get() {
		return this;
	}

	@Override
	public void afterCreate(Activity activity) {
		super.afterCreate(activity);
		
		LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
		// Passes the application context, not the activity, and runs on every activity creation.
		Logs.get().init(activity.getApplicationContext());
	}
	

}
