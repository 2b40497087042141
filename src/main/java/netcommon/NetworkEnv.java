package netcommon;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The network layer's environment: release (0) or test, the app context, the product (package)
 * and version its requests name, and whether HttpDNS look-ups are on. The host sets them at
 * start; until then the running app's own values are used and HttpDNS is off.
 */
public final class NetworkEnv {
    private static volatile int env;
    private static volatile Context context;
    private static volatile String product;
    private static volatile String version;
    private static volatile boolean httpDnsEnabled;

    private NetworkEnv() {
    }

    public static void init(Context appContext, int environment, boolean enableHttpDns) {
        context = appContext == null ? null : appContext.getApplicationContext();
        env = environment;
        httpDnsEnabled = enableHttpDns;
    }

    public static int getEnv() {
        return env;
    }

    public static Context getContext() {
        if (context == null) {
            Application app = ActivityThread.currentApplication();
            if (app != null) {
                context = app.getApplicationContext() != null ? app.getApplicationContext() : app;
            }
        }
        return context;
    }

    public static String getProduct() {
        if (product == null) {
            Context c = getContext();
            product = c == null ? "" : c.getPackageName();
        }
        return product;
    }

    public static String getVersion() {
        if (version == null) {
            Context c = getContext();
            String v = "";
            if (c != null) {
                try {
                    PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
                    v = info.versionName == null ? "" : info.versionName;
                } catch (Exception e) {
                    v = "";
                }
            }
            version = v;
        }
        return version;
    }

    public static boolean isHttpDnsEnabled() {
        return httpDnsEnabled;
    }
}
