package lifecycle

import android.content.Context
import support.isContextAlive

/**
 * Whether a view's or page's context may still be drawn into: not null, and not a destroyed or
 * finishing activity.
 */
object ContextChecker {

    @JvmStatic
    fun isAlive(context: Context?): Boolean = context.isContextAlive()
}
