/*
 * Contract for handing out pooled instances and taking them back, singly or in batches.
 */
package pool;

public interface ObjectPool<T> {
    T acquire();
    boolean release(T t);
    void releaseAll(T[] toRelease, int n);
}
