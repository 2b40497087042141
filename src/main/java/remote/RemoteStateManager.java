/*
 * A single shared registry of PackageChangeListener objects. Code that sees the download service
 * connect or die calls notifyConnected or notifyDisconnected, and each registered listener is then
 * called on that caller's thread, in the order it was added.
 */
package remote;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells listeners when the app store's download service connects or its process dies. */
public final class RemoteStateManager {
    private static final RemoteStateManager INSTANCE = new RemoteStateManager();

    public interface PackageChangeListener {
        void onConnected();

        void onDisconnected();
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners during a notify loop. That change
     * shows only from the next notify.
     */
    private final CopyOnWriteArrayList<PackageChangeListener> listeners = new CopyOnWriteArrayList<>();

    private RemoteStateManager() {
    }

    public static RemoteStateManager getInstance() {
        return INSTANCE;
    }

    public void addListener(PackageChangeListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(PackageChangeListener listener) {
        listeners.remove(listener);
    }

    public void notifyConnected() {
        for (PackageChangeListener listener : listeners) {
            listener.onConnected();
        }
    }

    public void notifyDisconnected() {
        for (PackageChangeListener listener : listeners) {
            listener.onDisconnected();
        }
    }
}
