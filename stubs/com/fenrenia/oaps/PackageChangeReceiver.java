// Stand-in for com.fenrenia.oaps.PackageChangeReceiver (OAPS market download SDK, not served): when a package is installed or replaced, its download info becomes INSTALLED.
package com.fenrenia.oaps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.download4.DownloadInfo2;
import app.route.DownloadWatcher;
import com.fenrenia.oaps.api.download.DownloadStatus;

public class PackageChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String pkg = data == null ? null : data.getSchemeSpecificPart();
        if (pkg == null) {
            return;
        }
        DownloadInfo2 info = DownloadWatcher.getInstance().get(pkg);
        if (info != null) {
            info.setStatus(DownloadStatus.INSTALLED.index());
            DownloadWatcher.getInstance().update(pkg, info);
        }
    }
}
