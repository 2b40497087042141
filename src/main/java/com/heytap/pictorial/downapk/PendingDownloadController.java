/*
 * Parks a download as pending: it reports the package to the callback as paused, adds the bean to
 * the pending-download manager, and shows that manager's toast. It also keeps an isPending flag
 * and a listener.
 */
package com.heytap.pictorial.downapk;

import android.app.Activity;
import android.content.Context;

import com.heytap.distribution_market_download.download.UnifiedDownloadStatus;
import com.heytap.pictorial.common_ui.ad.IPendingDownloadManager;

import app.market.download.UnifiedDownloadInfo;

public class PendingDownloadController {
    public boolean isPending;
    public PendingListener listener;

    /**
     * Always returns false, whatever the context.
     */
    public static boolean canShowPending(Context context) {
        return false;
    }

    public void showPendingDownload(DownloadBean downloadBean, DownloadCallback callback, Activity activity) {
        // The callback is optional. When it is present, it receives a PAUSED status built from the
        // bean's package name before the bean is queued.
        if (callback != null) {
            AppDownInfo appDownInfo = new AppDownInfo();
            appDownInfo.updateDownloadInfo(UnifiedDownloadInfo.Companion.create(downloadBean.pkgName, UnifiedDownloadStatus.PAUSED));
            callback.onStatusUpdate(appDownInfo);
        }
        IPendingDownloadManager.Companion.getInstance().addItem(downloadBean);
        IPendingDownloadManager.Companion.getInstance().showPendingDToast(activity);
    }

    public boolean isPending() {
        return isPending;
    }

    /**
     * Only resets the flag. The item added to the pending-download manager is not removed here.
     */
    public void clearPending() {
        this.isPending = false;
    }

    public void setListener(PendingListener listener) {
        this.listener = listener;
    }

    public interface PendingListener {

    }
}
