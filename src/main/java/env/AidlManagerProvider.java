package env;

import android.content.Context;

import com.heytap.market.external.download.api.AidlDownloadManager;

import app.download7.DownloadServiceLocator;

/** The app store's download service binder, or null when no store serves it. */
public final class AidlManagerProvider {
    private AidlManagerProvider() {
    }

    public static AidlDownloadManager getManager(Context context) {
        return DownloadServiceLocator.getService(context);
    }
}
