/*
 * Copies daily xlog files into uploadDir and sends the copies through RemoteUploader on the IO
 * dispatcher. The by-day entry points build a source path and call forceUpload, which exports the
 * copy under the uploadingPaths lock, then marks the copy, uploads it and unmarks it.
 * uploadingPaths is the shared state that keeps two threads from exporting over, or uploading, the
 * same copy at once. Upload progress is posted to the two MutableLiveData fields handed to
 * RemoteUploader.
 */
package app.xlog;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.heytap.browser.common.log.LogUtil;
import com.heytap.browser.tools.util.DeviceIdUtils;
import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.browser.tools.util.SoftApUtils;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils;
import com.heytap.pictorial.utils.DateTimeUtils;
import com.heytap.pictorial.utils.FileUtils4;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.PathUtils;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import upload.RemoteUploader;

public class XlogUploader {
    /**
     * Holds the paths of exported copies, not of source files. Every access synchronizes on this
     * list, and forceUpload also uses it as the lock for the export itself.
     */
    public static final List<String> uploadingPaths = new ArrayList<>();
    public static final String uploadDir = PathUtils.INSTANCE.getRootDir(BaseApplication.getApplication()) + "/upload";
    public static final String[] processNames = {"main", "ui"};
    public static MutableLiveData<String> fileUploadStatus = new MutableLiveData<String>();
    public static MutableLiveData<String> bytesUploadStatus = new MutableLiveData<String>();

    /**
     * Limits are inclusive. On Wi-Fi with no soft AP active, the limit is 12 MiB in multi-process
     * mode and 6 MiB otherwise. On any other network it is 2 MiB. For example, a 5 MiB file fails
     * on mobile data (5 > 2) but passes on Wi-Fi.
     */
    public static boolean isWithinSizeLimit(Context context, File xlog) {
        long sizeOfXlog = xlog.length();
        boolean isWifi = NetWorkController.getInstance(false).isWifiNetwork();
        if(isWifi && !SoftApUtils.isSoftApActive(context)){
            boolean enableMultiProcess = ((PictorialApplication) BaseApplication.getApplication()).isSupportMultiProcess();
            if (enableMultiProcess) {
                return sizeOfXlog <= 12 * 1024 * 1024;
            } else {
                return sizeOfXlog <= 6 * 1024 * 1024;
            }
        }else {
            return sizeOfXlog <= 2 * 1024 * 1024;
        }

    }

