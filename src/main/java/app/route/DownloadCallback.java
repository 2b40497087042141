package app.route;

import java.util.Map;

import app.download4.DownloadInfo2;

/**
 * Hears changes of the download-info storage: one package's info inserted, changed or deleted, or
 * a batch of them.
 */
public interface DownloadCallback {
    void onInsert(String key, DownloadInfo2 value);

    void onChange(String key, DownloadInfo2 value);

    void onDelete(String key, DownloadInfo2 value);

    void onMapInsert(Map<String, DownloadInfo2> map);

    void onMapChange(Map<String, DownloadInfo2> map);

    void onMapDelete(Map<String, DownloadInfo2> map);

    /** Same as onMapInsert, under the name DownloadWatcher calls. */
    default void onInsertAll(Map<String, DownloadInfo2> map) {
        onMapInsert(map);
    }
}
