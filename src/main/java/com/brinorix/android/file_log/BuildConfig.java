package com.brinorix.android.file_log;

/**
 * 程序配置集合
 *
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "local";

    public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.file_log";

    public static final String LIB_NAME = "FileLog";
    public static final String LIB_GROUP_NAME = "com.brinorix.android.log";
    public static final String LIB_VERSION_NAME = "1.0.64";
}
