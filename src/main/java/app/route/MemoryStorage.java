/*
 * Holds download records in memory as the simplest DownloadCallback2 store. Writes put into one
 * ConcurrentHashMap, reads come straight from it, and values() exposes that same map. Insert and
 * update behave identically, as do insertMap and updateMap, and each logs its entries only when
 * debug logging is on.
 */
package app.route;

import app.download4.DownloadInfo2;
import logging.Logger2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemoryStorage implements DownloadCallback2 {

    /***
     * Multiple threads will access this container
     */
    public Map<String, DownloadInfo2> values = new ConcurrentHashMap<>();

    @Override
    public void insert(String key, DownloadInfo2 value) {
        if (Logger2.isDebugEnabled()) {
            Logger2.debug("oaps_sdk_storage", "insert: key: " + key + " value: " + (value == null ? null : value.toString()));
        }
        values.put(key, value);
    }

    @Override
    public void update(String key, DownloadInfo2 value) {
        if (Logger2.isDebugEnabled()) {
            Logger2.debug("oaps_sdk_storage", "update: key: " + key + " value: " + (value == null ? null : value.toString()));
        }
        values.put(key, value);
    }

    @Override
    public DownloadInfo2 get(String key) {
        // The null check is needed because ConcurrentHashMap.get(null) throws rather than
        // returning null.
        if (key == null) {
            return null;
        }
        return values.get(key);
    }

    @Override
    public void updateMap(Map<String, DownloadInfo2> map) {
        if (map != null && !map.isEmpty()) {
            if (Logger2.isDebugEnabled()) {
                for (Map.Entry<String, DownloadInfo2> entry : map.entrySet()) {
                    Logger2.debug("oaps_sdk_storage", "map update: key: " + entry.getKey() + " value: " + (entry.getValue() == null ? null : entry.getValue().toString()));
                }
            }
            // putAll throws on a null value in the batch, and entries stored before the failing
            // one stay stored.
            values.putAll(map);
        }
    }

    @Override
    public void insertMap(Map<String, DownloadInfo2> map) {
        if (map != null && !map.isEmpty()) {
            if (Logger2.isDebugEnabled()) {
                for (Map.Entry<String, DownloadInfo2> entry : map.entrySet()) {
                    Logger2.debug("oaps_sdk_storage", "map insert: key: " + entry.getKey() + " value: " + (entry.getValue() == null ? null : entry.getValue().toString()));
                }
            }
            values.putAll(map);
        }
    }

    @Override
    public Map<String, DownloadInfo2> values() {
        // Returns the live map, not a copy, so changes by the caller show up in storage.
        return values;
    }
}
