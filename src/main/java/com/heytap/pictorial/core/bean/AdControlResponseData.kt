/*
 * Converts a protobuf ad control response into a parcelable bean, mapping each scene entry through
 * AdControlData.fromPb.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbAdControl
import com.heytap.pictorial.data.model.protobuf.response.PbAdControlResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdControlResponseData(
        var sceneAdControls: List<AdControlData>? = null) : Parcelable {
    companion object {
        fun fromPb(pbAdControlResponse: PbAdControlResponse.AdControlResponse): AdControlResponseData {
            // A null or empty protobuf list both yield null here, so callers see null rather than
            // an empty list.
            return AdControlResponseData(pbAdControlResponse.adControlsList?.let {
                if (it.isNotEmpty()) it.map { item -> AdControlData.fromPb(item) } else null
            })
        }
    }
}
