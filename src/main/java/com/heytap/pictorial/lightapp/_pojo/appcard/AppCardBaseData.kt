/*
 * Parcelable base with the nullable text, link and package fields shared by app card beans.
 */
package com.heytap.pictorial.lightapp._pojo.appcard

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Open so that beans like WeiboBean inherit these fields.
 */
@Parcelize
open class AppCardBaseData : Parcelable {

    var name: String? = null

    var subTitle: String? = null

    var appLink: String? = null

    var draneMexLink: String? = null

    var sourceId: String? = null

    var title: String? = null

    var icon: String? = null

    var appName: String? = null

    var appPkg: String? = null

}
