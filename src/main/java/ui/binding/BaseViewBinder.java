/*
 * Keeps, for each id, a concurrent map of weakly referenced objects keyed by integer, plus a lock
 * object and a ViewBinderProxy callback that points back at this binder.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ui.binder.ViewBinderCallback;

/**
 * BaseViewBinder用于视图对象的统一管理，对于绑定视图对象，可以基于key,
 * id、target组合对视图统一管理(视图以弱引用保存)
 */
public abstract class BaseViewBinder<V extends View, K, T> {
    public final String key;
    public final Map<K, Map<Integer, WeakReference<Object>>> boundViews = new ConcurrentHashMap<>();
    public final Object lock = new Object();
    public final ViewBinderCallback callback = new ViewBinderProxy(this);

    public BaseViewBinder(String key) {
        // The key gets a bind_view_ prefix, e.g. "feed" becomes "bind_view_feed".
        this.key = "bind_view_" + key;
    }


    public void bind(@NonNull K id, @Nullable T target) {
        throw null;
    }
}
