/*
 * Downloads a URL into a local file as a Runnable, resuming from the file's current length through
 * an HTTP Range request. The Builder collects the URL, listener, path and timeouts, which default
 * to 10 s to connect and 30 s to read. run() checks the path, then creates or measures the file,
 * seeks to that offset and connects. A full 200 reply truncates the file before the body is copied
 * in 1 KB chunks. Early checks report PATH_UNAVAILABLE or CREATE_FILE_FAILED, and any exception
 * reports DOWNLOAD_FAILED, with both streams closed in finally.
 */
package com.heytap.browser.download;

import com.heytap.browser.internal.SdkLogger;
import com.heytap.browser.utils.FileUtils;
import com.heytap.browser.utils.SdkUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {
    private static final String TAG = "DownloadTask";
    private static final int DEFAULT_CONN_TIMEOUT = 10_000;
    private static final int DEFAULT_READ_TIMEOUT = 30_000;

    private String mUrl;
    private IDownloadListener mListener;
    private String mFilePath;
    private int mConnectTimeout;
    private int mReadTimeout;

    private DownloadTask(Builder builder) {
        mUrl = builder.url;
        mListener = builder.listener;
        mFilePath = builder.filePath;
        mConnectTimeout = builder.connectTimeout;
        mReadTimeout = builder.readTimeout;
    }

    /**
     * With no listener set, failures are dropped silently; notifySucc behaves the same way.
     */
    public void notifyFailed(int errorCode) {
        if (mListener != null) {
            mListener.onFail(errorCode);
        }
    }

    public void notifySucc() {
        if (mListener != null) {
            mListener.onSuccess();
        }
    }

    @Override
    public void run() {
        RandomAccessFile randomFile = null;
        BufferedInputStream in = null;
        try {
            // An empty path fails before any file is touched; the finally block still runs, with
            // both streams null.
            if (SdkUtils.isEmpty(mFilePath)) {
                notifyFailed(DonwloadError.ERROR_CODE_PATH_UNAVAILABLE);
                return;
            }

            long offset = 0;
            File file = new File(mFilePath);
            if (!file.exists()) {
                if (!FileUtils.ensureFile(file)) {
                    notifyFailed(DonwloadError.ERROR_CODE_CREATE_FILE_FAILED);
                    return;
                }
            } else {
                if (file.isDirectory()) {
                    notifyFailed(DonwloadError.ERROR_CODE_PATH_UNAVAILABLE);
                    return;
                } else {
                    // Bytes already on disk become the resume point, so a 4096-byte file sends
                    // "bytes=4096-" and writing starts at byte 4096.
                    offset = file.length();
                }
            }
            // "rwd" mode makes every write of file content go to storage synchronously.
            randomFile = new RandomAccessFile(file, "rwd");
            randomFile.seek(offset);

            URL url = new URL(mUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(mConnectTimeout);
            conn.setReadTimeout(mReadTimeout);
            // 从已下载的长度处续传
            conn.setRequestProperty("Range", "bytes=" + offset + "-");
            conn.connect();
            // A full-body reply to a ranged request starts the file over from the beginning.
            if (offset > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Truncating matters as well as seeking, so that a full body shorter than the old
                // file leaves no stale tail behind it.
                randomFile.setLength(0);
                randomFile.seek(0);
            }

            byte[] buf = new byte[1024];
            in = new BufferedInputStream(conn.getInputStream());
            int len;
            // Only the len bytes read on each pass are written, so a short final chunk adds no
            // padding.
            while ((len = in.read(buf)) != -1) {
                randomFile.write(buf, 0, len);
            }

            // Success is reported only after the stream reaches its end.
            notifySucc();
        } catch (Exception e) {
            // This covers a malformed URL, connection and read timeouts, and error replies such as
            // 416, for which getInputStream throws.
            SdkLogger.e(TAG, "", e);
            notifyFailed(DonwloadError.ERROR_CODE_DOWNLOAD_FAILED);
        } finally {
            SdkUtils.close(TAG, randomFile, in);
        }
    }

    public static class Builder {
        private String url;
        private IDownloadListener listener;
        private String filePath;
        private int connectTimeout;
        private int readTimeout;

        /**
         * Timeouts start at the defaults and can be changed only through the setters below.
         */
        public Builder(String url) {
            this.url = url;
            this.connectTimeout = DEFAULT_CONN_TIMEOUT;
            this.readTimeout = DEFAULT_READ_TIMEOUT;
        }

        public Builder setDownloadPath(String path) {
            this.filePath = path;
            return this;
        }

        /**
         * Unlike the other setters, this returns nothing and cannot be chained; the same holds for
         * setReadTimeout.
         */
        public void setConnectTimeout(int timeout) {
            this.connectTimeout = timeout;
        }

        public void setReadTimeout(int timeout) {
            this.readTimeout = timeout;
        }

        public Builder setListener(IDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
