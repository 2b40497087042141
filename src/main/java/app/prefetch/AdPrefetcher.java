package app.prefetch;

import android.content.Context;

/**
 * Fetches the feed SDK's ads ahead of their slots. This build fetches no ads: there is nothing to
 * prefetch or preload and no error to report.
 */
public final class AdPrefetcher {

    private AdPrefetcher() {
    }

    public interface PrefetchCallback {
        void onError(int errorCode, String errorMsg, String errorKey);
    }

    public static void prefetch(Context context, PrefetchCallback callback) {
    }

    public static void preload(Context context) {
    }
}
