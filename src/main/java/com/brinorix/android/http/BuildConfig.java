package com.brinorix.android.http;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.http";
  public static final String BUILD_TYPE = "release";
  public static final String LIB_GROUP_NAME = "com.brinorix.android.http";
  public static final String LIB_NAME = "Http";
  public static final String LIB_VERSION_NAME = "1.0.115";
  public static final String GSON_NAME = "com.google.code.gson:gson";
  public static final String GSON_VERSION_NAME = "2.8.6";
  public static final String FLAVOR = "local";
}
