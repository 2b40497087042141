/*
 * Parcelable data holder for one hot-word entry with id, word, count text, flag and link strings;
 * only mFlag is non-null.
 */
package com.heytap.pictorial.lightapp._pojo.appcard.weibo.hotword

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HotWordBean(
    var mId: Int?,
    var mWord: String?,
    var mNum: String?,
    var mFlag: String,
    var mAppLink: String?,
    var mH5Link: String?,
    var mDraneMexLink: String?,
    var mFlagLink: String?
) : Parcelable
