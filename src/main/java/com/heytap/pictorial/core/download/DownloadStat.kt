/*
 * Sends download statistics events. Failed pulls are reported as one event that joins the group
 * ids of the failed tasks. Whole download results are split into success and failure events, each
 * counting only the tasks that have a source type. Each report first checks whether it is running
 * on the main thread. If it is, the actual firing moves to an IO worker; otherwise it runs inline
 * on the caller's thread.
 */
package com.heytap.pictorial.core.download

import android.os.Looper
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10002.PullImageFailedUnit
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

object DownloadStat {

    @JvmStatic
    fun reportPullImageFailedStat(failedList: List<DownloadTask>, loadingStatus: Long) {
        if (failedList.isNotEmpty()) {
            // Two failed tasks in groups "a" and "b" give "a,b".
            val groupId = failedList.joinToString(",") { it.tag.groupId }
            // On the main thread the event is built on Dispatchers.IO through an Rx Single. On any
            // other thread it fires synchronously.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    // runCatching keeps exceptions inside the Result, so the Single itself never
                    // errors. Failures are only logged by logFailure.
                    runCatching { fireFailedStat(groupId, loadingStatus) }
                        .apply { logFailure(this) }
                }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                runCatching { fireFailedStat(groupId, loadingStatus) }
                    .apply { logFailure(this) }
            }
        }
    }

    private fun fireFailedStat(
        groupId: String,
        loadingStatus: Long
    ) {
        // The unit is created by reflection through its primary constructor with no arguments. If
        // there is no primary constructor, nothing is fired. A failing call throws into the
        // caller's runCatching.
        PullImageFailedUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            groupid_downloadfailed = groupId
            download_time = loadingStatus
        }?.fire()
    }

    private fun logFailure(result: Result<Unit>) {
        result.exceptionOrNull()?.let {
            Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * 发送下载统计。
     *
     * @param isDownloadSuccess 是否保存为全部成功
     * @param count 需要保存成功的个数
     * @param groupType 图集类型
     */
    private fun fireDownloadStat(
        isDownloadSuccess: Boolean,
        count: Int,
        groupType: String?,
        imageSourceType: ImageSourceType?,
        errorMessage: String?
    ) {
        // The network field is 1 on Wi-Fi and 0 otherwise.
        var network = 1
        if (!NetWorkController.getInstanceUsing().isWifiNetwork) {
            //非wifi
            network = 0
        }
        // The flag is true only when the stored sync setting equals "all_network".
        val isNonWifiUpdate =
            LocalRecordManager.getInstance().readSyncSetting() == "all_network"
        // When the source type is null, pictype is sent as an empty string.
        val pictype = imageSourceType?.let {
            DownloadStatUtil.getSourceCode(it).toString()
        } ?: ""
        val builder = StatEventBuilder.create()
            .setEventName("download")
            .setEventCode("10002")
            .putInt("status", if (isDownloadSuccess) 1 else 0)
            .putString("type", groupType ?: "")
            .putInt("num", count)
            .putString("pictype", pictype)
            .putInt("charge_state", if (DownloadPreDetect.isCharging()) 1 else 0)
            .putInt("network", network)
            .putInt("nonwifi_update", if (isNonWifiUpdate) 1 else 0)
        // A reason is attached only to failure events.
        if (!isDownloadSuccess) {
            builder.putString("reason", errorMessage)
        }

        // operation_request_time is 1 for NIGHT and 2 for ENTER_OPERATION. For every other source
        // type the field is left out.
        if (imageSourceType == ImageSourceType.NIGHT) {
            builder.putInt("operation_request_time", 1)
        } else if (imageSourceType == ImageSourceType.ENTER_OPERATION) {
            builder.putInt("operation_request_time", 2)
        }
        builder.fire()
    }

    /**
     * Sends at most two events: one for successes and one for failures. Each event's type and
     * source type come from the first valid task only.
     */
    fun reportDownloadResults(successList: List<DownloadTask>, failedList: List<DownloadTask>, reason: String) {
        val validSuccessList = ArrayList<DownloadTask>()
        for (downloadBean in successList) {
            downloadBean.sourceType?.let {
                // 过滤成功列表中的源类型为空的事件
                validSuccessList.add(downloadBean)
            }
        }
        // Tasks with a null sourceType are not counted. If every task lacks one, no success event
        // is sent.
        if (validSuccessList.isNotEmpty()) {
            reportDownloadPoints(true, validSuccessList.size, validSuccessList[0].groupType?.ordinal?.toString(), validSuccessList[0].sourceType, null)
        }

        // 失败
        val validFailedList = ArrayList<DownloadTask>()
        for (failedDownloadBean in failedList) {
            failedDownloadBean.sourceType?.let {
                // 过滤失败列表中的源类型为空的事件
                validFailedList.add(failedDownloadBean)
            }
        }
        if (validFailedList.isNotEmpty()) {
            reportDownloadPoints(false, validFailedList.size,
                validFailedList[0].groupType?.ordinal?.toString(),
                validFailedList[0].sourceType,
                if (reason.isNotEmpty()) reason.substring(0, reason.length - 1) else reason
            )
        }
    }

    /**
     * 埋点发送。
     *
     * @param count 需要保存成功的个数
     * @param type 图集类型
     */
    fun reportDownloadPoints(success: Boolean, count: Int, type: String?, sourceType: ImageSourceType?, reason: String?) {
        // On the main thread the event is fired in a new coroutine scope on Dispatchers.IO, and
        // nothing waits for it to finish. Off the main thread it fires inline.
        if (CommonUtils.isMainThread()) {
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                fireDownloadStat(success, count, type, sourceType, reason)
            }
        } else {
            fireDownloadStat(success, count, type, sourceType, reason)
        }
    }
}
