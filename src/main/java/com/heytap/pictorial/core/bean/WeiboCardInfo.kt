/*
 * Parcelable holder for an app name and package, both defaulting to empty strings.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WeiboCardInfo(var appName:String? = "", var appPkg : String? = "") : Parcelable
