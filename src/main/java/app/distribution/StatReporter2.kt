/*
 * Turns download and install status events into flat string maps and hands every event to
 * StatDispatcher, converting a null category and null values to empty strings on the way. The two
 * status methods translate the download_status entry into a state value, remove the raw entry and
 * report under a fixed category; the other methods pass params through unchanged.
 */
package app.distribution

import android.content.Context
import com.heytap.unified_distribution.core.DistributionManager

object StatReporter2 {
    /**
     * The app, page, card, detail, show, exposure and click methods all pass the same empty id and
     * category, so a receiver can tell their events apart only by params.
     */
    fun reportAppEvent(
        context: Context,
        params: Map<String, String?>?
    ) {
        reportEvent(context, "", "", params)
    }

    fun reportPageEvent(
        context: Context,
        params: Map<String, String?>?
    ) {
        reportEvent(context, "", "", params)
    }

    fun reportCardEvent(
        context: Context,
        params: Map<String, String?>?
    ) {
        reportEvent(context, "", "", params)
    }

    fun reportDetailEvent(
        context: Context,
        params: Map<String, String?>?
    ) {
        reportEvent(context, "", "", params)
    }

    /**
     * Null params report nothing. State starts as unknown and changes only when download_status
     * holds a listed value; for example PAUSED becomes keep, while an unlisted value hits
     * return@forEach, which only skips to the next entry.
     */
    fun reportDownloadState(
        context: Context,
        params: Map<String, String?>?
    ) {
        if (params == null) return
        var state = "unknown"
        params.forEach {
            when (it.key) {
                "download_status" -> {
                    when (it.value) {
                        "PENDING" -> "pause"
                        "PREPARE" -> "pause"
                        "FAILED" -> "download"
                        "CANCEL" -> "cancel"
                        "UNINITIALIZED" -> "download"
                        "INSTALLED" -> "open"
                        "WAITING_FOR_WIFI" -> "download"
                        "PAUSED" -> "keep"
                        "RUNNING" -> "pause"
                        else -> return@forEach
                    }.let { status -> state = status }
                }
            }
        }
        // Insertion order keeps the caller's keys first, then state, businessType and sdkType;
        // businessType is null when no config is current and is later sent as an empty string.
        val report = LinkedHashMap<String, String?>().apply {
            putAll(params)
            remove("download_status")
            this["state"] = state
            this["businessType"] = DistributionManager.currentConfig()?.bizId?.bizType
            this["sdkType"] = "market"
        }
        reportEvent(context, "", "10002", report)
    }

    /**
     * Follows the download-state pattern with its own mapping, such as FINISHED to successful, and
     * adds neither businessType nor sdkType.
     */
    fun reportInstallState(
        context: Context,
        params: Map<String, String?>?
    ) {
        if (params == null) return
        var state = "unknown"
        params.forEach {
            when (it.key) {
                "download_status" -> {
                    when (it.value) {
                        "RUNNING" -> "running"
                        "PAUSED" -> "paused"
                        "INSTALLED" -> "installed"
                        "PENDING" -> "pending"
                        "FINISHED" -> "successful"
                        "PREPARE" -> "pending"
                        "RESERVED" -> "reserved"
                        "INSTALLING" -> "installing"
                        "UNINITIALIZED" -> "uninitialized"
                        "FAILED" -> "failed"
                        else -> return@forEach
                    }.let { status -> state = status }
                }
            }
        }
        val report = LinkedHashMap<String, String?>().apply {
            putAll(params)
            remove("download_status")
            this["state"] = state
        }
        reportEvent(context, "", "10003", report)
    }

    fun reportShowEvent(
        context: Context,
        params: Map<String, String?>?
    ) {
        reportEvent(context, "", "", params)
    }

    fun reportExposureEvent(
        context: Context,
        params: Map<String, String?>?
    ) {
        reportEvent(context, "", "", params)
    }

    fun reportClickEvent(
        context: Context,
        params: Map<String, String?>?
    ) {
        reportEvent(context, "", "", params)
    }

    fun reportEvent(
        context: Context,
        eventId: String,
        category: String?,
        params: Map<String, String?>?
    ) {
        StatDispatcher.sendStat(context, eventId, category ?: "", params?.mapValues { it.value ?: "" })
    }
}
