/*
 * Plays a short exit animation on a set of views and then finishes the Activity they belong to.
 * The Activity is resolved from its WeakReference once, up front. Two paths then try to finish it:
 * the animation's end callback, and a main-thread coroutine that waits 110ms. The shared
 * isFinished flag makes sure only the first of these calls finish().
 */
package com.heytap.pictorial.feature.slide.ui.anim

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.UIKeyguardAnimManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardExitAnimAgent {

    private val tag = "AtlasCardExitAnimAgent"
    /**
     * The animation listener and the delayed coroutine both read and set this flag. Whichever runs
     * first sets it, and nothing resets it, so finish() runs at most once for each agent instance.
     */
    private var isFinished: Boolean = false

    /**
     * 在给定视图上播放退出动画，动画结束或延迟 110ms 后结束页面（只结束一次）
     */
    fun playSwipeBackAnimation(
        activityWf: WeakReference<Activity>,
        views: Array<View>,
        slideNumber: Int
    ) {
        val bindActivity: Activity? = activityWf.get()
        // If the Activity has already been collected, no animation plays and nothing is reported.
        if (bindActivity == null) {
            PictorialLog.logInfo(tag, "[] activity is null")
            return
        }
        val exitAnim = bindActivity.let {
            AnimationUtils.loadAnimation(
                it, R.anim.slide_activity_bottom_on_close
            )
        }

        // The 100ms duration replaces whatever the anim resource defines. fillAfter keeps the
        // views at their final state until the Activity closes, instead of letting them snap back.
        exitAnim.duration = 100
        exitAnim.fillAfter = true
        exitAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                PictorialLog.logInfo(tag, "[onAnimationStart] isFinished:$isFinished")
                if (!isFinished) {
                    isFinished = true
                    bindActivity.finish()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })

        // All views share one Animation instance, so any end callback after the first is ignored
        // by the flag.
        views.forEach { it.startAnimation(exitAnim) }

        ActionReportHelper.getInstance().setStatMode(slideNumber)
        UIKeyguardAnimManager.notifyPopBackAnimation(1)

        // This is a fallback: 110ms is just past the 100ms animation, so the Activity still
        // finishes if the end callback never arrives. Both paths run on the main thread, so the
        // flag check and set do not interleave.
        CoroutineScope(Dispatchers.Main).launch {
            delay(110)
            PictorialLog.logInfo(tag, "[playSwipeBackAnimationOnContentView] isFinished:$isFinished")
            if (!isFinished) {
                isFinished = true
                bindActivity.finish()
            }
        }
    }

}
