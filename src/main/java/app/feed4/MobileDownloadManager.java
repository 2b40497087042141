package app.feed4;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.restore2.RestoreAppResult;
import logging.Logger2;

/**
 * The feed SDK's "restore app" helper: apps the system can put back without a market download.
 * This host has no restore service, so nothing is restored: queries answer the unrestored
 * default result, and packages whose restore failed are remembered with their error code.
 */
public class MobileDownloadManager {

    public static volatile MobileDownloadManager instance;

    public final Context context;
    public final Map<String, Integer> restoreFailures = new ConcurrentHashMap<>();

    public MobileDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MobileDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MobileDownloadManager.class) {
                if (instance == null) {
                    instance = new MobileDownloadManager(context);
                }
            }
        }
        return instance;
    }

    public void preload() {
    }

    public void prepare() {
    }

    public void markRestoreFailed(String packageName, int errorCode) {
        if (packageName != null) {
            restoreFailures.put(packageName, errorCode);
        }
        Logger2.debug("MobileDownloadManager", "markRestoreFailed: " + packageName + ", errorCode = " + errorCode);
    }

    public RestoreAppResult queryRestoreApp(String packageName, boolean refresh) {
        return new RestoreAppResult();
    }

    public RestoreAppResult openApp(String packageName, boolean restore) {
        return new RestoreAppResult();
    }
}
