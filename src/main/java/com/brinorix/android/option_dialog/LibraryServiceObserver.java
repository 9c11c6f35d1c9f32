/*
 * Registers this library's group, name and version with LibraryViewer each time a service is
 * created. get returns the observer itself for IAutoArrow, and beforeDestroy only delegates to the
 * parent.
 */
package com.brinorix.android.option_dialog;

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
  public void afterCreate(Service service) {
    super.afterCreate(service);
    LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
  }

  @Override
  public void beforeDestroy(Service service) {
    super.beforeDestroy(service);
  }
}
