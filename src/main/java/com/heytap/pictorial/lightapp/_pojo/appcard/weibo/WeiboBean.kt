/*
 * Weibo app card bean: the base card fields plus optional hot-word data.
 */
package com.heytap.pictorial.lightapp._pojo.appcard.weibo

import android.os.Parcelable
import com.heytap.pictorial.lightapp._pojo.appcard.AppCardBaseData
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.hotword.HotWordData
import kotlinx.android.parcel.Parcelize

/**
 * Data-class equality compares only mHotWordData, not the inherited fields.
 */
@Parcelize
data class WeiboBean(

    var mHotWordData: HotWordData?

) : AppCardBaseData(), Parcelable
