/*
 * Parcelable pairing of a subject type with its frequency scenes.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrequencyInfo(
    val subjectType: Int, val frequencyScene: List<FrequencyScene>
) : Parcelable
