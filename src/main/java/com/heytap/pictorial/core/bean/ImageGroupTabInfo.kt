/*
 * Parcelable holder for one image group's tab state: indices, item count, ad flags and ad
 * positions, which together decide whether the indicator is shown.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageGroupTabInfo(
        var groupIndex: Int,
        var imageIndex: Int,
        var count: Int,
        var hasAd: Boolean = false,
        var isNeedShowIndicator: Boolean = true,
        var adPositions: MutableSet<Int> = mutableSetOf()
) : Parcelable {

    /**
     * True only when the group has two or more items and isNeedShowIndicator is set, so a count of
     * 1 or 0 hides the indicator.
     */
    fun isShowIndicator(): Boolean {
        return count > 1 && isNeedShowIndicator
    }
}
