package r30;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the device id the ad SDK's requests carry: given by the host at init, kept in preferences for later runs.
 */
public final class DeviceIdStore {
    private static final String PREFS = "ixtedor_ids";
    private static final String KEY = "device_id";
    private static volatile String value;
    private static volatile Context appContext;

    private DeviceIdStore() {
    }

    public static void init(Context context, String newValue) {
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext();
        if (!TextUtils.isEmpty(newValue)) {
            value = newValue;
            prefs().edit().putString(KEY, newValue).apply();
        }
    }

    /** The value given at init, else the one kept from an earlier run, else "". */
    public static String get() {
        if (TextUtils.isEmpty(value) && appContext != null) {
            value = prefs().getString(KEY, "");
        }
        return value == null ? "" : value;
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
