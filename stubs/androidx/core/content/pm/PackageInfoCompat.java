// Stand-in for androidx.core.content.pm.PackageInfoCompat (core, not served).
package androidx.core.content.pm;

import android.content.pm.PackageInfo;

public final class PackageInfoCompat {
    private PackageInfoCompat() {
    }

    /**
     * Unlike androidx, there is no fallback to versionCode below API 28.
     */
    public static long getLongVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
