/*
 * Carries optional app detail taken from an ad unit's protobuf ext info; fromPb leaves
 * appBaseDetail null when the protobuf field is unset rather than converting a default message.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit

import kotlinx.android.parcel.Parcelize

@Parcelize
class AdCommonExtInfo(var appBaseDetail: AppBaseDetailInfo? = null): Parcelable {

    companion object {

        fun fromPb(pbAdCommonExtInfo: PbAdUnit.AdCommonExtInfo): AdCommonExtInfo {
            return AdCommonExtInfo().also {
                if(pbAdCommonExtInfo.hasAppBaseDetail()) {
                    it.appBaseDetail = AppBaseDetailInfo.fromPb(pbAdCommonExtInfo.appBaseDetail)
                }
            }
        }
    }
}
