/*
 * Adapts the controller's getNormalCursorList to a two-argument function type; both arguments and
 * the returned list pass through untouched.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData

internal class WallpaperFrequencyFunction2(private val controller: LightExposeControllerV9) : (Int, Boolean) -> List<BasePictorialData> {
    override operator fun invoke(first: Int, second: Boolean): List<BasePictorialData> = controller.getNormalCursorList(first, second)
}
