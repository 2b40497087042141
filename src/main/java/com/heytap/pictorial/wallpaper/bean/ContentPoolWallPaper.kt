/*
 * Parcelable wallpaper batch from one content pool, carrying last id, request limit and a mutable
 * showIndex defaulting to zero.
 */
package com.heytap.pictorial.wallpaper.bean

import android.os.Parcelable

import com.heytap.pictorial.core.bean.BasePictorialData

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContentPoolWallPaper(
    val contentPoolId: String,
    val lastId: Int,
    val maxReqNum: Int,
    val wallpaperList: List<BasePictorialData>,
    var showIndex: Int = 0
) : Parcelable
