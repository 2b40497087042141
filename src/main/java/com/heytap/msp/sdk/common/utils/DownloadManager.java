/*
 * Downloads a file over HTTP into a directory, resumes from a partial file named after the md5
 * string, and reports progress, success or a failure code to a listener. A lazily created
 * singleton reuses OkHttpUtil's shared client. It keeps a map from url to in-flight call so a
 * download can be cancelled by url. download sends a Range request starting at the current local
 * file length. The async callback then checks available memory, writes from the resume offset,
 * optionally renames the file to fName and removes the url from the map. Callbacks after enqueue
 * run on OkHttp dispatcher threads; early validation failures are reported on the caller's thread.
 */
package com.heytap.msp.sdk.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.sdk.R;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.MemoryUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    /**
     * Status codes passed to onDownloadFailed. MEMORY_OUT means available memory does not exceed
     * the body length, DOWNLOAD_CANCEL means the call was cancelled, DOWNLOAD_FAIL covers other
     * errors, and DOWNLOAD_URL_NULL means an empty url or md5.
     */
    public static final int MEMORY_OUT = 1;
    public static final int DOWNLOAD_CANCEL = 2;
    public static final int DOWNLOAD_FAIL = 3;
    public static final int DOWNLOAD_URL_NULL = 4;
    public static final int DOWNLOAD_URL_NO_SEGMENT = 5;
    private static final String TAG = "DownloadManager";
    private static DownloadManager downloadUtil;

    private final OkHttpClient okHttpClient;

    /**
     * Keyed by url, so starting a second download of the same url replaces the earlier entry, and
     * cancel(url) then reaches only the newest call.
     */
    private ConcurrentHashMap<String, Call> downCalls = new ConcurrentHashMap<>();

    private DownloadManager() {
        okHttpClient = OkHttpUtil.get();
    }

    public static synchronized DownloadManager get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadManager();
        }
        return downloadUtil;
    }

    /**
     * mkdirs returns false both when the directory already exists and when it cannot be made.
     * createNewFile then creates nothing if the path already exists. The absolute path is returned
     * in every case.
     */
    private String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    public void cancel(String url) {
        Call call = downCalls.get(url);
        if (call != null) {
            call.cancel();
        }
        // Removal runs even when no call was found, so an unknown url is a no-op.
        downCalls.remove(url);
    }

    public void cancelAll() {
        // Cancels every queued and running call on the shared client, including requests started
        // through OkHttpUtil, not only downloads.
        okHttpClient.dispatcher().cancelAll();
        downCalls.clear();
    }

    public void download(final Context context, final String url, final String saveDir, final String md5,
            final String fName, final OnDownloadListener listener) {
        // These checks call the listener synchronously before any request is made, so the listener
        // must be non-null.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5)) {
            listener.onDownloadFailed(DOWNLOAD_URL_NULL, "url or md5 is empty.");
            return;
        }
        if (TextUtils.isEmpty(saveDir)) {
            listener.onDownloadFailed(DOWNLOAD_FAIL, "saveDir is null.");
            return;
        }
        // 当前已下载好的内容大小
        File localFile = new File(saveDir, md5);
        // The partial file is named after md5 in saveDir, and its length is the resume point. With
        // 1000 bytes on disk the header is "bytes=1000-"; with no file it is "bytes=0-", which
        // requests the whole body.
        long downloadLength = localFile.exists() ? localFile.length() : 0L;

        String downloadRange = String.format("bytes=%d-", (Long) downloadLength);

        Request request = new Request.Builder().url(url)
                .addHeader("range", downloadRange)
                .build();
        Call call = okHttpClient.newCall(request);
        // The call is registered before enqueue, so cancel(url) can find it as soon as download
        // returns.
        downCalls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MspLog.error(TAG, e.getMessage());
                // isCanceled separates a cancel() call from a network error.
                listener
                        .onDownloadFailed(call.isCanceled() ? DOWNLOAD_CANCEL : DOWNLOAD_FAIL, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                long total = 0;
                long sum = 0;
                // Only a 206 Partial Content reply appends at the local length. Any other success
                // means the server sent the whole body, so writing restarts at byte 0.
                long offset = response.code() == 206 ? downloadLength : 0L;
                String dir = null;
                File file = null;
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(DOWNLOAD_FAIL, "http code " + response.code());
                    return;
                }
                try {
                    total = response.body().contentLength();
                    // 根据返回长度查询SDK当前能否分配对应内存
                    long aValidMemory = MemoryUtil.getAvailableMemory();
                    // The memory check applies only when context is non-null; with a null context
                    // the download proceeds regardless of size.
                    if (aValidMemory <= total) {
                        if (null != context) {
                            response.close();
                            listener
                                    .onDownloadFailed(MEMORY_OUT,
                                            context.getResources().getString(R.string.tx_mobile_out_memory));
                            return;
                        }
                    }
                    // Errors here are only logged. If they occur, file stays null, the
                    // RandomAccessFile constructor below throws, and the second catch reports the
                    // failure.
                    dir = isExistDir(saveDir);
                    file = new File(dir, md5);
                } catch (Exception e) {
                    MspLog.error(TAG, e.getMessage());
                }
                // try-with-resources closes both the body stream, which releases the response, and
                // the file on every path.
                try (InputStream is = response.body().byteStream();
                     RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
                    byte[] buf = new byte[2048];
                    int len = 0;
                    // 跳过已下载的字节(即当前已下载好的内容大小)
                    randomAccessFile.setLength(offset);
                    randomAccessFile.seek(offset);
                    sum += offset;
                    while ((len = is.read(buf)) != -1) {
                        randomAccessFile.write(buf, 0, len);
                        sum += len;
                        // Progress counts resumed bytes as done. With offset 1000 and 3000 bytes
                        // remaining, reading 1000 more gives sum 2000 and 2000/4000*100 = 50. It
                        // is reported after every chunk of up to 2048 bytes, so the same value can
                        // repeat.
                        int progress = (int) (sum * 1.0f / (total + offset) * 100);
                        listener.onDownloading(progress);
                    }
                    downCalls.remove(url);

                    // When fName is given, any existing file with that name is deleted and the
                    // md5-named file is renamed to it; otherwise the download keeps its md5 name.
                    if (!TextUtils.isEmpty(fName)) {
                        File fileName = new File(dir, fName);
                        if (fileName.exists()) {
                            fileName.delete();
                        }
                        file.renameTo(fileName);
                    }
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    MspLog.error(TAG, e.getMessage());
                    // A read interrupted by cancel(url) or cancelAll() is reported as
                    // DOWNLOAD_CANCEL rather than DOWNLOAD_FAIL.
                    listener
                            .onDownloadFailed(call.isCanceled() ? DOWNLOAD_CANCEL : DOWNLOAD_FAIL, e.getMessage());
                }
            }
        });

    }

    /**
     * The lookup runs on the shared client's dispatcher, so it also returns true for non-download
     * requests to the same url.
     */
    public boolean isUrlInCallQueue(String url) {
        return OkHttpUtil.isUrlInCallQueue(url);
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(int statusCode, String errorMessage);
    }
}
