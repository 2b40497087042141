/*
 * Sends memory-leak reports to the server, either at once or later from a local store. A report
 * with a reference key has a gzip heap dump. The dump goes through getPreSignUrl, then an
 * UploadLeakTask PUT on the thread pool, then uploadDispatch with the file's metadata. After the
 * final success the shared "leak_report" counter in preferences goes up, the dump is deleted, and
 * a stored row is removed. A report without a key is sent as a plain record. uploadFromDb replays
 * stored reports, and their rows are deleted only from the asynchronous success callbacks.
 */
package com.dalreren.perftest.leak.upload;

import android.os.AsyncTask;
import android.os.Process;
import android.text.TextUtils;

import com.dalreren.perftest.leak.bean.LeakIssue;
import com.dalreren.perftest.leak.upload.local.LeakDataSource;
import com.dalreren.perftest.leak.upload.net.LeakLoader;
import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.lib.util.ThreadPool;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.net.BaseResponse;
import com.dalreren.perftest.upload.net.ICallback;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import perf.gson.Gson;

public class LeakUpload implements IUpload<LeakIssue> {

    private static final String TAG = "Perf.leakUpload";
    /**
     * Reset at the start of each uploadFromDb call, so the 30-item cap below counts per call.
     */
    private int uploadFromDbCount = 0;

    /**
     * Finds the dump in the files/leakcanary directory by a name that ends in ".gzip" and contains
     * the token anywhere. It returns the first match in listFiles order, or null when the
     * directory is missing, empty or has no match.
     */
    private File getHprofFile(String token) {
        File hprofFileDir = new File(Perf.with().getApp().getFilesDir(), "leakcanary");
        File[] hprofFiles;
        if (hprofFileDir.exists()) {
            hprofFiles = hprofFileDir.listFiles();
        } else {
            hprofFiles = null;
        }
        // listFiles may itself return null, for example on an I/O error, so null and empty are
        // handled together.
        if (hprofFiles == null || hprofFiles.length < 1) {
            PerfLog.d(TAG, "getHprofFile, hprofFiles is null!!!");
            return null;
        }
        for (File hprofFile : hprofFiles) {
            if (hprofFile.getName().endsWith(".gzip")
                    && hprofFile.getName().contains(token)) {
                return hprofFile;
            }

        }
        return null;
    }

    /**
     * 新版的hprof
     */
    private File getNewHprofFile(String token) {
        // Same search in files/leak-dump, but the token must be a prefix of the name rather than
        // just contained in it.
        File hprofFileDir = new File(Perf.with().getApp().getFilesDir(), "leak-dump");
        if (!hprofFileDir.exists()) {
            PerfLog.d(TAG, "leak-dump does not exist!!");
            return null;
        }

        File[] hfiles = hprofFileDir.listFiles();
        if (hfiles == null || hfiles.length < 1) {
            PerfLog.d(TAG, "getNewHprofFile, hprofFiles is null!!!");
            return null;
        }
        for (File file : hfiles) {
            if (file.getName().endsWith(".gzip")
                    && file.getName().startsWith(token)) {
                return file;
            }

        }
        return null;
    }

    /**
     * Only in-time reports are written here. A report retried from the store (uploadInTime false)
     * already has a row, so inserting again would duplicate it, and skipping the insert leaves
     * that row for the next retry.
     */
    private static void saveLeakIssue(boolean uploadInTime, LeakIssue leakIssue) {
        if (uploadInTime) {
            //只写入数据库，没有的话再主动上报
            LeakDataSource.getInstance().insertData(leakIssue);
            PerfLog.d(TAG, "hprof issue write to db, referenceKey = " + leakIssue.getReferenceKey());
        }
    }

    /**
     * Step one of a dump upload. On a missing response, a failed response or an empty URL the
     * report is saved. Otherwise the returned string is the URL that the dump is PUT to.
     */
    private static void uploadLeakFile(final LeakIssue leakIssue, final File gzipHprofFile, final boolean uploadInTime) {
        LeakLoader.getPreSignUrl(gzipHprofFile.getName(), new ICallback<BaseResponse<String>>() {
            @Override
            public void onCallback(BaseResponse<String> baseResponse) {
                if (baseResponse != null && baseResponse.isSuccess() && !TextUtils.isEmpty(baseResponse.data)) {
                    new UploadLeakTask(baseResponse.data, leakIssue, gzipHprofFile, uploadInTime).executeOnExecutor(ThreadPool.THREAD_POOL_EXECUTOR);
                } else {
                    saveLeakIssue(uploadInTime, leakIssue);
                }
            }
        });
    }

    /**
     * Step two. It PUTs the dump to the pre-signed URL in the background and then, on the main
     * thread, does step three (uploadDispatch) or saves the report.
     */
    public static class UploadLeakTask extends AsyncTask<Void, Void, Integer> {

        private String preSignUrl;
        private File gzipHprofFile;
        private LeakIssue leakIssue;
        private boolean uploadInTime;

        public UploadLeakTask(String preSignUrl, LeakIssue leakIssue, File gzipHprofFile, boolean uploadInTime) {
            this.preSignUrl = preSignUrl;
            this.gzipHprofFile = gzipHprofFile;
            this.leakIssue = leakIssue;
            this.uploadInTime = uploadInTime;
        }

