// Stand-in for a shrunk name of androidx.collection.LruCache (served): hands on to it.
package androidx.collection;

public class c0_2<K, V> extends LruCache<K, V> {
    public c0_2(int maxSize) {
        super(maxSize);
    }
}
