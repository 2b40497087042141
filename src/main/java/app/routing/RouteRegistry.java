package app.routing;

import app.reflect2.ReflectMethodCache;

import java.util.concurrent.ConcurrentHashMap;

// Looks up registered entries by key in two maps
public class RouteRegistry implements com.heytap.epona.e_2 {
    public final ConcurrentHashMap<String, com.heytap.epona.b_2> processors;
    public final ConcurrentHashMap<String, ReflectMethodCache> handlers;

    public RouteRegistry() {
        this.processors = new ConcurrentHashMap<>();
        this.handlers = new ConcurrentHashMap<>();
    }

    @Override
    public com.heytap.epona.b_2 a(String bindRequestKey) {
        return this.processors.get(bindRequestKey);
    }

    @Override
    public ReflectMethodCache b(String bindRequestKey) {
        return this.handlers.get(bindRequestKey);
    }
}
