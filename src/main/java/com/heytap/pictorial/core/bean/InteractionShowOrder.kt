/*
 * Parcelable pair linking a video image id to an image id, with a toString that quotes both
 * values.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InteractionShowOrder(val videoImageId: String, val imageId: String) : Parcelable {
    override fun toString(): String {
        return "InteractionShowOrder(videoImageId='$videoImageId', imageId='$imageId')"
    }
}
