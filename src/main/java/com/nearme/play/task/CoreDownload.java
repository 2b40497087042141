/*
 * Downloads a game core in two steps: first a detail.json manifest that lists relative paths, MD5
 * hashes and sizes, then every listed file the device still needs, into a cache folder derived
 * from the manifest URL. The singleton creates one _DownloadTask per request. execute sets that
 * task's URL, tag and folder, then either reuses the manifest or fetches it. _downloadCoreFiles
 * picks the needed files through _filterDownloaded and hands each one to FileDownload. Progress
 * from all files is summed into one total, and the caller gets a single success, carrying the
 * manifest path, only after every picked file has succeeded.
 */
package com.nearme.play.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.nearme.instant.minigame.game.CoreDetail;
import com.nearme.instant.minigame.game.utils.HashUtil;
import com.nearme.play.game.GamePkgManager;
import com.nearme.play.utils.SLogger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.InputMismatchException;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

public class CoreDownload {
    private static final String CORE_DETAIL_JSON = "detail.json";
    private static final String _CORE_DIR_PRFIX = "core_";
    private static final String _TAG = "CoreDownload";
    /**
     * Installed core files are looked up here by their hash name in _filterDownloaded.
     */
    private String _coreRootDir = GamePkgManager.getInstance().getStoragePathCore().getAbsolutePath();
    private String _cacheDir = GamePkgManager.getInstance().getStoragePathCache().getAbsolutePath();

    public static final CoreDownload getInstance() {
        return CoreDownload.Holder.sInstance;
    }

    /**
     * An empty url fails at once through the listener. Otherwise a new task is created, so
     * per-download fields never carry over between calls.
     */
    public void startDownload(final String tag, final String url, final String detailHash, final FileDownloadListener listener) {
        if (TextUtils.isEmpty(url)) {
            listener.onDownloadFailure(tag, new IllegalArgumentException("KEY_CORE_URL is not set"));
            return;
        }
        _DownloadTask task = new _DownloadTask();
        task.execute(tag, url, detailHash, listener);
    }

    /**
     * State of one core download, read and changed by the chained FileDownload callbacks that
     * execute and _downloadCoreFiles start.
     */
    public class _DownloadTask {
        /**
         * The postfix checks in the failure callbacks allow two more manifest attempts (values 2
         * and 1 pass) and one more file attempt. coreRetry is one budget shared by all files of
         * the task, not a per-file count.
         */
        private int detailRetry = 2;
        private int coreRetry = 1;
        private String _url;
        private String _tag;
        private String _coreCacheDir;
        private String _detailPath;
        /**
         * Holds the bytes reported so far for each file still in flight, keyed by destination
         * path. Entries are removed as files succeed, so an empty map means every file is done.
         */
        private Map<String, Long> _downloadedSizeMap;
        private long _hadDownloadedSize;
        private long _totalSize;

