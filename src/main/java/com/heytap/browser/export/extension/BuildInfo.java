/*
 * Fixed version constants for this SDK layer, including the kernel version string it requires.
 */
package com.heytap.browser.export.extension;

public class BuildInfo {
   public static final String REQUIRED_KERNEL = "70.7200.0.4.20200229080000";
   public static final String VERSION = "4.0.1.8";
   public static final int VERSION_CODE = 8;
   public static final String VERSION_NAME = "4.0.1";
}
