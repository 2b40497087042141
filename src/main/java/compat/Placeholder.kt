/*
 * Companion obtain() always returns null, so no Placeholder instance is handed out.
 */
package compat

import com.heytap.annotation.RequiresApi

/**
 * 占位类,不提供任何实例。
 */
@RequiresApi(21)
class Placeholder {
    companion object {
        /** 始终返回 null。 */
        @JvmStatic
        fun obtain(): Placeholder? = null
    }
}
