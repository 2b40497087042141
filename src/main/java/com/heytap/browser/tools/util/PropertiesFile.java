/*
 * A relative dir is resolved under the external storage root, so dir "app/cfg" with file
 * "a.properties" points to app/cfg/a.properties there. Reads and writes lock the instance and
 * change only memory until save rewrites the whole file. Nothing is read in the constructor, so
 * load must run before the getters see stored values.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A properties file in a folder on external storage: loaded once, read by key, and written back
 * on each change.
 */
public class PropertiesFile {

    public enum StoreLocation {
        EXT_PUBLIC
    }

    private final File mFile;
    private final Properties mProperties = new Properties();
    /**
     * Volatile so isLoaded can be read without the lock; a failed read leaves it at its earlier
     * value.
     */
    private volatile boolean mLoaded;

    public PropertiesFile(String dir, String fileName, StoreLocation location) {
        File folder = new File(dir);
        if (!folder.isAbsolute()) {
            folder = new File(Environment.getExternalStorageDirectory(), dir);
        }
        mFile = new File(folder, fileName);
    }

    public synchronized void load(Context context) {
        // Clears first so a reload drops keys that were removed from the file; a missing file
        // still counts as loaded, with no keys.
        mProperties.clear();
        if (mFile.isFile()) {
            try (InputStream in = new FileInputStream(mFile)) {
                mProperties.load(in);
            } catch (IOException | IllegalArgumentException e) {
                mProperties.clear();
                return;
            }
        }
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public synchronized String getString(String key, String defValue) {
        return mProperties.getProperty(key, defValue);
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        String value = mProperties.getProperty(key);
        // Boolean.parseBoolean ignores case and gives false for anything but "true", so "yes"
        // reads as false, not as defValue.
        return value == null ? defValue : Boolean.parseBoolean(value.trim());
    }

    public synchronized void setString(String key, String value) {
        // A null value deletes the key; either way the whole file is rewritten right away.
        if (value == null) {
            mProperties.remove(key);
        } else {
            mProperties.setProperty(key, value);
        }
        save();
    }

    public synchronized int getIntProperty(String key, int defValue) {
        String value = mProperties.getProperty(key);
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42, but "4.2" or a number outside
            // int range gives defValue.
            return value == null ? defValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public boolean getBooleanProperty(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public void storeProperty(String key, boolean value) {
        setString(key, String.valueOf(value));
    }

    public void storeProperty(String key, int value) {
        setString(key, String.valueOf(value));
    }

    /** Puts every entry (a null value removes its key) and writes the file once. */
    public synchronized void storeProperties(java.util.Map<String, String> values) {
        for (java.util.Map.Entry<String, String> e : values.entrySet()) {
            if (e.getValue() == null) {
                mProperties.remove(e.getKey());
            } else {
                mProperties.setProperty(e.getKey(), e.getValue());
            }
        }
        save();
    }

    private void save() {
        File folder = mFile.getParentFile();
        // Creates missing parent folders; if that fails, the change stays only in memory.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            return;
        }
        // FileOutputStream truncates the file, so it holds exactly the current map; write errors
        // are ignored and the in-memory values still stand.
        try (OutputStream out = new FileOutputStream(mFile)) {
            mProperties.store(out, null);
        } catch (IOException ignored) {
        }
    }
}
