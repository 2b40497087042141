package app.feed4;

import android.content.Context;

import download.DownloadCallback;

/**
 * The feed SDK's cache of ad video files. This build caches no ad resources: nothing is prepared
 * or downloaded, a cached url is the original url, and there is nothing to trim.
 */
public final class ResourceCache2 {

    public static volatile ResourceCache2 instance;

    public final Context context;

    private ResourceCache2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ResourceCache2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ResourceCache2.class) {
                if (instance == null) {
                    instance = new ResourceCache2(context);
                }
            }
        }
        return instance;
    }

    public static void trimCache(Context context) {
    }

    public void prepare(String url) {
    }

    public void download(DownloadCallback callback, String url) {
    }

    /** Listens to a url's download progress; with no cache nothing is downloaded, so it never hears. */
    public void addListener(DownloadCallback callback, String url) {
    }

    /** Whether a url's file is in the cache; this build caches nothing, so never. */
    public boolean isCached(String url) {
        return false;
    }

    /** The local copy of a url; with no cache it is the url itself. */
    public String getCachedUrl(String url) {
        return url;
    }
}
