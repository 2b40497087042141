/*
 * Holds a constant path list and a version check for any package. A reported version code of 0
 * counts as unsupported whatever targetCode is.
 */
package app.route;

import android.content.Context;

import app.market2.PackageManagerUtils;

public class ProviderPathSupport {

    public static final String[] supportedPaths = {"/dt", "/dtd", "/search", "/searchd", "/home"};

    public static boolean isVersionAtLeast(Context context, String packageName, int targetCode) {
        int currentCode = PackageManagerUtils.getVersionCode(context, packageName);
        if(currentCode == 0) {
            return false;
        }
        return currentCode >= targetCode;
    }
}
