/*
 * Declares a keyed store of download infos with insert, update and read operations, plus default
 * methods that forward other names to them.
 */
package app.route;

import java.util.Map;

import app.download4.DownloadInfo2;

/**
 * A storage of download infos by package name.
 */
public interface DownloadCallback2 {
    void insert(String key, DownloadInfo2 value);

    void update(String key, DownloadInfo2 value);

    void insertMap(Map<String, DownloadInfo2> map);

    void updateMap(Map<String, DownloadInfo2> map);

    DownloadInfo2 get(String key);

    Map<String, DownloadInfo2> values();

    // The other names callers use for the same operations.
    default Map<String, DownloadInfo2> getAll() {
        return values();
    }

    default void putInfo(String key, DownloadInfo2 value) {
        // Uses insert for a key whose get returns null and update otherwise, so a key stored with
        // a null info is inserted again.
        if (get(key) == null) {
            insert(key, value);
        } else {
            update(key, value);
        }
    }

    default void addInfos(Map<String, DownloadInfo2> map) {
        insertMap(map);
    }

    default void updateInfos(Map<String, DownloadInfo2> map) {
        updateMap(map);
    }

    /**
     * Does the same as updateInfos; both call updateMap.
     */
    default void updateAll(Map<String, DownloadInfo2> map) {
        updateMap(map);
    }
}
