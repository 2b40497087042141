/*
 * Keeps values in a LinkedHashMap in access order, so its iteration starts at the least recently
 * used entry, and tracks the total size of what it holds. A put replaces any old value and then
 * evicts from the front until the total fits again. A get drops an entry whose period has passed
 * and returns null for it.
 */
package cache;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named memory cache bounded by size (a byte array or string counts its length, anything else
 * one): the least recently used entries go first, and an entry put with a period expires after it.
 */
public class Cache {
    private final String name;
    private final int maxSize;
    /**
     * The true flag turns on access order: each get or put moves its entry to the tail. A get
     * therefore changes the map as well, which is why get is synchronized too.
     */
    private final LinkedHashMap<Object, Entry> map = new LinkedHashMap<>(16, 0.75f, true);
    /**
     * Sum of the sizes of the entries in map; put and remove keep it in step.
     */
    private int size;

    private static final class Entry {
        final Object value;
        final long expiresAt;
        final int size;

        Entry(Object value, long expiresAt, int size) {
            this.value = value;
            this.expiresAt = expiresAt;
            this.size = size;
        }
    }

    Cache(String name, int maxSize) {
        this.name = name;
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        Entry entry = map.get(key);
        if (entry == null) {
            return null;
        }
        // An expiresAt of 0 means no period. The since-boot clock is the same one put uses, so
        // changes to the wall clock don't shorten or extend a period.
        if (entry.expiresAt > 0 && SystemClock.elapsedRealtime() >= entry.expiresAt) {
            remove(key);
            return null;
        }
        return entry.value;
    }

    public void put(Object key, Object value) {
        put(key, value, 0);
    }

    /** periodMillis <= 0 keeps the entry until it is evicted. */
    public synchronized void put(Object key, Object value, int periodMillis) {
        // Removing first takes the old size off the total, so replacing a key doesn't count it
        // twice. A null or oversized value then leaves the key absent.
        remove(key);
        if (value == null) {
            return;
        }
        int entrySize = sizeOf(value);
        if (entrySize > maxSize) {
            return;
        }
        long expiresAt = periodMillis > 0 ? SystemClock.elapsedRealtime() + periodMillis : 0;
        map.put(key, new Entry(value, expiresAt, entrySize));
        size += entrySize;
        Iterator<Map.Entry<Object, Entry>> it = map.entrySet().iterator();
        // With maxSize 10, holding "abcdef" (6) and putting a 5-byte array makes size 11; the head
        // "abcdef" goes and size drops to 5.
        while (size > maxSize && it.hasNext()) {
            size -= it.next().getValue().size;
            it.remove();
        }
    }

    private void remove(Object key) {
        Entry old = map.remove(key);
        if (old != null) {
            size -= old.size;
        }
    }

    private static int sizeOf(Object value) {
        if (value instanceof byte[]) {
            return ((byte[]) value).length;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length();
        }
        return 1;
    }
}
