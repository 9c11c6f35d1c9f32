package com.brinorix.android.qr_code;

public final class BuildConfig {
    public static final String LIB_NAME = "QrCode";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "local";
    public static final String LIB_VERSION_NAME = "1.0.52";
    public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.qr_code";
    public static final String LIB_ZXING_NAME = "com.huawei.hms:scanplus";
    public static final String LIB_ZXING_VERSION = "2.12.0.301";
    public static final boolean DEBUG = false;
}
