/*
 * Title bar operations for the right icon, its red dot and a minor-mode click listener,
 * implemented by TitleBarV10.
 */
package com.heytap.pictorial.common_ui.view

import android.view.View

interface TitleBarActions {
    fun resetMinorMode()

    fun setMinorModeClickListener(listener: ((View) -> Unit)?)

    fun setRightIconClickListener(listener: ((View) -> Unit)?)

    fun showRightRedDot()

    fun hideRightRedDot()

    fun getRightIcon(): View
}
