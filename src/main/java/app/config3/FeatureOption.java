/*
 * Answers questions about device capabilities by checking system features through the package
 * manager or through a system feature config manager, which is reached by reflection or by
 * version-gated APIs. Each answer is computed once and kept in a static Boolean field, where null
 * means not yet queried. loadFeatureOption is meant to run early with a Context; it warms most
 * caches and is the only place the AMOLED flag is set. The fold answer combines its own cached
 * value with the remap-disabled check, so those two results depend on each other.
 */
package app.config3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.heytap.browser.tools.SystemFeature;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.utils.BrandUtils;
import com.heytap.pictorial.utils.OplusVersionUtils;
import com.oplus.content.OplusFeatureConfigManager;

import java.lang.reflect.Method;

import oplus.compat.FeatureChecker;

public class FeatureOption extends SystemFeature {

    /**
     * Feature name built from the brand prefix; it is queried only in loadFeatureOption.
     */
    public static final String amoledThemeFeature = BrandUtils.SUBSCRIPTION_BRAND + ".amoled.theme";

    /**
     * Stays false until loadFeatureOption runs with a usable Context and package manager.
     */
    public static boolean amoledThemeSupported = false;

    /**
     * Holds the raw fold hardware flag and is null until isFoldDisplay first runs; the remap check
     * is applied on top at each call and is not stored here.
     */
    public static Boolean foldDisplayCache = null;

    public static Boolean foldRemapDisabledCache = null;

    public static Boolean wcgCache = null;

    public static Boolean autoPlayDefaultOffCache = null;

    public static Boolean aodSupportCache = null;

    public static Boolean dynamicWallpaperCache = null;

    public static Boolean lightOsCache = null;

    /**
     * Returns early without filling any cache if the Context or its package manager is null. The
     * calls below run only to fill their caches, and their results are discarded. isAodSupported
     * is not warmed here, and the remap cache is filled only when the fold flag turns out true.
     */
    public static void loadFeatureOption(Context context) {
        if (context == null) {
            PictorialLog.logVerbose("FeatureOption", "loadFeatureOption, context is null!");
            return;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            PictorialLog.logVerbose("FeatureOption", "loadFeatureOption, cannot getString packageManager!");
            return;
        }
        amoledThemeSupported = pm.hasSystemFeature(amoledThemeFeature);
        isSupportWcg();
        isFoldDisplay();
        isAutoPlayDefaultOff();
        isDynamicWallpaperSupported();
        isLightOs();
    }


    /**
     * Looks up the manager class by name and calls its static getInstance, so it logs and returns
     * null instead of throwing when the class or method is missing.
     */
    public static Object getFeatureConfigManager() {
        Object result = null;

        try {
            Class<?> spClass = Class.forName("com.oplus.content.OplusFeatureConfigManager");
            Method method = spClass.getDeclaredMethod("getInstance");
            result = method.invoke(null);
        } catch (Exception e) {
            PictorialLog.logError("FeatureOption", "[getInstance] error", e);
        }
        return result;
    }

    public static boolean isAmoledThemeSupported() {
        return amoledThemeSupported;
    }

    /**
     * 是否默认关闭自动播放
     *
     * @return 系统配置了该特性返回true，否则返回false
     */
    public static boolean isAutoPlayDefaultOff() {
        try {
            // The null check means the package manager is queried only once, and later calls
            // return the stored answer.
            if (autoPlayDefaultOffCache == null) {
                autoPlayDefaultOffCache = BaseApplication.getApplication().getPackageManager().hasSystemFeature("oplus.pictorial.auto_play.default_off");
            }
        } catch (Throwable throwable) {
            // A failure is cached as false, so the query is not retried for the rest of the
            // process.
            autoPlayDefaultOffCache = false;
            PictorialLog.logVerbose("FeatureOption", "isAutoPlayDefaultOff e=" + throwable.getMessage());
        }
        return autoPlayDefaultOffCache;
    }

