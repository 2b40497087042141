/*
 * Parcelable pairing of a pictorial data item with an integer type, parceled through Parcelize.
 */
package com.heytap.pictorial.wallpaper.bean

import android.os.Parcelable

import com.heytap.pictorial.core.bean.BasePictorialData

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarouselData(
    val pictorialData: BasePictorialData, //展示的视为数据
    val type: Int
) : Parcelable
