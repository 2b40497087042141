/*
 * Listens for package-change broadcasts and keeps the download store in step with them. For ADDED
 * and REPLACED intents, markInstalled looks up the stored download task for that package name and
 * moves it from installing to installed. REMOVED intents are sent to onPackageRemoved instead.
 */
package com.fenrenia.oaps.api.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import model.DownloadTask;

import store.DownloadStore;

import log.OapsLogger;

/**
 * 应用安装删除的广播接收器
 */
public class PackageReceiver extends BroadcastReceiver {

    void onPackageRemoved(Context context, Intent intent) {

    }

    /**
     * The package name is the scheme-specific part of the data URI, so "package:com.example"
     * yields "com.example". Only a task whose status is INSTALLING changes. A copy is given the
     * INSTALLED status and written back under the same package key, so the queried instance is
     * never modified.
     */
    void markInstalled(Context context, Intent intent) {
        Uri uri = intent.getData();
        String pkg = uri.getSchemeSpecificPart();
        if (TextUtils.isEmpty(pkg)) {
            return;
        }

        DownloadStore store = DownloadStore.getInstance();
        DownloadTask task = store.query(pkg);
        if (task == null) {
            return;
        }

        if (DownloadStatus.INSTALLING.index() == task.getStatus()) {
            DownloadTask dt = store.copy(null, task);
            dt.setStatus(DownloadStatus.INSTALLED.index());
            store.update(pkg, dt);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent ends handling quietly instead of throwing from the broadcast
        // callback.
        if (context == null || intent == null) {
            return;
        }

        final String action = intent.getAction();
        OapsLogger.debug("oaps_sdk_download",
                "intent received: " + action + ", replacing=" + intent.getBooleanExtra(Intent.EXTRA_REPLACING, false));
        OapsLogger.debug("oaps_sdk_download", "  --> " + intent.getData());
        if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            onPackageRemoved(context, intent);
        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            markInstalled(context, intent);
        }
    }

}
