/*
 * Compares the running API level with fixed Android releases. It also checks, once per process,
 * whether the OS's feature config manager class can be loaded, and keeps that answer in a static
 * field.
 */
package platform;

import android.os.Build;

/**
 * Android release checks, and whether the OS offers its feature config manager.
 */
public final class PlatformVersion {
    /**
     * Null until the first check; afterwards it holds that check's result.
     */
    private static Boolean featureConfigSupported;

    private PlatformVersion() {
    }

    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAtLeastNMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isOplusFeatureConfigSupported() {
        if (featureConfigSupported == null) {
            boolean found;
            try {
                Class.forName("com.oplus.content.OplusFeatureConfigManager");
                found = true;
            } catch (Throwable t) {
                found = false;
            }
            featureConfigSupported = found;
        }
        return featureConfigSupported;
    }
}
