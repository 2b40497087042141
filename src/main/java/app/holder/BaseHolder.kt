package app.holder

import android.view.View
import androidx.activity.ComponentActivity
import app.slide3.SlidePage
import com.heytap.pictorial.core.bean.NonImmGroupList

abstract class BaseHolder<Data>(
    val context: ComponentActivity,
    val itemView: View
) {

    /** The holder's activity: the same object as [context]. */
    val activity: ComponentActivity get() = context

    var data: Data? = null

    /**
     * -1 means unbound; resetPosition restores this without touching data or pageIndex.
     */
    var position: Int = -1

    var pageIndex: Int = -1

    abstract fun bind(position: Int, data: NonImmGroupList, slideSuits: SlidePage)

    /**
     * Runs the callback at once; subclasses may override to defer or wrap it.
     */
    open fun runAction(callBack: () -> Unit) = callBack.invoke()

    open fun onRecycled() {}
    open fun onBind(position: Int, data: NonImmGroupList?) {}
    open fun onUnbind(position: Int, data: NonImmGroupList?) {}
    open fun onActionStart(actionType: String) {}
    open fun onActionEnd(actionType: String) {}
    // The container calls onPageSelected on the holder it takes away and onPageSettled/onShow on
    // the one it puts in; by default these hand on to the page hooks further down.
    open fun onPageSelected(position: Int) = onLeave(position)
    open fun onScrollStateChanged(state: Int) = onPageScrollStateChanged(state)
    open fun onPageScrolled(
        positionOffset: Float,
        calculatedAlpha: Float?
    ) {
    }

    open fun resetPosition() {
        position = -1
    }

    open fun onPageSettled(position: Int) = onSelected(position)

    open fun onAnimationState(state: Int) = onSlideStateChanged(state)

    open fun onSlideProgress(percent: Float) {}

    open fun onShow() = onAttached()

    open fun onHide() = onDetached()

    /** The page came back to the foreground after [onPagePause]. */
    open fun onPageResume(position: Int, data: NonImmGroupList?) {}

    /** The page went to the background (the activity paused or another page covered it). */
    open fun onPagePause(position: Int, data: NonImmGroupList?) {}

    /** The holder's page is really selected (settled, not just passed over while scrolling). */
    open fun onSelected(position: Int) {}

    /** The holder's page stopped being the selected one. */
    open fun onLeave(position: Int) {}

    /** The pager's scroll state changed (0 idle, 1 dragging, 2 settling). */
    open fun onPageScrollStateChanged(state: Int) {}

    /** The slide (image over bottom page) state changed; 0 means the bottom page is collapsed away. */
    open fun onSlideStateChanged(state: Int) {}

    /** The slide action [actionType] ended with the image collapsed (the bottom page shown). */
    open fun onEndCollapsed(actionType: String) {}

    /** The slide action [actionType] ended with the image expanded again (the bottom page hidden). */
    open fun onEndExpanded(actionType: String) {}

    /** The holder's view was added to the container. */
    open fun onAttached() {}

    /** The holder's view was removed from the container. */
    open fun onDetached() {}

    /** Runs before the page's enter animation starts. */
    open fun doBeforeEnterAnim() {}

    /** Views the page hides during its enter/exit animation; null means none. */
    open fun getViewsToHide(): List<View>? = null

    /**
     * Null by default, meaning this holder offers no views to track.
     */
    open fun getTrackViews(): List<View>? {
        return null
    }

    /**
     * The result is cast to T unchecked, so a wrong type fails at the call site; a missing id
     * yields null despite the non-null type.
     */
    fun <T : View> findView(id: Int): T {
        return itemView.findViewById(id)
    }
}
