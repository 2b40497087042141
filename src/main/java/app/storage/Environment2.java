/*
 * Abstract base for storage-location lookups. Subclasses supply the internal, external and OTG
 * paths. This class keeps the listeners to be told when storage changes: registerListener adds
 * each non-null handler once, and notifyEnvironmentChanged calls them in the order they were
 * added.
 */
package app.storage;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Environment2 {
    static final String TAG = "IEnvironment";
    public static boolean debug;
    /**
     * Both registration and notification synchronize on this list itself.
     */
    public final List<AdRetCodeHandler> listeners = new ArrayList<>();



    public void notifyEnvironmentChanged() {
        if (debug) {
            Log.d(TAG, "performEnvironmentChanged: " + Arrays.toString(listeners.toArray(new AdRetCodeHandler[0])));
        }
        // Callbacks run on the notifying thread while the list lock is held, so a registration
        // from another thread waits until every listener has returned.
        synchronized (listeners) {
            for (AdRetCodeHandler adRetCodeHandler : listeners) {
                adRetCodeHandler.onEnvironmentChanged();
            }
        }
    }

    /** 内部存储卷目录 */
    public abstract File getInternalSdDir(Context context);

    /** 内部存储卷路径 */
    public abstract String getInternalSdPath(Context context);

    /** 外部存储卷路径 */
    public abstract String getExternalSdPath(Context context);

    /** 外部存储卷目录 */
    public abstract File getExternalSdDir(Context context);

    /** 获取OTG路径列表 */
    public abstract List<String> getOtgPaths(Context context);

    /** 注册一个监听 */
    public void registerListener(AdRetCodeHandler l) {
        if (debug) {
            Log.d(TAG, "registerListener: " + (l != null ? l.getClass().getName() : null));
        }
        synchronized (listeners) {
            // Null is ignored, and a handler already present by equals is not added again.
            if (l != null && !listeners.contains(l)) {
                listeners.add(l);
            }
        }
    }
}
