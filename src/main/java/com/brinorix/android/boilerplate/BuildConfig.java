package com.brinorix.android.boilerplate;

// Fields from product flavor: local
// Auto-generated. Do not modify!
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.boilerplate";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "local";
  public static final String LIB_NAME = "BoilerplateMobile";
  public static final String LIB_VERSION_NAME = "1.0.382";
  public static final String VERSION_NAME = "1.0.382";
}
