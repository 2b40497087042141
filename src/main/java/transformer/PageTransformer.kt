package transformer

import android.view.View
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import kotlin.math.abs

/**
 * The page transformer of a slide pager. The pages of a group's child pager slide plainly (fully
 * opaque, unscaled); pages of the outer pager fade out as they leave the screen.
 */
class PageTransformer(private val isChild: Boolean) : LoopViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleX = 1f
        page.scaleY = 1f
        page.alpha = if (isChild) 1f else (1f - abs(position)).coerceIn(0f, 1f)
    }
}
