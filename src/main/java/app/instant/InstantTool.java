/*
 * Lazily picks one InstantProvider and forwards launch, installation and version queries to it.
 * createInstance probes the newer router SDK first and falls back to the older one when that probe
 * throws. getInstance caches the result with double-checked locking on a volatile field. Each
 * static helper logs any exception and returns an empty string, false or nothing instead of
 * throwing.
 */
package app.instant;

import android.content.Context;

import app.instant2.InstantProvider;
import app.instant2.NewInstantProvider;
import app.instant2.OldInstantProvider;
import app.log.Logger2;

/**
 * @Description 启动秒开
 */
public final class InstantTool {
    private static final String TAG = "InstantTool";

    public static volatile InstantProvider instance = null;

    public static InstantProvider createInstance() {
        InstantProvider instant = null;
        try {
            Logger2.info("InstantTool", "getInstantInstance sdkVersion:" + com.oplus.instant.router.Instant.getSDKVersion());
            instant = new NewInstantProvider();
        } catch (Throwable t) {
        }
        // Reached only when the newer SDK probe failed; if the older probe also throws, null is
        // returned.
        if (instant == null) {
            try {
                Logger2.info("InstantTool", "getInstantInstance sdkVersion:" + com.nearme.instant.router.Instant.getSDKVersion());
                instant = new OldInstantProvider();
            } catch (Throwable t) {
            }
        }
        return instant;
    }

    public static InstantProvider getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check inside the lock stops two racing threads from both creating a
        // provider. A null result is not cached, so later calls probe again.
        synchronized (InstantTool.class) {
            if (instance == null) {
                instance = createInstance();
            }
            return instance;
        }
    }


    public static String fetchId(Context context) {
        // If no provider could be created, the call throws NullPointerException, which this catch
        // turns into a log entry and an empty string.
        try {
            return getInstance().getVersion(context);
        } catch (Exception e) {
            Logger2.error(TAG, "", e);
            return "";
        }
    }

    /**
     * @return true：已安装
     */
    public static boolean checkAvailable(Context context) {
        try {
            return getInstance().isInstalled(context);
        } catch (Exception e) {
            Logger2.error(TAG, "", e);
            return false;
        }
    }

    public static void startAction(Context context, String id, String pkgId, String pkgName, String url, String extra, InstantCallback callback) {
        try {
            getInstance().startInstant(context, id, pkgId, pkgName, url, extra, callback);
        } catch (Exception e) {
            Logger2.error(TAG, "", e);
        }
    }

    /**
     * Same arguments as startAction, but delegates to startInstantByPlatform.
     */
    public static void stopAction(Context context, String id, String pkgId, String pkgName, String url, String extra, InstantCallback callback) {
        try {
            getInstance().startInstantByPlatform(context, id, pkgId, pkgName, url, extra, callback);
        } catch (Exception e) {
            Logger2.error(TAG, "", e);
        }
    }

}
