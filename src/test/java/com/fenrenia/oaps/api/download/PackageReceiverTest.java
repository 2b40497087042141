/*
 * Stores two download tasks in the shared DownloadStore and hands package broadcasts straight to
 * PackageReceiver.onReceive. Only the task stored as installing must become installed.
 */
package com.fenrenia.oaps.api.download;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import model.DownloadTask;
import store.DownloadStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageReceiverTest {

    /**
     * Saves a new task under the package name with the status's index. Both tests read the task
     * back by the same name.
     */
    private static void store(String pkg, DownloadStatus status) {
        DownloadTask task = new DownloadTask();
        task.setStatus(status.index());
        DownloadStore.getInstance().update(pkg, task);
    }

    @Test
    public void anInstalledPackageCompletesItsInstallingDownload() {
        Application app = RuntimeEnvironment.getApplication();
        store("com.example.game", DownloadStatus.INSTALLING);
        store("com.example.paused", DownloadStatus.PAUSED);
        PackageReceiver receiver = new PackageReceiver();
        // onReceive is called directly, so no broadcast or looper is involved. The package name is
        // taken from the "package:" URI.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        // A replaced package whose task is paused must keep that status.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example.paused")));
        assertEquals(DownloadStatus.INSTALLED.index(), DownloadStore.getInstance().query("com.example.game").getStatus());
        assertEquals(DownloadStatus.PAUSED.index(), DownloadStore.getInstance().query("com.example.paused").getStatus());
    }
}
