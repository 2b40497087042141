/*
 * Parcelable holder for second-stage display data: a required background URL, optional texts and a
 * show interval.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SecondStage(
    val backgroundUrl: String,
    val title: String?,
    val subTitle: String?,
    val buttonCopy: String?,
    val showInterval: Int

) : Parcelable
