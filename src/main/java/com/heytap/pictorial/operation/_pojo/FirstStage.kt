/*
 * Parcelable pair of an optional title and icon, with value equality over both fields.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FirstStage(val title: String?, val icon: String?) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirstStage) return false

        if (title != other.title) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Kotlin's null-safe hashCode turns a null field into 0; for example, title null and icon null
     * give 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }
}
