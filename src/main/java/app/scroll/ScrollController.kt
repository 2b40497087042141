/*
 * Forwards each scrollView call unchanged to the ScrollListener given at construction.
 */
package app.scroll

import android.view.View
import app.scroll4.ScrollListener

// 滚动控制器，将滚动事件交给策略处理
class ScrollController(val strategy: ScrollListener) {
    fun scrollView(view: View, isScrollUp: Boolean) {
        strategy.onScroll(view, isScrollUp)
    }
}
