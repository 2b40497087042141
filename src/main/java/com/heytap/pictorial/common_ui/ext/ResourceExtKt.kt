/*
 * Resolves dimension and formatted string resources through the application instance, so callers
 * need no Activity; getDimension returns the value already scaled to pixels.
 */
@file:JvmName("ResourceExtKt")

package com.heytap.pictorial.common_ui.ext

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.heytap.pictorial.application.BaseApplication

fun @receiver:DimenRes Int.getDimenFloat(): Float? {
    return BaseApplication.getInstance().resources.getDimension(this)
}

fun @receiver:StringRes Int.getStringFormatted(vararg args: Any): String =
    BaseApplication.getInstance().getString(this, *args)
