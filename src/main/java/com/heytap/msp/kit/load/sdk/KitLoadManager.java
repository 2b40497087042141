/*
 * Keeps one shared registry of loaded kits and loads a kit either from that registry or on a
 * background thread. loadKit first asks KitHelper.resolveTargetKit for the kit's name and version.
 * A hit under the key name_version is passed to the listener at once on the calling thread.
 * Otherwise KitHelper.loadKit runs on a new single-thread executor, and a successful kit is cached
 * before the listener is told. The listener may therefore run on either thread.
 */
package com.heytap.msp.kit.load.sdk;

import android.content.Context;
import android.util.Pair;

import com.heytap.mspsdk.log.MspLog;
import com.heytap.msp.kit.load.util.KitHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KitLoadManager {
    public final Map<String, Kit> kits = new ConcurrentHashMap<>();

    public static class InstanceHolder {
        /**
         * The holder class creates the instance once, when getInstance first touches it.
         */
        public static KitLoadManager instance = new KitLoadManager();
    }

    public static KitLoadManager getInstance() {
        return InstanceHolder.instance;
    }

    public KitLoadManager() {
    }

    public void loadKit(final Context context, final String kitName, final LoadParams loadParams, final LoadListener listener) {
        MspLog.d("KitLoadManager", "loadKit, kitName:" + kitName + ", loadParams:" + loadParams);
        Pair pair = KitHelper.resolveTargetKit(context, kitName, true, loadParams);
        if (pair != null) {
            // This key must match the one built from the loaded kit's name and version, or cached
            // kits are never found.
            String key = (String) pair.first + "_" + pair.second;
            if (kits.containsKey(key) && kits.get(key) != null) {
                Kit kit = kits.get(key);
                MspLog.d("KitLoadManager", "loadKit, load from cached kit, 0" + key + "load from cached kit," + kit);
                // A return code of 0 means success, matching the code that caches results.
                listener.onLoadResult(0, "load from cached kit", kit);
                return;
            }
        }
        // Each uncached call creates its own executor, which is shut down once its task is submitted.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                KitHelper.loadKit(context, kitName, loadParams, new KitHelper.KitLoadCallback() {
                    @Override
                    public void onResult(int ret, String message, Kit kit) {
                        // Only a kit with code 0 is cached, and only when it is non-null; failures
                        // still reach the listener.
                        if (ret == 0 && kit != null) {
                            String key = kit.getKitName() + "_" + kit.getKitVersion();
                            kits.put(key, kit);
                        }
                        MspLog.d("KitLoadManager", "loadKit, ret: " + ret + ", " + message + ", kit:" + kit);
                        listener.onLoadResult(ret, message, kit);
                    }
                });
            }
        });
        executor.shutdown();
    }

    public interface LoadListener {
        void onLoadResult(int ret, String message, Kit kit);
    }
}
