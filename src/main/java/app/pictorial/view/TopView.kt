package app.pictorial.view

import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * The header of a detail page (the picture group or video above the article): built into the
 * page's DraweeLayout, told about data, scroll and full-screen changes, and torn down with the page.
 */
interface TopView {
    fun onCreateView(parent: DraweeLayout)

    fun onFullScreenStateChanged(fullScreenState: Boolean)

    fun onDataChanged(data: BasePictorialData?)

    fun onDestroyView()

    fun onHide()

    fun isExpanded(): Boolean

    fun onScrollDirectionChanged(isScrollUp: Boolean)

    fun onPictureInfoChanged(pictureInfo: BasePictorialData?)

    fun setThumbMode(thumb: Boolean)

    fun setPreLoadManager(manager: PictorialView?)

    fun isVideoMode(): Boolean

    fun recycleTopBg(value: Boolean)

    fun onScrollChanged(top: Float, isPerformClick: Boolean)

    // Steps of the page's enter, scroll and exit animations. A header with nothing to move at a
    // step keeps the default, which leaves it as it is.
    fun setBottomOffset(offset: Int) {}

    fun onScrollCancel() {}

    fun setHeaderReached(reached: Boolean) {}

    fun onExitStart() {}

    fun setActive(active: Boolean) {}

    fun updateTranslation(translationY: Float, animate: Boolean) {}

    fun syncToSlide(sync: Boolean) {}

    fun setContentScrolled(scrolled: Boolean) {}

    /** A header without a full-screen form is never full screen; setFullScreen reports the change. */
    fun isFullScreen(): Boolean = false

    fun setFullScreen(fullScreen: Boolean) = onFullScreenStateChanged(fullScreen)

    fun setAnimState(state: Int) {}

    /** The header scrolled to [top] (see [onScrollChanged]). */
    fun onScrollOffset(top: Float, isPerformClick: Boolean) = onScrollChanged(top, isPerformClick)
}
