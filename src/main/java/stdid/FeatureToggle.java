package stdid;

import android.content.Context;

/**
 * The device's open identifiers (GUID, OUID, DUID, AUID) of the system id service. The service is
 * supported when its package is installed; no id is handed out here, so every id reads empty.
 */
public final class FeatureToggle {
    private static final String ID_SERVICE_PACKAGE = "com.heytap.openid";
    private static volatile boolean sSupported;

    private FeatureToggle() {
    }

    public static void init(Context context) {
        boolean supported;
        try {
            context.getPackageManager().getPackageInfo(ID_SERVICE_PACKAGE, 0);
            supported = true;
        } catch (Exception e) {
            supported = false;
        }
        sSupported = supported;
    }

    public static boolean isSupported() {
        return sSupported;
    }

    public static String getGuid(Context context) {
        return "";
    }

    public static String getOuid(Context context) {
        return "";
    }

    public static String getOUID(Context context) {
        return getOuid(context);
    }

    public static String getDuid(Context context) {
        return "";
    }

    public static String getDUID(Context context) {
        return getDuid(context);
    }

    public static String getAuid(Context context) {
        return "";
    }

    public static boolean isOuidStatusOn(Context context) {
        return sSupported && !getOuid(context).isEmpty();
    }

    public static boolean getOUIDStatus(Context context) {
        return isOuidStatusOn(context);
    }

    /** Whether the open ids are supported, under the name the web page's js reads. */
    public static boolean isOuidEnabled() {
        return isSupported();
    }
}
