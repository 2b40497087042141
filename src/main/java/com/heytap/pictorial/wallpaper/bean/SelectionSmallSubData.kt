/*
 * Type 12 entry wrapping ExplorationModelContent from the core bean package, and isFixed returns
 * false.
 */
package com.heytap.pictorial.wallpaper.bean

import com.heytap.pictorial.core.bean.ExplorationModelContent

class SelectionSmallSubData(data: ExplorationModelContent) : WallPaperMainBaseData<ExplorationModelContent>(data) {
    override val type = 12

    override fun isFixed(): Boolean {
        return false
    }
}
