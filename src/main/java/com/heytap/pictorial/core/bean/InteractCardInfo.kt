/*
 * Wraps a single InteractCardConfig so that a pb card config becomes a parcelable card info.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbInteractCardInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InteractCardInfo(
    val interactCardConfig: InteractCardConfig
) : Parcelable {

    companion object {
        /**
         * A null from InteractCardConfig.fromPb passes straight through as null. That happens for
         * an empty item list or an unsupported algorithm item count, and no wrapper is built.
         */
        fun fromPb(pb: PbInteractCardInfo.InteractCardConfig): InteractCardInfo? {
            val interactCardConfig = InteractCardConfig.fromPb(pb)
            return with (interactCardConfig) {
                if (this != null) {
                    InteractCardInfo(this)
                } else {
                    null
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
