/*
 * Stores each cache entry as one file named by its key, encoded through the codec's toBytes and
 * decoded through fromBytes. The folder comes from the inherited config, or from a platform-cache
 * folder under java.io.tmpdir. Every read, write and delete is synchronized on the instance. After
 * a successful write, trim deletes files oldest first until both the entry limit and the byte
 * limit hold.
 */
package diskcache;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import android.util.Log;

import app.cache.api.CacheCodec;
import cacheapi.Cache;
import store.CacheEntry;

/**
 * A cache in files: one file per key in the configured folder (the system temp folder when none is
 * set); the oldest files go first once the entry limit or the byte limit is passed.
 */
public class DiskCache extends Cache {
    private static final String TAG = "DiskCache";
    private File directory;

    public DiskCache(CacheCodec<?, ?> codec) {
        super(codec);
    }

    @Override
    public void initialize() {
        directory = config.getDirectory();
        if (directory == null) {
            directory = new File(System.getProperty("java.io.tmpdir"), "platform-cache");
        }
        // A failed mkdirs is only logged, so reads then find no file and writes fail and are
        // logged.
        if (!directory.exists() && !directory.mkdirs()) {
            Log.w(TAG, "can't make " + directory);
        }
    }

    /**
     * Runs initialize() the first time a key is used, so callers need not call it first; the key
     * becomes the file name as it is.
     */
    private File fileOf(String key) {
        if (directory == null) {
            initialize();
        }
        return new File(directory, key);
    }

    @Override
    public synchronized CacheEntry read(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return fromBytes(Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            // A file that can't be read or decoded is deleted and the read counts as a miss.
            file.delete();
            return null;
        }
    }

    @Override
    public synchronized void write(String key, CacheEntry entry) {
        File file = fileOf(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(toBytes(entry));
        } catch (Exception e) {
            Log.w(TAG, "write " + key + " failed: " + e);
            return;
        }
        // Trims only after a write succeeded; a failed write returns before this.
        trim();
    }

    @Override
    public synchronized void delete(String key) {
        fileOf(key).delete();
    }

    @Override
    public synchronized void clear() {
        File[] files = directory == null ? null : directory.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (files.length <= config.getEntryLimit() && total <= config.getMaxSize()) {
            return;
        }
        // Sorts oldest first by modification time, then removes files until both limits hold. For
        // example, with an entry limit of 3 and 5 files under the byte limit, the two oldest are
        // deleted and the loop stops at count 3.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        int count = files.length;
        for (File f : files) {
            if (count <= config.getEntryLimit() && total <= config.getMaxSize()) {
                break;
            }
            total -= f.length();
            count--;
            f.delete();
        }
    }
}
