// Stand-in for the OPPO instant (quick app) platform router SDK (not served): no instant platform is installed on this host, so every check answers "no"; the statistics provider is kept.
package com.oplus.instant.router;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.Map;

public final class Instant {
    public interface IStatisticsProvider {
        void onStat(Map<String, String> stats);
    }

    private static final String PLATFORM_PACKAGE = "com.nearme.instant.platform";
    private static volatile IStatisticsProvider statisticsProvider;

    private Instant() {
    }

    public static void setStatisticsProvider(IStatisticsProvider provider) {
        statisticsProvider = provider;
    }

    public static boolean isInstantPlatformInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(PLATFORM_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    public static boolean isInstantOapsUri(String uri) {
        return uri != null && (uri.startsWith("oaps://instant") || uri.startsWith("hap://"));
    }

    public static boolean isFitPltVersion(Context context, String oaps) {
        return isInstantPlatformInstalled(context) && isInstantOapsUri(oaps);
    }
}
