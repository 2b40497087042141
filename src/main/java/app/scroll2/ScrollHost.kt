/*
 * Contract for a container that coordinates scrolling with its children. Implementers must report
 * whether scrolling is enabled, touch consumption and hit tests; the three other checks default to
 * false.
 */
package app.scroll2

import android.view.View
import android.view.ViewGroup

interface ScrollHost {

    val parentGroup: ViewGroup?

    /**
     * 是否允许滚动
     */
    val isScrollEnabled: Boolean

    fun isScrolling(): Boolean {
        return false
    }

    fun canChildScroll(view: View?): Boolean {
        return false
    }

    fun shouldInterceptChild(child: View?): Boolean {
        return false
    }

    fun canConsumeTouch(child: View?): Boolean

    fun hitTest(x: Float, y: Float): Boolean
}
