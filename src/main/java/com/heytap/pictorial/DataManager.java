package com.heytap.pictorial;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data the screens loaded for the current locale and display, kept by key. reset() drops all
 * of it so the next request loads again (PictorialDecouplingAchieveService calls it when the
 * system locale changes).
 */
public final class DataManager {
    private static final DataManager INSTANCE = new DataManager();

    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    private DataManager() {
    }

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        cache.clear();
    }
}
