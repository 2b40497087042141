package com.heytap.browser.common.xlog;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.heytap.browser.common.xlog";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String GIT_VER = "a2eaa50";
  public static final String GIT_BRANCH = "origin/rom/stable/v1.1.7_northwind";
  public static final String PUBLISH_VERSION = "1.1.7.1";
}
