/*
 * Supplies a new DetailBottomViewManager on every call, so callers never share an instance
 * obtained through it.
 */
package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewManager

object BottomViewManagerProvider : () -> DetailBottomViewManager {

    override fun invoke(): DetailBottomViewManager {
        return DetailBottomViewManager()
    }
}
