/*
 * Runs the close animation and the Lottie cleanup for one slide item through the host's
 * view-holder binding. playCloseAnimation starts a 100 ms animation on the bottom container and a
 * 110 ms timer. Whichever of the two ends first may finish the activity, and the shared finished
 * flag stops a second finish call. The bind methods keep the current data. When the host is a
 * SlideGroupViewHolder, the agent also registers itself with that host.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.UIKeyguardAnimManager
import io.reactivex.Observable
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

class AnimVHAgent(private val host: SlideViewHost) : DataBindable{

    private val tag = "AnimVHAgent"

    /**
     * Set by either close path and never reset, so finish() runs at most once for this agent.
     */
    private var finished: Boolean = false
    /**
     * Starts as the host's info and is replaced on each bind.
     */
    private var data: BasePictorialData? = host.info
    private val helper: SlideItemBinding = host.viewHolder

    override fun bindData(data: BasePictorialData) {
        this.data = data
    }

    // Stops and removes every Lottie view attached to the item container
    fun clearLottieViews() {
        // Views are collected first and removed after the loop, since removing by index during the
        // loop would shift later children and skip some.
        val lotteries = mutableListOf<View>()
        // A null container gives a count of 0, so nothing is cleared.
        for (x in 0 until (helper.itemContainer?.childCount ?: 0)) {
            val child = helper.itemContainer?.getChildAt(x)
            if (child is LottieAnimationView) {
                child.cancelAnimation()
                child.removeAllUpdateListeners()
                child.removeAllAnimatorListeners()
                lotteries.add(child)
            }
        }
        lotteries.forEach {
            helper.itemContainer?.removeView(it)
        }
        lotteries.clear()
    }

    fun bindPictorialData(picData: BasePictorialData) {
        data = picData
        if (host is SlideGroupViewHolder) {
            // Keyed by this agent's hashCode, so binding again reuses the same entry.
            host.putCallback(hashCode(), this)
        }
    }

    fun clearAnimations() {
        clearLottieViews()
    }
    @SuppressLint("CheckResult")
    fun playCloseAnimation(activity: Activity, finishActivity: Boolean, slideNumber: Int) {

        val animation =
            AnimationUtils.loadAnimation(activity, R.anim.slide_activity_bottom_on_close)
        // This overrides the resource's duration, and fillAfter keeps the last frame until the
        // activity is gone.
        animation.duration = 100
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                PictorialLog.logInfo(tag, "[onAnimationStart] isFinished:$finished")
                // With finishActivity false, the animation plays but the activity stays open.
                if (finishActivity && !finished) {
                    finished = true
                    activity.finish()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        // If the container is not found, no animation runs and only the timer below can finish the
        // activity.
        helper.findView<BottomContainerLayout>(R.id.bottom_container)?.startAnimation(animation)

        ActionReportHelper.getInstance().statMode = slideNumber
        UIKeyguardAnimManager.notifyPopBackAnimation(1)
        // The timer is a fallback that ends 10 ms after the animation should. It is observed on
        // the main thread, where the flag is checked, so the activity is finished even if
        // onAnimationEnd never fires.
        Observable.timer(110L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe(
                {
                    PictorialLog.logInfo(
                        tag,
                        "[playSwipeBackAnimationOnContentView] isFinished:$finished"
                    )
                    if (finishActivity && !finished) {
                        finished = true
                        activity.finish()
                    }
                },
                {
                    // Errors are only logged, and the activity is not finished on this path.
                    PictorialLog.logVerbose(
                        tag,
                        "[playSwipeBackAnimationOnContentView] error = ${it.message}"
                    )
                }
            )
    }
}
