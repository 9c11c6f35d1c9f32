/*
 * Registers this library's group, name and version with the shared LibraryViewer after each
 * activity is created, and serves as the ActivityObserver it exposes through IAutoArrow.
 */
package com.brinorix.android.loading_dialog;

import android.app.Activity;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.library_viewer.LibraryViewer;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
	@Override
	public ActivityObserver get() {
		return this;
	}

	@Override
	public void beforeDestroy(Activity activity) {
		super.beforeDestroy(activity);
	}

	@Override
	public void afterCreate(Activity activity) {
		super.afterCreate(activity);
		
		// Runs after super.afterCreate, so the add call repeats on every activity creation with
		// the same three BuildConfig values.
		LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
	}

}
