package com.heytap.pictorial.service

import android.annotation.SuppressLint
import com.heytap.local.entity.PicLog
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.LogData
import com.heytap.pictorial.utils.BuildTypeUtils
import io.reactivex.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import pictorial.log.PicLogManager

class ReportLogImpl : IReportLog.Stub() {
    /**
     * The work runs on the IO dispatcher and its result is deliberately ignored. Release builds do
     * nothing here.
     */
    @SuppressLint("CheckResult")
    override fun recordLog(success: Boolean, logData: LogData) {
        y_2.q {
            if (!BuildTypeUtils.isReleaseBuild()) {
                PicLogManager().apply {
                    // A successful upload removes the stored log entry, and a failure stores it
                    // for a later retry.
                    if (success) {
                        deleteLog(logData.log)
                    } else {
                        recordFailure(PicLog.toPicLog(logData))
                    }
                }
            }
        }.C(Dispatchers.IO.asScheduler()).x()
    }

    /**
     * The sync argument is ignored, and every flush is synchronous.
     */
    override fun flushXlog(sync: Boolean) {
        Logger2.flush(true)
    }
}
