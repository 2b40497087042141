/*
 * Keeps observers by weak reference, so being listed doesn't keep an observer alive, and prunes
 * cleared references during each add, remove and snapshot. Identity (==) decides membership, so
 * add ignores duplicates and null. Iteration walks a copy of strong references taken under the
 * list's monitor, so callers can loop while others add or remove.
 */
package app.network8;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList<T> implements Iterable<T> {

    /**
     * CopyOnWriteArrayList lets the loops below remove entries from the list they iterate without
     * a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<WeakReference<T>> observers =
            new CopyOnWriteArrayList<>();

    public synchronized boolean add(T observer) {
        if (observer == null) {
            return false;
        }

        boolean isContain = false;
        for (WeakReference<T> item : observers) {
            T o = item.get();
            if (o == null) {
                observers.remove(item);
            } else if (o == observer) {
                isContain = true;
            }
        }

        if (!isContain) {
            return observers.add(new WeakReference<>(observer));
        }
        return false;
    }

    public synchronized boolean remove(T observer) {
        if (observer == null) {
            return false;
        }

        boolean ret = false;
        // Keeps scanning after a match, clearing every dead entry along the way.
        for (WeakReference<T> item : observers) {
            T o = item.get();
            if (o == null) {
                observers.remove(item);
            } else if (o == observer) {
                observers.remove(item);
                ret = true;
            }
        }

        return ret;
    }


    public final synchronized Iterator<T> snapshot(boolean reverse) {
        List<T> list = new ArrayList<>();
        for (WeakReference<T> ref : observers) {
            T object = ref.get();
            if (object != null) {
                list.add(object);
            } else {
                observers.remove(ref);
            }
        }
        if (reverse) {
            Collections.reverse(list);
        }
        return list.iterator();
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return snapshot(false);
    }
}
