/*
 * Holds one calendar reminder (app details, texts, links, time window, alert lead time) as a
 * Parcelable, built from a protobuf response item by parseItem. The lead time is stored in minutes
 * and converted on read, so 15 gives 900000 ms.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbCalendarNotifyInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CalendarNotifyInfo(
    val id: Long,
    val appName: String? = null,
    val appIcon: String? = null,
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val instantUrl: String? = null,
    val deeplinkUrl: String? = null,
    val webUrl: String? = null,
    val beginTime: Long,
    val endTime: Long,
    val force: Int,
    val alertAheadTime: Int,
    val appPackage: String? = null
) : Parcelable {

    var traceId: String = ""

    // alertAheadTime is given in minutes
    val alertAheadTimeInMills: Long
        get() = alertAheadTime * 60 * 1000L

    companion object {
        /**
         * Returns null for null input. Arguments are positional, so their order must match the
         * constructor's: calendarName becomes title, calendarDesc description, instantAppUrl
         * instantUrl, appUrl deeplinkUrl.
         */
        fun parseItem(pbData: PbCalendarNotifyInfo.CalendarNotifyInfo?): CalendarNotifyInfo? {
            return pbData?.let {
                CalendarNotifyInfo(
                    pbData.id,
                    pbData.appName,
                    pbData.appIcon,
                    pbData.calendarName,
                    pbData.calendarDesc,
                    pbData.buttonText,
                    pbData.instantAppUrl,
                    pbData.appUrl,
                    pbData.webUrl,
                    pbData.beginTime,
                    pbData.endTime,
                    pbData.force,
                    pbData.alertAheadTime,
                    pbData.appPackage
                ).apply {
                    // traceId is not a constructor parameter, so it is set afterwards to the
                    // decimal string of the id.
                    traceId = pbData.id.toString()
                }
            }
        }
    }
}
