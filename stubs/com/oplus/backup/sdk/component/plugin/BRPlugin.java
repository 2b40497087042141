// Stand-in for the OPlus backup & restore SDK's plugin base: what the backup app gives a plugin
// (context, handler, engine config) and the files it opens for it.
package com.oplus.backup.sdk.component.plugin;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.oplus.backup.sdk.common.host.BREngineConfig;
import com.oplus.backup.sdk.component.BRPluginHandler;

import java.io.File;
import java.io.FileDescriptor;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine calls onCreate, then onPrepare/onPreview, the run (onBackup or onRestore), onPause/
 * onContinue/onCancel while it runs, and onDestroy for the result. A file is opened for the plugin
 * by path (a backup plugin's for writing, its folder made first; a restore plugin's for reading) and
 * stays open while the plugin lives; a file that can't be opened gives null.
 */
public abstract class BRPlugin {
    private Context context;
    private BRPluginHandler pluginHandler;
    private BREngineConfig engineConfig;
    private final List<ParcelFileDescriptor> openFiles = new CopyOnWriteArrayList<>();

    public void onCreate(Context context, BRPluginHandler handler, BREngineConfig config) {
        this.context = context;
        this.pluginHandler = handler != null ? handler : new BRPluginHandler();
        this.engineConfig = config != null ? config : new BREngineConfig();
    }

    public Context getContext() {
        return context;
    }

    public BRPluginHandler getPluginHandler() {
        return pluginHandler;
    }

    public BREngineConfig getBREngineConfig() {
        return engineConfig;
    }

    public FileDescriptor getFileDescriptor(String path) {
        return getFileDescriptor(path, defaultFileMode());
    }

    /** How getFileDescriptor(path) opens a file. */
    protected int defaultFileMode() {
        return ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE
                | ParcelFileDescriptor.MODE_TRUNCATE;
    }

    public FileDescriptor getFileDescriptor(String path, int mode) {
        try {
            File file = new File(path);
            if ((mode & ParcelFileDescriptor.MODE_CREATE) != 0 && file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, mode);
            openFiles.add(pfd);
            return pfd.getFileDescriptor();
        } catch (Exception e) {
            return null;
        }
    }

    public abstract Bundle onPrepare(Bundle bundle);

    public abstract Bundle onPreview(Bundle bundle);

    public abstract void onPause(Bundle bundle);

    public abstract void onContinue(Bundle bundle);

    public abstract void onCancel(Bundle bundle);

    public abstract Bundle onDestroy(Bundle bundle);
}
