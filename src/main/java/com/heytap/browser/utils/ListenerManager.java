package com.heytap.browser.utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A set of listeners, each held once; startNotify hands every registered listener to the callback
 * in registration order. Safe to (un)register from another thread or from inside a notification.
 */
public class ListenerManager<T> {
    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public interface INotifyCallback<T> {
        void onNotify(T listener);
    }

    public void register(T listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void unregister(T listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void startNotify(INotifyCallback<T> callback) {
        if (callback == null) return;
        for (T listener : listeners) {
            callback.onNotify(listener);
        }
    }
}
