/*
 * Parcelable holder for a hot-word card that carries title, button text, card-level links and a
 * nullable list of HotWordBean items, written to and read from a Parcel as one object.
 */
package com.heytap.pictorial.lightapp._pojo.appcard.weibo.hotword

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HotWordData(
    val mHotWordCardTitle: String?,
    val mHotWordCardButtonText: String?,
    val mHotWordCardAppLink: String?,
    val mHotWordCardH5Link: String?,
    val mHotWordCardDraneMexLink: String?,
    val mHotWordItemList: List<HotWordBean>?
) : Parcelable
