/*
 * Holds one activity notification message as a Parcelable value and builds it from a protobuf
 * NotificationMsg. The companion's parseItem creates a default instance and copies the protobuf
 * fields onto it one by one, so the result can then be passed through an Android Parcel.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable
import com.heytap.pictorial.core.bean.CalendarNotifyInfo
import com.heytap.pictorial.data.model.protobuf.response.PbNotificationMsg
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivityNotificationMsgInfo(
    var id: Long = 0,//消息ID
    var icon: String = "",//图标
    var title: String = "",//消息标题
    var copy: String = "",//内容文案
    var button: String = "",//按钮文案
    var notifyType: Int = 0,//提醒类型
    var instantAppUrl: String = "",//快应用URL
    var appUrl: String = "",//原生URL
    var webUrl: String = "",//H5页面
    var beginTime: Long = 0,//开始时间
    var endTime: Long = 0,//结束时间
    var bgImageUrl: String = "",//弹窗底部背景图片
    var calendarNotifyInfo: CalendarNotifyInfo? = null//日历收藏提醒消息体
) : Parcelable {

    companion object {
        /**
         * Every field is assigned here except calendarNotifyInfo, which is set only when present.
         */
        fun parseItem(pbData: PbNotificationMsg.NotificationMsg): ActivityNotificationMsgInfo {
            return ActivityNotificationMsgInfo().apply {
                this.id = pbData.id
                this.icon = pbData.icon
                this.title = pbData.title
                this.copy = pbData.copy
                this.button = pbData.button
                this.notifyType = pbData.notifyType
                this.instantAppUrl = pbData.instantAppUrl
                this.appUrl = pbData.appUrl
                this.webUrl = pbData.webUrl
                this.beginTime = pbData.beginTime
                this.endTime = pbData.endTime
                // The protobuf field bottomImageUrl is stored under the name bgImageUrl.
                this.bgImageUrl = pbData.bottomImageUrl
                // The presence check leaves calendarNotifyInfo null when the nested message is
                // absent, because a protobuf getter would otherwise return an empty default
                // message.
                if (pbData.hasCalendarNotifyInfo()) {
                    this.calendarNotifyInfo = CalendarNotifyInfo.parseItem(pbData.calendarNotifyInfo)
                }
            }
        }
    }
}
