package app.ipc;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the link to the remote engine is made again after it was lost
 * ({@link #reset}); a listener that answers true is removed.
 */
public final class ConnectionMonitor {
    private static final ConnectionMonitor INSTANCE = new ConnectionMonitor();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean lost;

    public interface Listener {
        boolean onConnected();
    }

    public static ConnectionMonitor getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void lost() {
        lost = true;
    }

    public void reset() {
        if (!lost) {
            return;
        }
        lost = false;
        for (Listener listener : listeners) {
            if (listener.onConnected()) {
                listeners.remove(listener);
            }
        }
    }
}
