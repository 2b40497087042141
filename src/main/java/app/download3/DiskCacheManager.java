/*
 * Keeps an application context, a size limit and a volatile cache reference, and runs trim and
 * clear of that cache as tasks on the background executor. Each task checks the cache for null
 * when it runs, so a cache assigned after submission is still handled, and a missing one is
 * skipped.
 */
package app.download3;

import android.content.Context;

import app.diskcache.DiskCache;
import app.feed.util.AppContextHolder;
import app.thread.BackgroundExecutor;

public class DiskCacheManager {
    public String tag = "";
    public final Context appContext;
    public volatile DiskCache cache;
    public long maxSize;

    public DiskCacheManager(Context context) {
        // A given context is reduced to its application context; a null argument falls back to the
        // shared app context.
        this.appContext = context != null ? context.getApplicationContext() : AppContextHolder.getAppContext();
        // 200 MB
        maxSize = 209715200L;
    }

    public void trim() {
        BackgroundExecutor.submit(new Runnable() {
            @Override
            public void run() {
                if (cache != null) {
                    cache.trim();
                }
            }
        });
    }

    public void clear() {
        BackgroundExecutor.submit(new Runnable() {
            @Override
            public void run() {
                if (cache != null) {
                    cache.clear();
                }
            }
        });
    }
}
