/*
 * Checks whether a pictorial item's link is a short-drama deep link and, if so, starts an external
 * launch service from a background coroutine to warm up its process. Links come from wakeupByData
 * (bottom link first, then the "pic" link) or from wakeupByLinkItem. Each link goes through
 * getYoliShortDramaLink, which unwraps a realDeepLink parameter and accepts only the shortDrama
 * prefix. wakeupYoliProcess then applies the config switch and the manifest meta flag. The object
 * caches that switch, that flag and the last group id in mutable fields, and clearSupportCache and
 * clearCache reset them so later calls read them again.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.SystemClock

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.AdLogger
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.utils.CommonUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object WakeupYoliUtil {

    /**
     * Group id of the last item passed to wakeupByData, so repeated calls for the same group are
     * skipped until clearCache resets it.
     */
    private var lastGroupId: String? = null
    /**
     * 云控开关缓存，null 表示尚未读取
     */
    private var supportWakeUpYoli: Boolean? = null
    /**
     * 前置启动进程meta
     */
    private var supportAdvanceStart: Boolean? = null

    /**
     * 是否支持启动短剧进程
     */
    fun isSupportWakeUpYoli(): Boolean {
         // If no config is available yet, the field stays null, this call returns false and the
         // next call reads the config again.
         if(supportWakeUpYoli == null){
            // Only the value "1" enables the feature; any other value, including the default "0",
            // caches false.
            val confValue = (Common.getInstance().getConfigHolder().getConfig()?.getConfigValue("support_wake_up_yoli","0"))
            if(confValue != null){
                supportWakeUpYoli = confValue == "1"
            }
        }
        AdLogger.i("WakeupYoliUtil","[${::isSupportWakeUpYoli.name}] isSupportWakeUpYoli: $supportWakeUpYoli")
        return supportWakeUpYoli?:false
    }


    /**
     * Returns the openFrom query parameter, or "pictorial" when it is absent or parsing throws.
     */
    private fun getOpenFrom(deepLink:String):String {
        return try {
            Uri.parse(deepLink).getQueryParameter("openFrom") ?: "pictorial"
        }catch (e : Throwable){
            AdLogger.e("WakeupYoliUtil", "[${::getRealDeepLink.name}] error: ${e.message}")
            "pictorial"
        }
    }

    /**
     * 短剧深层链提取真实跳转链
     */
    fun getRealDeepLink(deepLink: String):String{
        return try {
            val queryParameter = Uri.parse(deepLink).getQueryParameter("realDeepLink")
            // A link without a realDeepLink parameter is returned unchanged, so plain links pass
            // straight through.
            if(queryParameter != null) Uri.decode(queryParameter) else deepLink
        }catch (e : Throwable){
            AdLogger.e("WakeupYoliUtil", "[${::getRealDeepLink.name}] error: ${e.message}")
            deepLink
        }
    }

    /**
     * Runs the same gates as wakeupYoliProcess (link, config switch, meta flag) but starts
     * nothing, so the caller learns whether a wake-up would go ahead.
     */
    fun isHideLoadingPage(linkUrl: String): Boolean {
        val deepLink = getYoliShortDramaLink(LinkItem(type = LinkType.DEEPLINK, url = linkUrl))
        when {
            deepLink.isNullOrEmpty() -> {
                return false
            }
            !isSupportWakeUpYoli() -> {
                AdLogger.i("WakeupYoliUtil",  "[${::isHideLoadingPage.name}] config not support")
                return false
            }
            // The meta flag is loaded only when the link and config checks pass, and it stays
            // cached until clearCache.
            supportAdvanceStart == null -> {
                supportAdvanceStart = CommonUtils.getMetaDataBoolean(
                    BaseApplication.getAppContext(),
                    "com.heytap.yoli", "supportAdvanceStart",
                    "true"
                )
            }
        }

        // Only an explicit false blocks the call; a null value still returns true.
        if (supportAdvanceStart == false) {
            AdLogger.i("WakeupYoliUtil",  "[${::isHideLoadingPage.name}] meta not support")
            return false
        }

        return true
    }

    /**
     * 图集是否可跳转短剧
     */
    private fun resolveDeepLink(data: BasePictorialData): String? {
        // The bottom link wins, and the "pic" link is tried only when the bottom link is missing
        // or is not a short-drama link.
        val bottomLink = data.getBottomLinkPair()
        if(bottomLink != null){
            val scheme = getYoliShortDramaLink(bottomLink)
            if(scheme != null){
                return scheme
            }
        }
        return getYoliShortDramaLink(PictorialLinkResolver.instance.getLinkPair(data,"pic"))
    }

    /**
     * Resets only the config switch; lastGroupId and the meta flag are kept.
     */
    fun clearSupportCache(){
        supportWakeUpYoli = null
    }

    /**
     * Resets deduplication and the meta flag, but keeps the config switch.
     */
    fun clearCache(){
        lastGroupId = null
        supportAdvanceStart = null
    }
    /**
     * 启动短剧进程
     */
    fun wakeupByData(data: BasePictorialData){
        // For groups A, A, B, only the first A and then B go on; a null groupId is never
        // deduplicated.
        if(lastGroupId != null && lastGroupId == data.groupId){
            return
        }
        lastGroupId = data.groupId
        val deepLink = resolveDeepLink(data)
        wakeupYoliProcess(deepLink)
    }

    /**
     * 储备位启动短剧进程
     */
    fun wakeupByLinkItem(pair: LinkItem): Boolean {
        val deepLink = getYoliDeepLink(pair)
        return wakeupYoliProcess(deepLink)
    }

    /**
     * 统一启动短剧进程
     */
    private fun wakeupYoliProcess(deepLink:String?): Boolean{
        // The empty-link check comes first, so items without a drama link never trigger a config
        // lookup.
        when {
            deepLink.isNullOrEmpty() -> {
                return false
            }
            !isSupportWakeUpYoli() -> {
                AdLogger.i("WakeupYoliUtil",  "[${::wakeupYoliProcess.name}] config not support")
                return false
            }
            supportAdvanceStart == null -> {
                supportAdvanceStart = CommonUtils.getMetaDataBoolean(
                    BaseApplication.getAppContext(),
                    "com.heytap.yoli", "supportAdvanceStart",
                    "true"
                )
            }
        }

        if (supportAdvanceStart == false) {
            AdLogger.i("WakeupYoliUtil",  "[${::wakeupYoliProcess.name}] meta not support")
            return false
        }

        // True means only that the start was handed off; startYoliProcess may still skip it
        // shortly after boot, or fail inside its coroutine.
        startYoliProcess(deepLink)
        return true
    }

    fun getYoliDeepLink(item: LinkItem): String? {
        return getYoliShortDramaLink(item)
    }

    private fun getYoliShortDramaLink(pair: LinkItem): String? {
        val scheme = pair.url
        val type = pair.type
        // Only DEEPLINK items with a url qualify; any other type returns null.
        if (scheme != null && type == LinkType.DEEPLINK ) {
            val realDeepLink = getRealDeepLink(scheme)
            // The prefix is tested on the unwrapped link, so a wrapper link qualifies when its
            // realDeepLink is a shortDrama link.
            if(realDeepLink.startsWith("yoli://yoli.com/shortDrama")){
                return realDeepLink
            }
        }
        return null
    }

    /**
     * 通过链接后，去yoli启动进程
     */
    private fun startYoliProcess(deepLink:String){
        // elapsedRealtime counts milliseconds since boot, and 5 * 60 * 1000 = 300000, so no
        // service starts during the first five minutes.
        if (SystemClock.elapsedRealtime() <= 5 * 60 * 1000L) {
            AdLogger.i("WakeupYoliUtil",  "[${::startYoliProcess.name}] reboot for less than 5 minutes")
            return
        }
        // The coroutine is fire-and-forget: failures are caught inside it and only logged, never
        // returned to the caller.
        CoroutineScope(PDispatcher.background()).launch {
            try {
                val intent = Intent()
                // Targets an explicit service component and passes only the openFrom extra, not
                // the deep link itself.
                intent.component = ComponentName(
                    "com.heytap.yoli",
                    "com.heytap.yoli.startup.YoliLaunchService"
                )
                val openFrom = getOpenFrom(deepLink)
                intent.putExtra("openFrom", openFrom)
                val context = BaseApplication.getAppContext()
                context.startService(intent)
                AdLogger.i("WakeupYoliUtil",  "[${::startYoliProcess.name}] start yoli process finish, openFrom: $openFrom")
            }catch (e : Throwable){
                AdLogger.e("WakeupYoliUtil", "[${::startYoliProcess.name}] error: ${e.message}")
            }
        }
    }
}
