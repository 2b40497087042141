package observer;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Binds views to keys and hands each key's data to the views bound to it, on the main thread. A
 * view's key and listener are kept in its tags (getBindKeyId/getBindObserverId), so a view bound
 * again to another key stops getting the old key's data. The first view bound to a key starts the
 * subclass observing it.
 */
public abstract class ObserverBase<V extends View, K, D> {
    /** Gets the data of the key its view is bound to. */
    public interface Listener<D> {
        void onChange(@Nullable D data);
    }

    @NonNull
    public final String name;
    private final Map<K, Set<V>> views = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected ObserverBase(@NonNull String name) {
        this.name = name;
    }

    public abstract void startObserving(@NonNull K key);

    public abstract int getBindKeyId();

    public abstract int getBindObserverId();

    public final void bind(@NonNull V view, @NonNull K key, @NonNull Listener<D> listener) {
        view.setTag(getBindKeyId(), key);
        view.setTag(getBindObserverId(), listener);
        boolean first;
        synchronized (views) {
            Set<V> bound = views.get(key);
            first = bound == null;
            if (first) {
                bound = Collections.newSetFromMap(new WeakHashMap<>());
                views.put(key, bound);
            }
            bound.add(view);
        }
        if (first) {
            startObserving(key);
        }
    }

    @SuppressWarnings("unchecked")
    public final void dispatch(@NonNull K key, @Nullable D data) {
        List<V> targets;
        synchronized (views) {
            Set<V> bound = views.get(key);
            if (bound == null) {
                return;
            }
            targets = new ArrayList<>(bound);
        }
        mainHandler.post(() -> {
            for (V view : targets) {
                Object listener = view.getTag(getBindObserverId());
                if (key.equals(view.getTag(getBindKeyId())) && listener instanceof Listener) {
                    ((Listener<D>) listener).onChange(data);
                }
            }
        });
    }
}
