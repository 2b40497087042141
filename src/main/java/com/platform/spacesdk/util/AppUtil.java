/*
 * Static helpers: prefixed log tags, manifest meta-data lookups, random alphanumeric strings and
 * theme-jump checks. The theme checks combine a boolean meta-data flag read from an installed
 * package with the ThemeData cached in GlobalConfigManager. Until that config has been fetched
 * they return false or fall back to defaults. startActivity turns a config link or a package name
 * into an intent and offers it to an IProgress before starting it itself.
 */
package com.platform.spacesdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.platform.spacesdk.http.response.GlobalConfigResult;
import com.platform.spacesdk.http.response.ThemeData;
import com.platform.spacesdk.ui.progress.IProgress;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.algorithm.RandomFactory;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.net.URISyntaxException;
import java.util.Random;

@Keep
public class AppUtil {

  public static final String IS_BROADCAST = "is_broadcast";
  private static final String IS_MIGRATION = "is_migration";
  private static final String TAG = AppUtil.getCommonTag("AppUtil");

  /**
   * Prefixes a tag, e.g. "AppUtil" becomes "SpaceSdk:AppUtil".
   */
  public static String getCommonTag(String tag) {
    return "SpaceSdk:" + tag;
  }

  /**
   * Reads a string meta-data value from the calling app's own manifest; null when the package
   * lookup fails, there is no meta-data, or the key is absent.
   */
  public static String getMetaDataInfo(Context c, String key) {
    Context ctx = c;
    String result = null;
    PackageManager packageManager = ctx.getPackageManager();
    try {
      ApplicationInfo localApplicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(),
          PackageManager.GET_META_DATA);

      Bundle metaData = localApplicationInfo.metaData;
      result = metaData == null ? null : (String) metaData.getCharSequence(key);
    } catch (PackageManager.NameNotFoundException e) {
      UCLogUtil.e(TAG, e);
    }
    return result;
  }

  /**
   * 生成随机字符串
   *
   * @return 随机字符串
   */
  public static String getNumLargeSmallLetter(int length) {
    StringBuffer sb = new StringBuffer();
    Random random = RandomFactory.generateRandom();
    for (int i = 0; i < length; i++) {
      // Each position is a digit with chance 1/2, an uppercase letter with 1/4 and a lowercase one
      // with 1/4; 65 and 97 are the ASCII codes of 'A' and 'a', so nextInt(26) = 2 gives 'C' or
      // 'c'. A length of zero or less yields an empty string.
      if (random.nextInt(2) % 2 == 0) {
        // 是否是字母
        if (random.nextInt(2) % 2 == 0) {
          // 字母首写
          sb.append((char) (random.nextInt(26) + 65));
        } else {
          // 字母小写
          sb.append((char) (random.nextInt(26) + 97));
        }
      } else {
        // 数字
        sb.append(random.nextInt(10));
      }
    }
    return sb.toString();
  }

  /**
   * Returns null, with a warning, when no global config has been stored yet or it carries no theme
   * data.
   */
  public static ThemeData getThemeData() {
    GlobalConfigResult globalThemeResult = GlobalConfigManager.getInstance()
        .getGlobalConfigResult();
    if (globalThemeResult == null) {
      UCLogUtil.w(TAG, "getThemeData globalThemeResult is null");
      return null;
    }
    ThemeData themeData = globalThemeResult.getThemeData();
    if (themeData == null) {
      UCLogUtil.w(TAG, "getThemeData themeData is null");
      return null;
    }
    return themeData;
  }

  /**
   * Null only when both the theme package name and the no-login link are empty; with just a link
   * set it returns the empty package name, which isThemeJumpExist then rejects.
   */
  @Nullable
  private static String getThemePackageName(String pkg, ThemeData themeData) {
    String themeLink = themeData.getNoLoginLink();
    String themePackageName = themeData.getThemePackageName();
    if (TextUtils.isEmpty(themePackageName) && TextUtils.isEmpty(themeLink)) {
      UCLogUtil.w(TAG, "isStartActivity themePackageName The secondary check is null");
      return null;
    } else {
      return themePackageName;
    }

  }

  /**
   * Reads a boolean meta-data flag from another installed package; false for an empty name, a null
   * context, a package that is not installed or has no meta-data, or a flag that is missing or
   * false.
   */
  public static boolean isExistFeature(Context context, String pkg, String key) {
    boolean result = false;
    try {
      if (TextUtils.isEmpty(pkg)) {
        UCLogUtil.w(TAG, "isExistFeature pkg is null");
        return result;
      }
      if (context == null) {
        UCLogUtil.w(TAG, "isExistFeature context is null");
        return result;
      }
      PackageManager manager = context.getPackageManager();
      if (!ApkInfoHelper.isExistPackage(context, pkg)) {
        UCLogUtil.w(TAG, "pkg is not exist");
        return result;
      }
      ApplicationInfo applicationInfo = manager
          .getApplicationInfo(pkg, PackageManager.GET_META_DATA);
      // 为iteminfo中Metadata中添加的值，通过key来获取值
      result = applicationInfo.metaData != null && applicationInfo.metaData.getBoolean(key, false);
    } catch (PackageManager.NameNotFoundException e) {
      UCLogUtil.e(TAG, " getMetaValue error = " + e.getMessage());
    }
    return result;
  }

  /**
   * True when the config forces the jump or the installed version reaches the minimum, e.g.
   * minimum 90300 and installed 90400 gives true.
   */
  public static boolean isThemeJump(Context context, String pkg, ThemeData themeData) {
    int themeMinVersion = themeData.getThemeMinVersion();
    boolean isJumpTheme = themeData.isJumpTheme();
    int currentThemeVersion = ApkInfoHelper.getVersionCode(context, pkg);
    if (isJumpTheme || currentThemeVersion >= themeMinVersion) {
      return true;
    }
    return false;
  }

  /**
   * Stops at the first failing check: migration flag on pkg, cached theme data, non-empty theme
   * package name, then the version test, which reads the config's theme package rather than pkg.
   */
  public static boolean isThemeJumpExist(Context context, String pkg) {
    boolean isExist = AppUtil.isExistFeature(context, pkg, IS_MIGRATION);
    if (!isExist) {
      UCLogUtil.w(TAG, "isThemeJumpExist isExist false");
      return false;
    }
    ThemeData themeData = getThemeData();
    if (themeData == null) {
      UCLogUtil.w(TAG, "isThemeJumpExist themeData is null");
      return false;
    }
    String themePackageName = getThemePackageName(pkg, themeData);
    if (TextUtils.isEmpty(themePackageName)) {
      UCLogUtil.w(TAG, "isStartActivity themePackageName and themeLink check is null");
      return false;
    }

    if (!isThemeJump(context, themePackageName, themeData)) {
      return false;
    }
    return true;
  }

  public static boolean isThemeVersionExist(Context context, ProviderInfo providerInfo) {
    String pkg;
    if (providerInfo == null) {
      pkg = "com.heytap.themestore";
    } else {
      pkg = providerInfo.packageName;
    }
    if (!isExistFeature(context, pkg, IS_MIGRATION)) {
      return false;
    }
    int themeMinVersion;
    GlobalConfigResult globalThemeResult = GlobalConfigManager.getInstance()
        .getGlobalConfigResult();
    // Without cached theme data the default minimum is used with the same package; otherwise the
    // config supplies both the minimum and the package whose version is read. E.g. no config and
    // installed version 90200 gives false.
    if (globalThemeResult == null || globalThemeResult.getThemeData() == null) {
      themeMinVersion = 90300;
      UCLogUtil.w(TAG,
          "isThemeVersionExist themeData is null default " + "minVersion:" + themeMinVersion +
              ",themePackageName :" + pkg);
    } else {
      ThemeData themeData = globalThemeResult.getThemeData();
      themeMinVersion = themeData.getThemeMinVersion();
      pkg = themeData.getThemePackageName();
    }
    int currentThemeVersion = ApkInfoHelper.getVersionCode(context, pkg);
    if (currentThemeVersion >= themeMinVersion) {
      UCLogUtil.i(TAG, "isThemeVersionExist currentVersion is " + currentThemeVersion +
          ", themeMinVersion is " + themeMinVersion);
      return true;
    }
    return false;
  }

  public static void startActivity(Context chatContext, String themeLink, String themePkg,
      String has_prod, int roleId, IProgress iProgress) {
    if (chatContext == null) {
      UCLogUtil.e(TAG, "startActivity context is null");
      return;
    }
    UCLogUtil.i(TAG, "startActivity jump uri=" + themeLink);
    Intent intent = null;
    if (!TextUtils.isEmpty(themeLink)) {
      try {
        // The link may hold ROLE_ID_REPLACE, which is swapped for the role id before the intent:
        // URI is parsed.
        themeLink = themeLink.replace(GlobalConfigManager.ROLE_ID_REPLACE, String.valueOf(roleId));
        intent = Intent.parseUri(themeLink, Intent.URI_INTENT_SCHEME);
        // Clearing selector and component leaves the parsed intent to be resolved by its action,
        // data and package rather than an explicit target.
        intent.setSelector(null);
        intent.setComponent(null);
      } catch (URISyntaxException e) {
        UCLogUtil.e(TAG, e);
      }
    } else {
      UCLogUtil.w(TAG, "startActivity : uri is null");
    }

    // The package's launch intent is the fallback when the link is empty or fails to parse.
    if (intent == null && !TextUtils.isEmpty(themePkg)) {
      intent = chatContext.getPackageManager().getLaunchIntentForPackage(themePkg);
    }

    if (intent == null) {
      UCLogUtil.i(TAG, "startActivity intent is null");
      return;
    }
    // NEW_TASK lets a non-activity context start the activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      // IProgress gets the first chance to launch; the context starts it only when startApp
      // returns false.
      if (!iProgress.startApp(chatContext, intent)) {
        chatContext.startActivity(intent);
      }
    } catch (Exception e) {
      UCLogUtil.e(TAG, e);
    } finally {
      // The click is tracked even when launching throws, but not when no intent was built, since
      // that path returns earlier.
      TrackUtils.interactSetBtnClick(chatContext, roleId, has_prod, "open");
    }
  }
}
