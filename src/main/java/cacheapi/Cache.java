/*
 * Expiry is checked when an entry is read: an expired entry is deleted and read as absent.
 * Subclasses supply read, write and delete for their storage, and can use toBytes and fromBytes to
 * turn an entry into serialized bytes and back.
 */
package cacheapi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.cache.api.CacheCodec;
import app.cache.api.CacheStoreImpl;
import cacheconfig.BrowseAnimations;
import store.CacheEntry;

/**
 * Base of the memory and disk caches: values go through the storage codec, keys through its key
 * encoding; an entry put with its own expiry (seconds) keeps that, others the cache's expiry.
 */
public abstract class Cache extends CacheStoreImpl {
    protected final CacheCodec<Object, Object> codec;
    protected BrowseAnimations config = new BrowseAnimations();

    @SuppressWarnings("unchecked")
    protected Cache(CacheCodec<?, ?> codec) {
        this.codec = (CacheCodec<Object, Object>) codec;
    }

    public void setConfig(BrowseAnimations config) {
        // A null config is ignored, so the default settings object stays in place.
        if (config != null) {
            this.config = config;
            setExpiry(config.getExpireTime());
        }
    }

    public abstract CacheEntry read(String key);

    public abstract void write(String key, CacheEntry entry);

    public abstract void delete(String key);

    @Override
    @SuppressWarnings("unchecked")
    public <K, V> V get(K key) {
        if (key == null) {
            return null;
        }
        String k = codec.encodeKey(key);
        CacheEntry entry = read(k);
        if (entry == null) {
            return null;
        }
        // The same wall clock store uses for expiresAt, so both sides measure in one time base.
        if (entry.isExpired(System.currentTimeMillis())) {
            delete(k);
            return null;
        }
        return (V) codec.decode(entry);
    }

    @Override
    public <K, V> void put(K key, V value) {
        store(key, value, expiry);
    }

    @Override
    public <K> void put(K key, K value, int expirySeconds) {
        // The 1000L makes the product a long, so large second counts can't overflow an int. For
        // example, 30 seconds becomes 30000 ms, while 0 or a negative count falls back to the
        // cache's own expiry.
        store(key, value, expirySeconds > 0 ? expirySeconds * 1000L : expiry);
    }

    private void store(Object key, Object value, long ttlMillis) {
        if (key == null) {
            return;
        }
        String k = codec.encodeKey(key);
        // A null value deletes the key rather than storing an empty entry.
        if (value == null) {
            delete(k);
            return;
        }
        CacheEntry entry = codec.encode(value, 1);
        // If the codec can't encode the value, nothing is written and any older entry under the
        // key is left as it was.
        if (entry == null) {
            return;
        }
        // Absolute wall-clock millis, or 0 when no positive time to live is given.
        entry.expiresAt = ttlMillis > 0 ? System.currentTimeMillis() + ttlMillis : 0;
        write(k, entry);
    }

    protected static byte[] toBytes(CacheEntry entry) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(entry);
        }
        return bytes.toByteArray();
    }

    protected static CacheEntry fromBytes(byte[] data) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (CacheEntry) in.readObject();
        }
    }
}
