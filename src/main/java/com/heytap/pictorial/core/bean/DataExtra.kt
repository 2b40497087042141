/*
 * Pairs a recommendation list position with its pictorial data and optional slide UI request
 * parameters.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataExtra(
    val slideLocation: Int, //推荐流位置 RecyclerView的position
    var data: BasePictorialData?,
    var slideUiReqParams: SlideUiReqParams? = null
) : Parcelable {
    /**
     * Builds a short log string; a null data prints as "null".
     */
    fun toMinString() = "slideLocation=$slideLocation, data: ${data?.toMinString()})"
}
