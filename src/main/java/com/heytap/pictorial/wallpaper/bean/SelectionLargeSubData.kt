/*
 * Type 11 entry wrapping ExplorationModelContent from the core bean package, and isFixed returns
 * false.
 */
package com.heytap.pictorial.wallpaper.bean

import com.heytap.pictorial.core.bean.ExplorationModelContent

class SelectionLargeSubData(data: ExplorationModelContent) : WallPaperMainBaseData<ExplorationModelContent>(data) {
    override val type = 11

    override fun isFixed(): Boolean {
        return false
    }
}
