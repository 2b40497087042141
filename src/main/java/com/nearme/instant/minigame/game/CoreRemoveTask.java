/*
 * Removes one installed core folder, rootDir/coreName, on a background thread. When pruneUnused is
 * set, it then deletes the hashed files in rootDir that no remaining core folder still links to.
 * Results are posted to a main-looper handler through success or failure notifiers, and only when
 * listener is non-null.
 */
package com.nearme.instant.minigame.game;

import android.os.Handler;
import android.os.Looper;
import android.system.Os;

import androidx.annotation.NonNull;

import com.nearme.instant.minigame.game.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class CoreRemoveTask implements Runnable {
    public final String coreName;
    public final Handler handler;
    public final InstantGameCoreManager.CoreRemoveListener listener;
    /**
     * Read only once, when run reaches the pruning branch; InstantGameCoreManagerImpl.removeCore
     * clears it on older tasks so those that have not got there skip the scan.
     */
    public boolean pruneUnused;
    public boolean running;
    public final String rootDir;

    public CoreRemoveTask(String str, @NonNull String str2, @NonNull InstantGameCoreManager.CoreRemoveListener coreRemoveListener) {
        this.rootDir = str;
        this.listener = coreRemoveListener;
        this.coreName = str2;
        this.handler = new Handler(Looper.getMainLooper());
        this.running = false;
        this.pruneUnused = false;
    }

    @Override
    public final void run() {
        this.running = true;
        File file = new File(this.rootDir, this.coreName);
        // A missing folder counts as already removed, so removing an unknown core name still
        // reports success.
        if (file.exists() && !FileUtils.deleteRecursive(file)) {
            if (this.listener != null) {
                this.handler.post(new CoreRemoveFailureNotifier(this, new Throwable("core remove failure")));
            }
        } else if (!this.pruneUnused) {
            if (this.listener != null) {
                this.handler.post(new RemoveSuccessNotifier(this));
            }
        } else {
            // arrayList holds the core folders. arrayList2 holds the candidate files under
            // rootDir, gathered with the flag false, while links are gathered per core folder with
            // the flag true.
            ArrayList<String> arrayList = new ArrayList<>();
            FileUtils.getCurrentPathAllSubDir(this.rootDir, arrayList);
            ArrayList<String> arrayList2 = new ArrayList<>();
            FileUtils.getCurrentPathAllSubFile(this.rootDir, arrayList2, false);
            Iterator<String> it = arrayList2.iterator();
            while (true) {
                boolean z = true;
                if (!it.hasNext()) {
                    if (this.listener != null) {
                        this.handler.post(new RemoveSuccessNotifier(this));
                        return;
                    }
                    return;
                }
                String str = it.next();
                // a root file still linked from any core dir is kept
                if (!arrayList.isEmpty()) {
                    ArrayList<String> arrayList3 = new ArrayList<>();
                    Iterator<String> it2 = arrayList.iterator();
                    // z stays true until a link to str is found, which ends the scan of further
                    // core folders early.
                    while (z && it2.hasNext()) {
                        String str2 = it2.next();
                        FileUtils.getCurrentPathAllSubFile(str2, arrayList3, true);
                        if (!arrayList3.isEmpty()) {
                            Iterator<String> it3 = arrayList3.iterator();
                            while (it3.hasNext()) {
                                String str3 = it3.next();
                                // exists follows the link, so dangling links are skipped. readlink
                                // throws for an entry that is not a link; that error is printed
                                // and ignored.
                                if (new File(str3).exists()) {
                                    try {
                                        // The match is an exact string comparison, so it holds
                                        // only when the stored absolute link target equals the
                                        // listed path.
                                        if (str.equals(Os.readlink(str3))) {
                                            z = false;
                                            break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    if (!z) {
                        continue;
                    }
                }
                // With no core folders left, every candidate file is deleted. The first failed
                // delete posts a failure and stops, leaving later files in place.
                if (!new File(str).delete()) {
                    if (this.listener != null) {
                        this.handler.post(new CoreRemoveFailureNotifier(this, new Throwable("core remove, file delete failure")));
                        return;
                    }
                    return;
                }
            }
        }
    }
}
