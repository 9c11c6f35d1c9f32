package com.brinorix.android.room;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.room";
  public static final String LIB_NAME = "Room";
  public static final String LIB_VERSION_NAME = "1.0.53";
  public static final String ROOM_RUNTIME_NAME = "androidx.room:room-runtime";
  public static final String ROOM_RUNTIME_VERSION = "2.4.2";
  public static final String SQL_CIPHER_NAME = "net.zetetic:android-database-sqlcipher";
  public static final String SQL_CIPHER_VERSION = "4.5.0";
  // Fields from build type: release
  public static final String BUILD_TYPE = "release";
  // Fields from product flavor: local
  public static final String FLAVOR = "local";
}
