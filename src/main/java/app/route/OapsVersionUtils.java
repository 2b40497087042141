/*
 * Reads the oaps_version meta-data value of the package named by
 * MarketPackages.getGameCenterPackage(), and falls back to OapsVersionDefaults when that value is
 * not a positive number.
 */
package app.route;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import log.Logger2;
import app.market2.MarketPackages;

public class OapsVersionUtils {
    public OapsVersionUtils() {
    }

    public static float getOapsVersion(Context context) {
        String packageName = MarketPackages.getGameCenterPackage();
        float version = -1.0F;

        try {
            PackageManager packageManager = context.getPackageManager();
            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled; a
            // missing package throws NameNotFoundException, which is logged.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("oaps_version")) {
                Object versionObject = applicationInfo.metaData.get("oaps_version");
                if (versionObject != null) {
                    if (versionObject instanceof Number) {
                        version = ((Number) versionObject).floatValue();
                    } else {
                        // Strings are parsed, so "9.2" gives 9.2; text that is not a number
                        // throws, is logged, and leaves -1.
                        version = Float.valueOf(versionObject.toString());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(e);
        } catch (Throwable e) {
            Logger2.error(e);
        }

        // A missing, zero, negative or unreadable value uses the default.
        if (version > 0.0F) {
            return version;
        } else {
            float defaultVersion = OapsVersionDefaults.getDefaultVersion(context);
            return defaultVersion;
        }
    }
}
