/*
 * Registers this library's group, name and version with LibraryViewer each time an activity is
 * created. get returns the observer itself for IAutoArrow, and beforeDestroy only delegates to the
 * parent.
 */
package com.brinorix.android.option_dialog;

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
  public void afterCreate(Activity activity) {
    super.afterCreate(activity);
    LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
  }

  @Override
  public void beforeDestroy(Activity activity) {
    super.beforeDestroy(activity);
  }
}
