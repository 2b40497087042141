/*
 * Adapts a CacheStoreImpl built through CacheBuilder to the KeyValueCache interface. Each
 * constructor picks a Storage from its flags and configures a builder with that storage, an expiry
 * and an entry limit of Integer.MAX_VALUE. The builder is pointed at the given directory when that
 * directory exists, and the built store is kept. get and both puts then forward straight to it.
 */
package app.cache2;

import android.text.TextUtils;

import com.nearme.common.proguard.annotations.DoNotProGuard;
import com.nearme.platform.cache.CacheBuilder;

import app.cache.api.CacheStoreImpl;
import app.storage2.AdRetCodeHandler;
import app.storage2.AttiLikeImpl;
import app.storage2.DefaultStorage;
import app.storage2.Storage;
import util2.StorageUtils;

import java.io.File;

public class ConfigurableCache implements KeyValueCache {
    public CacheStoreImpl cache;

    @DoNotProGuard
    public CacheStoreImpl getCache() {
        return this.cache;
    }

    /**
     * useSecondStorage wins over useFirstStorage, so with both true the AdRetCodeHandler storage
     * is used, and with both false it is DefaultStorage.
     */
    public ConfigurableCache(String dir, long expireTime, boolean useSecondStorage, boolean useFirstStorage) {
        Storage browseAnimations;
        if (useSecondStorage) {
            AdRetCodeHandler adRetCodeHandler;
            adRetCodeHandler = new AdRetCodeHandler();
            browseAnimations = adRetCodeHandler;
        } else if (useFirstStorage) {
            AttiLikeImpl firstStorage = new AttiLikeImpl();
            browseAnimations = firstStorage;
        } else {
            Storage defaultFileStorage;
            defaultFileStorage = new DefaultStorage();
            browseAnimations = defaultFileStorage;
        }
        CacheBuilder.Builder diskBuilder2 = CacheBuilder.createDiskBuilder().setStorage(browseAnimations).setEntryLimit(Integer.MAX_VALUE).setExpireTime(expireTime);
        // The directory is applied only when the path is non-empty and already exists on disk;
        // otherwise no directory is set on the builder.
        if (!TextUtils.isEmpty(dir) && StorageUtils.fileExists(dir)) {
            diskBuilder2.setDirectory(new File(dir));
        }
        this.cache = diskBuilder2.build();
    }

    /**
     * Builds a disk store with memory, capped by size. Here a true flag selects AdRetCodeHandler,
     * the same storage the other constructor uses for useSecondStorage.
     */
    public ConfigurableCache(String dir, int size, long expireTime, boolean firstStorage) {
        Storage cacheStorage;
        if (firstStorage) {
            cacheStorage = new AdRetCodeHandler();
        } else {
            Storage storage;
            storage = new DefaultStorage();
            cacheStorage = storage;
        }
        CacheBuilder.Builder diskBuilder2 = CacheBuilder.createDiskWithMemoryBuilder().setStorage(cacheStorage).setMaxSize(size).setExpireTime(expireTime).setEntryLimit(Integer.MAX_VALUE);
        if (!TextUtils.isEmpty(dir) && StorageUtils.fileExists(dir)) {
            diskBuilder2.setDirectory(new File(dir));
        }
        this.cache = diskBuilder2.build();
    }

    @Override
    public <K, V> V get(K key) {
        return this.cache.get(key);
    }

    @Override
    public <K, V> void put(K key, V data) {
        this.cache.put(key, data);
    }

    @Override
    public <K> void put(K key, K data, int expiry) {
        this.cache.put(key, data, expiry);
    }
}
