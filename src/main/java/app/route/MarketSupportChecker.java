package app.route;

import android.content.Context;
import java.util.Map;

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

    /** The legacy check of a link's params, under the name BallAdapter calls: the link's path is checked. */
    public static boolean checkLegacy(Context context, Map<String, Object> params) {
        return isSupported(context, RouteParams.of(params).getPath());
    }

    /** The async form of checkLegacy, under the name BallAdapter calls; the check is the same. */
    public static boolean checkLegacyAsync(Context context, Map<String, Object> params) {
        return isSupported(context, RouteParams.of(params).getPath());
    }
}
