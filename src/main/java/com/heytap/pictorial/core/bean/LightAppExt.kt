/*
 * Pairs a LightAppInfo with a template id as one Parcelable value.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generates the parcel write and read code for both constructor properties.
 */
@Parcelize
data class LightAppExt(val info: LightAppInfo, val templateId: String) : Parcelable
