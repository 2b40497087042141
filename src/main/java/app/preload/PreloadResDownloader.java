/*
 * Downloads one app's web resource package, either as a full zip or as a binary patch against the
 * previously stored package, then verifies and installs it. startDownload picks the patch or full
 * URL from the DownloadParam and passes a ".cache" save path to the inherited download, with this
 * object as the callback. onDownloaded and onError then branch on param.isPatch. Installation
 * checks the MD5, unpacks into a per-app directory, and records the manifest entries in the
 * database and in the in-memory ResourceCacheStore. A failed patch download, merge or install, or
 * a missing old package, falls back to a full download by changing the shared DownloadParam, and
 * each outcome is passed on to the supplied listener.
 */
package app.preload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.heytap.basic.bsdiff.BsDiffUtils;
import com.heytap.webpro.preload.res.db.PreloadResBase;
import com.heytap.webpro.preload.res.db.entity.H5OfflineRecord;
import com.heytap.webpro.preload.res.entity.DownloadParam;
import com.heytap.webpro.preload.res.entity.ManifestEntity;
import com.heytap.webpro.preload.res.entity.TraceBean;
import com.heytap.webpro.preload.res.utils.a_2;

import app.weblog.WebLog;
import download.callback.DownloadTaskBase;
import download.callback.FileCallback;
import fileutils.FileUtils2;

import java.io.File;
import java.io.IOException;

public class PreloadResDownloader extends DownloadTaskBase implements FileCallback {
    public final String productCode;
    public final DownloadParam param;
    public final FileCallback listener;
    /**
     * Copied once from param.appId, so a full-download retry keeps the same appId even though it
     * clears other param fields.
     */
    public final int appId;

    public PreloadResDownloader(@NonNull String productCode, @NonNull DownloadParam param, @NonNull FileCallback listener) {
        this.productCode = productCode;
        this.param = param;
        this.listener = listener;
        this.appId = param.appId;
    }

    /**
     * Hashes the file on disk and returns true only when that digest equals the expected string
     * character for character.
     */
    public static boolean checkMd5(String checkPath, String md5) {
        String fileMd5 = FileUtils2.getFileMd5(new File(checkPath));
        WebLog.debug("PreloadResDownloader", "checkMd5 path:  " + checkPath + "  md5:  " + md5 + "  fileMd5:  " + fileMd5);
        return TextUtils.equals(fileMd5, md5);
    }

    /**
     * Reads manifest.json from the unpacked directory and stamps each content record with the
     * product code and the manifest's id, appId and version. It then saves the records to the
     * database and adds them to the in-memory store. It returns code 10000 on success, 60007 for
     * an empty or unusable manifest, and 60008 if anything throws, since the catch takes
     * Throwable.
     */
    public static TraceBean saveManifestToDb(String productCode, String parentPath) {
        TraceBean trace;
        try {
            String manifestJson = FileUtils2.readText(parentPath + "/manifest.json");
            if (TextUtils.isEmpty(manifestJson)) {
                trace = TraceBean.create(60007, "manifest is null, parentPath:  " + parentPath);
                return trace;
            }
            ManifestEntity entity = new Gson().fromJson(manifestJson, ManifestEntity.class);
            // A manifest that parses to nothing or lists no contents also deletes the whole
            // unpacked directory, whereas the empty-file case above leaves it in place.
            if ((entity == null || entity.contents == null || entity.contents.size() <= 0)) {
                FileUtils2.deletePath(parentPath);
                trace = TraceBean.create(60007, "manifest is parse json, entity is null");
                return trace;
            }
            // 先保存 h5record 数据
            for (H5OfflineRecord offlineRecord : entity.contents) {
                offlineRecord.setProductCode(productCode);
                offlineRecord.setId(entity.id);
                offlineRecord.setAppId(entity.appId);
                offlineRecord.setGroupVersion(entity.version);
            }
            // If this write throws, the in-memory store is never updated and the catch returns
            // 60008.
            PreloadResBase.b().a().f(productCode, entity.appId, entity.contents);

            // 然后将资源映射表保存到 memory 中，供资源拦截器使用
            ResourceCacheStore.getInstance().addRecords(productCode, entity.contents);
            trace = TraceBean.create(10000, "success to save db!");
        } catch (Throwable e) {
            trace = TraceBean.create(60008, "save2Db failed! " + e.getMessage());
        }
        return trace;
    }

