/*
 * Turns a protobuf bar message into a BarInfo that pairs a link with optional subscription details
 * and a bar type, and can also build a fixed game bar. parseItem returns null for a null message
 * or for type 0. Subscription details are kept only for game bars, so callers should expect
 * subscriptionInfo to be null for every other type.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbBarInfo

data class BarInfo(
    val linkItem: LinkItem,
    var subscriptionInfo: SubscriptionInfo?,
    val type: Int
) {
    companion object {
        //游戏Bar
        const val TYPE_GAME_BAR = 1

        /**
         * tag only selects the log tag for the debug line written after each successful parse.
         */
        fun parseItem(dataInfo: PbBarInfo.BarInfo?, tag: String = "BarInfo"): BarInfo? {
            dataInfo?.run {
                // Type 0 yields null before the link is read, so nothing is built or logged.
                if (type == 0) return null
                // Example: type 1 with subscription info gives a game bar carrying the parsed
                // details, while type 2, or type 1 without that info, gives a bar whose
                // subscriptionInfo is null.
                return BarInfo(
                    LinkItem(
                        LinkType.valueOf(linkType),
                        linkUrl
                    ),
                    if (TYPE_GAME_BAR == type && subscriptionInfo != null)
                        SubscriptionInfo.parseItem(subscriptionInfo) else null,
                    type
                ).also {
                    PictorialLog.logDebug(tag, "[parseItem] ${it.linkItem}, info: ${it.subscriptionInfo} ,type:${it.type}}")
                }
            }
            // Reached only when dataInfo is null, since every non-null path returns inside run.
            return null
        }

        /**
         * Ignores server data and returns a game bar with a market deep link and a fully filled
         * subscription.
         */
        fun createTest(): BarInfo {
            val subscriptionInfo = SubscriptionInfo().apply {
                appId = 12069818L
                appName = "爱奇艺2"
                appPkg = "com.qiyi.video"
                trackId = "21312412412"
                trackContent = mapOf("255" to "eyJkZXZpY2VJZCI6IjY3ODkiLCJhcHBJZCI6IjEyMDY5ODE4IiwidmVyc2lvbklkIjoiMCIsImVudGVySWQiOiJjb20uaGV5dGFwLnBpY3RvcmlhbCIsInBhZ2VJZCI6IjI1NSJ9")
                status = 2
                developer = "https://www.baidu.com"
                versionName = "1.45.510.1"
                privacyJump = "https://image.baidu.com/"
                descUrl =
                    "http://test-cms.example/userfiles/cms/magazine/magazine_pkg_production/index.html?appId=12069818&noHeaderTitleArea=1"
                permissionsUrl =
                    "http://test-cms.example/userfiles/cms/magazine/magazine_pkg_permiss/index.html?pkg=12069818&noHeaderTitleArea=1"
                permissions =
                    "android.permission.WRITE_SETTINGS,android.permission.READ_PHONE_STATE,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_SMS,android.permission.SEND_SMS,android.permission.ACCESS_FINE_LOCATION,android.permission.RECORD_AUDIO,android.permission.BLUETOOTH,android.permission.CAMERA,android.permission.RECEIVE_BOOT_COMPLETED,android.permission.RESTART_PACKAGES,android.permission.BROADCAST_STICKY,android.permission.RECEIVE_USER_PRESENT,android.permission.INTERNET,android.permission.ACCESS_WIFI_STATE,android.permission.ACCESS_NETWORK_STATE,android.permission.CHANGE_WIFI_STATE,android.permission.CHANGE_NETWORK_STATE,android.permission.CHANGE_CONFIGURATION,android.permission.WAKE_LOCK,android.permission.GET_TASKS,android.permission.MOUNT_UNMOUNT_FILESYSTEMS,android.permission.SYSTEM_ALERT_WINDOW,android.permission.READ_LOGS,android.permission.KILL_BACKGROUND_PROCESSES,android.permission.VIBRATE,android.permission.MODIFY_AUDIO_SETTINGS,android.permission.BLUETOOTH_ADMIN"
            }
            return BarInfo(
                LinkItem(
                    LinkType.DEEPLINK,
                    "market://details?id=com.example.gamecenter"
                ), subscriptionInfo, TYPE_GAME_BAR
            )
        }
    }
}
