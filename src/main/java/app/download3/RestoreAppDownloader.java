/*
 * Restores an app through the cache manager instead of downloading it, reporting progress in the
 * same download-info form. startDownload immediately reports states 2, 4 and 6, in that order. It
 * then asks the cache manager to restore the package and reports state 7 when the result code is 1
 * or the package is installed, and state 9 otherwise, each with the code, message and cost time.
 * Pause, remove and sync only log, and release does nothing. It always reports download support
 * but never callback trace ids.
 */
package app.download3;

import android.content.Context;

import java.util.Set;

import app.cache.CacheManager;
import app.feed.util.FeedUtilities;
import app.feed4.AbstractDownloader;
import app.feed4.DownloadInfo2;
import app.log.Logger2;
import app.restore2.RestoreAppListener;
import app.restore2.RestoreAppResponse;

/**
 * @Desc: 应用克隆下载
 */
public class RestoreAppDownloader extends app.feed4.MarketRawDownloader {
    public final Context context;
    public RestoreAppDownloader(Context context) {
        super(context, null);
        this.context = context;
    }

    @Override
    public boolean supportsCallbackTraceId() {
        return false;
    }

    @Override
    public void release() {

    }

    @Override
    public void pauseDownload(String packageName) {
        Logger2.d("RestoreAppDownloaderImpl", "pauseDownload: packageName = " + packageName);
    }

    @Override
    public void removeDownload(String packageName) {
        Logger2.d("RestoreAppDownloaderImpl", "removeDownload: packageName = " + packageName);
    }

    @Override
    public void startDownload(final AbstractDownloader.DownloadRequest request, boolean reserve) {
        Logger2.d("RestoreAppDownloaderImpl", "startDownload: request = " + request + " reserve = " + reserve);
        if (request == null) {
            return;
        }
        // All three are sent synchronously before the restore request, with error code 0, an empty
        // message and no cost time.
        notifyDownloadInfo(buildDownloadInfo(request, 2, 0, "", 0L));
        notifyDownloadInfo(buildDownloadInfo(request, 4, 0, "", 0L));
        notifyDownloadInfo(buildDownloadInfo(request, 6, 0, "", 0L));


        CacheManager.getInstance(context).restoreApp(request.getPackageName(), new RestoreAppListener() {
            @Override
            public void onResult(int code, String msg, RestoreAppResponse restoreAppResponse) {
                Logger2.d("RestoreAppDownloaderImpl", "onRestoreFinished: code = " + code +
                        " msg = " + msg + " restoreAppResponse = " + restoreAppResponse);
                // An installed package counts as success even when the code is not 1. A null
                // response gives a cost time of 0.
                if (code == 1 || FeedUtilities.isPackageInstalled(context, request.getPackageName())) {
                    // 静默安装成功：1，包名是否存在
                    notifyDownloadInfo(buildDownloadInfo(request, 7, code, msg, restoreAppResponse != null ? restoreAppResponse.costTime : 0L));
                } else {
                    notifyDownloadInfo(buildDownloadInfo(request, 9, code, msg, restoreAppResponse != null ? restoreAppResponse.costTime : 0L));
                }
            }
        });
    }

    @Override
    public boolean supportsDownload() {
        return true;
    }

    @Override
    public void syncPackages(Set<String> pkgNames) {
        Logger2.d("RestoreAppDownloaderImpl", "sync: packageNames = " + pkgNames);
    }

    /**
     * Progress is 100 for states 4, 6 and 7 and 0 for all others, state 9 included. Total length
     * is fixed at -1, speed at 0, and no request is attached. Every info is marked as a restore
     * carrying the given code, message and cost time. Example: state 6 yields progress 100 and
     * length -1.
     */
    public final DownloadInfo2 buildDownloadInfo(AbstractDownloader.DownloadRequest request, int state, int errorCode, String errorMsg, long costTime) {
        String packageName = request.getPackageName();
        float percent = 0f;
        long totalLength = -1L;
        long speed = 0L;
        switch (state) {
            case 0:
            case 2:
                break;
            case 4:
            case 6:
            case 7:
                percent = 100f;
                break;
        }
        return new DownloadInfo2.DownloadInfoBuilder().setPackageName(packageName)
                .setState(state)
                .setProgress(percent)
                .setTotalLength(totalLength)
                .setSpeed(speed)
                .setRequest(null)
                .setRestoreAppInfo(new DownloadInfo2.RestoreAppInfo.RestoreAppInfoBuilder()
                        .setUseRestoreApp(true)
                        .setErrorCode(errorCode)
                        .setErrorMsg(errorMsg)
                        .setCostTime(costTime)
                        .build())
                .build();
    }

}
