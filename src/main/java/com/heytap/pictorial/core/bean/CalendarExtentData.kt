/*
 * Holds an optional calendar ad so it can be passed as a Parcelable.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.utils.JsonUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CalendarExtentData(
        val ad: CalendarAdData? = null
) : Parcelable {
    /**
     * Returns JSON from JsonUtils instead of the default data-class text.
     */
    override fun toString(): String {
        return JsonUtils.objToJson(this)
    }
}
