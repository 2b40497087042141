/*
 * Returns a ViewGroup's child at index 0, or null when it has no children.
 */
package com.heytap.pictorial.common_ui.view

import android.view.View
import android.view.ViewGroup

/**
 * 获取第一个子View,如果子View列表为空则返回空
 */
fun ViewGroup.firstChildOrNull(): View? {
    return if (this.childCount > 0) getChildAt(0) else null
}
