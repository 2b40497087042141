package checker

import android.graphics.Rect
import android.util.Pair
import android.view.View
import app.layout.ItemFilter

/**
 * The exposure helper's default rule: an item counts as exposed when at least half of its view is
 * visible. With no view to measure (the default policy gives none), the position the layout
 * manager reports as visible is taken as exposed.
 */
class DefaultExposureChecker : ItemFilter {

    override fun accept(itemInfo: Pair<Int, Long>, child: View?, parent: View?): Boolean {
        if (child == null) {
            return true
        }
        if (!child.isShown || child.width == 0 || child.height == 0) {
            return false
        }
        val visible = Rect()
        if (!child.getLocalVisibleRect(visible)) {
            return false
        }
        return visible.width().toLong() * visible.height() * 2 >= child.width.toLong() * child.height
    }
}
