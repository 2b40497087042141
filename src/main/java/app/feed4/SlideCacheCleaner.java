package app.feed4;

import android.content.Context;

import app.log.Logger2;

/**
 * Cleans the feed SDK's cached ad material at start-up. This build caches no ad material, so
 * there is nothing to delete.
 */
public class SlideCacheCleaner {

    public static final SlideCacheCleaner INSTANCE = new SlideCacheCleaner();

    public static SlideCacheCleaner getInstance() {
        return INSTANCE;
    }

    public void clean(Context context) {
        Logger2.debug("SlideCacheCleaner", "clean: no ad material cached");
    }
}
