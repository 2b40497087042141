/*
 * Forwards app directory lookups for a context to AppInfoProvider.
 */
package app.track3;

import android.content.Context;

import info.AppInfoProvider;

public class AppDirectoryProvider {
    public static String getAppDirectory(Context context) {
        return AppInfoProvider.getAppDirectory(context);
    }
}
