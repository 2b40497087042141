/*
 * Works out the device brand, region and form factor from Build fields, system properties and
 * package-manager features. Brand and region are cached in volatile statics behind double-checked
 * locks on the class. customBrand, when set, takes the place of Build.BRAND wherever getBuildBrand
 * is used. Resolving the region calls getVendorName first, so getRegion may fill the brand cache
 * too. RegionHolder separately caches one region property read used by the secondary brand test.
 */
package com.heytap.browser.tools.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.browser.tools.SystemFeature;

import constants.AppConstants;
import log.Logger2;

/**
 * Provides device info.
 */
public class DeviceUtil2 {

    /**
     * Holds the AppConstants.REGION_PROPERTY value and whether reading it succeeded. It is filled
     * lazily by isOplusBrandMatch.
     */
    public static RegionHolder regionHolder = new RegionHolder();

    /**
     * When non-empty, it stands in for Build.BRAND in getBuildBrand and is also checked directly
     * in both brand tests.
     */
    public static String customBrand;

    public static String getBuildBrand() {
        if (!TextUtils.isEmpty(customBrand)) {
            return customBrand;
        } else {
            return Build.BRAND;
        }
    }


    public static volatile String cachedBrand = null;
    public static volatile String cachedRegion = null;
    public static volatile int cachedDeviceType = -1;

    public static String getVendorName(Context context) {
        // Gives the primary brand if that test matches, else the secondary brand if its test
        // matches, else the build brand. A build brand equal to AppConstants.DEFAULT_BRAND
        // ignoring case takes that constant's spelling. An empty result is not treated as cached,
        // so it is resolved again next time.
        if (TextUtils.isEmpty(cachedBrand)) {
            synchronized (DeviceUtil2.class) {
                if (TextUtils.isEmpty(cachedBrand)) {
                    if (isOplusBrand(context)) {
                        cachedBrand = AppConstants.PRIMARY_BRAND;
                    } else if (isOplusBrandMatch()) {
                        cachedBrand = AppConstants.SECONDARY_BRAND;
                    } else {
                        if (AppConstants.DEFAULT_BRAND.equalsIgnoreCase(DeviceUtil2.getBuildBrand())) {
                            cachedBrand = AppConstants.DEFAULT_BRAND;
                        } else {
                            cachedBrand = DeviceUtil2.getBuildBrand();
                        }
                    }
                }
            }
        }
        return cachedBrand;
    }

    public static String getRegion(Context context) {
        // null means not resolved. An empty region is cached but reported as "unknown". A null
        // from reloadRegion is not cached, so the next call tries again.
        if (cachedRegion == null) {
            synchronized (DeviceUtil2.class) {
                if (cachedRegion == null) {
                    cachedRegion = reloadRegion(context);
                }
            }
        }
        return (cachedRegion == null || cachedRegion.length() == 0) ? "unknown" : cachedRegion;
    }

    public static String loadRegionState() {

        // On success it stores the property and marks it loaded. On an exception the region
        // becomes "" and loaded stays false, so the next isOplusBrandMatch reads again.
        try {
            RegionHolder.setRegion(regionHolder, SystemPropertyUtils.getSystemProperty(AppConstants.REGION_PROPERTY));
            RegionHolder.setLoaded(regionHolder, true);
        } catch (Exception e) {
            RegionHolder.setRegion(regionHolder, "");
            RegionHolder.setLoaded(regionHolder, false);
            e.printStackTrace();
        }
        return RegionHolder.getRegion(regionHolder);
    }

