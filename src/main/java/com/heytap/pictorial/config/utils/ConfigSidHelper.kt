/*
 * Builds comma-separated strings of server config values ("sids") for fixed groups of feature
 * keys, one public getter per group. Each getter hands its key list to collectSids, which wraps
 * every key as setting_<key>_sid, reads it from ServerConfigManager, skips empty values and joins
 * the rest. The lists are read-only in use, and the helper keeps no other state between calls.
 */
package com.heytap.pictorial.config.utils

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog

object ConfigSidHelper {

    /**
     * Keys for the main group. Two of them also appear in realtimeKeys, so their sids can show up
     * in both the main and the realtime strings.
     */
    val mainKeys = arrayListOf(
        "download_ad_report_behavior",//启动广告下载行为异常上报频率设置
        "delay_open_for_secure_cancel_or_fail",//开启权限被拒绝或系统版本低时关闭广告
        "light_and_slideone_ad_request_separate",//分别配置亮屏和上滑广告请求次数
        "disable_request_slideone_ad_when_left_switch_closed",//左划开关关闭时是否关闭上滑广告请求
        "delay_open_ad_directly",//是否延迟展示冷启动开屏广告
        "delay_open_ad_ui",//是否延迟展示广告
        "disable_first_light_ad_request",//是否禁止连咔咔首次触发广告请求
        "enter_slide_ad_request_interval",//进入歪楼上滑广告请求频控设置
        "enable_light_ad_request",//连咔咔是否支持进行广告请求
        "light_ad_request_interval_num",//连咔咔广告请求频率设置
        "light_ad_request_expire_minutes",//连咔咔广告过期时间设置
        "slide_one_ad_request_interval_num",//上滑广告请求频率设置
        "slide_one_ad_request_expire_seconds"//上滑广告过期时间设置
    )

    val mediaKeys = arrayListOf(
        "is_media_support_ad_sdk_mix_sort_data"//动态页广告排序
    )

    val atlasKeys = arrayListOf(
        "is_atlas_support_ad_sdk_mix_sort_data"//瀑布流图集页广告排序
    )

    val realtimeKeys = arrayListOf(
        "download_ad_report_behavior",//启动广告下载行为异常上报频率设置
        "delay_open_for_secure_cancel_or_fail",//开启权限被拒绝或系统版本低时关闭广告
        "is_realtime_request_mix_sort"//实时计算智能混排
    )

    fun getMainSids(): String{
        return collectSids(mainKeys)
    }

    fun getAtlasSids(): String{
        return collectSids(atlasKeys)
    }

    fun getMediaSids(): String{
        return collectSids(mediaKeys)
    }

    /**
     * Keeps the order of sidKeys and gives an empty string when no key has a value. A failure on
     * one key is logged and skipped, and the remaining keys are still read.
     */
    private fun collectSids(sidKeys: ArrayList<String>): String{
        val result = StringBuilder()
        for (key in sidKeys) {
            try {
                // For example, the key enable_light_ad_request is read as
                // setting_enable_light_ad_request_sid.
                val keyWithFix = "setting_${key}_sid"
                val sid = ServerConfigManager.getInstance().getConfigOrDefault(keyWithFix, "")
                PictorialLog.logDebug("ConfigSidHelper", "[getSidsForAllKeys]," +
                        "key=$keyWithFix,sid=$sid")
                // Null or empty values are dropped, so they leave no empty slot between commas.
                if (sid.isNullOrEmpty()) {
                    continue
                }
                result.append(sid).append(",")
            } catch (th: Throwable) {
                PictorialLog.logVerbose(
                    "ConfigSidHelper", "[getSidsForAllKeys]," +
                            "key =$th,error message =${th.message}"
                )
            }
        }
        var ss = result.toString()
        // Removes the single trailing comma. For example, values "11", "" and "12" build "11,12,"
        // and come out as "11,12".
        if (ss.isNotEmpty() && ss.endsWith(",")) {
            ss = ss.substring(0, ss.length - 1)
        }
        return ss
    }

    fun getRealtimeSids(): String{
        return collectSids(realtimeKeys)
    }

}
