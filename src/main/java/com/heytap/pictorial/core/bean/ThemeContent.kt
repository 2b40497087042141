package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Theme scene content promoted on a card: type 1 is a hot topic, other types show their category.
 */
@Parcelize
data class ThemeContent(
    var themeContentId: Long = 0,
    var type: Int = 0,
    var originType: Int = 0,
    var category: String = "",
    var title: String? = null,
    var hotValue: Long = 0
) : Parcelable
