/*
 * Base RecyclerView holder for slide pages: it keeps the bound item, a few optional views looked
 * up from the item layout, and the swipe-back exit of the hosting activity.
 * playSwipeBackAnimationOnLayout plays a short closing animation on finishView, or calls
 * finishCallback directly when there is no finishView. Once the animation runs, the activity is
 * finished by either a 110 ms timer started at animation start or the animation-end callback,
 * whichever comes first. The finished flag makes sure finish is called only once. Subclasses fill
 * in onRecycled and onCleanup, which are empty here.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.UIKeyguardAnimManager
import schedulers.a_2
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

open class SlideViewHolder<Data>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var data: Data? = null

    var swiping = false

    /**
     * 完成
     */
    private var finished = false

    var finishView: View? = null

    var finishCallback: (() -> Unit)? = null

     var statSource: String? = null

    var slideNumber = 0;

    val context: Context = itemView.context;


    /**
     * These lookups are nullable because findViewById returns null when the item layout has no
     * view with that id.
     */
    protected var bottomContent: LinearLayout? = itemView.findViewById(R.id.slideBottomContent)
    var indicator: PictorialIndicator? = itemView.findViewById(R.id.item_indicator)
    var referralLayout: FrameLayout? = itemView.findViewById(R.id.fl_referral_layout_new)
    private val tag = "SlideViewHolder"

    open fun onRecycled() {}

    /**
     * 播放滑动返回动画；没有 finishView 时直接回调 finishCallback
     */

    open fun playSwipeBackAnimationOnLayout(activity: Activity, slideNumber: Int) {
        finishView?.let {
            playSwipeBackAnimationAndFinish(activity, it, slideNumber)
        } ?: run {
            finishCallback?.invoke()
            PictorialLog.logVerbose(tag, "[playSwipeBackAnimationOnLayout] error = finishview is null ")
        }
    }

    /**
     * 播放滑动返回动画并结束页面
     */
    fun playSwipeBackAnimationAndFinish(
        activity: Activity, view: View, slideNumber: Int
    ) {
        // The duration is forced to 100 ms whatever the XML resource says, and fillAfter holds the
        // last frame so the view does not snap back before the activity closes.
        val animation: Animation =
            AnimationUtils.loadAnimation(activity, R.anim.slide_activity_bottom_on_close)
        animation.duration = 100
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            @SuppressLint("CheckResult")
            override fun onAnimationStart(animation1: Animation?) {
                // The slide number goes to stat mode and the pop-back notice is sent at animation
                // start, before either finish path can run.
                ActionReportHelper.getInstance().setStatMode(slideNumber)
                UIKeyguardAnimManager.notifyPopBackAnimation(1)
                // The timer fires 10 ms after the 100 ms animation should end, so the activity
                // still finishes if onAnimationEnd is late or never arrives; errors are only
                // logged.
                Observable.timer(110, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(a_2.a())
                    .subscribe({
                        if (!finished) {
                            finished = true
                            activity.finish()
                        }
                    }, { e ->
                        PictorialLog.logVerbose(tag, "[onAnimationStart] error = ${e.message}")
                    })
            }

            // This is the second finish path; the finished check stops it from calling finish
            // again when the timer has already done so.
            override fun onAnimationEnd(animation: Animation?) {
                if (!finished) {
                    finished = true
                    activity.finish()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })


        view.startAnimation(animation)
    }

    open fun onCleanup() {}

}