    /**
     * Returns at once. A missing source file is logged on the caller's thread, and everything else
     * runs later on an IO thread. Every path in the callable returns true, so failures only reach
     * the log.
     */
    public static void forceUpload(File xlog, String tagForLog, boolean uploadImmediately) {
        if (!xlog.exists()) {
            PictorialLog.logError("XLogReport", "forceUploadXlog xlog(%s) not exist", xlog.getPath());
            return;
        }
        Single.fromCallable(() -> {
            // Every occurrence of "<tag>_" and ".xlog" is removed from the source name. For
            // example, tag "main" and source "main_d1.xlog" give "/main-d1_000000000.xlog", which
            // File joins under uploadDir. The "-" is what parseXlogInfo later splits on.
            String fileName = String.format(Locale.US, "/%s-%s_000000000.xlog", tagForLog, xlog.getName().replace(tagForLog + "_", "").replace(".xlog", ""));
            File exportXlog = new File(uploadDir, fileName);
            final String path = exportXlog.getPath();
            // The check, delete and copy all happen under one lock. Without it, another thread
            // could mark this copy for upload between the check and the overwrite.
            synchronized (uploadingPaths) {
                if (isUploading(exportXlog)) {
                    PictorialLog.logError("XLogReport", "forceUploadXlog xlog(%s) is uploading, cannot export.", path);
                    return true;
                }
                if (exportXlog.exists() && !exportXlog.delete()) {
                    PictorialLog.logError("XLogReport", "forceUploadXlog cannot remove old file(%s)", path);
                    return true;
                }
                boolean isExportSuccess = FileUtils4.copyFileSafely(xlog, exportXlog);
                if (!isExportSuccess) {
                    PictorialLog.logError("XLogReport", "forceUploadXlog xlog(%s) export failed.", path);
                    return true;
                }
            }
            PictorialLog.logInfo("XLogReport", "forceUploadXlog xlog(%s) export success. uploadImmediately:%b", path, uploadImmediately);
            // With uploadImmediately false, the exported copy is left in uploadDir and nothing is
            // sent.
            if (!uploadImmediately) {
                return true;
            }
            // Another thread may have marked the same copy after the lock above was released. In
            // that case markUploading returns false and this call skips the upload. The upload
            // runs synchronously on this IO thread, and the unmark runs only after uploadXlogFile
            // returns normally.
            if (markUploading(exportXlog, true)) {
                PictorialLog.logDebug("XLogReport", "forceUploadXlog xlog(%s) ready to upload.", path);
                uploadXlogFile(BaseApplication.getApplication(), exportXlog);
                markUploading(exportXlog, false);
            } else {
                PictorialLog.logDebug("XLogReport", "forceUploadXlog xlog(%s) is uploading.", path);
            }
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
    }

    public static MutableLiveData<String> getFileUploadStatus() {
        return bytesUploadStatus;
    }

    public static MutableLiveData<String> getBytesUploadStatus() {
        return fileUploadStatus;
    }

    /**
     * The lock is reentrant, so forceUpload can call this while already holding it.
     */
    public static boolean isUploading(File xlog) {
        synchronized (uploadingPaths) {
            return uploadingPaths.contains(xlog.getPath());
        }
    }

    // Marks or unmarks the path; returns true only when the path was newly marked.
    public static boolean markUploading(File xlog, boolean uploading) {
        synchronized (uploadingPaths) {
            boolean alreadyUploading;
            if (uploading) {
                alreadyUploading = uploadingPaths.contains(xlog.getPath());
                if (!alreadyUploading) {
                    uploadingPaths.add(xlog.getPath());
                }
            } else {
                uploadingPaths.remove(xlog.getPath());
                // Unmarking forces the result to false, whether or not the path was present.
                alreadyUploading = true;
            }
            return !alreadyUploading;
        }
    }

    /**
     * The module is the text before the first "-", or the whole name if there is no "-". For
     * "main-d1_000000000.xlog", module is "main" and "d1_000000000" goes to parseDateToMillis.
     * replaceAll takes a regex, so its "." matches any character.
     */
    public static EventInfo parseXlogInfo(File xlog) {
        String xlogName = xlog.getName();
        String module = "unknown";
        long date = 0;
        if (CharSequenceUtils.isNotEmpty(xlogName)) {
            String[] array = xlogName.split("-");
            if (array.length > 0) {
                module = array[0];
                if (array.length >= 2) {
                    String temp = array[1];
                    if (temp != null) {
                        temp = temp.replaceAll(".xlog", "");
                        date = DateTimeUtils.parseDateToMillis(temp);
                    }
                }
            }
        }
        // A date of 0 is replaced by the current time. This covers a missing second segment and a
        // parse result of 0.
        if (0 == date) {
            date = System.currentTimeMillis();
        }
        return new EventInfo(xlogName, module, date);
    }

    public static void uploadXlogFile(Context context, File xlog) {
        List<Pair<String, String>> params = new ArrayList<>();
        EventInfo event = parseXlogInfo(xlog);
        // The timestamp is sent in whole seconds and integer division truncates it. For example,
        // 90,500 ms becomes "90".
        params.add(new Pair<>("timestamp", String.valueOf(event.timeMillis / 1000L)));
        params.add(new Pair<>("uid", DeviceIdUtils.getEncryptedDeviceId(context)));
        params.add(new Pair<>("version", PackageUtils.getVersionName(context)));
        // The upload's progress and result go to fileUploadStatus.
        new RemoteUploader().uploadLog(xlog, params, fileUploadStatus);
    }

    public static void uploadBytes(byte[] byteArray, String pictureType, String suffix, String requestParams) {
        // Progress for raw byte uploads goes to bytesUploadStatus, separate from the file uploads.
        new RemoteUploader().uploadMagazineImage(byteArray, pictureType, suffix, requestParams, bytesUploadStatus);
    }

    /**
     * An empty day returns after the log line without touching any file. In multi-process mode the
     * upload always runs immediately, whatever the caller passed.
     */
    public static void uploadSyrotroByDay(String day, boolean uploadImmediately) {
        boolean supportMultiProcess = ((PictorialApplication) BaseApplication.getApplication()).isSupportMultiProcess();
        PictorialLog.logInfo("XLogReport", "uploadSyrotroXlogByDay day:%s, immediately:%b, foreground:%b", day, uploadImmediately,
                supportMultiProcess);
        if (CharSequenceUtils.isEmpty(day)) {
            return;
        }
        String paths = "syrotro";
        String fileName = String.format(Locale.US, "/xlog/%s_%s.xlog", paths, day);
        // These files are read from the alternate root directory, while the per-process logs are
        // read from the main root directory.
        File xlog = new File(PathUtils.INSTANCE.getAltRootDir(BaseApplication.getApplication()), fileName);
        boolean immediately = uploadImmediately || supportMultiProcess;
        forceUpload(xlog, paths, immediately);
    }

    public static void uploadXlogByDay(String day, boolean uploadImmediately) {
        boolean supportMultiProcess = ((PictorialApplication) BaseApplication.getApplication()).isSupportMultiProcess();
        PictorialLog.logInfo("XLogReport", "uploadXlogByDay day:%s, immediately:%b, foreground:%b", day, uploadImmediately,
                supportMultiProcess);
        if (CharSequenceUtils.isEmpty(day)) {
            return;
        }
        // Each process name gets its own asynchronous forceUpload. If one file is missing, only
        // that name is logged and the others still proceed.
        for (String processName : processNames) {
            String fileName = String.format(Locale.US, "/xlog/%s_%s.xlog", processName, day);
            File xlog = new File(PathUtils.INSTANCE.getRootDir(BaseApplication.getApplication()), fileName);
            boolean immediately = uploadImmediately || supportMultiProcess;
            forceUpload(xlog, processName, immediately);
        }
    }

    public static void uploadXlogForFeedback() {
        PictorialLog.logInfo("XLogReport", "uploadXlogForFeedback");
        // Today's date as LogUtil formats it must match the day part of the file names, or no file
        // is found.
        String day = LogUtil.formatDate(System.currentTimeMillis());
        uploadXlogByDay(day, true);
    }
}
