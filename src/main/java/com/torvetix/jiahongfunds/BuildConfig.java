package com.torvetix.jiahongfunds;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.torvetix.jiahongfunds";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "simuHuawei";
    public static final String FLAVOR_host = "simu";
    public static final String FLAVOR_store = "huawei";
    public static final int VERSION_CODE = 200;
    public static final String VERSION_NAME = "1.2.0";
    public static final String ADDRESS_DETAIL = "";
    public static final String BANK_CARD = "";
    public static final String EMAIL = "";
    public static final String H5_API = "https://service.example/";
    public static final String HOST = "https://service.example/";
    public static final String ID_CARD = "";
    public static final String ID_CARD_EXPIRE_DATE = "";
    public static final String PASSWORD = "";
    public static final String PHONE = "";
    public static final String POSTCODE = "";
    public static final String START_ACTIVITY = "null";
    public static final String TOKEN = "";
    public static final String USER_ID = "";
    public static final String USER_NAME = "";
}
