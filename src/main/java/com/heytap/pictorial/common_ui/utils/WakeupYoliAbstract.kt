/*
 * Turns pictorial data or link items into deep links and, when the subclass allows it, asks the
 * Yoli launch service to start with that link. handlePictorialData and handleLinkItem both lead
 * into tryStartYoli, which needs a non-null link and a true isSupportWakeupYoli before it calls
 * startYoliProcess. A link is accepted only if it is typed DEEPLINK and starts with PREFIX after
 * any realDeepLink query parameter is unwrapped. lastGroupId is the only shared state, and it
 * stops the same group from being handled twice until clearGroupId resets it.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.SystemClock

import androidx.compose.runtime.internal.StabilityInferred

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.coroutine.PDispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
abstract class WakeupYoliAbstract(
    val PREFIX: String,
    val TAG: String,
    val extraKey: String? = null
) {
    /**
     * Group id of the data last passed to handlePictorialData, so a null value lets the next item
     * through.
     */
    var lastGroupId: String? = null

    private val serviceClassName: String = "com.heytap.yoli.startup.YoliLaunchService"
    private val fallbackSource: String = "pictorial"
    private val openFromParam: String = "openFrom"
    /**
     * 300000 ms, compared with the elapsed time since boot.
     */
    private val rebootWindowMillis: Int = 5 * 60 * 1000

    abstract fun isSupportWakeupYoli(linkUrl: String? = null): Boolean
    abstract fun transformDeepLink(deepLink: String): String
    abstract fun isSupportDeepLink(linkUrl: String): Boolean

    /**
     * Uses the bottom link first, and if that is missing or gives no prefixed link, falls back to
     * the "pic" click link item.
     */
    private fun resolveDeepLink(data: BasePictorialData): String? {
        // Prefer the bottom link, then fall back to the picture's click link
        data.bottomLinkPair
            ?.let { extractPrefixedDeepLink(it) }
            ?.let { return it }
        val result = PictorialLinkHelper.getClickLinkItem(data, targetSource = "pic")
        return extractPrefixedDeepLink(result)
    }

    fun toDeepLink(item: LinkItem): String? =
        extractPrefixedDeepLink(item)

    private fun getRealDeepLink(deepLink: String): String {
        try {
            return Uri.parse(deepLink).getQueryParameter(openFromParam) ?: fallbackSource
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[getRealDeepLink] error: ${t.message}")
        }
        return fallbackSource
    }

    // Get deeplink in realDeeplink, if not, return original deeplink
    fun decodeRealDeepLink(deepLink: String): String {
        try {
            return Uri.parse(deepLink).getQueryParameter("realDeepLink")?.let { Uri.decode(it) }
                ?: deepLink
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[getRealDeepLink] error: ${t.message}")
        }
        return deepLink
    }

    fun extractPrefixedDeepLink(pair: LinkItem): String? {
        val deepLink = pair.url
        val deepLinkType = pair.type
        // A null url or a non-deeplink type yields null, which callers treat as having no link.
        if (deepLink == null || deepLinkType != LinkType.DEEPLINK) return null
        return decodeRealDeepLink(deepLink)?.takeIf { it.startsWith(PREFIX) }
    }

    open fun clearGroupId() {
        lastGroupId = null
    }

    private fun startYoliProcess(deepLink: String) {
        val uptime = SystemClock.elapsedRealtime()
        // At 200000 ms after boot nothing is launched, yet tryStartYoli still returns true.
        if (uptime <= rebootWindowMillis) {
            PictorialLog.logInfo(TAG, "[startYoliProcess] reboot for less than 5 minutes")
            return
        }

        // Runs on the single-thread dispatcher without the caller waiting, and any failure is only
        // logged.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            try {
                val componentName =
                    ComponentName("com.heytap.yoli", serviceClassName)
                val openFromValue = getRealDeepLink(deepLink)
                val intent = Intent().apply {
                    component = componentName
                    putExtra(openFromParam, openFromValue)
                    // The full deep link is added only when the subclass supplied extraKey.
                    extraKey?.let { putExtra(it, deepLink) }
                }
                BaseApplication.getInstance().startService(intent)

                PictorialLog.logInfo(
                    TAG,
                    "[startYoliProcess] start yoli process finish, openFrom: $openFromValue, deepLink: $deepLink"
                )
            } catch (t: Throwable) {
                PictorialLog.logVerbose(TAG, "[startYoliProcess] error: ${t.message}")
            }
        }
    }

    fun handlePictorialData(data: BasePictorialData) {
        // Repeat data from the same group is ignored, but a null groupId never blocks anything.
        if (lastGroupId != null && lastGroupId == data.groupId) return
        lastGroupId = data.groupId
        val targetDeepLink =
            resolveDeepLink(data)
        tryStartYoli(targetDeepLink)
    }

    /**
     * True means a start was requested, not that the service actually started.
     */
    fun handleLinkItem(item: LinkItem): Boolean {
        return tryStartYoli(toDeepLink(item))
    }

    private fun tryStartYoli(deepLink: String?): Boolean {
        if (deepLink == null) {
            return false
        }
        if (isSupportWakeupYoli(deepLink)) {
            startYoliProcess(deepLink)
            return true
        }
        return false
    }

    companion object
}
