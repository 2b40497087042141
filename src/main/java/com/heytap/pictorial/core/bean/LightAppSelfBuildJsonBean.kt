/*
 * Pairs a required LightAppExt with an Int type, both non-null and immutable.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LightAppSelfBuildJsonBean(
    val light_app_ext: LightAppExt,
    val type: Int
) : Parcelable
