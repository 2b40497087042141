/*
 * Calls StorageManager and UserHandle methods that are looked up by name at runtime. Each method
 * catches any Throwable, logs a warning under the Environment2 tag, and falls back: getVolumes
 * returns null, registerListener does nothing, and getCurrentUserId returns 0.
 */
package app.storage;

import android.os.UserHandle;
import android.os.storage.StorageEventListener;
import android.os.storage.StorageManager;
import android.os.storage.VolumeInfo;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;

public class StorageReflector {

    public static List<VolumeInfo> getVolumes(StorageManager storageManager) {
        try {
            Method method= StorageManager.class.getMethod("getVolumes");
            // Unchecked cast of the reflective result. A failed call yields null, which
            // loadVolumes treats as no volumes and leaves its cache unchanged.
            return (List<VolumeInfo>) method.invoke(storageManager);
        } catch (Throwable e) {
            Log.w(Environment2.TAG, String.format("StorageManager_getVolumes exception: %s", e.getMessage()));
        }
        return null;
    }

    public static void registerListener(StorageManager storageManager, StorageEventListener listener) {
        try {
            Method method= StorageManager.class.getMethod("registerListener",
                    StorageEventListener.class);
            method.invoke(storageManager, listener);
        } catch (Throwable e) {
            Log.w(Environment2.TAG, String.format("StorageManager_registerListener exception: %s", e.getMessage()));
        }
    }

    public static int getCurrentUserId() {
        try {
            Method method= UserHandle.class.getMethod("myUserId");
            // myUserId is static, so the invoke target is null, and the returned Integer is
            // unboxed to int.
            return (int) method.invoke(null);
        } catch (Throwable e) {
            Log.w(Environment2.TAG, String.format("UserHandle_myUserId exception: %s", e.getMessage()));
            // Falling back to 0 means the internal path is built as the emulated volume path
            // followed by "/0".
            return 0;
        }
    }
}
