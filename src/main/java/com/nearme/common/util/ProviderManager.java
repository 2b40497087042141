/*
 * Holds a process-wide map from names to provider objects, reached through getDefault. Registering
 * a name again replaces the earlier provider.
 */
package com.nearme.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProviderManager {
    private static final ProviderManager DEFAULT = new ProviderManager();
    private final Map<String, Object> providers = new ConcurrentHashMap<>();

    public static ProviderManager getDefault() {
        return DEFAULT;
    }

    public void registerProvider(String name, Object provider) {
        // ConcurrentHashMap rejects a null name or provider with a NullPointerException.
        providers.put(name, provider);
    }

    @SuppressWarnings("unchecked")
    public <T> T getProvider(String name) {
        // Unknown names give null; the cast is unchecked, so a wrong type fails only where the
        // caller uses it.
        return (T) providers.get(name);
    }
}
