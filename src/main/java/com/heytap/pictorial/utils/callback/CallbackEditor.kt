/*
 * Declares an editing callback whose one abstract method adds or deletes a wallpaper for given
 * data and button type, optionally reporting an Int result code.
 */
package com.heytap.pictorial.utils.callback

import com.heytap.pictorial.core.bean.BasePictorialData

interface CallbackEditor {

    fun addOrDeleteWallpaper(data: BasePictorialData, buttonType: Int, resultCallback: ((code: Int) -> Unit)? = null)

    enum class ClickEvent {
        MORE,
        LONG_PRESS
    }

    /** Adds or deletes the wallpaper (see [addOrDeleteWallpaper]). */
    fun editWallpaper(data: BasePictorialData, buttonType: Int, resultCallback: ((code: Int) -> Unit)? = null) =
        addOrDeleteWallpaper(data, buttonType, resultCallback)
}
