/*
 * Parcelable event pairing a MediaData with subscribe and toServer flags; sourceTags also becomes
 * the BaseEvent source tag.
 */
package com.heytap.pictorial.event

import android.os.Parcelable

import com.heytap.pictorial.core.bean.MediaData

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FollowServerEvent(
    val media: MediaData,
    val subscribe: Boolean,
    val toServer: Boolean,
    var sourceTags: String
) : BaseEvent(sourceTags), Parcelable
