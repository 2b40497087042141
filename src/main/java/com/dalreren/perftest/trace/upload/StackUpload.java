/*
 * Sends stack issues to the server or keeps them in StackDataSource, as the IUpload implementation
 * tagged "trace_stack". It follows the same flow as the block path. uploadInTime drops issues with
 * empty stack data. It then either stores and counts the issue when Perf reports online, or
 * uploads it at once and stores it on failure. uploadFromDb sends up to 29 stored rows and deletes
 * each one that gets any response. Successful uploads raise the "stack_report" preference counter.
 */
package com.dalreren.perftest.trace.upload;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.trace.bean.StackIssue;
import com.dalreren.perftest.trace.upload.local.StackDataSource;
import com.dalreren.perftest.trace.upload.net.ReportCounter;
import com.dalreren.perftest.trace.upload.net.TraceLoader;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.net.BaseResponse;
import com.dalreren.perftest.upload.net.ICallback;

public class StackUpload implements IUpload<StackIssue> {

    private static final String TAG = "Perf.StackUpload";
    /**
     * Reset at the start of each pass, so at most 29 stored rows are sent per pass.
     */
    private int uploadFromDbCount = 0;

    @Override
    public String getTag() {
        return "trace_stack";
    }

    @Override
    public void uploadFromDb() {
        // When online is reported, stored rows stay untouched and ReportCounter.addIssue(true) is
        // the only action.
        if (Perf.with().isOnline()) {
            ReportCounter.getInstance().addIssue(true);
        } else {
            uploadFromDbCount = 0;
            for (StackIssue data : StackDataSource.getInstance().getData()) {
                uploadFromDbCount++;
                // The count reaches 30 on the thirtieth row, and the loop stops before sending it,
                // so rows one to twenty-nine go out.
                if (uploadFromDbCount >= 30) {
                    break;
                }
                final StackIssue finalData = data;
                TraceLoader.uploadStack(finalData, new ICallback<BaseResponse<Object>>() {
                    @Override
                    public void onCallback(BaseResponse<Object> response) {
                        // A null response keeps the row for a later pass; success or an error
                        // response both delete it.
                        if (response != null) {
                            //正确返回或返回错误均删除
                            if (response.isSuccess()) {
                                int stack_report = PreferencesUtil.getInstance().getInt("stack_report", 0);
                                PreferencesUtil.getInstance().putInt("stack_report", stack_report + 1);
                                PerfLog.d(TAG,"stack upload suc: network connection!");
                            }
                            StackDataSource.getInstance().deleteData(finalData);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void uploadInTime(final StackIssue data) {
        // Only an empty stack list is rejected here; unlike the block path, no other field is
        // checked.
        if (data.getStackData().isEmpty()) {
            PerfLog.e(TAG,"stack data is empty");
            return;
        }

        PerfLog.d(TAG,data.toString());

        if (Perf.with().isOnline()) {
            StackDataSource.getInstance().insertData(data);
            ReportCounter.getInstance().addIssue(false);
        } else {
            // This writes the same "has_block" flag that BlockUpload sets, so that flag is also
            // raised by stack issues.
            PreferencesUtil.getInstance().putBoolean("has_block", true);
            TraceLoader.uploadStack(data, new ICallback<BaseResponse<Object>>() {
                @Override
                public void onCallback(BaseResponse<Object> response) {
                    // Failed or missing responses put the issue into the local table so a later
                    // uploadFromDb call can retry it.
                    if (response == null || !response.isSuccess()) {
                        StackDataSource.getInstance().insertData(data);
                        PerfLog.d(TAG,"stack upload fail!");
                        if (response != null) {
                            PerfLog.d(TAG,response.errmsg);
                        }
                    } else {
                        int stack_report = PreferencesUtil.getInstance().getInt("stack_report", 0);
                        PreferencesUtil.getInstance().putInt("stack_report", stack_report + 1);
                        PerfLog.d(TAG,"stack upload suc!");
                    }
                }
            });
        }
    }

}
