package org.brivirel.card.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.brivirel.card.api";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final boolean HAS_TOOLKIT = false;
}
