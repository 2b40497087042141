/*
 * A key-value store of strings kept in a Java properties file and shaped like SharedPreferences.
 * Reading is served from a Properties copy that is loaded once, when the instance is built. An
 * Editor collects puts, removals and a clear flag; commit or apply then calls write. write changes
 * the in-memory values and rewrites the whole file under the same lock used by getString.
 */
package util;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * String preferences kept in a properties file in a folder of the caller's choice (the remote
 * detail service keeps its start parameters beside its ad files).
 */
public class FilePreferences {
    private final File file;
    private final Properties values = new Properties();

    private FilePreferences(File file) {
        this.file = file;
        // With no file yet, the store starts empty; the file is only created on the first write.
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (Exception ignored) {
            }
        }
    }

    public static FilePreferences create(String folder, String name) {
        return new FilePreferences(new File(folder, name + ".properties"));
    }

    /**
     * Numbers and booleans are stored as text, so for example putInt("n", 5) is read back here as
     * "5".
     */
    public synchronized String getString(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    public Editor edit() {
        return new Editor();
    }

    /**
     * Steps run in a fixed order: clear, then removals, then puts. A key that is removed and then
     * put again in the same edit ends up with the new value, because puts are applied last.
     */
    private synchronized boolean write(Map<String, String> puts, Set<String> removes, boolean clear) {
        if (clear) {
            values.clear();
        }
        for (String key : removes) {
            values.remove(key);
        }
        values.putAll(puts);
        // The whole Properties set is saved over the file each time; the return value reports
        // whether the save succeeded, while the in-memory values are already changed either way.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Collects string changes and writes them to the file on commit or apply. */
    public class Editor implements SharedPreferences.Editor {
        private final Map<String, String> puts = new HashMap<>();
        private final Set<String> removes = new java.util.HashSet<>();
        private boolean clear;

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            // A null value counts as a removal, as in SharedPreferences.
            if (value == null) {
                return remove(key);
            }
            puts.put(key, value);
            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            throw new UnsupportedOperationException("strings only");
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            // Each numeric and boolean put is turned into its string form and goes through
            // putString.
            return putString(key, String.valueOf(value));
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            return putString(key, String.valueOf(value));
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            return putString(key, String.valueOf(value));
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            return putString(key, String.valueOf(value));
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            // Dropping any pending put keeps an earlier put from reviving the key that is removed
            // here.
            puts.remove(key);
            removes.add(key);
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            clear = true;
            return this;
        }

        @Override
        public boolean commit() {
            return write(puts, removes, clear);
        }

        @Override
        public void apply() {
            // apply writes synchronously through commit; it does not defer the write.
            commit();
        }
    }
}
