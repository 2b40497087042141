package com.heytap.pictorial.core.data

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @Description: 二级子项
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class DislikeItem(val dislikeType: Int, val dislikeValue: String) : Parcelable