    /**
     * 判断是否宽色域屏[wide color gamut(wcg)]
     *
     * @return 是宽色域屏则返回true,反之为false
     */
    public static boolean isSupportWcg() {
        // Unlike the other checks, there is no catch here, so an exception from the lookup leaves
        // wcgCache null and the next call tries again.
        if (wcgCache == null) {
            // Below API 26 the wide colour gamut screen query is not available, so the answer is
            // false. On newer releases both the system feature and the screen configuration must
            // report support.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                wcgCache = BaseApplication.getApplication().getPackageManager().hasSystemFeature("oplus.software.display.wcg_2.0_support")
                        && BaseApplication.getApplication().getResources().getConfiguration().isScreenWideColorGamut();
            } else {
                wcgCache = false;
            }
        }
        // Logged on every call, including calls that only read the cache.
        PictorialLog.logInfo("FeatureOption", "isSupportWCG=" + wcgCache);
        return wcgCache;
    }

    /**
     * 是否支持动态壁纸
     */
    public static boolean isDynamicWallpaperSupported() {
        try {
            if (dynamicWallpaperCache == null) {
                dynamicWallpaperCache = BaseApplication.getApplication().getPackageManager().hasSystemFeature("com.android.systemui.pictorial_dynamic_wallpaper");
            }
        } catch (Throwable throwable) {
            dynamicWallpaperCache = false;
            PictorialLog.logVerbose("FeatureOption", "isDynamicWallpaperSupport e=" + throwable.getMessage());
        }
        PictorialLog.logInfo("FeatureOption", "isDynamicWallpaperSupport=" + dynamicWallpaperCache);
        return dynamicWallpaperCache;
    }

    /**
     * 是否是折叠屏（且未关闭重映射显示）
     *
     * @return 是否
     */
    public static boolean isFoldDisplay() {
        if (foldDisplayCache == null) {
            // Only the host app probes the fold feature; any other caller caches false.
            if (VersionUtil.INSTANCE.isHostApp()) {
                Object configManager = getFeatureConfigManager();
                if (configManager != null) {
                    try {
                        // hasFeature is also resolved by reflection, so a missing class or method
                        // lands in the catch and caches false.
                        Class<?> spClass = Class.forName("com.oplus.content.OplusFeatureConfigManager");
                        Method method = spClass.getDeclaredMethod("hasFeature", String.class);
                        Object result = method.invoke(configManager, "oplus.hardware.type.fold");
                        // A null reflective result is stored as false instead of being cast and
                        // later unboxed.
                        if (result != null) {
                            foldDisplayCache = (Boolean) result;
                        } else {
                            foldDisplayCache = false;
                        }
                    } catch (Exception e) {
                        PictorialLog.logVerbose("FeatureOption", "[isFoldDisplay] OplusFeatureConfigManager hasFeature invoke error " + e.getMessage());
                        foldDisplayCache = false;
                    }
                } else {
                    foldDisplayCache = false;
                }
            } else {
                foldDisplayCache = false;
            }
        }
        // Example: with the fold flag true and remap-disabled false, the result is true. If the
        // fold flag is false, the && short-circuits and the remap check is never called.
        return foldDisplayCache && !isFoldRemapDisplayDisabled();
    }

    /**
     * 是否是轻量版系统
     *
     * @return 是否
     */
    public static boolean isLightOs() {
        try {
            if (lightOsCache == null) {
                // Either of the two light product features is enough; the second is queried only
                // when the first is absent.
                lightOsCache = BaseApplication.getApplication().getPackageManager().hasSystemFeature("oplus.software.support_gp.product_light_h") ||
                        BaseApplication.getApplication().getPackageManager().hasSystemFeature("oplus.software.support_gp.product_light");
            }
        } catch (Throwable e) {
            lightOsCache = false;
            PictorialLog.logVerbose("FeatureOption", "issIsLIGHTOS e=" + e.getMessage());
        }
        return lightOsCache;
    }

    /**
     * 是否支持AOD
     * true 支持AOD
     * false 不支持AOD
     *
     * @return 是否
     */
    public static boolean isAodSupported() {
        try {
            if (aodSupportCache == null) {
                // Before API 29, AOD is reported as unsupported without asking the system.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Systems that the version utility reports as at least (30, 4) use the config
                    // manager's static accessor; older ones fall back to
                    // FeatureChecker.hasFeature2.
                    if (OplusVersionUtils.INSTANCE.isAtLeast(30, 4)) {
                        aodSupportCache = OplusFeatureConfigManager.getInstacne().hasFeature("oplus.software.display.aod_support");
                    } else {
                        aodSupportCache = FeatureChecker.hasFeature2("oplus.software.display.aod_support");
                    }
                } else {
                    aodSupportCache = false;
                }
            }
        } catch (Throwable e) {
            aodSupportCache = false;
            PictorialLog.logVerbose("FeatureOption", "isAutoPlayDefaultOff e=" + e.getMessage());
        }
        return aodSupportCache;
    }


    /**
     * 是否关闭了重映射显示
     * true 是
     * false 否
     *
     * @return 是否
     */

    public static boolean isFoldRemapDisplayDisabled() {
        try {
            // Uses the same API and version gating as isAodSupported but a different feature name;
            // the cached result is logged at debug level on every call.
            if (foldRemapDisabledCache == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (OplusVersionUtils.INSTANCE.isAtLeast(30, 4)) {
                        foldRemapDisabledCache = OplusFeatureConfigManager.getInstacne().hasFeature("oplus.software.fold_remap_display_disabled");
                    } else {
                        foldRemapDisabledCache = FeatureChecker.hasFeature2("oplus.software.fold_remap_display_disabled");
                    }
                } else {
                    foldRemapDisabledCache = false;
                }
            }
        } catch (Throwable e) {
            foldRemapDisabledCache = Boolean.valueOf(false);
            PictorialLog.logVerbose("FeatureOption", "isFoldRemapDisplayDisable e" + e.getMessage());
        }
        PictorialLog.logDebug("FeatureOption", "isFoldRemapDisplayDisable=" + foldRemapDisabledCache);
        return foldRemapDisabledCache;
    }

}
