package app.util;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Reads values out of a bundle handed back by a provider call.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    /**
     * The binder the bundle carries (the first binder value), or null.
     */
    public static IBinder extractBinder(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof IBinder) {
                return (IBinder) value;
            }
        }
        return null;
    }
}
