package com.brinorix.android.wechat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final String BUILD_TYPE = "release";
	
    public static final boolean DEBUG = Boolean.parseBoolean("false");
	
    public static final String FLAVOR = "local";

    public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.wechat";

    public static final String LIB_NAME = "Wechat";

    public static final String LIB_VERSION_NAME = "1.0.14";

    public static final String WECHAT_LIB_NAME = "com.tencent.mm.opensdk:wechat-sdk-android-without-mta";

    public static final String WECHAT_LIB_VERSION = "6.8.0";

}
