/*
 * Sends block issues to the server or keeps them in BlockDataSource, as the IUpload implementation
 * tagged "trace_block". uploadInTime takes a fresh issue and drops it if it lacks a method
 * mapping, a type or a trace stack. When Perf reports online it stores and counts the issue;
 * otherwise it uploads the issue through TraceLoader and stores it only if that upload fails.
 * uploadFromDb later sends stored rows through TraceLoader and deletes each row once any response
 * arrives. Both paths add one to the "block_report" preference counter on each successful upload.
 */
package com.dalreren.perftest.trace.upload;

import android.text.TextUtils;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.trace.bean.BlockIssue;
import com.dalreren.perftest.trace.bean.BlockIssueCompat;
import com.dalreren.perftest.trace.upload.local.BlockDataSource;
import com.dalreren.perftest.trace.upload.net.ReportCounter;
import com.dalreren.perftest.trace.upload.net.TraceLoader;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.net.BaseResponse;
import com.dalreren.perftest.upload.net.ICallback;

import perf.gson.Gson;

public class BlockUpload implements IUpload<BlockIssue> {

    private static final String TAG = "Perf.BlockUpload";
    /**
     * Reset at the start of each uploadFromDb call, so at most 29 stored rows are sent per call.
     */
    private int uploadFromDbCount = 0;

    @Override
    public String getTag() {
        return "trace_block";
    }

    @Override
    public void uploadFromDb() {
        // When isOnline() is true, no stored rows are read and ReportCounter.addIssue is only
        // called with true; the other branch sends stored rows.
        if (Perf.with().isOnline()) {
            ReportCounter.getInstance().addIssue(true);
        } else {
            uploadFromDbCount = 0;
            for (BlockIssue data : BlockDataSource.getInstance().getData()) {
                uploadFromDbCount++;
                // The check runs after the increment, so a call sends at most 29 rows, not 30.
                if (uploadFromDbCount >= 30) {
                    break;
                }
                final BlockIssue finalData = data;
                // Each row's result is handled in its own callback: a null response leaves the row
                // stored for a later call, while any non-null response deletes it.
                TraceLoader.uploadBlock(finalData, new ICallback<BaseResponse<Object>>() {
                    @Override
                    public void onCallback(BaseResponse<Object> response) {
                        if (response != null) {
                            //正确返回或返回错误均删除
                            if (response.isSuccess()) {
                                // Read-then-write increment of the persisted success count; with
                                // the default of 0, the first success stores 1.
                                int block_report = PreferencesUtil.getInstance().getInt("block_report", 0);
                                PreferencesUtil.getInstance().putInt("block_report", block_report + 1);
                                PerfLog.d(TAG,"block upload suc: network connection!");
                            }
                            BlockDataSource.getInstance().deleteData(finalData);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void uploadInTime(final BlockIssue data) {
        // The issue is logged as JSON through BlockIssueCompat before any check, so issues
        // rejected below still show up in the log.
        PerfLog.w(TAG, "BlockIssue:" + new Gson().toJson(BlockIssueCompat.compat(data)));
        if (TextUtils.isEmpty(data.getMethodMapping())) {
            PerfLog.e(TAG,"block don't upload. methodMapping not exist");
            return;
        }
        //停顿不能为空
        if (TextUtils.isEmpty(data.getType()) || TextUtils.isEmpty(data.getTraceStack())) {
            PerfLog.e(TAG,"Block traceStack is empty. type = ");
            return;
        }
        PerfLog.d(TAG,data.toString());

        // When online is reported, the issue is written to the local table and counted with
        // addIssue(false) instead of being sent now.
        if (Perf.with().isOnline()) {
            BlockDataSource.getInstance().insertData(data);
            ReportCounter.getInstance().addIssue(false);
        } else {
            // The flag is set before the upload result is known, and StackUpload writes the same
            // "has_block" key.
            PreferencesUtil.getInstance().putBoolean("has_block", true);
            TraceLoader.uploadBlock(data, new ICallback<BaseResponse<Object>>() {
                @Override
                public void onCallback(BaseResponse<Object> response) {
                    // A null or unsuccessful response puts the issue into the local table, where a
                    // later uploadFromDb call can pick it up.
                    if (response == null || !response.isSuccess()) {
                        BlockDataSource.getInstance().insertData(data);
                        PerfLog.d(TAG,"block upload fail!");
                        if (response != null) {
                            PerfLog.d(TAG,response.errmsg);
                        }
                    } else {
                        int block_report = PreferencesUtil.getInstance().getInt("block_report", 0);
                        PreferencesUtil.getInstance().putInt("block_report", block_report + 1);
                        PerfLog.d(TAG,"block upload suc!");
                    }
                }
            });
        }
    }
}
