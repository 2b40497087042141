package app.cache2;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.nearme.common.util.DeviceUtil;

import app.cache.api.CacheStoreImpl;
import util2.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * This cache factory provides caches by name. The trimmable and sized caches are dropped when
 * the system reports low memory.
 */
public class CacheManager implements CacheFactory, ComponentCallbacks2 {
    /**
     * Set only by register; stays null until then.
     */
    public Context context;
    /**
     * Nothing in this class ever puts into this map, so trimCaches and clearCaches act on it only
     * through entries added elsewhere.
     */
    public final HashMap<String, KeyValueCache> trimmableCaches;
    public final HashMap<String, KeyValueCache> sizedCaches;
    /**
     * Storage caches survive clearCaches and onLowMemory; only removeCache drops them.
     */
    public final HashMap<String, KeyValueCache> storageCaches;

    public CacheManager() {
        this.trimmableCaches = new HashMap<String, KeyValueCache>();
        this.sizedCaches = new HashMap<String, KeyValueCache>();
        this.storageCaches = new HashMap<String, KeyValueCache>();
    }

    /**
     * Get the cache corresponding with the cacheName, sized 1 MB (0x100000) with expire time
     * 0xF00000 if no cache match the cacheName.
     */
    @Override
    public KeyValueCache getCache(String cacheName) {
        // Default size is 0x100000 bytes (1 MB) and default expiry is 0xF00000, which is 15728640
        // in the builder's own units.
        return this.getOrCreateDefaultSizedCache(cacheName, 0x100000, 0xF00000);
    }

    /**
     * An expireTime of 0 means "use the default", so no zero expiry can ever reach the builder.
     */
    public final KeyValueCache createStorageCache(String cacheDir, int expireTime, boolean useSecondStorage, boolean useFirstStorage) {
        if(expireTime == 0) {
            expireTime = 0xF00000;
        }
        return new ConfigurableCache(cacheDir, (long)expireTime, useSecondStorage, useFirstStorage);
    }

    /**
     * A size or expireTime of 0 falls back to the defaults, for example createSizedCache(dir, 0,
     * 0, false) gives 0x100000 and 0xF00000.
     */
    public final KeyValueCache createSizedCache(String cacheDir, int size, int expireTime, boolean useFirstStorage) {
        if(size == 0) {
            size = 0x100000;
        }
        if(expireTime == 0) {
            expireTime = 0xF00000;
        }
        return new ConfigurableCache(cacheDir, size, (long)expireTime, useFirstStorage);
    }

    public final String getCacheDirPath(String name) {
        return DeviceUtil.getCacheDirectory(NetworkUtils.getApplicationContext(), name).getAbsolutePath();
    }

    /**
     * Get the cache corresponding with the cacheName. If cache creation is needed, use the given
     * secondStorage and firstStorage as the underlying storage for newly created cache.
     */
    public KeyValueCache getOrCreateCache(String cacheName, int expireTime, boolean useSecondStorage, boolean useFirstStorage) {
        // Returns null on an empty or null name. For an existing name, the later expiry and
        // storage flags are ignored and the first cache is returned.
        if(TextUtils.isEmpty(cacheName)) {
            return null;
        } else {
            // HashMap lookup with no lock, so concurrent first calls for the same name can create
            // two caches, and the last put wins.
            KeyValueCache keyValueCache = this.storageCaches.get(cacheName);
            if(keyValueCache != null) {
                return keyValueCache;
            } else {
                keyValueCache = this.createStorageCache(this.getCacheDirPath(cacheName), expireTime, useSecondStorage, useFirstStorage);
                this.storageCaches.put(cacheName, keyValueCache);
                return keyValueCache;
            }
        }
    }

    /**
     * Get the cache corresponding with the cacheName.
     */
    public KeyValueCache getOrCreateDefaultSizedCache(String cacheName, int size, int expireTime) {
        return this.getOrCreateSizedCache(cacheName, size, expireTime, false);
    }

    /**
     * Get the cache corresponding with the cacheName. If cache creation is needed, use the given
     * firstStorage as the underlying storage for newly created cache.
     */
    public KeyValueCache getOrCreateSizedCache(String cacheName, int size, int expireTime, boolean useFirstStorage) {
        // The same rules as getOrCreateCache, but against the separate sizedCaches map, so one
        // name can exist in both maps.
        if(TextUtils.isEmpty(cacheName)) {
            return null;
        } else {
            KeyValueCache keyValueCache = this.sizedCaches.get(cacheName);
            if(keyValueCache != null) {
                return keyValueCache;
            } else {
                keyValueCache = this.createSizedCache(this.getCacheDirPath(cacheName), size, expireTime, useFirstStorage);
                this.sizedCaches.put(cacheName, keyValueCache);
                return keyValueCache;
            }
        }
    }

    /**
     * Register manager to system to recycle allocated cache when memory is tight, should be at
     * application level.
     */
    public void register(Context context) {
        this.context = context;
        context.registerComponentCallbacks(this);
    }

    /**
     * Remove certain cache with given name.
     */
    public void removeCache(String cacheName) {
        // Removes only from storageCaches; sized caches with the same name stay.
        this.storageCaches.remove(cacheName);
    }

    /**
     * Clear all the created caches if the level is 40 or above, else halve the expiry of the
     * trimmable caches if the level is 20 or above.
     *
     * @param level level passed to the system callback.
     */
    public void trimCaches(int level) {
        // At level 40 and above everything trimmable is dropped; between 20 and 39 the expiry is
        // halved, for example 0xF00000 becomes 0x780000.
        if (level >= 40) {
            this.clearCaches();
            return;
        }
        if (level >= 20) {
            for(Object object : this.trimmableCaches.entrySet()) {
                KeyValueCache keyValueCache = ((Map.Entry<String, KeyValueCache>)object).getValue();
                // Only entries that are themselves CacheStoreImpl get halved; ConfigurableCache is
                // a wrapper and is skipped.
                if(!(keyValueCache instanceof CacheStoreImpl)) {
                    continue;
                }
                ((CacheStoreImpl)keyValueCache).setExpiry(((CacheStoreImpl)keyValueCache).getExpiry() / 2L);
            }
        }
    }

    /**
     * Clear the trimmable and sized caches.
     */
    public void clearCaches() {
        // Drops only the map references; the files written by disk caches are not deleted here.
        this.trimmableCaches.clear();
        this.sizedCaches.clear();
    }

    @Override  // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override  // android.content.ComponentCallbacks
    public void onLowMemory() {
        this.clearCaches();
    }

    @Override  // android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        this.trimCaches(level);
    }

    /** Opens (or creates) the named disk cache, under the name the public DNS cache uses. */
    public KeyValueCache openDiskCache(String cacheName, int expireTime, boolean useSecondStorage, boolean useFirstStorage) {
        return getOrCreateCache(cacheName, expireTime, useSecondStorage, useFirstStorage);
    }
}
