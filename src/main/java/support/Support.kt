package support

import android.content.Context

/** Context checks for callers that name them on an object. */
object Support {

    @JvmStatic
    fun isContextAlive(context: Context?): Boolean = context.isContextAlive()
}