        /**
         * Starts all picked downloads at once and returns before they finish; completion is
         * detected in _downloadSingleFile's success callback. A missing prefer ABI fails the task
         * here, and an empty pick list succeeds at once.
         */
        private void _downloadCoreFiles(final String detailPath, final FileDownloadListener listener) {
            _detailPath = detailPath;
            CoreDetail coreDetail = new CoreDetail(detailPath);
            Vector<Integer> needDownloadVec;
            try {
                needDownloadVec = _filterDownloaded(coreDetail);
            } catch (InputMismatchException e) {
                listener.onDownloadFailure(_tag, new InputMismatchException("not find prefer abi"));
                return;
            }
            if (needDownloadVec.size() == 0) {
                listener.onDownloadSuccess(_tag, detailPath);
                return;
            }
            _downloadedSizeMap = new HashMap<>();
            _hadDownloadedSize = 0;
            JSONArray pathArray = coreDetail.getPathArray();
            JSONArray hashArray = coreDetail.getHashArray();
            JSONArray sizeArray = coreDetail.getSizeArray();
            // Files are fetched next to the manifest: a url ending in a/b/detail.json gives the
            // base a/b/, and each listed path is appended to it.
            int dirEndIndex = _url.lastIndexOf("/");
            String baseUrl = _url.substring(0, dirEndIndex + 1);
            // Every path is checked and every map entry is set to 0 before any download starts.
            // Filled one at a time, the map could empty after a quick first success and report
            // completion too early.
            try {
                for (int i = 0; i < needDownloadVec.size(); i++) {
                    int index = needDownloadVec.get(i);
                    // A path that resolves outside the cache folder, such as one climbing with ..,
                    // ends the whole task before anything is requested.
                    if (!_isInsideCacheDir(pathArray.getString(index))) {
                        listener.onDownloadFailure(_tag, new InputMismatchException("invalid path in " + CORE_DETAIL_JSON));
                        return;
                    }
                    _totalSize += sizeArray.getLong(index);

                    String filePath = _coreCacheDir + pathArray.getString(index);
                    _downloadedSizeMap.put(filePath, 0L);
                }
                for (int i = 0; i < needDownloadVec.size(); i++) {
                    int index = needDownloadVec.get(i);
                    String fileUrl = baseUrl + pathArray.getString(index);
                    String filePath = _coreCacheDir + pathArray.getString(index);
                    File fileParent = new File(filePath);
                    if (fileParent.getParentFile() != null) {
                        if (!fileParent.getParentFile().exists() && !fileParent.getParentFile().mkdirs()) {
                            listener.onDownloadFailure(_tag, new IllegalAccessException("no permission to make dirs at cache directory!"));
                            return;
                        }
                    } else {
                        listener.onDownloadFailure(_tag, new IllegalAccessException("no permission to make dirs at cache directory!"));
                        return;
                    }
                    // Files ending in so.zip get a null hash, so FileDownload skips MD5
                    // verification for them; every other file is checked against the manifest
                    // hash.
                    _downloadSingleFile(fileUrl, filePath.endsWith("so.zip") ? null : hashArray.getString(index), filePath, listener);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                listener.onDownloadFailure(_tag, new InputMismatchException(e.getMessage()));
            }
        }

        /**
         * Only an InputMismatchException, which FileDownload raises on an MD5 mismatch, leads to a
         * retry; other errors go straight to the caller. On success, the saved manifest path is
         * passed to _downloadCoreFiles.
         */
        private void _downloadDetail(final String url, final String hash, final String destPath, final FileDownloadListener listener) {
            FileDownload.getInstance().startDownload(_tag, url, hash, destPath, new FileDownloadListener() {
                @Override
                public void onDownloadStart(@NonNull String tag) {
                    SLogger.d("CoreDownload","onDownloadStart " + CORE_DETAIL_JSON);
                }

                @Override
                public void onDownloadProgress(@NonNull String tag, long progress, long total) {
                }

                @Override
                public void onDownloadFailure(@NonNull String tag, Throwable error) {
                    if (error instanceof InputMismatchException && detailRetry-- > 0) {
                        _downloadDetail(url, hash, destPath, listener);
                    } else {
                        listener.onDownloadFailure(_tag, error);
                    }
                }

                @Override
                public void onDownloadSuccess(@NonNull String tag, String filePath) {
                    _downloadCoreFiles(filePath, listener);
                }

                @Override
                public void onDownloadRetry(@NonNull String tag, int retryNo) {
                    SLogger.w("CoreDownload","onDownloadRetry " + CORE_DETAIL_JSON);
                }
            });
        }

        private void _downloadSingleFile(final String url, final String md5, final String destPath, final FileDownloadListener listener) {
            FileDownload.getInstance().startDownload(_tag, url, md5, destPath, new FileDownloadListener() {
                @Override
                public void onDownloadFailure(@NonNull String tag, Throwable error) {
                    if (error instanceof InputMismatchException && coreRetry-- > 0) {
                        _downloadSingleFile(url, md5, destPath, listener);
                    } else {
                        listener.onDownloadFailure(_tag, error);
                    }
                }

                @Override
                public void onDownloadProgress(@NonNull String tag, long progress, long total) {
                    // Replaces this file's count with its latest value. The reported figure is
                    // finished bytes plus all in-flight counts: a finished 300-byte file plus 120
                    // bytes of a second one gives 420 of _totalSize.
                    _downloadedSizeMap.put(destPath, progress);
                    listener.onDownloadProgress(_tag, _hadDownloadedSize + _getDownloadedSize(), _totalSize);
                }

                @Override
                public void onDownloadSuccess(@NonNull String tag, String filePath) {
                    // The file's last progress value moves from the map into the finished sum. The
                    // key matches because FileDownload always reports destPath when a destination
                    // is given.
                    _hadDownloadedSize += _downloadedSizeMap.get(filePath);
                    _downloadedSizeMap.remove(filePath);
                    if (_downloadedSizeMap.isEmpty()) {
                        // Success carries the manifest path, not the path of the last file.
                        _hadDownloadedSize = 0;
                        listener.onDownloadSuccess(_tag, _detailPath);
                    }
                }

                @Override
                public void onDownloadRetry(@NonNull String tag, int retryNo) {
                    SLogger.d("CoreDownload","onDownloadRetry retryNo=" + retryNo);
                }

                @Override
                public void onDownloadStart(@NonNull String tag) {
                    SLogger.d("CoreDownload","onDownloadStart url=" + url);
                }
            });
        }

        /**
         * Canonical paths resolve .. segments. Only paths beneath the folder count as inside, so
         * the folder itself, or an IOException, yields false.
         */
        private boolean _isInsideCacheDir(String path) {
            try {
                String base = new File(_coreCacheDir).getCanonicalPath();
                String target = new File(_coreCacheDir, path).getCanonicalPath();
                return target.startsWith(base + File.separator);
            } catch (IOException e) {
                return false;
            }
        }

        private long _getDownloadedSize() {
            long downloadedSize = 0;
            for (long ld : _downloadedSizeMap.values()) {
                downloadedSize += ld;
            }
            return downloadedSize;
        }

        /**
         * Returns the manifest indexes still to fetch. A .so.zip entry is considered only when its
         * path contains the prefer ABI; for arm64, arm64/x.so.zip is considered and armv7/y.so.zip
         * is ignored. A file already in the cache folder is skipped, unless its path lacks the ABI
         * and its MD5 differs, in which case it is deleted. An entry is picked when no file named
         * by its hash exists under the core root. Entries that throw JSONException are left out.
         */
        public Vector<Integer> _filterDownloaded(CoreDetail coreDetail) throws InputMismatchException {
            String preferABI = coreDetail.getPreferAbi();
            if (preferABI == null) {
                SLogger.e("CoreDownload","can not find prefer abi");
                throw new InputMismatchException("can not find prefer abi");
            }
            final Vector<Integer> v = new Vector<>();
            final JSONArray pathArray = coreDetail.getPathArray();
            final JSONArray hashArray = coreDetail.getHashArray();
            for (int i = 0; i < pathArray.length(); i++) {
                try {
                    String path = pathArray.getString(i);
                    if (!path.endsWith(".so.zip") || path.contains(preferABI)) {
                        File mainAbiFile = new File(_coreCacheDir, path);
                        if (_isInsideCacheDir(path) && mainAbiFile.exists()) {
                            if (!path.contains(preferABI) && !Objects.equals(HashUtil.GetFileMD5(mainAbiFile), hashArray.getString(i))) {
                                boolean result = mainAbiFile.delete();
                                SLogger.d("CoreDownload", path + " delete result " + result);
                            } else {
                                continue;
                            }
                        }
                        File coreFile = new File(_coreRootDir, hashArray.getString(i));
                        if (!coreFile.exists()) {
                            v.add(i);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return v;
        }

        /**
         * Must run first, because it sets _url, _tag and _coreCacheDir for every later step. The
         * folder name is core_ plus the MD5 of the url, so a repeated url reuses the same folder
         * and the files already in it.
         */
        public void execute(final String tag, final String url, final String detailHash, final FileDownloadListener listener) {
            _url = url;
            _tag = tag;
            String cacheDirName = _CORE_DIR_PRFIX + HashUtil.GetStringMD5(url) + "/";
            _coreCacheDir = _cacheDir + "/" + cacheDirName;
            File cacheDirFile = new File(_coreCacheDir);
            if (!cacheDirFile.exists() && !cacheDirFile.mkdirs()) {
                listener.onDownloadFailure(_tag, new IllegalAccessException("no permission to make dirs at" + _cacheDir));
                return;
            }

            final File detailFile = new File(_coreCacheDir, CORE_DETAIL_JSON);
            // A saved manifest is kept only if detailHash is given and matches its MD5. Without a
            // hash, the manifest is always deleted and fetched again.
            if (detailFile.exists()) {
                if (!TextUtils.isEmpty(detailHash)) {
                    if (!detailHash.equals(HashUtil.GetFileMD5(detailFile))) {
                        SLogger.d(_TAG,CORE_DETAIL_JSON + " hash error" + " delete ret=" + detailFile.delete());
                    }
                } else {
                    SLogger.d(_TAG,CORE_DETAIL_JSON + " delete ret=" + detailFile.delete());
                }
            }
            listener.onDownloadStart(_tag);
            if (detailFile.exists()) {
                _downloadCoreFiles(detailFile.getPath(), listener);
            } else {
                _downloadDetail(url, detailHash, detailFile.getAbsolutePath(), listener);
            }
        }
    }

    private CoreDownload() {
    }

    public static final class Holder {
        private static final CoreDownload sInstance = new CoreDownload();

        private Holder() {
        }
    }
}
