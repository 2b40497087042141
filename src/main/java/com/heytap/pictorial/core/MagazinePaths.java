/*
 * Holds the magazine id prefix and the picture cache path, and tells magazine or default pictures
 * apart by their ids.
 */
package com.heytap.pictorial.core;

import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.utils.BrandUtils;

import app.config3.OptionConfig;

import java.io.File;

public class MagazinePaths {

  public static final boolean releaseMode = !OptionConfig.INSTANCE.getScreenAdaptive();

  public static final String magazinePrefix = BrandUtils.brandPrefix + "magzine_";

  /** The bundled default pictures' image ids are this prefix and their index (DefaultRepository). */
  public static final String DEFAULT_IMAGE_ID = magazinePrefix;

  public static String getCacheDir() {
    return Common.getInstance().getCacheRoot()
        + File.separator + "pic";
  }

  public static boolean isMagazineOrDefault(String groupId, String transparent) {
    // Either test is enough and nulls are skipped, so a null groupId with transparent "default_x"
    // returns true.
    return (groupId != null && groupId.startsWith(magazinePrefix)) || (transparent != null
        && transparent.startsWith("default_"));
  }

}
