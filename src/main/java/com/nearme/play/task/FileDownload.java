/*
 * Downloads one URL to a file with MD5 checking, through one shared AsyncHttpClient. startDownload
 * first tries to finish from disk, using either a destination whose MD5 already matches or a
 * matching temp file in the cache folder. That temp file is named from the URL's MD5 with a .ss
 * suffix. Otherwise realDownload fetches into the temp file, verifies it, and moves it to the
 * destination. Every outcome is reported to the caller's listener under the caller's tag, and the
 * same tag lets cancel stop the request.
 */
package com.nearme.play.task;

import android.text.TextUtils;

import com.nearme.instant.minigame.game.utils.FileUtils;
import com.nearme.instant.minigame.game.utils.HashUtil;
import com.nearme.instant.minigame.loopj.android.http.AsyncHttpClient;
import com.nearme.instant.minigame.loopj.android.http.Header;
import com.nearme.instant.minigame.loopj.android.http.TempFileAsyncHttpResponseHandler;
import com.nearme.play.game.GamePkgManager;
import com.nearme.play.utils.SLogger;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.InputMismatchException;

import javax.net.ssl.SSLException;

public class FileDownload {
    private static final String TAG = "FileDownload";
    private String mCacheRootPath;
    private AsyncHttpClient mAsyncHttpClient;

    public static final FileDownload getInstance() {
        return FileDownload.Holder.sInstance;
    }

    private void realDownload(final String tag, String url, final String fileMD5, final String destFilePath, final File file, final FileDownloadListener listener){
        mAsyncHttpClient.get(url, new TempFileAsyncHttpResponseHandler(file) {
            @Override
            public void onStart() {
                super.onStart();
                listener.onDownloadStart(tag);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onDownloadFailure(tag, error);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Content-Range has the form bytes start-end/total. The number after the slash is
                // reported once as the total, with the temp file's length as progress; for
                // example, bytes 0-99/100 reports 100 of 100.
                for (Header header : headers) {
                    if ("Content-Range".equalsIgnoreCase(header.getName())) {
                        String v = header.getValue();
                        if (v != null) {
                            int index = v.indexOf("/");
                            if (index >= 0) {
                                long contentLength = Long.parseLong(v.substring(index + 1));
                                SLogger.d(TAG, "getContentLengthFromHeader: " + contentLength);
                                listener.onDownloadProgress(tag, file.length(), contentLength);
                            }
                        }
                        break;
                    }
                }
                // A mismatch deletes the temp file and fails with InputMismatchException, the type
                // that CoreDownload retries on. An empty or null fileMD5 skips the check.
                if (!TextUtils.isEmpty(fileMD5)) {
                    String md5 = HashUtil.GetFileMD5(file.getAbsolutePath());
                    if (!fileMD5.equals(md5)) {
                        file.delete();
                        listener.onDownloadFailure(tag, new InputMismatchException("MD5 don't match!"));
                        return;
                    }
                }
                // With no destination, the temp file itself is the result. Otherwise a rename is
                // tried first, then copy plus delete, and an IOException is reported only if both
                // fail.
                if (destFilePath == null) {
                    listener.onDownloadSuccess(tag, file.getAbsolutePath());
                } else {
                    File f = new File(destFilePath);
                    if (file.renameTo(f)) {
                        listener.onDownloadSuccess(tag, destFilePath);
                    } else if (FileUtils.copyFile(file.getAbsolutePath(), destFilePath)) {
                        FileUtils.deleteRecursive(file);
                        listener.onDownloadSuccess(tag, destFilePath);
                    } else {
                        listener.onDownloadFailure(tag, new IOException("io exception"));
                    }
                }
            }

            @Override
            public void onProgress(int bytesWritten, int totalSize) {
                listener.onDownloadProgress(tag, bytesWritten, totalSize);
            }

            @Override
            public void onRetry(int retryNo) {
                listener.onDownloadRetry(tag, retryNo);
            }
        }).setTag(tag);
    }

    public void cancel(String tag) {
        if (mAsyncHttpClient != null) {
            mAsyncHttpClient.cancelRequestsByTAG(tag, true);
        }
    }

    /**
     * Callbacks may run before this returns when the result is already on disk; otherwise they
     * come later from the HTTP client.
     */
    public void startDownload(String tag, String url, String fileMD5, String destFilePath, FileDownloadListener listener) {
        SLogger.v(TAG,"call downloadStart");
        if (destFilePath != null) {
            File destFile = new File(destFilePath);
            if (destFile.exists() && !TextUtils.isEmpty(fileMD5)) {
                String md5 = HashUtil.GetFileMD5(destFile);
                if (fileMD5.equals(md5)) {
                    listener.onDownloadSuccess(tag, destFilePath);
                    return;
                }
            }
            // A destination that did not match, or that had no hash to compare, is removed,
            // including folder contents, before the temp file is considered.
            FileUtils.deleteRecursive(destFile);
        }
        if (TextUtils.isEmpty(url)) {
            listener.onDownloadFailure(tag, new Exception("empty url"));
            return;
        }
        String fileName = HashUtil.GetStringMD5(url);
        File file = new File(mCacheRootPath, fileName + ".ss");
        // A leftover temp file is reused only when fileMD5 is given and matches; without a hash it
        // is deleted and fetched again.
        if (file.exists()) {
            boolean needDownload = true;
            if (!TextUtils.isEmpty(fileMD5)) {
                String md5 = HashUtil.GetFileMD5(file.getAbsolutePath());
                if (fileMD5.equals(md5)) {
                    needDownload = false;
                    if (destFilePath == null) {
                        listener.onDownloadSuccess(tag, file.getAbsolutePath());
                    } else {
                        if (file.renameTo(new File(destFilePath))) {
                            listener.onDownloadSuccess(tag, destFilePath);
                        } else if (FileUtils.copyFile(file.getAbsolutePath(), destFilePath)) {
                            FileUtils.deleteRecursive(file);
                            listener.onDownloadSuccess(tag, destFilePath);
                        } else {
                            listener.onDownloadFailure(tag, new IOException("io exception"));
                        }
                    }
                }
            }
            if (needDownload){
                file.delete();
                realDownload(tag, url, fileMD5, destFilePath, file, listener);
            }
        }else {
            realDownload(tag, url, fileMD5, destFilePath, file, listener);
        }
    }

    private FileDownload() {
        mAsyncHttpClient = new AsyncHttpClient();
        mAsyncHttpClient.setEnableRedirects(true);
        mAsyncHttpClient.setTimeout(10000);
        // Allows up to 5 retries with a sleep of 1500 between them. The two retry exception
        // classes are registered on the client class as a whole, so they apply to every
        // AsyncHttpClient.
        mAsyncHttpClient.setMaxRetriesAndSleepTime(5, 1500);
        mAsyncHttpClient.setConnectTimeout(30);
        AsyncHttpClient.allowRetryExceptionClass(SocketTimeoutException.class);
        AsyncHttpClient.allowRetryExceptionClass(SSLException.class);
        mCacheRootPath = GamePkgManager.getInstance().getStoragePathCache().getAbsolutePath();
    }

    public static final class Holder {
        private static final FileDownload sInstance = new FileDownload();

        private Holder() {
        }
    }

}
