/*
 * Builds and fires the "download_rq" stat event for one image download attempt: success flag, a
 * numeric source type, charging and Wi-Fi state, the non-Wi-Fi sync setting, trigger-specific
 * request-time fields and, on failure, a reason code. reportDownloadStats is the entry point;
 * sendStats assembles the event using getSourceCode and getFailureReason.
 */
package com.heytap.pictorial.core.stat

import com.heytap.pictorial.LogicException
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.utils.toSourceCode
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.struct.webservice.opb.OPbException

import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

import scheduler.SchedulerProvider
import app.ralraren.VersionController

object DownloadStatUtil {
    val instance: DownloadStatUtil get() = this

    private fun sendStats(
        status: Boolean,
        type: ImageSourceType,
        triggerSource: TriggerSource?,
        e: Throwable?
    ) {
        val isWifi = NetWorkController.getInstanceUsing().isWifiNetwork
        val nonwifiUpdate = LocalRecordManager.getInstance().readSyncSetting() == "all_network"
        StatEventBuilder.create()
            .setEventName("download_rq")
            .setEventCode("10002")
            .putInt("status", if (status) 1 else 0)
            .putInt(
                "type",
                if (triggerSource == TriggerSource.CHILDREN_MODE_PULL &&
                    !VersionController.getInstance().isFirstDecouplingVersion()
                ) 1 else getSourceCode(type)
            )
            .putInt("charge_state", if (DownloadPreDetect.isCharging()) 1 else 0)
            .putInt("network", if (isWifi) 1 else 0)
            .putInt("nonwifi_update", if (nonwifiUpdate) 1 else 0).apply {
                triggerSource?.let {
                    // Branches are checked in order: night pull gives operation_request_time 1 and
                    // entering slide operation gives 2. Only other triggers with a REALTIME or
                    // BREATH_MODE type get request_time from the trigger's source code, and
                    // children-mode pulls outside the first decoupling version skip it.
                    when {
                        it === TriggerSource.NIGHT_PULL -> {
                            putInt("operation_request_time", 1)
                        }
                        it === TriggerSource.ENTER_SLIDE_OPERATION -> {
                            putInt("operation_request_time", 2)
                        }
                        type === ImageSourceType.REALTIME
                            || type === ImageSourceType.BREATH_MODE -> {
                            if (triggerSource != TriggerSource.CHILDREN_MODE_PULL || VersionController.getInstance().isFirstDecouplingVersion()) {
                                putInt(
                                    "request_time",
                                    it.toSourceCode()
                                )
                            }
                        }
                    }
                    // if_only_ad is written for every non-null trigger, whichever branch ran.
                    val ifOnlyAd = if (it.onlyPullAd) 1 else 0
                    putInt("if_only_ad", ifOnlyAd)
                }

                e?.let {
                    putString("reason", getFailureReason(it))
                }
            }
            .fire()
    }

    fun reportDownloadStats(
        status: Boolean,
        type: ImageSourceType,
        triggerSource: TriggerSource? = null,
        e: Throwable? = null
    ) {
        // On the main thread the event, including the network and charging reads, is built on the
        // single scheduler in a new coroutine scope; elsewhere it runs inline.
        if (CommonUtils.isMainThread()) {
            CoroutineScope(SchedulerProvider.single().asCoroutineDispatcher()).launch {
                sendStats(status, type, triggerSource, e)
            }
        } else {
            sendStats(status, type, triggerSource, e)
        }
    }

    /**
     * Reason codes are checked in order, so no network wins over everything: a timeout while
     * offline reports "1", not "2".
     */
    private fun getFailureReason(e: Throwable): String {
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            return "1"
        }

        if (e is TimeoutException) {
            return "2"
        }

        if (e is OPbException) {
            // The reason is the second comma-separated piece of the message with spaces stripped,
            // e.g. "err, E12, x" gives "E12"; a null message or fewer than two pieces falls
            // through to the checks below.
            e.message?.split(",")?.let {
                if (it.size >= 2) {
                    return it[1].replace(" ", "")
                }
            }
        }

        if (e is LogicException) {
            if (e.code == 1 || e.code == 5) {
                return "3"
            }
        }

        return "4"
    }

    /**
     * Exhaustive over ImageSourceType, so a new entry fails to compile until it is mapped; some
     * types share a code, e.g. NIGHT and ENTER_OPERATION both give 8.
     */
    fun getSourceCode(type: ImageSourceType): Int = when (type) {
        ImageSourceType.FULL -> 1
        ImageSourceType.SUB -> 2
        ImageSourceType.PUSH -> 4
        ImageSourceType.OPERATION -> 5
        ImageSourceType.REALTIME, ImageSourceType.BREATH_MODE -> 6
        ImageSourceType.HOTSPOT -> 7
        ImageSourceType.NIGHT, ImageSourceType.ENTER_OPERATION -> 8
        ImageSourceType.NIGHT_FOLD -> 9
    }
}
