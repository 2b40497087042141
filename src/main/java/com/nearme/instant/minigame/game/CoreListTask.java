/*
 * Lists installed cores on a background thread. Each subfolder FileUtils reports under rootDir
 * that holds a detail.json yields a Bundle with the version, its description and the folder path.
 * The resulting array is posted to the main-looper handler through a success notifier, and folders
 * without detail.json, such as partly installed versions, are skipped.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.nearme.instant.minigame.game.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class CoreListTask implements Runnable {
    public final Handler handler;
    public final InstantGameCoreManager.CoreListListener listener;
    public final String rootDir;
    public boolean started;

    public CoreListTask(String str, InstantGameCoreManager.CoreListListener coreListListener) {
        this.started = false;
        this.rootDir = str;
        this.listener = coreListListener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void run() {
        Bundle[] bundleArr;
        this.started = true;
        ArrayList<String> arrayList = new ArrayList<>();
        FileUtils.getCurrentPathAllSubDir(this.rootDir, arrayList);
        // With no subfolders, success is still posted, carrying null rather than an empty array.
        if (arrayList.isEmpty()) {
            bundleArr = null;
        } else {
            ArrayList arrayList2 = new ArrayList();
            Iterator<String> it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reset here and reassigned only when at least one core was found, so zero
                    // matches also deliver null.
                    bundleArr = null;
                    break;
                }
                File file = new File(it.next(), "detail.json");
                if (file.exists()) {
                    CoreDetail coreDetail = new CoreDetail(file.getAbsolutePath());
                    Bundle bundle = new Bundle();
                    bundle.putString("rt_core_version", coreDetail.getCoreVersion());
                    bundle.putString("rt_core_version_desc", coreDetail.getCoreVersionDesc());
                    if (file.getParentFile() != null) {
                        // Here rt_core_path is the core folder, not the detail file path that
                        // installCore expects.
                        bundle.putString("rt_core_path", file.getParentFile().getAbsolutePath());
                        arrayList2.add(bundle);
                    } else {
                        // A detail.json without a parent aborts the whole listing with a failure
                        // and discards the bundles gathered so far.
                        this.handler.post(new ListFailureNotifier(this, new IllegalAccessException("can not access file " + file.getAbsolutePath())));
                        return;
                    }
                }
            }
            if (!arrayList2.isEmpty()) {
                bundleArr = (Bundle[]) arrayList2.toArray(new Bundle[0]);
            }
        }
        this.handler.post(new ListSuccessNotifier(this, bundleArr));
    }
}
