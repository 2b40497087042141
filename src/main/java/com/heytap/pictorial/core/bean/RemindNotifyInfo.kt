/*
 * Builds RemindNotifyInfo reminder records, either by mapping one of two protobuf response
 * messages or by filling a test record from caller values with built-in fallbacks. The data class
 * is @Parcelize, so instances can travel in Android parcels, and the companion's factories are
 * where records are made. getDefault puts a start time 10 s and an end time 60 s after the current
 * time into a RemindTimeInfo, and can also add a CalendarNotifyInfo with the same times. Each
 * parseItem overload copies protobuf fields into constructor arguments; the first builds the time
 * info inline, the second hands it to RemindTimeInfo.parseItem.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbNotificationMessage
import com.heytap.pictorial.data.model.protobuf.response.PbRecRemindNotifyInfo
import java.util.Random
import kotlinx.android.parcel.Parcelize

/**
 * Only the first six properties are required; the rest have defaults, so a factory can skip them.
 * For example, no factory here sets operationId or trackContent, so they keep 0 and null.
 */
@Parcelize
data class RemindNotifyInfo(
        val title: String,
        val content: String,
        val buttonText: String,
        val icon: String,
        val jumpUrl: String,
        val bottomUrl: String,
        var notifyTypeServer: Int = SERVER_TYPE_NOT_DEFINED,
        var timeInfo: RemindTimeInfo? = null,
        var calendarNotifyInfo: CalendarNotifyInfo? = null,
        var operationId: Long = 0,
        var bgImageUrl: String? = "",
        var token: String? = "",
        var subDetailUrl: String? = null,
        var trackId: String? = null,
        var trackContent: String? = null,
        var appId: Long = 0,
        var filterClickedUser: Int = 0,
        var filterSlidedUser: Int = 0,
        var forcePush: Int = 0,
        var bookPlatformEventId: String? = "",
        var jumpUrlsLinkItem: List<LinkItem>? = null
) : Parcelable {

    companion object {
        private const val TAG = "RemindNotifyInfo"

        /**
         * Default for notifyTypeServer. getDefault sets SERVER_TYPE_AD, and the second parseItem
         * passes a literal 0, the same value as SERVER_TYPE_BINDING.
         */
        const val SERVER_TYPE_NOT_DEFINED = -1
        const val SERVER_TYPE_BINDING = 0
        const val SERVER_TYPE_AD = 1
        const val SERVER_TYPE_OPERATION = 2

        fun getDefault(
            title: String? = null,
            content: String? = null,
            iconUrl: String? = null,
            jumpUrl: String? = null,
            pkg: String? = null,
            webUrl: String? = null,
            instantUrl: String? = null,
            bottomUrl: String? = null,
            bgImgUrl: String? = null,
            useCalendar: Boolean = false,
            notiClickFilter: Boolean = false,
            notiEnterSlideFilter: Boolean = false,
            notiForcePush: Boolean = false,
        ): RemindNotifyInfo {
            // A single reading of the clock gives the id and both times. With now = 1,000,000 the
            // id is 1,000,000, the start is 1,010,000 and the end is 1,060,000.
            val now = System.currentTimeMillis()
            // Only a null title gets a fallback, and the random suffix makes fallback titles from
            // repeated calls differ. An empty string passed in is kept as it is.
            val notificationTitle = title ?: ("通知title" + Random().nextInt())
            val notificationContent = content ?: ("通知content" + Random().nextInt())
            // The three filter and push flags are stored as 1 for true and 0 for false, and token
            // is always set to an empty string here.
            return RemindNotifyInfo(
                    title = notificationTitle,
                    content = notificationContent,
                    buttonText = "",
                    icon = iconUrl
                            ?: "http://assets.example/s3/contract/mat_pic/202201/20/1000120762_1642668713626.png",
                    jumpUrl = "",
                    bottomUrl = "",
                    timeInfo = RemindTimeInfo(
                            id = now,
                            alertAheadTime = 0,
                            beginTime = now + 10 * 1000,
                            endTime = now + 60 * 1000,
                            deeplinkUrl = jumpUrl ?: "demo://play?vid=XMTEyMTYyMzQw",
                            pkgName = pkg ?: "com.example.video",
                            webUrl = webUrl
                                    ?: "https://shop.example/activity/index",
                            instantUrl = instantUrl
                                    ?: "hap://app/com.example.demo"
                    ),
                    calendarNotifyInfo = if (useCalendar) {
                        // The calendar entry has a fixed id of 123. A null title or content falls
                        // back to fixed text with no random suffix, so it can differ from the
                        // notification's own title.
                        CalendarNotifyInfo(
                                id = 123,
                                appName = "应用名称",
                                appIcon = iconUrl
                                        ?: "http://assets.example/s3/contract/mat_pic/202201/20/1000120762_1642668713626.png",
                                title = title ?: "日历title",
                                description = content ?: "日历content",
                                buttonText = "点击跳转",
                                instantUrl = instantUrl
                                        ?: "hap://app/com.example.demo",
                                deeplinkUrl = jumpUrl
                                        ?: "demo://play?vid=XMTEyMTYyMzQw",
                                webUrl = webUrl
                                        ?: "https://shop.example/activity/index",
                                beginTime = now + 10 * 1000,
                                endTime = now + 60 * 1000,
                                force = 0,
                                alertAheadTime = 0,
                                appPackage = pkg ?: "com.example.video",
                        )
                    } else {
                        // With useCalendar false the record has no calendar part at all.
                        null
                    },
                    notifyTypeServer = SERVER_TYPE_AD,
                    bgImageUrl = bgImgUrl,
                    token = "",
                    filterClickedUser = if (notiClickFilter) 1 else 0,
                    filterSlidedUser = if (notiEnterSlideFilter) 1 else 0,
                    forcePush = if (notiForcePush) 1 else 0,
                    jumpUrlsLinkItem = null,
            )
        }

        /**
         * Maps a recommendation reminder. Its copy field becomes content, and the time fields are
         * copied straight into a new RemindTimeInfo. Token, trackId and appId are not set, so they
         * keep their defaults.
         */
        fun parseItem(pbInfo: PbRecRemindNotifyInfo.RecRemindNotifyInfo) = RemindNotifyInfo(
                title = pbInfo.title,
                content = pbInfo.copy,
                buttonText = pbInfo.button,
                icon = pbInfo.icon,
                jumpUrl = pbInfo.jumpUrl,
                bottomUrl = pbInfo.bottomUrl,
                notifyTypeServer = pbInfo.notifyType,
                timeInfo = RemindTimeInfo(
                        id = pbInfo.id,
                        beginTime = pbInfo.beginTime,
                        endTime = pbInfo.endTime,
                        alertAheadTime = pbInfo.alertAheadTime,
                        deeplinkUrl = pbInfo.appUrl,
                        pkgName = pbInfo.appPackage,
                        webUrl = pbInfo.webUrl,
                        instantUrl = pbInfo.instantAppUrl),
                calendarNotifyInfo = if (pbInfo.hasCalendarNotifyInfo())
                    CalendarNotifyInfo.parseItem(pbInfo.calendarNotifyInfo)
                else
                    null,
                bgImageUrl = pbInfo.bottomImageUrl,
                bookPlatformEventId = pbInfo.bookPlatformEventId,
                jumpUrlsLinkItem = LinkItem.parseItem(pbInfo.jumpUrlsList)
        ).apply {
            // Runs after construction inside apply, so the built object is still the return value
            // while the button text and web URL are logged.
            PictorialLog.i(TAG, "parseItem button=${pbInfo.button}, webUrl=${pbInfo.webUrl}")
        }

        /**
         * Maps a notification message. A null icon becomes an empty string, and jumpUrl and
         * bottomUrl are always empty. Unlike the other overload, this one fills token,
         * subDetailUrl, trackId and appId but never sets a calendar part.
         */
        fun parseItem(pb: PbNotificationMessage.NotificationMessage, icon: String? = null) = RemindNotifyInfo(
                title = pb.title,
                content = pb.desc,
                buttonText = pb.button,
                icon = icon ?: "",
                jumpUrl = "",
                bottomUrl = "",
                notifyTypeServer = 0,
                timeInfo = RemindTimeInfo.parseItem(pb),
                bgImageUrl = pb.bottomImageUrl,
                token = pb.token,
                subDetailUrl = pb.subDetailUrl,
                trackId = pb.trackId,
                appId = pb.appId,
                bookPlatformEventId = pb.bookPlatformEventId,
        )
    }
}
