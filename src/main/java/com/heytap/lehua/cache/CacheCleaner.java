package com.heytap.lehua.cache;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.lehualock.App;

/**
 * Clears the images held in memory; the files on disk are cleared with the cache folders.
 */
public class CacheCleaner {

    public static void clearAll() {
        if (App.sApp != null) {
            Glide.get(App.sApp).clearMemory();
        }
    }
}
