/*
 * A Parcelable, Gson-mapped record of one generic content item. It carries the item's source,
 * content and control types, its order and a nested GenericDataExtra.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericInfo(
    @SerializedName("slideLocation")
    val slideLocation: Int?,
    @SerializedName("contentSource")
    val contentSource: Int,
    @SerializedName("contentType")
    val contentType: Int,
    @SerializedName("controlType")
    val controlType: Int,
    @SerializedName("extra")
    val extra: GenericDataExtra,
    @SerializedName("order")
    val order: Int
): Parcelable {
    /**
     * Leaves out extra to keep the summary short. A null slideLocation prints as "null".
     */
    fun toMinString(): String {
        return "slideLocation=$slideLocation, contentSource=$contentSource, contentType=${contentType}, controlType=$controlType, order=$order"
    }
}