        @Override
        public Integer doInBackground(Void... params) {
            // Stays 0 when any exception happens before the response code is read, which
            // onPostExecute treats as a failure.
            int code = 0;
            HttpURLConnection connection = null;
            OutputStream out = null;
            FileInputStream fis = null;
            try {
                URL url = new URL(preSignUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("PUT");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                // A value of 0 asks for the default chunk size, so the body is streamed instead of
                // buffered whole. The file is then copied in 1 KB reads.
                connection.setChunkedStreamingMode(0);
                out = connection.getOutputStream();

                fis = new FileInputStream(gzipHprofFile);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = fis.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                // Closing the output stream ends the request body and must come before
                // getResponseCode. The finally block closes both streams again, which has no
                // effect on streams that are already closed.
                fis.close();
                out.close();

                code = connection.getResponseCode();
                PerfLog.d(TAG, "HTTP response code: " + code);

                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeQuietly(fis);
                closeQuietly(out);
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return code;
        }

        private static void closeQuietly(Closeable c) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public void onPostExecute(Integer responseCode) {
            // Only exactly 200 counts. For example, 0 from an exception or any other status code
            // takes the save path below.
            if (responseCode == 200) {//上报到OCS成功
                // The server is told the dump's file name, not the pre-signed URL.
                LeakLoader.uploadDispatch(leakIssue, gzipHprofFile.getName(), new ICallback<BaseResponse<String>>() {
                    @Override
                    public void onCallback(BaseResponse<String> response) {
                        if (null != response && response.isSuccess()) {
                            int count = PreferencesUtil.getInstance().getInt("leak_report", 0);
                            PreferencesUtil.getInstance().putInt("leak_report", ++count);
                            if (gzipHprofFile.exists()) {
                                gzipHprofFile.delete();
                            }
                            PerfLog.d(TAG, "hprof上报成功");
                            // In-time reports never reached the store on this path, so only a
                            // retry from the store has a row to remove.
                            if (!uploadInTime) {
                                LeakDataSource.getInstance().deleteData(leakIssue);
                            }
                        } else {
                            PerfLog.e(TAG, "uploadDispatch failed!");
                            saveLeakIssue(uploadInTime, leakIssue);
                        }
                    }
                });
            } else {
                PerfLog.e(TAG, "upload OCS failed!");
                saveLeakIssue(uploadInTime, leakIssue);
            }
        }
    }

    @Override
    public String getTag() {
        return "leak";
    }

    @Override
    public void uploadFromDb() {
        // The loop only starts asynchronous uploads. Each row is deleted later in its own success
        // callback, and a failed or skipped report keeps its row for the next call.
        List<LeakIssue> listLeaks = LeakDataSource.getInstance().getData();
        uploadFromDbCount = 0;
        for (final LeakIssue leakIssue : listLeaks) {
            uploadFromDbCount++;
            // Because the counter is checked after incrementing, at most 29 issues are processed
            // per call.
            if (uploadFromDbCount >= 30) {
                break;
            }
            // Without a reference key there is no dump, so only the record is sent.
            if (TextUtils.isEmpty(leakIssue.getReferenceKey())) {
                LeakLoader.uploadLeakIssue(leakIssue, new ICallback<BaseResponse<Object>>() {
                    @Override
                    public void onCallback(BaseResponse<Object> response) {
                        if (null != response && response.isSuccess()) {
                            int count = PreferencesUtil.getInstance().getInt("leak_report", 0);
                            PreferencesUtil.getInstance().putInt("leak_report", ++count);
                            PerfLog.d(TAG, "上报内存成功：网络已连接。");
                            LeakDataSource.getInstance().deleteData(leakIssue);
                        }
                    }
                });
            } else {
                // The leak-dump layout is tried first and the leakcanary layout second. When
                // neither holds the file the report is skipped and its row stays.
                File hprofFile = getNewHprofFile(leakIssue.getReferenceKey());
                if (null == hprofFile) {
                    hprofFile = getHprofFile(leakIssue.getReferenceKey());
                }
                if (null != hprofFile && hprofFile.exists()) {
                    // Passing false makes later failures keep the existing row instead of
                    // inserting a second one.
                    uploadLeakFile(leakIssue, hprofFile, false);
                }
            }
        }
    }

    /**
     * Sends a record with no dump. The "has_leak" flag is set before the request, so it is set
     * even if the send fails, and a failure stores the report for uploadFromDb.
     */
    public void uploadLeakIssue(final LeakIssue leakIssue) {
        PreferencesUtil.getInstance().putBoolean("has_leak", true);
        LeakLoader.uploadLeakIssue(leakIssue, new ICallback<BaseResponse<Object>>() {
            @Override
            public void onCallback(BaseResponse<Object> response) {
                if (null != response && response.isSuccess()) {
                    int count = PreferencesUtil.getInstance().getInt("leak_report", 0);
                    PreferencesUtil.getInstance().putInt("leak_report", ++count);
                    PerfLog.d(TAG, "uploadLeakIssue->leak上报成功");
                } else {
                    LeakDataSource.getInstance().insertData(leakIssue);
                    PerfLog.d(TAG, "uploadLeakIssue->leak上报失败");
                }
            }
        });
    }

    @Override
    public void uploadInTime(final LeakIssue leakIssue) {
        PerfLog.d(TAG, "uploadInTime, pid: " + Process.myPid());
        // A null report is rejected with IllegalArgumentException before anything is logged or
        // sent.
        if (leakIssue == null) {
            throw new IllegalArgumentException("LeakIssue can't be null!!!");
        }
        PerfLog.w(TAG, "LeakIssue:" + new Gson().toJson(leakIssue));

        // A non-empty reference key picks the dump path with the report's own hprof file and
        // uploadInTime true. An empty or null key sends only the record.
        if (!TextUtils.isEmpty(leakIssue.getReferenceKey())) {
            PerfLog.d(TAG, "uploadLeakFile");
            uploadLeakFile(leakIssue, leakIssue.getHprofFile(), true);
        } else {
            PerfLog.d(TAG, "uploadLeakIssue");
            uploadLeakIssue(leakIssue);
        }
    }
}
