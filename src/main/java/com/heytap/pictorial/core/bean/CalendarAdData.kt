package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.utils.JsonUtils
import kotlinx.android.parcel.Parcelize

/**
 *
 * {
"traceId": "",//标识
"id": "",//广告id
"deeplinkUrl": "",//深度链接
"instantUrl": "",//即搜即玩链接
"appType": "",
"packageName": "",//包名
"appName": "",//app名称
"appIcon": "",//app图标
"targetUrl": "",//落地页
"buttonText": "",//按钮文案
"trackings": [
    ...
]
}
 *
 * */
@Parcelize
data class CalendarAdData(
        val id: Long,
        val deeplinkUrl: String?=null,
        val instantUrl: String?=null,
        val targetUrl: String?=null,
        val packageName: String?=null,
        val appName: String?=null,
        val appIcon: String?=null,
        val appType: String?=null,
        val buttonText: String?=null,
        val traceId: String,
        val trackings: List<TrackingData>?=null

) : Parcelable{
    /**
     * toString returns the JSON form of this ad, so logs show every field, including trackings,
     * rather than the default data-class text. Only id and traceId must be given; every other
     * field defaults to null.
     */
    override fun toString(): String {
        return JsonUtils.objToJson(this)
    }
}
