package com.heytap.pictorial.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The older slide screen's config values, read once per screen and kept until the screen goes:
 * PictorialSlideActivity releases them in onDestroy so the next screen reads them afresh.
 */
public final class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private ConfigCenter() {
    }

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    /** Drops every value held, so the next read loads it again. */
    public void release() {
        values.clear();
    }
}
