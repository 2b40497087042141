/*
 * Handles the result of a deferred link open for one stored LockStartEntity. On failure it logs
 * the error and passes the entity and message to DelayOpenScheduler.onDelayOpenFailed. On success
 * it fires three stats: an open-result stat, a frame-later-show stat built from a JumpIntent that
 * carries the entity's ids, and a download-task stat. The download-task stat runs on the IO
 * dispatcher when the callback arrives on the main thread, and inline on any other thread.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DelayOpenScheduler
import com.heytap.pictorial.core.bean.LockStartEntity
import com.heytap.pictorial.stats.units.category10003.AdDownloadOpenUnit
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class DelayOpenJumpCallback(private val entity: LockStartEntity) : IJumpLinkCallback {

    override fun doOpenFailed(errorMsg: String?) {
        super.doOpenFailed(errorMsg)
        PictorialLog.logVerbose(
            DelayOpenWindowController.TAG,
            "delayOpen failed,error = $errorMsg,ad id=${entity.adId}"
        )
        entity.let {
            DelayOpenScheduler.onDelayOpenFailed(it, errorMsg)
        }
    }

    override fun onOpenSuccess() {
        super.onOpenSuccess()
        PictorialLog.logDebug(
            DelayOpenWindowController.TAG,
            "delayOpen success,ad id=" + entity.adId
        )
        // The literal 1 and the empty string are the fixed values this success path passes, along
        // with the entity's link and app fields.
        ModelStatReporter.fireOpenResultStat(
            1,
            "",
            entity.linkItem,
            entity.adId,
            entity.imageId,
            entity.groupId,
            entity.apkName,
            entity.appName
        )

        val pictorialData = entity.basePictorialData
        val linkItem = entity.linkItem
        val jumpIntent = JumpIntent()
        // Only the id and scene fields are copied into this DelayOpenData, and the JumpIntent that
        // wraps it feeds the stat call alone; nothing is opened with it.
        val delayOpenData = DelayOpenData()
        delayOpenData.adId = entity.adId
        delayOpenData.sceneId = entity.sceneId
        delayOpenData.traceID = entity.traceID
        delayOpenData.requestID = entity.requestID
        delayOpenData.clickTaskId = entity.clickTaskId
        delayOpenData.downLoadTaskId = entity.downloadTaskId
        delayOpenData.clickScene = entity.clickScene

        jumpIntent.delayOpenData = delayOpenData
        ModelStatReporter.fireFrameLaterShowSimpleStat(
            pictorialData,
            linkItem,
            jumpIntent
        )

        //上报下载任务统计
        val run = Callable {
            // The stat unit is built by reflection on its primary constructor, so a null result
            // skips the fire. Any exception is logged under "ModelStat" and never reaches the
            // caller of onOpenSuccess.
            runCatching {
                AdDownloadOpenUnit::class.primaryConstructor?.call()
                    ?.apply {
                        initStatIdAndCategory()
                        download_task_id = entity.downloadTaskId
                        fire()
                    }
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }

        // On the main thread the work goes through an Rx Single subscribed on the IO dispatcher,
        // so the reflective build and fire stay off the main thread. On any other thread it runs
        // synchronously.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            io.reactivex.Single
                .fromCallable(run)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            run.call()

        }
    }
}
