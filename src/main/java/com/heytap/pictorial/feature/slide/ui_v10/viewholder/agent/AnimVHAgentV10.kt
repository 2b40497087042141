/*
 * Plays a short close animation on the slide page's bottom container and then, when asked,
 * finishes the activity. Two paths can finish it: the animation's end callback and a 110 ms timer.
 * The shared finished flag lets only the first of them call finish. bindData and
 * updatePictorialData only store the data.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DataBindable
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.ViewHolderFinder
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.UIKeyguardAnimManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers

class AnimVHAgentV10(host: AgentHost) : DataBindable {
    private val TAG = "AnimVHAgentV10"

    private val viewFinder: ViewHolderFinder = host.viewModel
    private var pictorialData: BasePictorialData? = host.info
    /**
     * Set to true by whichever finish path runs first and never reset, so later calls on the same
     * agent do not finish the activity again.
     */
    private var finished = false

    override fun bindData(data: BasePictorialData) {
        pictorialData = data
    }

    fun updatePictorialData(picData: BasePictorialData) {
        pictorialData = picData
    }

    /**
     * Reset the slide anim envs;
     */
    private fun reset() {
        // nothing to reset
    }

    fun clear() {
        reset()
    }

    @SuppressLint("CheckResult")
    fun playSwipeBackAnimationOnContentView(activity: Activity, finishActivity: Boolean, slideNumber:Int) {
        val translateAnim= AnimationUtils.loadAnimation(activity,R.anim.slide_activity_bottom_on_close)
        // Overrides the duration from the XML; at 100 ms it is meant to end just before the 110 ms
        // timer below fires.
        translateAnim.duration= 100
        // Keeps the container at the end state of the animation until the activity is gone, so it
        // does not snap back.
        translateAnim.fillAfter = true
        translateAnim.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                Logger2.logInfo(TAG, "[onAnimationStart] isFinished:$finished")
                if (finishActivity && !finished) {
                    finished = true
                    activity.finish()
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        val container = viewFinder.findView<ViewGroup>(R.id.bottom_container)
        // If the container is not found, no animation runs and only the timer can finish the
        // activity.
        container?.startAnimation(translateAnim)
        ActionReportHelper.getInstance().setStatMode(slideNumber)
        UIKeyguardAnimManager.notifyPopBackAnimation(1)
        // The timer runs on a single-thread scheduler and hops to the main thread, so finish() and
        // the flag are touched there. The subscription is not kept, which is why CheckResult is
        // suppressed.
        Observable.timer(110, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({
                Logger2.logInfo(TAG, "[playSwipeBackAnimationOnContentView] isFinished:$finished")
                if (finishActivity && !finished) {
                    finished = true
                    activity.finish()
                }
            }, { e: Throwable ->
                Logger2.logVerbose(TAG, "[playSwipeBackAnimationOnContentView] error = " + e.message)
            })
    }

    /** Plays the swipe-back animation on the content view, under the name the back click calls. */
    fun finishSlide(
        activity: Activity,
        finishActivity: Boolean,
        slideNumber: Int
    ) = playSwipeBackAnimationOnContentView(activity, finishActivity, slideNumber)
}
