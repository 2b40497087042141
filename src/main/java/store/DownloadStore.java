package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.DownloadTask;

/**
 * The process-wide store of market downloads, one task per package name. Tasks are handed out and
 * taken in as they are; copy makes a separate one to change before update.
 */
public final class DownloadStore {
    private static final DownloadStore INSTANCE = new DownloadStore();

    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    private DownloadStore() {
    }

    public static DownloadStore getInstance() {
        return INSTANCE;
    }

    /** The task of a package, or null if none is stored. */
    public DownloadTask query(String pkg) {
        return pkg == null ? null : tasks.get(pkg);
    }

    /** Copies src's fields into dst (a new task when dst is null) and returns dst. */
    public DownloadTask copy(DownloadTask dst, DownloadTask src) {
        DownloadTask out = dst != null ? dst : new DownloadTask();
        if (src != null) {
            out.setStatus(src.getStatus());
        }
        return out;
    }

    /** Stores task as the package's task, replacing the old one. */
    public void update(String pkg, DownloadTask task) {
        if (pkg != null && task != null) {
            tasks.put(pkg, task);
        }
    }
}
