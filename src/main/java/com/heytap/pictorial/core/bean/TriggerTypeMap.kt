/*
 * Converts a trigger type to its 2000-series counterpart when LightWallpaperVM.isNotSpecialMode()
 * returns true, and otherwise hands it back unchanged.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.core.vm.LightWallpaperVM

class TriggerTypeMap {
    companion object {
        // 非特殊模式下将触发类型映射到对应的普通模式类型
        fun triggerTypeConvert(triggerType:Int): Int {
            // Example: in non-special mode 1001 becomes 2001 and 6 becomes 2006; in special mode
            // both stay as given.
            if (LightWallpaperVM.isNotSpecialMode()) {
                return when(triggerType) {
                    1000 -> {
                        return 2000
                    }
                    1001 -> {
                        return 2001
                    }
                    1002 -> {
                        return 2002
                    }
                    1003 -> {
                        return 2003
                    }
                    1004 -> {
                        return 2004
                    }
                    6 -> {
                        return 2006
                    }
                    else -> {
                        // Any other code, such as 2000 or 10100, is returned as is; each matched
                        // branch returns from the function directly.
                        triggerType
                    }
                }
            }
            return triggerType
        }
    }
}
