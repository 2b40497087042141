/*
 * Turns uploads and other report jobs into IReportListener instances and runs them. Every report
 * overload wraps its input and ends in report(ReportConfig). That method either calls onReport on
 * the caller's thread or hands the listener to ProcessReportService, depending on the mode stored
 * by init. The holder class creates the singleton on the first getInstance call.
 */
package com.dalreren.perftest.upload.report;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.api.CommonLoader;
import com.dalreren.perftest.upload.bean.BaseIssue;
import com.dalreren.perftest.upload.net.BaseResponse;
import com.dalreren.perftest.upload.net.ICallback;

public final class ReportManager {
    private static final String TAG = "Perf.ReportManager";
    /**
     * Defaults to running reports directly. Each config copies this value when it is built, so
     * init must run before any report that needs service mode.
     */
    private boolean isReportInProcess = false;

    public static class ReportManagerHolder {
        private static final ReportManager INSTANCE = new ReportManager();

        private ReportManagerHolder() {
        }
    }

    public static ReportManager getInstance() {
        return ReportManagerHolder.INSTANCE;
    }

    public void init(boolean isReportInProcess) {
        this.isReportInProcess = isReportInProcess;
    }

    public void initServerTime() {
        // Goes through the same mode choice as uploads, so in service mode the time sync also runs
        // in the service.
        report(new SetServerTime());
    }

    public void report(IUpload upload) {
        report(upload, null);
    }

    public void report(IUpload upload, BaseIssue baseIssue) {
        // A null issue selects the uploadFromDb path in UploadIssueListener.
        report(new UploadIssueListener(upload, baseIssue));
    }

    public void report(IReportListener listener) {
        report(new ReportConfig.Builder()
                .setReportListener(listener)
                .setInProcess(isReportInProcess)
                .build());
    }

    public void report(ReportConfig reportConfig) {
        // A null config is logged and ignored; a config with no listener does nothing.
        if (reportConfig == null) {
            PerfLog.e(TAG, "reportConfig can't be null!!!");
            return;
        }
        if (reportConfig.reportListener != null) {
            if (reportConfig.isInProcess) {
                PerfLog.i(TAG, "execute in child process");
                ProcessReportService.report(reportConfig.reportListener);
            } else {
                PerfLog.i(TAG, "execute in main process");
                PerfLog.i(TAG, "reportListener" + reportConfig.reportListener.toString());
                // Runs synchronously, so any exception the listener throws reaches the caller.
                reportConfig.reportListener.onReport();
            }
        }
    }

    public static class UploadIssueListener implements IReportListener {
        private IUpload upload;
        private BaseIssue issue;

        public UploadIssueListener(IUpload upload, BaseIssue issue) {
            this.upload = upload;
            this.issue = issue;
        }

        @Override
        public void onReport() {
            // A null upload is detected only when the report runs, not when the listener is built.
            if (this.upload == null) {
                throw new IllegalArgumentException("IUpload can't be null!!!");
            }
            // With an issue, that issue is passed to uploadInTime; otherwise uploadFromDb is
            // called.
            if (this.issue != null) {
                this.upload.uploadInTime(this.issue);
            } else {
                this.upload.uploadFromDb();
            }
        }
    }

    public static class SetServerTime implements IReportListener {

        /**
         * The constructor is private, so instances come only from initServerTime.
         */
        private SetServerTime() {
        }

        @Override
        public void onReport() {
            long time = PreferencesUtil.getInstance().getLong("server_time_diff", 0);
            // A stored offset of 0 counts as unset and triggers a network fetch, so a true offset
            // of exactly zero is fetched again each time.
            if (time == 0) {
                CommonLoader.getServerTime(new ICallback<BaseResponse<Long>>() {
                    @Override
                    public void onCallback(BaseResponse<Long> response) {
                        if (response != null && response.data != null) {
                            long time = response.data;
                            // The offset is local time minus server time. For example, local
                            // 10,500 ms and server 10,000 ms give 500.
                            long diff = System.currentTimeMillis() - time;
                            PerfLog.d(TAG, "init: getServerTime - " + time + ", diff - " + diff);
                            Perf.setServerTimeDiff(diff);
                        }
                    }
                });
            } else {
                // A stored nonzero offset is applied without contacting the server.
                Perf.setServerTimeDiff(time);
                PerfLog.d(TAG, "init: getServerTime, from perf. diff - " + time);
            }
        }
    }
}
