package com.brinorix.android.prompt_dialog;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.brinorix.android.prompt_dialog";
  public static final String BUILD_TYPE = "release";

  // Fields from default config.
  public static final String LIB_NAME = "PromptDialog";
  public static final String LIB_VERSION_NAME = "1.0.126";
  public static final String LIB_GROUP_NAME = "com.brinorix.android.ui";

  // Product Flavors
  public static final String FLAVOR = "local";
}
