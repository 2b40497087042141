/*
 * A fixed-capacity stack pool: release and releaseAll push onto the top of the items array, and
 * acquire pops from the top, so the last instance returned is the first handed out again.
 */
package pool;

public class SimpleObjectPool<T> implements ObjectPool<T> {
    public final Object[] items;
    /**
     * Count of stored items; slots below it are filled and slots from it upward are null.
     */
    public int size;

    public SimpleObjectPool(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[size];
    }

    @Override
    public void releaseAll(T[] releases, int releaseCount) {
        // Clamps the count to the array length, and items that arrive once the pool is full are
        // dropped without notice.
        if (releaseCount > releases.length) releaseCount = releases.length;
        for (int i = 0; i < releaseCount; i++) {
            T item = releases[i];
            if (size < items.length) {
                items[size] = item;
                size++;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        if (size > 0) {
            int index = size - 1;
            T item = (T) items[index];
            items[index] = null;
            size = size - 1;
            return item;
        }
        return null;
    }

    @Override
    public boolean release(T item) {
        if (size < items.length) {
            items[size] = item;
            size++;
            return true;
        } else {
            return false;
        }
    }
}
