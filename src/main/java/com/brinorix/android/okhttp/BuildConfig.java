package com.brinorix.android.okhttp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.okhttp";
  public static final String BUILD_TYPE = "release";
  // 库的版本配置信息
  public static final String LIB_NAME = "OkHttp";
  public static final String LIB_GROUP_NAME = "com.brinorix.android.http";
  public static final String LIB_VERSION_NAME = "1.0.115";
  public static final String FLAVOR = "local";
  public static final String Okhttp_LIB_NAME = "com.squareup.okhttp3:okhttp";
  public static final String Okhttp_LIB_VERSION_NAME = "4.9.0";
}
