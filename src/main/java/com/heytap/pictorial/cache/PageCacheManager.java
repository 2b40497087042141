package com.heytap.pictorial.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the pages' cached objects by key while a slide screen is open; the screen clears it when it
 * is destroyed.
 */
public class PageCacheManager {
    private static final PageCacheManager INSTANCE = new PageCacheManager();
    private final Map<String, Object> cache = new HashMap<>();

    public static PageCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void clear() {
        cache.clear();
    }
}
