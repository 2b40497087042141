/*
 * Carries a slide position together with optional pictorial data between components; @Parcelize
 * generates the parcel code from the two constructor properties.
 */
package com.heytap.pictorial.service

import android.os.Parcel
import android.os.Parcelable

import com.heytap.pictorial.core.bean.BasePictorialData
import com.dalreren.perftest.trace.TraceWeaver

import kotlinx.parcelize.Parcelize

/**
 * 用于数据传递的数据类型（Parcelable）
 * @property slideLocation Int
 * @property data BasePictorialData?
 */

@Parcelize
data class DataExtra( val slideLocation: Int, var data: BasePictorialData? )
    : Parcelable {
    init {
        TraceWeaver.i(212961)
        TraceWeaver.o(212961)
    }

    /**
     * With slideLocation 3 and null data this returns "slideLocation=3, data: null)".
     */
    fun toShortString(): String {
        TraceWeaver.i(212998)
        val b2 = ", data: ${data?.toMinString()})"
        TraceWeaver.o(212998)
        return "slideLocation=$slideLocation$b2"
    }

}
