/*
 * Holds a layout resource id with optional measure and layout steps; each provider derives a pair
 * of ints from the activity.
 */
package com.heytap.pictorial.common_ui.firstframe

import android.view.View
import com.heytap.pictorial.common_ui.BaseActivity

data class LayoutPreloadConfig(
    val layoutResId: Int,
    val isNeedMeasureAndLayout: Boolean = false,
    val measureAndLayoutFunc: ((View) -> Unit)? = null,
    val measureSpecProvider: ((baseActivity: BaseActivity) -> Pair<Int, Int>)? = null,
    val layoutSizeProvider: ((baseActivity: BaseActivity) -> Pair<Int, Int>)? = null
)
