/*
 * A full-width popup that cannot be touched, shown over an activity and closed automatically after
 * a delay. Both constructors set up the window, inflate its content and attach a lifecycle
 * observer to the activity. showAtLocation posts a delayed dismissal on the main thread. Both that
 * timer and the destroy observer invoke the callback with "1" when they close a popup that is
 * still showing. showAsDropDown schedules no dismissal.
 */
package com.heytap.pictorial.common_ui.view.opentip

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
import mainthread.MainPoster
import com.heytap.pictorial.common_ui.R

class TopNotePopView : PopupWindow {

    private var activity: ComponentActivity? = null
    private var titleView: TextView? = null
    private var contentTextView: TextView? = null
    private var callBack: ((msg: String) -> Unit)? = null
    /**
     * Milliseconds before auto-dismissal. It is read when showAtLocation posts the timer, so
     * changing it afterwards leaves a pending timer unchanged.
     */
    private var displayDuration: Long = 3000

    constructor(baseActivity: ComponentActivity, title: String?, content: String?) : super(baseActivity) {

        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.isOutsideTouchable = false
        this.isFocusable = false
        this.isTouchable = false
        // Makes the default window background fully transparent, so only the inflated layout is
        // visible.
        this.background.alpha = 0
        this.activity = baseActivity
        this.contentView = LayoutInflater.from(baseActivity)
            .inflate(R.layout.top_tip_popup_default_layout, null, false)
        // These lookups yield null if the layout lacks the ids, which is why the title and content
        // are set through safe calls.
        titleView = (contentView as View).findViewById(R.id.tv_title)
        contentTextView = (contentView as View).findViewById(R.id.tv_content)
        // Only null hides a view; an empty title still leaves the view visible.
        if (title != null) {
            titleView?.text = title
        } else {
            titleView?.visibility = View.GONE
        }
        if (content != null) {
            contentTextView?.text = content
        } else {
            contentTextView?.visibility = View.GONE
        }
        activity?.let { listenActivity(it) }
    }

    constructor(baseActivity: ComponentActivity, resourceId: Int) : super(baseActivity) {
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.isOutsideTouchable = false
        this.isFocusable = false
        this.isTouchable = false
        this.background.alpha = 0
        this.activity = baseActivity
        // Any layout works here; titleView and contentTextView stay null for this constructor.
        this.contentView = LayoutInflater.from(baseActivity).inflate(resourceId, null, false)
        activity?.let { listenActivity(it) }
    }

    /**
     * Called by both constructors, so each popup observes the activity that created it.
     */
    fun listenActivity(targetActivity: ComponentActivity) {
        targetActivity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner?) {
                if (!targetActivity.isDestroyed) {
                    if (isShowing) {
                        dismiss()
                        callBack?.invoke("1")
                    }
                }
                // Detaches the observer after its single use, so the lifecycle stops holding this
                // popup.
                targetActivity.lifecycle.removeObserver(this)
            }
        })
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Dismiss automatically after displayDuration and report it to the callback
        MainPoster.postDelayed({
            // Skips closing and reporting if the popup was already dismissed, for example by the
            // destroy observer, so the callback fires only once.
            if (isShowing) {
                dismiss()
                callBack?.invoke("1")
            }
        }, displayDuration)
    }

    fun setDisplayDuration(duration: Long) {
        displayDuration = duration
    }

    fun setCallBack(callBack: (String) -> Unit) {
        this.callBack = callBack
    }

    @SuppressLint("SimpleDateFormat")
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
    }
}
