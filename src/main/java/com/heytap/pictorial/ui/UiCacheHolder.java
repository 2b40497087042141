package com.heytap.pictorial.ui;

import java.util.HashMap;
import java.util.Map;

/** Views and values the slide pages keep between binds; cleared when the slide screen goes. */
public final class UiCacheHolder {
    private static final UiCacheHolder INSTANCE = new UiCacheHolder();
    private final Map<String, Object> cache = new HashMap<>();

    public static UiCacheHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void clear() {
        cache.clear();
    }
}
