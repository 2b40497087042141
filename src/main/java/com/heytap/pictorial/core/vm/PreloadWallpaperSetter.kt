/*
 * Writes each received data item, null included, into a shared nullable reference, so passing null
 * clears the held value.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import kotlin.jvm.internal.Ref

internal class PreloadWallpaperSetter(
    private val preloadWallpaper: Ref.ObjectRef<BasePictorialData?>,
) : (BasePictorialData?) -> Unit {
    override fun invoke(element: BasePictorialData?) {
        preloadWallpaper.element = element
    }
}
