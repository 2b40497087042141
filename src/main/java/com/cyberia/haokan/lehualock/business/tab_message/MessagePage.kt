/*
 * Shows four message entries with red-dot unread counts and keeps them current from RedPointEvent
 * posts on the default EventBus. init inflates the layout once and wires each entry and the back
 * arrow; initPage stores the buuid, runs init, then sets the title bar's visibility. The page
 * subscribes only when it is both inflated and attached to a window, whichever happens last
 * calling register, and it drops the subscription on detach or destroy. ownerActivity is shared by
 * the back arrow and getHostActivity, and destroy clears it.
 */
package com.cyberia.haokan.lehualock.business.tab_message

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cyberia.haokan.R
import com.cyberia.haokan.event.RedPointEvent
import com.cyberia.haokan.lehualock.common.base.BasePage
import com.garberex.appcompat.reddot.COUIHintRedDot
import com.heytap.pictorial.common.PictorialLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The message page: comment, like, system and follow entries, each with its unread count from the
 * red-point poll (RedPointEvent). It sits in MainPage's message tab (init) or fills MessageActivity
 * (initPage), where the back arrow closes the screen. Opening an entry marks its count read.
 */
class MessagePage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BasePage(context, attrs, defStyleAttr) {

    /**
     * Host screen, replaced on every init call, even a repeated one, and cleared by destroy so the
     * page stops holding it.
     */
    private var ownerActivity: Activity? = null
    private var pageReferer: String? = null
    private var buuid: String = ""
    /**
     * Set on the first init; later init calls only swap the activity and skip inflating and wiring
     * again.
     */
    private var inflated = false
    /**
     * These stay null until init finds them; showCount ignores a null dot, so events that arrive
     * before init change nothing.
     */
    private var commentDot: COUIHintRedDot? = null
    private var likeDot: COUIHintRedDot? = null
    private var systemDot: COUIHintRedDot? = null
    private var followDot: COUIHintRedDot? = null

    fun setReferer(referer: String?) {
        pageReferer = referer
    }

    fun getReferer(): String? = pageReferer

    fun getBuuid(): String = buuid

    override fun getHostActivity(): Activity? = ownerActivity

    /** Sets the page up inside MainPage's message tab. */
    fun init(activity: Activity) {
        ownerActivity = activity
        if (inflated) return
        inflated = true
        LayoutInflater.from(context).inflate(R.layout.cv_new_messageview_v2, this, true)
        commentDot = findViewById(R.id.comment_red_dot_number)
        likeDot = findViewById(R.id.like_red_dot_number)
        systemDot = findViewById(R.id.system_red_dot_number)
        followDot = findViewById(R.id.follow_red_dot_number)
        bindEntry(R.id.ll_comment, commentDot)
        bindEntry(R.id.ll_like, likeDot)
        bindEntry(R.id.ll_sys, systemDot)
        bindEntry(R.id.ll_follow, followDot)
        // The arrow reads ownerActivity at tap time, so it finishes whichever activity the latest
        // init stored, or does nothing after destroy.
        findViewById<View>(R.id.iv_message_page_back)?.setOnClickListener { ownerActivity?.finish() }
        // If the page is already attached, onAttachedToWindow has already run and will not
        // register again, so init does it here.
        if (isAttachedToWindow) register()
    }

    /**
     * Sets the page up as MessageActivity's content for the user [buuid]. With [isHideTab] the
     * page shows without its title bar (no back arrow, no title).
     */
    fun initPage(activity: Activity, buuid: String, isHideTab: Boolean) {
        this.buuid = buuid
        // init runs first so the layout exists before the title views are looked up.
        init(activity)
        val titleVisibility = if (isHideTab) View.GONE else View.VISIBLE
        findViewById<View>(R.id.tv_title)?.visibility = titleVisibility
        findViewById<View>(R.id.iv_message_page_back)?.visibility = titleVisibility
        PictorialLog.logInfo(TAG, "initPage buuid=%s hideTab=%s referer=%s", buuid, isHideTab, pageReferer)
    }

    private fun bindEntry(entryId: Int, dot: COUIHintRedDot?) {
        // A tap only hides this entry's dot by showing a count of 0; the next RedPointEvent sets
        // it again.
        findViewById<View>(entryId)?.setOnClickListener { showCount(dot, 0) }
    }

    /**
     * Delivered on the main thread, so the dots may be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRedPoint(event: RedPointEvent) {
        showCount(commentDot, event.commentCount)
        showCount(likeDot, event.likeCount)
        showCount(systemDot, event.sysMsgCount)
        showCount(followDot, event.followMsgCount)
    }

    /**
     * Example: a count of 3 shows the dot with 3; 0 or a negative count hides it, though the
     * number is still set.
     */
    private fun showCount(dot: COUIHintRedDot?, count: Int) {
        dot ?: return
        dot.setPointNumber(count)
        dot.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before init there are no dots to update, so registering waits for init.
        if (inflated) register()
    }

    override fun onDetachedFromWindow() {
        // Unregistering first keeps events from reaching a page that is off screen; attaching
        // again registers again.
        unregister()
        super.onDetachedFromWindow()
    }

    override fun destroy() {
        unregister()
        ownerActivity = null
        super.destroy()
    }

    private fun register() {
        // EventBus rejects a second registration of the same subscriber, so both helpers check
        // first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun unregister() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val TAG = "MessagePage"
    }
}
