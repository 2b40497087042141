package l6

import com.heytap.pictorial.utils.DynamicWallpaperChecker

/**
 * Whether the magazine runs decoupled from the system lock screen (the system does not carry the
 * magazine's main switch), so that its own decoupling service is the one started.
 */
class DecouplingState private constructor() {

    fun isDecoupled(): Boolean = !DynamicWallpaperChecker.isSystemSupport()

    companion object {
        private val INSTANCE by lazy { DecouplingState() }

        @JvmStatic
        fun getInstance(): DecouplingState = INSTANCE
    }
}
