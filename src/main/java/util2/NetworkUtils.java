/*
 * Holds the application context in a static field that init sets and that isActive and isOverseas
 * read. Before init those two fall back to no network and the default locale instead of failing.
 * The version and debug checks take a context from the caller instead. The fields are volatile so
 * a value written on one thread is seen on others.
 */
package util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/**
 * The network library's hold on the application: its context, version, region and switches.
 */
public final class NetworkUtils {
    private static volatile Context appContext;
    private static volatile boolean customDnsEnabled;

    private NetworkUtils() {
    }

    /**
     * Stores the application context rather than the one passed, so the field does not keep an
     * activity alive; a null argument is ignored and any earlier value stays.
     */
    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            // Where getApplicationContext gives null, the passed context is stored instead.
            appContext = app != null ? app : context;
        }
    }

    /**
     * The three getters return the same field, and it is null until init has run.
     */
    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    /**
     * Returns 0 when the context is null or the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Looks up this app's own package with no extra flags, and returns null instead of letting
     * NameNotFoundException through.
     */
    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Whether a connected network is there.
     */
    public static boolean isActive() {
        // The field is read once into a local, so a concurrent init can't change it between the
        // null check and its use.
        Context context = appContext;
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isCustomDnsEnabled() {
        return customDnsEnabled;
    }

    /**
     * Outside mainland China, by the region of the device's locale.
     */
    public static boolean isOverseas() {
        Context context = appContext;
        // Before init the JVM default locale stands in for the first locale of the resources'
        // configuration.
        Locale locale = context == null ? Locale.getDefault()
                : context.getResources().getConfiguration().getLocales().get(0);
        String region = locale.getCountry();
        // For example, "US" gives true, "CN" or "cn" gives false, and a locale with no region ("")
        // gives false.
        return !region.isEmpty() && !"CN".equalsIgnoreCase(region);
    }

    public static boolean isGlobal() {
        return isOverseas();
    }

    public static boolean isLogEnabled(Context context) {
        // Returns true only for a debuggable build, as read from the application's flags.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
