/*
 * A full-width, untouchable, non-focusable popup that hides itself after a delay when shown with
 * showAtLocation, and when its activity is destroyed. Either constructor inflates the content and
 * attaches a TopTipDestroyObserver to the activity lifecycle. One uses a caller's layout; the
 * other uses the default layout with title and content views. Both dismiss paths call the dismiss
 * listener with "1" only if the popup was still showing. showAsDropDown schedules no automatic
 * dismissal.
 */
package app.toast

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.config3.MainHandler
import com.heytap.pictorial.common_ui.R

class TopTipPopup : PopupWindow {

    private var activity: ComponentActivity? = null   // 上下文
    private var contentTextView: TextView? = null     // 显示文字的控件
    /**
     * Read when showAtLocation posts its task, so setDismissDelay must come before showing.
     */
    private var dismissDelay: Long = 3000L            // 展示时长（单位：毫秒）
    private var titleView: TextView? =null
    private var dismissListener: ((String)->Unit)? = null

    constructor(activity: ComponentActivity, layoutResId: Int) : super(activity) {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        isOutsideTouchable = false
        isFocusable = false
        isTouchable = false
        // Makes the popup's default background fully transparent, leaving only the inflated
        // content visible.
        background.alpha = 0
        this.activity = activity
        contentView = LayoutInflater.from(activity)
            .inflate(layoutResId, null, false)
        activity.apply {
            // Inside apply, this is the activity, so the observer watches the activity's
            // lifecycle.
            registerLifecycleObserver(this)
        }
    }

    constructor(activity: ComponentActivity, title: String?, content: String?) : super(activity) {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = false
        isFocusable = false
        isTouchable = false
        background.alpha = 0
        this.activity = activity
        contentView = LayoutInflater.from(activity)
            .inflate(R.layout.top_tip_popup_default_layout, null, false)
            .apply {
                this@TopTipPopup.titleView = this.findViewById(R.id.tv_title)
                this@TopTipPopup.contentTextView = this.findViewById(R.id.tv_content)
            }
        // A null title hides the title view; a non-null one becomes its text.
        title?.let { titleView?.text = it }?:titleView?.setVisibility(View.GONE)
        // Content follows the same rule: null hides the view.
        content?.let { contentTextView?.text = it }?:contentTextView?.setVisibility(View.GONE)
        activity.apply {
            registerLifecycleObserver(this)
        }
    }

    private fun registerLifecycleObserver(activity: ComponentActivity) {
        val topTipDestroyObserver = TopTipDestroyObserver(activity, this)
        activity.lifecycle.addObserver(topTipDestroyObserver)
    }

    /**
     * 设置吐司显示时间
     * @param duration 毫秒
     */
    fun setDismissDelay(duration: Long) {
        this.dismissDelay = duration
    }

    fun setDismissListener(callBack: (String)-> Unit) {
        dismissListener = callBack
    }

    @SuppressLint("SimpleDateFormat")
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)

        // The isShowing check keeps a popup that is already dismissed from being dismissed again
        // and from firing the listener twice.
        MainHandler.postDelayedOrRun({
            if (isShowing) {
                dismiss()
                dismissListener?.invoke("1")
            }
        }, dismissDelay)
    }

    /**
     * Holds the activity and popup until ON_DESTROY, when it removes itself.
     */
    class TopTipDestroyObserver(var activity: ComponentActivity, var topTiptPopupWindow: TopTipPopup) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner?) {
            // Dismisses only while the activity is not yet marked destroyed and the popup is
            // showing.
            if (!activity.isDestroyed && topTiptPopupWindow.isShowing) {
                topTiptPopupWindow.dismiss()
                topTiptPopupWindow.dismissListener?.invoke("1")
            }
            // Always unregisters, so the observer runs once.
            activity.lifecycle.removeObserver(this)
        }
    }
}
