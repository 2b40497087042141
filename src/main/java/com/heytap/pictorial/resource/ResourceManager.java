package com.heytap.pictorial.resource;

import java.util.HashMap;
import java.util.Map;

/**
 * The slide screen's loaded resources (templates, decoded assets) by key; released when the
 * screen is destroyed.
 */
public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();
    private final Map<String, Object> cache = new HashMap<>();
    private final Map<String, Object> resources = new HashMap<>();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void releaseCache() {
        cache.clear();
    }

    public synchronized void clear() {
        resources.clear();
    }
}
