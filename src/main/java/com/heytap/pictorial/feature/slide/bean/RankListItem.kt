package com.heytap.pictorial.feature.slide.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * A single item in rank list.
 */
@Parcelize
data class RankListItem(
    /**
     * Unique id of item.
     */
    val groupId: String,
    /**
     * Cover image url of item.
     */
    val cover: String,
    /**
     * Title item.
     */
    val title: String,
    /**
     * Hot value of item.
     */
    val hotValue: Long
) : Parcelable
