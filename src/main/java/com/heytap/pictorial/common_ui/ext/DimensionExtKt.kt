/*
 * Converts dp values to whole pixels through DensityUtils2.dpToPx, with the application instance
 * as context; the four overloads differ only in receiver type and all hand over a Float.
 */
@file:JvmName("DimensionExtKt")

package com.heytap.pictorial.common_ui.ext

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.DensityUtils2

fun Number.numberToPx(): Int {
    return DensityUtils2.dpToPx(BaseApplication.getInstance(), this.toFloat())
}

fun Double.doubleToPx(): Int {
    return DensityUtils2.dpToPx(BaseApplication.getInstance(), this.toFloat())
}

fun Float.floatToPx(): Int {
    return DensityUtils2.dpToPx(BaseApplication.getInstance(), this)
}

fun Int.intToPx(): Int {
    return DensityUtils2.dpToPx(BaseApplication.getInstance(), this.toFloat())
}
