package app.route;

import android.content.Context;

import app.market2.MarketPackages;

/**
 * Local support check for "gc" (game center) links when the game center cannot answer the
 * "/support" query: an installed game center opens the basic pages only.
 */
public class FallbackChecker {

    public static boolean isSupported(Context context, String path) {
        if (!ProviderPathSupport.isVersionAtLeast(context, MarketPackages.getGameCenterPackage(), 1)) {
            return false;
        }
        return PathLists.contains(ProviderPathSupport.supportedPaths, path);
    }
}