    /**
     * Installs a package already on disk. An MD5 mismatch returns 60005 without touching the
     * target directory. Otherwise the result comes from saveManifestToDb, or is 60006 when a_2.k
     * returns false or throws an IOException.
     */
    public static TraceBean installFullResource(String productCode, int appId, String md5, String downloadFilePath) {
        TraceBean traceBean;
        if (!checkMd5(downloadFilePath, md5)) {
            traceBean = TraceBean.create(60005, "MD5 check failed");
            return traceBean;
        }

        // The target is a_2.c() with appId appended directly, e.g. appId 12 gives a_2.c() + "12".
        // Clearing it first means nothing already in that directory survives next to the new
        // contents.
        String unzipParentPath = a_2.c() + appId;
        FileUtils2.clearDir(new File(unzipParentPath));
        try {
            // Only a true result moves on to the manifest step, which reads from this same
            // directory.
            boolean isUpZipSuccess = a_2.k(downloadFilePath, unzipParentPath);
            WebLog.debugFormat("PreloadResDownloader", "upZip isUpZipSuccess=%s", isUpZipSuccess);
            if (isUpZipSuccess) {
                traceBean = saveManifestToDb(productCode, unzipParentPath);
            } else {
                traceBean = TraceBean.create(60006, "unzip failed! ");
            }
        } catch (IOException e) {
            traceBean = TraceBean.create(60006, "unzip failed! " + e.getMessage());
        }
        WebLog.infoFormat("PreloadResDownloader", "unzip finished! result=%s, appId=%s, path=%s", traceBean, appId, downloadFilePath);
        return traceBean;
    }

    /**
     * Called when the .cache file has finished downloading; param.isPatch decides whether it is
     * merged as a patch or installed as a full package.
     */
    @Override
    public void onDownloaded(@NonNull File file) {
        WebLog.debugFormat("PreloadResDownloader", "onDownloadSuccess downloadFile=%s", file);
        if (param.isPatch) {
            onPatchDownloadFinished(file);
        } else {
            onFullDownloadFinished(file);
        }
    }

    /**
     * The listener always hears about the failure first. A failed patch then restarts as a full
     * download, whose own outcome reaches the listener again. A failed full download only calls
     * removeRecord.
     */
    @Override
    public void onError(int err, String msg, Exception e) {
        WebLog.errorFormat("PreloadResDownloader", "onDownloadFail isPatch=%s, errorCode=%s, errorMsg=%s, e=%s", param.isPatch, err, msg, e);
        listener.onError(err, msg, e);
        if (param.isPatch) {
            retryFullDownload();
        } else {
            removeRecord();
        }
    }

    public final void removeRecord() {
        PreloadResBase.b().a().a(productCode, appId);
    }

    /**
     * Uses patchUrl or url according to param.isPatch. An empty URL or a failed save-path setup
     * reports 60000 to the listener and stops without any retry. Otherwise this object receives
     * the result through onDownloaded or onError.
     */
    public void startDownload() {
        WebLog.debugFormat("PreloadResDownloader", "start download! params=%s", param);
        String downloadUrl;
        if (param.isPatch) {
            downloadUrl = param.patchUrl;
        } else {
            downloadUrl = param.url;
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            listener.onError(60000, "download url is null", null);
            return;
        }

        String savePath = getSavePath(downloadUrl);
        if (TextUtils.isEmpty(savePath)) {
            listener.onError(60000, "get save path is null", null);
            return;
        }

        download(downloadUrl, savePath, this);
    }

    /**
     * Clearing isPatch bounds the fallback: the restarted download takes the full-package branch
     * in every callback, and full failures are never retried. Because the manager's callback reads
     * the same param, later reports are labelled full_download.
     */
    public final void retryFullDownload() {
        WebLog.warn("PreloadResDownloader", "download patch failed, try to download full res!");
        removeRecord();

        // 全包升级
        param.isPatch = false;
        param.patchUrl = null;
        param.oldVersion = null;
        startDownload();
    }

