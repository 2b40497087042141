package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * @param id  水印id
 * @param noWaterPath 无水印图片路径
 */
@Parcelize
data class WaterMarkInfo(val id: Long, val noWaterPath: String) : Parcelable
