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
    open fun onPageSelected(position: Int) {}
    open fun onScrollStateChanged(state: Int) {}
    open fun onPageScrolled(
        positionOffset: Float,
        calculatedAlpha: Float?
    ) {
    }

    open fun resetPosition() {
        position = -1
    }

    open fun onPageSettled(position: Int) {}

    open fun onAnimationState(state: Int) {}

    open fun onSlideProgress(percent: Float) {}

    open fun onShow() {}

    open fun onHide() {}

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
