// Stand-in for the feed ad SDK's download click tracker (DownloadTracker of the SDK's tracking
// internals), which can take over an app-download click of an ad. Its tracking service is not
// part of the build, so it takes no click and the ad's own download handling goes on.
package app.tracking;

import android.content.Context;

import java.util.Map;

import api.AdContent;

public final class DownloadTracker {

    private static volatile DownloadTracker instance;

    private DownloadTracker() {
    }

    public static DownloadTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadTracker.class) {
                if (instance == null) {
                    instance = new DownloadTracker();
                }
            }
        }
        return instance;
    }

    /** Whether the tracker took the download click of the package: never here. */
    public boolean handleDownloadClick(String packageName, AdContent ad, Map<String, String> extra, Runnable callback) {
        return false;
    }
}
