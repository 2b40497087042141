package app.route;

import android.content.Context;

import app.market2.MarketPackages;
import java.util.Map;

/**
 * Local support check for "mk_op" links when that market cannot answer the "/support" query: an
 * installed one opens the basic pages only.
 */
public class AtlasFollowTracker {

    public static boolean isSupported(Context context, String path) {
        if (!ProviderPathSupport.isVersionAtLeast(context, MarketPackages.getQuaternaryValue(), 1)) {
            return false;
        }
        return PathLists.contains(PackageResolver.basePaths, path);
    }

    /** The async check of a link's params, under the name MkOpStrategy calls: the link's path is checked. */
    public static boolean checkAsync(Context context, Map<String, Object> params) {
        return isSupported(context, RouteParams.of(params).getPath());
    }
}
