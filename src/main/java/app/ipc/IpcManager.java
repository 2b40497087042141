package app.ipc;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the link to the remote engine is lost; a listener that answers true is
 * removed.
 */
public final class IpcManager {
    private static final IpcManager INSTANCE = new IpcManager();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        boolean onDisconnected();
    }

    public static IpcManager getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void binderDied() {
        ConnectionMonitor.getInstance().lost();
        for (Listener listener : listeners) {
            if (listener.onDisconnected()) {
                listeners.remove(listener);
            }
        }
    }
}
