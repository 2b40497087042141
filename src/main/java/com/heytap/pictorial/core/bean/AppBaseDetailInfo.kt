/*
 * Copies the app id, name and icon URL from the protobuf app detail message into a mutable
 * Parcelable holder.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit

import kotlinx.android.parcel.Parcelize

@Parcelize
class AppBaseDetailInfo(var appId: Long? = null, var appName: String? = null,
                        var iconUrl: String? = null) : Parcelable {
    companion object {
        fun fromPb(pbAppBaseDetailInfo: PbAdUnit.AppBaseDetailInfo): AppBaseDetailInfo {
            // Built through the no-argument constructor, then each property is assigned inside
            // apply.
            return AppBaseDetailInfo().apply {
                appId = pbAppBaseDetailInfo.appId
                appName = pbAppBaseDetailInfo.appName
                iconUrl = pbAppBaseDetailInfo.iconUrl
            }
        }
    }
}
