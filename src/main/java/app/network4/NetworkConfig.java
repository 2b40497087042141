/*
 * Builds a NetworkClient from a Builder and publishes shared settings in static fields. The
 * Builder takes a context and registers a CacheManager with it. On build, any cache the Builder
 * was not given is filled with an adapter over a named KeyValueCache from that manager, so the
 * client always receives three caches. Logging switches have three states: a null Boolean leaves
 * the LogSetup setting untouched. Because cacheManager, serializer and debug are static, the most
 * recently built config overwrites them for the whole process.
 */
package app.network4;

import android.content.Context;

import com.nearme.network.cache.Cache;

import app.cache2.CacheManager;
import app.cache2.KeyValueCache;
import network.log.AppLogger;
import network.log.LogSetup;
import network.log.TraceSetup;

public class NetworkConfig {
    public static CacheManager cacheManager;
    public static Serializer serializer;
    public static boolean debug;
    public NetworkClient client;

    /**
     * The logger and tracer are set to null on every build, before the client is created from the
     * Builder's context and caches.
     */
    private NetworkConfig(Builder builder) throws Exception {
        if (builder != null) {
            if (builder.logEnabled != null) {
                LogSetup.setLogEnabled(builder.logEnabled);
            }
            if (builder.traceEnabled != null) {
                LogSetup.setTraceEnabled(builder.traceEnabled);
            }
            if (builder.offlineEnabled != null) {
                LogSetup.setOfflineEnabled(builder.offlineEnabled);
            }
            AppLogger.setLogger(null);
            TraceSetup.setTracer(null);
            cacheManager = builder.cacheManager;
            this.debug = builder.debug;
            this.serializer = builder.serializer;
            this.client = new NetworkClient(builder.context, builder.networkCache, builder.offlineCache, builder.certificateCache);
        }
    }

    public static Cache createNetworkCache(CacheManager cacheManager) {
        return buildNetworkCache(cacheManager);
    }


    public static Cache createOfflineCache(CacheManager cacheManager) {
        return buildOfflineCache(cacheManager);
    }

    public static Cache createCertificateCache(CacheManager cacheManager) {
        return buildCertificateCache(cacheManager);
    }

    /**
     * The adapter forwards each call unchanged to the cache named "certificate"; the network and
     * offline builders differ only in the name.
     */
    public static Cache buildCertificateCache(CacheManager cacheManager) {
        final KeyValueCache cache = cacheManager.getCache("certificate");
        return new Cache() {
            @Override
            public <K, V> V get(K k) {
                return cache.get(k);
            }

            @Override
            public <K, V> void put(K k, V v) {
                cache.put(k, v);
            }

            @Override
            public <K> void put(K k, K k2, int i) {
                cache.put(k, k2, i);
            }
        };
    }

    public static CacheManager getCacheManager() {
        return cacheManager;
    }

    public static Serializer getSerializer() {
        return serializer;
    }

    public static Cache buildNetworkCache(CacheManager cacheManager) {
        final KeyValueCache cache = cacheManager.getCache("network");
        return new Cache() {
            @Override
            public <K, V> V get(K k) {
                return cache.get(k);
            }

            @Override
            public <K, V> void put(K k, V v) {
                cache.put(k, v);
            }

            @Override
            public <K> void put(K k, K k2, int i) {
                cache.put(k, k2, i);
            }
        };
    }

    public static Cache buildOfflineCache(CacheManager cacheManager) {
        final KeyValueCache cache = cacheManager.getCache("offline");
        return new Cache() {
            @Override
            public <K, V> V get(K k) {
                return cache.get(k);
            }

            @Override
            public <K, V> void put(K k, V v) {
                cache.put(k, v);
            }

            @Override
            public <K> void put(K k, K k2, int i) {
                cache.put(k, k2, i);
            }
        };
    }

    public NetworkClient getClient() {
        return client;
    }

    /**
     * Converts objects to bytes and back; deserialize takes the target class and an extra value of
     * that type.
     */
    public interface Serializer {
        <T> byte[] serialize(T o);

        <T> T deserialize(byte[] bytes, Class<T> cls, T t);
    }

    /**
     * All fields are public and can be set directly; logEnabled and traceEnabled have no setter
     * methods here.
     */
    public static class Builder {
        public Serializer serializer;
        public Context context;
        public CacheManager cacheManager;
        public boolean debug;
        public Cache networkCache;
        public Cache offlineCache;
        public Cache certificateCache;
        public Boolean logEnabled = null;
        public Boolean traceEnabled = null;
        public Boolean offlineEnabled = null;


        /**
         * A fresh CacheManager is registered with the context, so the default caches are available
         * to initCaches.
         */
        public Builder(Context context) throws Exception {
            if (context == null) {
                throw new Exception("context cannot be null");
            }
            this.context = context;
            cacheManager = new CacheManager();
            cacheManager.register(context);
        }


        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setSerializer(Serializer serializer) {
            this.serializer = serializer;
            return this;
        }

        /**
         * initCaches runs before the config is created, so any cache missing on the Builder comes
         * from its CacheManager.
         */
        public NetworkConfig build() throws Exception {
            return new NetworkConfig(this.initCaches());
        }


        public Builder setOfflineEnabled(boolean offlineEnabled) {
            this.offlineEnabled = offlineEnabled;
            return this;
        }

        /**
         * Only null caches are replaced. For example, a custom networkCache with the other two
         * null gives the custom network cache plus "offline" and "certificate" adapters.
         */
        public final Builder initCaches() {
            if (this.networkCache == null || this.offlineCache == null || this.certificateCache == null) {
                if (this.networkCache == null) {
                    this.networkCache = NetworkConfig.createNetworkCache(this.cacheManager);
                }
                if (this.offlineCache == null) {
                    this.offlineCache = NetworkConfig.createOfflineCache(this.cacheManager);
                }
                if (this.certificateCache == null) {
                    this.certificateCache = NetworkConfig.createCertificateCache(this.cacheManager);
                }
            }
            return this;
        }
    }

    public interface CacheEventListener {}
    public interface ConfigListener {}

}