    /**
     * Builds the path root/lastSegment.cache under the directory from a_2.d, e.g. a URL ending
     * "/res.zip" gives "res.zip.cache". With no '/', index is -1 and the whole URL becomes the
     * name. Returns null only when the root is missing and cannot be created.
     */
    public final String getSavePath(String downloadUrl) {
        File rootPath = a_2.d(productCode, appId);
        if (!rootPath.exists()) {
            if (!rootPath.mkdirs()) {
                WebLog.warn("PreloadResDownloader", "create rootPath failed, rootPath:  " + rootPath);
                return null;
            }
        }
        int index = downloadUrl.lastIndexOf('/');
        String fileName = downloadUrl.substring(index + 1);
        String cacheFileName = String.format("%s.cache", fileName);
        WebLog.debug("PreloadResDownloader", "getSavePath cacheFileName=" + cacheFileName);
        File cacheFile = new File(rootPath, cacheFileName);
        // Any existing file with this name is removed, so the download always starts into an empty
        // target.
        FileUtils2.deleteFile(cacheFile);
        return cacheFile.getAbsolutePath();
    }

    /**
     * Moves the .cache file to the versioned package path from a_2.e, replacing whatever is there,
     * and then installs it. A failed move gives 60012.
     */
    public final void onFullDownloadFinished(@NonNull File downloadFile) {
        File zipFile = a_2.e(productCode, appId, param.version);
        FileUtils2.deleteFile(zipFile);
        TraceBean result;
        if (FileUtils2.moveFile(downloadFile, zipFile)) {
            result = installFullResource(productCode, appId, param.md5, zipFile.getAbsolutePath());
        } else {
            result = TraceBean.create(60012, "res file move failed! src: " + downloadFile + ", dest: " + zipFile);
        }
        WebLog.infoFormat("PreloadResDownloader", "onFullDownloadFinished res download finished! result=%s", result);
        // On any result other than 10000, both the versioned zip and the downloaded file are
        // deleted, the listener gets the trace's code and message, and removeRecord runs.
        if (result.code == 10000) {
            WebLog.info("PreloadResDownloader", "onFullDownloadFinished full res download success!");
            listener.onDownloaded(zipFile);
        } else {
            FileUtils2.deleteFile(zipFile);
            FileUtils2.deleteFile(downloadFile);
            WebLog.warnFormat("PreloadResDownloader", "onFullDownloadFinished full update failed! %s", result.msg);
            listener.onError(result.code, result.msg, null);
            removeRecord();
        }
    }

    /**
     * The patch needs the package of param.oldVersion at its versioned path as its base. If that
     * package is absent, 60013 is reported and a full download starts instead.
     */
    public final void onPatchDownloadFinished(@NonNull File downloadFile) {
        File oldFile = a_2.e(productCode, appId, param.oldVersion);
        if (!oldFile.exists()) {
            WebLog.warn("PreloadResDownloader", "onPatchDownloadFinished old res package is not exists! " + oldFile.getAbsolutePath());
            listener.onError(60013, "old res package is not exists!", null);
            retryFullDownload();
            return;
        }

        File zipFile = a_2.e(productCode, appId, param.version);
        TraceBean result;
        // BsDiffUtils.patch combines the old package with the downloaded patch into zipFile, which
        // is then MD5-checked and installed like a full package. A false result gives 60011.
        if (BsDiffUtils.patch(oldFile, downloadFile, zipFile)) {
            WebLog.info("PreloadResDownloader", "onPatchDownloadFinished merge patch success!");
            result = installFullResource(productCode, appId, param.md5, zipFile.getAbsolutePath());
        } else {
            result = TraceBean.create(60011, "res patch failed!");
        }

        // 删除 patch 文件
        FileUtils2.deleteFile(downloadFile);
        // Only after a successful install is the old-version package deleted. On failure the new
        // zip is deleted but the old package stays, and a full download is retried.
        if (result.code == 10000) {
            FileUtils2.deleteFile(oldFile);
            WebLog.info("PreloadResDownloader", "onPatchDownloadFinished download patch success");
            listener.onDownloaded(zipFile);
        } else {
            FileUtils2.deleteFile(zipFile);
            WebLog.warnFormat("PreloadResDownloader", "onPatchDownloadFinished patch update failed! %s", result.msg);
            listener.onError(result.code, result.msg, null);
            retryFullDownload();
        }
    }
}
