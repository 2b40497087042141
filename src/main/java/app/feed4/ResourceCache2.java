package app.feed4;

import android.content.Context;

/**
 * Trims the feed SDK's resource cache once network use is permitted. This build caches no ad
 * resources, so there is nothing to trim.
 */
public final class ResourceCache2 {

    private ResourceCache2() {
    }

    public static void trimCache(Context context) {
    }
}
