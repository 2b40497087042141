package session;

import android.content.Context;
import android.content.pm.PackageManager;

import app.track3.PlatformSupport;

/**
 * Whether the ROM's statistics app (the package PlatformSupport names) is installed, so that
 * reports can go through it.
 */
public final class SupportChecker {
    private SupportChecker() {
    }

    public static boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PlatformSupport.decodedString, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
