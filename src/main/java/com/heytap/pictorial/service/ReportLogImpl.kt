/*
 * Binder service that records log outcomes and flushes the logger.
 */
package com.heytap.pictorial.service

import android.annotation.SuppressLint
import com.heytap.local.entity.PicLog
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.LogData
import com.heytap.pictorial.utils.BuildTypeUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import pictorial.log.PicLogManager

class ReportLogImpl : IReportLog.Stub() {
    @SuppressLint("CheckResult")
    override fun recordLog(success: Boolean, logData: LogData) {
        // Runs on a scheduler backed by Dispatchers.IO and keeps no result. Outside release
        // builds, a success deletes the stored log entry and a failure records it through
        // PicLogManager; release builds do nothing.
        Single.fromCallable {
            if (!BuildTypeUtils.isReleaseBuild()) {
                PicLogManager().apply {
                    if (success) {
                        deleteLog(logData.log)
                    } else {
                        recordFailure(PicLog.toPicLog(logData))
                    }
                }
            }
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

    override fun flushXlog(sync: Boolean) {
        Logger2.flush(true)
    }
}