    public static boolean isLargeScreen(final Context context) {
        // Needs Android R or newer plus either the large-screen package feature or the fold
        // hardware feature.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && (context.getPackageManager().hasSystemFeature("oplus.feature.largescreen")
                || SystemFeature.hasOplusFeature("oplus.hardware.type.fold"));
    }

    public static boolean isOplusBrand(final Context context) {
        // True when customBrand or the build brand equals the primary brand ignoring case, or when
        // the package manager reports AppConstants.BRAND_FEATURE. An exception from that lookup
        // counts as false.
        if (AppConstants.PRIMARY_BRAND.equalsIgnoreCase(customBrand)
                || AppConstants.PRIMARY_BRAND.equalsIgnoreCase(DeviceUtil2.getBuildBrand())) {
            return true;
        }

        boolean hasBrandFeature;

        try {
            hasBrandFeature = context.getPackageManager().hasSystemFeature(AppConstants.BRAND_FEATURE);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }

        if (hasBrandFeature) {
            return true;
        }
        return false;
    }

    public static boolean isOplusBrandMatch() {
        if (AppConstants.SECONDARY_BRAND.equalsIgnoreCase(customBrand)) {
            return true;
        }

        // Uses the cached region property if one has loaded; otherwise it reads it now. The region
        // and the build brand are each compared with the secondary brand, ignoring case.
        String region = RegionHolder.isLoaded(regionHolder) ? RegionHolder.getRegion(regionHolder) : loadRegionState();
        if (AppConstants.SECONDARY_BRAND.equalsIgnoreCase(region)
                || AppConstants.SECONDARY_BRAND.equalsIgnoreCase(DeviceUtil2.getBuildBrand())) {
            return true;
        }
        return false;
    }

    public static boolean isBrandMatch() {
        return AppConstants.PRIMARY_BRAND.equalsIgnoreCase(getBuildBrand()) || isOplusBrandMatch();
    }

    public static boolean isFoldRemapDisabled() {
        return SystemFeature.hasOplusFeature("oplus.software.fold_remap_display_disabled");
    }

    public static boolean isTablet() {
        // True only when ro.build.characteristics contains "tablet"; a missing or empty property
        // gives false.
        String characteristics = SystemPropertyUtils.getSystemProperty("ro.build.characteristics");
        if (!TextUtils.isEmpty(characteristics)) {
            return characteristics.contains("tablet");
        }
        return false;
    }

    public static boolean isTelevisionMode(Context context) {
        UiModeManager modeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return modeManager != null && modeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static int getDeviceType(Context context) {
        // The first match wins, in this order: 5 when fold remapping is disabled, 1 for a large
        // screen, 3 for a tablet, 4 in television UI mode, else 0. A non-negative cachedDeviceType
        // skips all the checks.
        if (cachedDeviceType >= 0) {
            return cachedDeviceType;
        }
        if (isFoldRemapDisabled()) {
            return 5;
        } else {
            if (isLargeScreen(context)) {
                return 1;
            } else {
                if (isTablet()) {
                    return 3;
                }
                if (isTelevisionMode(context)) {
                    return 4;
                }
            }
        }
        return 0;
    }

    /**
     * reads the region from the system properties.
     */
    public static String reloadRegion(Context context) {
        // Without a context, null is returned and getRegion leaves the region unresolved.
        if (context == null) {
            Logger2.i3("DeviceUtil", "reloadRegionValue context is null");
            return null;
        }
        String property = null, systemProperty = null;
        String brand = getVendorName(context);
        // For the primary brand, its own region property wins whenever it is non-empty.
        if (!TextUtils.isEmpty(brand) && AppConstants.PRIMARY_BRAND.equalsIgnoreCase(brand.trim())) {
            property = SystemPropertyUtils.getSystemProperty(AppConstants.PRIMARY_REGION_PROPERTY);
            if (!TextUtils.isEmpty(property)) {
                return property;
            }
        }

        // Overseas devices read the overseas property. A missing value or "US" falls through to
        // the fallback property.
        if (SystemFeature.isOverseas(context)) {
            property = SystemPropertyUtils.getSystemProperty(AppConstants.OVERSEAS_REGION_PROPERTY);
        }

        if (TextUtils.isEmpty(property) || TextUtils.equals(property, "US")) {
            systemProperty = SystemPropertyUtils.getSystemProperty(AppConstants.REGION_FALLBACK_PROPERTY);
            // A fallback of "oc" on a device without AppConstants.REGION_FEATURE is reported as
            // "cn".
            if ("oc".equalsIgnoreCase(systemProperty) && !context.getPackageManager()
                    .hasSystemFeature(AppConstants.REGION_FEATURE)) {
                systemProperty = "cn";
            }
            return systemProperty;
        }
        return property;
    }

    /**
     * A mutable pair of a region string and a loaded flag, reached through static helpers that
     * take the holder. The setters return the value just stored.
     */
    public static class RegionHolder {
        public boolean loaded = false;
        public String region = "";

        public RegionHolder() {
        }

        public static boolean isLoaded(RegionHolder regionHolder) {
            return regionHolder.loaded;
        }

        public static boolean setLoaded(RegionHolder regionHolder, boolean value) {
            return regionHolder.loaded = value;
        }

        public static String getRegion(RegionHolder regionHolder) {
            return regionHolder.region;
        }

        public static String setRegion(RegionHolder regionHolder, String region) {
            return regionHolder.region = region;
        }
    }

    /** The device brand, under the name the user agent reads. */
    public static String getBc(Context context) {
        return getVendorName(context);
    }
}
