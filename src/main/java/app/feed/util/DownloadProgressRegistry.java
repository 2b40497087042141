/*
 * Tracks download progress by key in static maps shared by all callers. progressListener, used as
 * the DownloadCallback, records each update, forwards it to the listener registered under the same
 * key in listenerMap, and drops the key from progressMap once progress reaches 100. Callers add
 * and remove listeners through listenerMap; nothing here removes them.
 */
package app.feed.util;

import java.io.File;
import java.util.HashMap;

import download.DownloadCallback;

public class DownloadProgressRegistry {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public static final HashMap<String, Integer> progressMap = new HashMap<>();
    public static final HashMap<String, ProgressListener> listenerMap = new HashMap<>();

    // 下载进度监听
    public static final DownloadCallback progressListener = new DownloadCallback() {
        @Override
        public void onProgressUpdate(File file, String key, int progress) {
            progressMap.put(key, progress);
            ProgressListener listener = listenerMap.get(key);
            if (listener != null) {
                listener.onProgress(progress);
            }
            // The listener still receives 100 before the entry is dropped, so a later lookup for a
            // finished key finds nothing.
            if (progress == 100) {
                progressMap.remove(key);
            }
        }
    };

    public static HashMap<String, Integer> getProgressMap() {
        return progressMap;
    }

    public static HashMap<String, ProgressListener> getListenerMap() {
        return listenerMap;
    }

}
