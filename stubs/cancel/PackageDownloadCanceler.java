// Stand-in for the ad SDK's market download helper (PackageDownloadCanceler of the feed ad SDK's
// market/download internals): no market app runs on this host, so no cancel is ever pending and
// a market ("app shop") deep link is never opened.
package cancel;

import android.content.Context;

import api.AdContent;
import app.feed.util.ClickInfo;

public final class PackageDownloadCanceler {

    private static volatile PackageDownloadCanceler instance;

    private PackageDownloadCanceler() {
    }

    public static PackageDownloadCanceler getInstance(Context context) {
        if (instance == null) {
            synchronized (PackageDownloadCanceler.class) {
                if (instance == null) {
                    instance = new PackageDownloadCanceler();
                }
            }
        }
        return instance;
    }

    /** Runs the pending cancel for a package's download: none is ever scheduled here. */
    public void cancel(String packageName) {
    }

    /** Opens a market deep link for the ad: there is no market app, so it is not opened. */
    public boolean openAppShop(String deeplink, AdContent adContent, ClickInfo clickInfo) {
        return false;
    }
}
