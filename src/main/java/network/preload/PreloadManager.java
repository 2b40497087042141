/*
 * Collects tasks in a singleton queue. Each startPreload call empties the queue and runs that
 * batch in order on a new thread named network-preload, so tasks added later wait for the next
 * call.
 */
package network.preload;

import java.util.ArrayList;
import java.util.List;

/** Requests to send once the network client is built; startPreload sends them on a background thread. */
public final class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();
    private final List<Runnable> tasks = new ArrayList<>();

    private PreloadManager() {
    }

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Runnable task) {
        tasks.add(task);
    }

    public void startPreload() {
        final List<Runnable> pending;
        synchronized (this) {
            if (tasks.isEmpty()) {
                return;
            }
            // Copying and clearing under the lock lets add keep working while the batch runs.
            pending = new ArrayList<>(tasks);
            tasks.clear();
        }
        new Thread(() -> {
            for (Runnable task : pending) {
                try {
                    task.run();
                } catch (Throwable t) {
                    network.log.AppLogger.error("network", "preload failed: " + t);
                }
            }
        }, "network-preload").start();
    }
}
