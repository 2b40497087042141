package env

import com.heytap.pictorial.common.PictorialLog

/**
 * The app's build environment: a debug build logs at debug level.
 */
object AppEnv {
    fun isDebug(): Boolean = PictorialLog.isDebug()
}
