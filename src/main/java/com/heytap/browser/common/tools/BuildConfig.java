package com.heytap.browser.common.tools;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.heytap.browser.common.tools";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String GIT_VER = "4aca062";
  public static final String GIT_BRANCH = "origin/rom/stable/2.5";
  public static final String PUBLISH_VERSION = "2.5.1";
}
