/*
 * Runs image download commands on one background HandlerThread and hands them to a
 * PlatformDownloadManager configured during class initialization. Callers queue start and cancel
 * requests through DownloadMessenger, and DownloadHandler passes each Message to dispatchMessage,
 * which picks a do method by msg.what. Commands on an existing download look up its
 * CommonDownloadInfo by id and act only when isActionAllowed accepts its current status as coded
 * by getAdaptiveStatus. Starting builds a new CommonDownloadInfo from a LocalImageInfo3, deleting
 * any file at the target path and decrypting a non-http URL first. Because all commands share one
 * looper, they run one at a time in the order sent.
 */
package com.nearme.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import com.nearme.common.util.AppUtil;
import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.PlatformDownloadManager;
import com.nearme.themespace.shared.pictorial.LocalImageInfo3;
import com.nearme.utils.CryptoUtil;
import com.nearme.utils.IntentUtil;
import com.nearme.utils.LogUtil2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class DownloadManagerHelper {

    public enum Reason {
        NO_NETWORK, NO_STORAGE_PERMISSION, NO_ENOUGH_SPACE, UNKNOWN;
    }

    private static final String TAG = "DownloadManagerHelper";

    private static HandlerThread downloadThread = new HandlerThread("DownloadService",
            Process.THREAD_PRIORITY_BACKGROUND);

    private static Looper downloadLooper = null;

    private static DownloadHandler downloadHandler = null;

    /**
     * Message codes sent by DownloadMessenger; they must differ from the 2 to 5 codes
     * dispatchMessage also handles, or a request would be routed to the wrong action.
     */
    private static final int START_DOWNLOAD_ACTION = 6;

    private static final int CANCEL_IMAGE_DOWNLOAD_ACTION = 7;

    private static PlatformDownloadManager downloadManager;

    // placeholder key
    private static final byte[] cipherKey = new byte[16];

    /**
     * Static field initializers and static blocks run in textual order, so this config exists by
     * the time the second static block passes it to downloadManager. Settings: up to 3 retries and
     * 3 redirects, one download at a time, 6 core and 10 max threads, up to 10 parts, and progress
     * intervals of 500 ms.
     */
    private static final config.DownloadConfig downloadConfig = new config.DownloadConfig() {

        @Override
        public float getProgressNotifyRatio() {
            return .01f;
        }

        @Override
        public int getMaxRetryCount() {
            return 3;
        }

        @Override
        public boolean isAutoResumeEnabled() {
            return true;
        }

        @Override
        public int getMaxThreadCount() {
            return 10;
        }

        @Override
        public int getMaxDownloadCount() {
            return 1;
        }

        @Override
        public int getCoreThreadCount() {
            return 6;
        }

        @Override
        public long getMinStorageSpace() {
            return 0L;
        }

        @Override
        public int getMaxRedirectCount() {
            return 3;
        }

        @Override
        public int getProgressIntervalMillis() {
            return 500;
        }

        @Override
        public float getSpeedNotifyRatio() {
            return .01f;
        }

        @Override
        public boolean isMultiThreadEnabled() {
            return true;
        }

        @Override
        public boolean isBreakpointResumeEnabled() {
            return true;
        }

        @Override
        public boolean isCheckSpaceEnabled() {
            return true;
        }

        @Override
        public boolean isNetworkCheckEnabled() {
            return true;
        }

        @Override
        public int getMaxPartCount() {
            return 10;
        }

        @Override
        public long getNotifyIntervalMillis() {
            return 1000L;
        }

        @Override
        public stat.DownloadStatistic createStatistic() {
            return new DownloadStatisticImpl();
        }
    };


    static {
        // setDaemon must come before start, since Thread.setDaemon throws
        // IllegalThreadStateException on a started thread; getLooper then blocks until the new
        // thread has prepared its Looper, so the handler can be built right after.
        downloadThread.setDaemon(true);
        downloadThread.start();
        downloadLooper = downloadThread.getLooper();
        downloadHandler = new DownloadHandler(downloadLooper);

        delegate.DelegateRegistry.setDelegate(new DownloadDelegate());
    }


    /**
     * Reading downloadHandler forces DownloadManagerHelper to finish class initialization, so both
     * static blocks have run and downloadManager is configured before any message is queued.
     */
    public static final class DownloadMessenger {
        public static void sendStartMessage(Object obj) {
            Message message = Message.obtain();
            message.what = START_DOWNLOAD_ACTION;
            message.obj = obj;
            downloadHandler.sendMessage(message);
        }

        public static void sendCancelMessage(Object obj) {
            Message message = Message.obtain();
            message.what = CANCEL_IMAGE_DOWNLOAD_ACTION;
            message.obj = obj;
            downloadHandler.sendMessage(message);
        }
    }

    private static final class DownloadHandler extends Handler {

        public DownloadHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs on the download thread, so dispatchMessage and every do method it reaches execute
         * there, one message at a time.
         */
        @Override
        public void handleMessage(Message msg) {
            DownloadManagerHelper.dispatchMessage(msg);
        }
    }

    static {
        // Runs after the first static block and after downloadConfig is set, giving the manager
        // its config and callback before any command can be dispatched.
        if (downloadManager == null) {
            downloadManager = new PlatformDownloadManager(AppUtil.getAppContext());
        }
        downloadManager.setDownloadConfig(downloadConfig);
        downloadManager.setDownloadCallback(MagazineDownloadTaskManager.getInstance());
    }


    /**
     * Maps a platform status to an integer code: PREPARE 1, STARTED 2, PAUSED 4, FINISHED 8,
     * FAILED 16, CANCEL 0; any other value is logged and gives -1, which isActionAllowed treats as
     * unfinished.
     */
    public static int getAdaptiveStatus(CommonDownloadInfo.CommonDownloadStatus commonDownloadStatus) {
        int status = -1;
        switch (commonDownloadStatus) {
            case FAILED:
                status = 16;
                break;
            case FINISHED:
                status = 8;
                break;
            case PAUSED:
                status = 4;
                break;
            case STARTED:
                status = 2;
                break;
            case CANCEL:
                status = 0;
                break;
            case PREPARE:
                status = 1;
                break;
            default:
                LogUtil2.i(TAG, "getAdaptiveStatus, commonDownloadStatus=" + commonDownloadStatus);
                break;
        }
        return status;
    }

    /**
     * Gate per action code; for example, a PAUSED download (4) may be resumed (2) but not paused
     * (3). Pause needs PREPARE or STARTED, cancel (4) accepts any status but FINISHED, including
     * -1, and restart (5) needs FAILED or CANCEL. A null info or an unknown action yields false.
     */
    private static boolean isActionAllowed(CommonDownloadInfo downloadInfo, int action) {

        if (null == downloadInfo) {
            return false;
        }

        int status = getAdaptiveStatus(downloadInfo.getDownloadStatus());
        switch (action) {
            case 2:
                if (status == 4) {
                    return true;
                }
                break;
            case 3:
                if (status == 1 || status == 2) {
                    return true;
                }
                break;
            case 4:
                if (status != 8) {
                    return true;
                }
                break;
            case 5:
                if (status == 16 || status == 0) {
                    return true;
                }
                break;
        }
        return false;
    }


    private static void dispatchMessage(Message msg) {
        switch (msg.what) {
            // Codes 2 to 5 expect a String download id in obj; any other object type throws
            // ClassCastException on the download thread.
            case 2:
                String downloadId = (String) msg.obj;
                if (!TextUtils.isEmpty(downloadId)) {
                    doResumeDownload(downloadId);
                }
                break;
            case 3:
                String downloadId1 = (String) msg.obj;
                if (!TextUtils.isEmpty(downloadId1)) {
                    doPauseDownload(downloadId1);
                }
                break;
            case 4:
                // An arg1 of 0 means the source file should be removed; any other value keeps it.
                boolean removeSrcFile = msg.arg1 == 0;
                String downloadId3 = (String) msg.obj;
                doCancelDownload(removeSrcFile, downloadId3);
                break;
            case 5:
                String downloadId4 = (String) msg.obj;
                doRestartDownload(downloadId4);
                break;
            // Codes 6 and 7 carry a LocalImageInfo3 instead of an id; codes not listed here are
            // ignored.
            case START_DOWNLOAD_ACTION:
                LocalImageInfo3 imageInfo = (LocalImageInfo3) msg.obj;
                doStartDownload(imageInfo);
                break;
            case CANCEL_IMAGE_DOWNLOAD_ACTION:
                LocalImageInfo3 cancelImageInfo = (LocalImageInfo3) msg.obj;
                doCancelImageDownload(cancelImageInfo);
                break;
        }
    }


    private static void doStartDownload(LocalImageInfo3 imageInfo) {

        // getExtra is the full target path; an existing file there is deleted so the download
        // writes a fresh file, and a failed delete is only logged before continuing.
        File originFile = new File(imageInfo.getExtra());
        if (originFile.exists() && !originFile.delete()) {
            LogUtil2.i(TAG, "doStartDownloadAction, file.delete fails");
        }


        // getDisplayName holds the source URL, either plain http(s) or encrypted text that
        // decryptUrl turns into one.
        String decryptedUrl = decryptUrl(imageInfo.getDisplayName());
        CommonDownloadInfo.Builder builder = new CommonDownloadInfo.Builder().setUrl(decryptedUrl)
                .setResourceId(imageInfo.getMediaId())
                .setSaveDir(originFile.getParent())
                .setFileName(originFile.getName())
                .setTag(imageInfo);


        // Headers depend on sortOrder. With sortOrder 0, a Referer is added and no check code is
        // set. With any other sortOrder and a file name of, say, abc, no Referer is sent and abc
        // becomes the check code.
        Map<String, String> headerMap = new HashMap<>();
        if (imageInfo.getSortOrder() == 0) {
            headerMap.put("Referer", referer.RefererProvider.INSTANCE.getReferer());
        }

        // Adds one extra header named by the small URL, with the large URL as its value, only when
        // both are non-empty.
        if (!TextUtils.isEmpty(imageInfo.getSmallUrl()) && !TextUtils.isEmpty(imageInfo.getLargeUrl())) {
            headerMap.put(imageInfo.getSmallUrl(), imageInfo.getLargeUrl());
        }
        builder.setHeaders(headerMap);

        if (imageInfo.getSortOrder() != 0 && (!TextUtils.isEmpty(imageInfo.getFileName()))) {
            builder.setCheckCode(imageInfo.getFileName());
        }

        CommonDownloadInfo downloadInfo = builder.build();
        // A null or empty URL, such as decryptUrl returns for a null display name, skips host
        // pre-resolution but is still handed to startDownload.
        if (!TextUtils.isEmpty(decryptedUrl)) {
            com.heytap.pictorial.network.hostcache.HostCacheManager.INSTANCE.preResolve(decryptedUrl);
        }

        downloadManager.startDownload(downloadInfo);
    }

    private static void doPauseDownload(String downloadId) {
        CommonDownloadInfo downloadInfo = downloadManager.getDownloadInfo(downloadId);
        if (null != downloadInfo && isActionAllowed(downloadInfo, 3)) {
            downloadManager.pauseDownload(downloadInfo);
        }
        // Logged whether or not the action was allowed, and also when no download matches the id.
        LogUtil2.d(TAG, "doPauseDownloadAction -- downloadInfo = " + downloadInfo);
    }

    private static void doResumeDownload(String downloadId) {
        CommonDownloadInfo downloadInfo = downloadManager.getDownloadInfo(downloadId);
        if (null != downloadInfo && isActionAllowed(downloadInfo, 2)) {
            downloadManager.startDownload(downloadInfo);
        }
        LogUtil2.d(TAG, "doResumeDownloadAction -- downloadInfo=" + downloadInfo);
    }

    private static void doCancelDownload(boolean removeSrcFile, String downloadId) {
        CommonDownloadInfo downloadInfo = downloadManager.getDownloadInfo(downloadId);
        if (null != downloadInfo && isActionAllowed(downloadInfo, 4)) {
            downloadManager.cancelDownload(downloadInfo);
        }
        LogUtil2.d(TAG, "doCancelDownloadAction -- removeSrcFile = " + removeSrcFile + ", downloadId = " + downloadId);
    }

    /**
     * Restart and resume both call startDownload; they differ only in the statuses isActionAllowed
     * accepts.
     */
    private static void doRestartDownload(String downloadId) {
        CommonDownloadInfo downloadInfo = downloadManager.getDownloadInfo(downloadId);
        if (null != downloadInfo && isActionAllowed(downloadInfo, 5)) {
            downloadManager.startDownload(downloadInfo);
        }
        LogUtil2.d(TAG, "doRestartDownloadAction -- downloadId = " + downloadId + ", downloadInfo = " + downloadInfo);
    }

    private static void doCancelImageDownload(LocalImageInfo3 imageInfo) {
        // Looks up the download by sourceKey, an underscore and mediaId; for example, sourceKey s1
        // and mediaId 42 give s1_42. Cancellation follows the same status rule as
        // doCancelDownload.
        String downloadId = new StringBuilder(imageInfo.getSourceKey()).append("_").append(imageInfo.getMediaId()).toString();
        CommonDownloadInfo downloadInfo = downloadManager.getDownloadInfo(downloadId);
        if (null != downloadInfo && isActionAllowed(downloadInfo, 4)) {
            downloadManager.cancelDownload(downloadInfo);
        }
    }

    // Anything that is not a plain http(s) URL is treated as encrypted Base64 text.
    private static String decryptUrl(String url) {
        if (null != url && !url.startsWith("http://") && !url.startsWith("https://")) {

            // The text is unescaped before Base64 decoding, and the decrypted bytes are turned
            // back into a String by IntentUtil.
            String base64Url = IntentUtil.unescape(url);
            byte[] encryptedData = Base64.decodeBase64(base64Url);

            return IntentUtil.bytesToString(new CryptoUtil().decrypt(encryptedData, cipherKey));
        }
        return url;
    }
}
