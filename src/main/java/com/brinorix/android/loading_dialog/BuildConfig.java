package com.brinorix.android.loading_dialog;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.loading_dialog";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "local";
  public static final String LIB_GROUP_NAME = "com.brinorix.android.ui";
  public static final String LIB_NAME = "LoadingDialog";
  public static final String LIB_VERSION_NAME = "1.0.126";
}
