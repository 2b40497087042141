package app.route;

import android.content.Context;

/**
 * Local support check for "mk" (market) links when the market cannot answer the "/support"
 * query: markets from version 5100 open every compat page, older ones the basic pages.
 */
public class MarketSupportChecker {

    public static boolean isSupported(Context context, String path) {
        if (PackageResolver.resolvePackage(context) == null) {
            return false;
        }
        if (PackageResolver.isVersionSupported(context, 5100)) {
            return PathLists.contains(PackageResolver.fullPaths, path);
        }
        return PathLists.contains(PackageResolver.basePaths, path);
    }
}
