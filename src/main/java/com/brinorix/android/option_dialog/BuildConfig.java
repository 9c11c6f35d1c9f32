package com.brinorix.android.option_dialog;

/**
 *
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "local";
  public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.option_dialog";

  /**
   * 组织组 恒定字符串
   */
  public static final String LIB_GROUP_NAME = "com.brinorix.android.ui";

  /**
   * 组件名称 恒定字符串
   */
  public static final String LIB_NAME = "OptionDialog";

  /**
   * 当前组件版本号
   */
  public static final String LIB_VERSION_NAME = "1.0.126";
}
