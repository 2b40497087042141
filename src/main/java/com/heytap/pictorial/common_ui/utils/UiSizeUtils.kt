/*
 * setSpacing ignores its argument, and spacingOf returns 0f for every index.
 */
package com.heytap.pictorial.common_ui.utils

class UiSizeUtils {

    fun setSpacing(spacing: Float) {

    }

    fun spacingOf(index: Int): Float {
        return 0f
    }

    companion object {
    }
}
