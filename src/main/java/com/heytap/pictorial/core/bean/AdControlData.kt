/*
 * Holds an ad-control scene and time converted from protobuf; fromPb checks each field's presence,
 * so an unset field becomes null instead of the protobuf default value.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbAdControl

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdControlData(
        var scene: String? = null,
        var time: Long? = null
): Parcelable {

    companion object {

        fun fromPb(pbAdControl: PbAdControl.AdControl): AdControlData {
            return AdControlData(
                    if(pbAdControl.hasScene()) pbAdControl.scene else null,
                    if(pbAdControl.hasTime()) pbAdControl.time else null
            )
        }
    }
}
