/*
 * Static helpers that pick which market package to use and compare the market's version code
 * against a minimum. The three path arrays are nested constants, each one repeating the previous
 * list plus one more path.
 */
package app.route;

import android.content.Context;

import app.market2.MarketPackages;
import app.market2.PackageManagerUtils;

public class PackageResolver {
    public static final String defaultPackage = MarketPackages.getPrimaryMarketPackage();
    public static final String[] basePaths = {"/dt", "/dtd", "/search", "/searchd", "/home"};
    public static final String[] extendedPaths = {"/dt", "/dtd", "/search", "/searchd", "/home", "/predown"};
    public static final String[] fullPaths = {"/dt", "/dtd", "/search", "/searchd", "/home", "/predown", "/web"};

    /**
     * Prefers the primary package, then the secondary one. Returns null when neither is enabled,
     * so callers must check for null.
     */
    public static String resolvePackage(Context context) {
        String target = defaultPackage;
        if (PackageManagerUtils.isEnabled(context, target)) {
            return target;
        }
        String fallback = MarketPackages.getSecondaryMarketPackage();
        if (PackageManagerUtils.isEnabled(context, fallback)) {
            return fallback;
        }
        return null;
    }

    public static boolean isVersionSupported(Context context, int minVersionCode) {
        int actualCode = PackageManagerUtils.getMarketVersionCode(context);
        // A code of 0 is treated as unreadable, so even a minVersionCode of 0 yields false instead
        // of 0 >= 0 being true.
        if(actualCode == 0) {
            return false;
        }
        return actualCode >= minVersionCode;
    }

}
