package app.routing;

import app.reflect2.ReflectMethodCache;

import java.util.concurrent.ConcurrentHashMap;

// Looks up registered entries by key in two maps
public class RouteRegistry implements com.heytap.epona.HandlerRegistry {
    /**
     * Implements the handler registry with two ConcurrentHashMaps keyed by bind request key, one
     * holding RequestHandler entries and one holding ReflectMethodCache entries; both start empty.
     */
    public final ConcurrentHashMap<String, com.heytap.epona.RequestHandler> processors;
    public final ConcurrentHashMap<String, ReflectMethodCache> handlers;

    public RouteRegistry() {
        this.processors = new ConcurrentHashMap<>();
        this.handlers = new ConcurrentHashMap<>();
    }

    @Override
    public com.heytap.epona.RequestHandler findHandler(String bindRequestKey) {
        // Returns null for an unknown key. A null key throws, because ConcurrentHashMap rejects
        // null keys.
        return this.processors.get(bindRequestKey);
    }

    @Override
    public ReflectMethodCache findCallback(String bindRequestKey) {
        return this.handlers.get(bindRequestKey);
    }
}
