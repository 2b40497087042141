package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @description 小说信息
 *
 */
@Parcelize
data class NovelInfo(
        /** 文章数量 */
        var articleNum: Int = -1
) : Parcelable
