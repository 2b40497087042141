package app.kvstore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.storage4.MapCache;

import java.util.HashMap;
import java.util.Map;

/**
 * A key-value store that keeps every entry in memory in front of its storage: the storage is read
 * once, on the first access, and every change is written through to it.
 */
public class KeyValueStore<K, V> {
    @NonNull
    public final MapCache<K, V> storage;

    public final Map<K, V> memory = new HashMap<>();

    public boolean loaded;

    public KeyValueStore(@NonNull MapCache<K, V> storage) {
        this.storage = storage;
    }

    /** Reads the storage into memory on the first call; answers a copy of all entries. */
    @NonNull
    public synchronized Map<K, V> load() {
        if (!loaded) {
            memory.putAll(storage.getAll());
            loaded = true;
        }
        return new HashMap<>(memory);
    }

    @NonNull
    public Map<K, V> getAll() {
        return load();
    }

    /** The in-memory entries themselves: a change here is not written to the storage. */
    @NonNull
    public synchronized Map<K, V> cache() {
        load();
        return memory;
    }

    @Nullable
    public synchronized V get(@NonNull K key) {
        load();
        return memory.get(key);
    }

    public synchronized void put(@NonNull K key, @NonNull V value) {
        load();
        memory.put(key, value);
        storage.put(key, value);
    }

    public synchronized void update(@NonNull K key, @NonNull V value) {
        load();
        memory.put(key, value);
        storage.replace(key, value);
    }

    @Nullable
    public synchronized V remove(@NonNull K key) {
        load();
        memory.remove(key);
        return storage.remove(key);
    }
}
