/*
 * Drives the fade-and-drop animations of the pull space list. On enter, the title bar and every
 * view holder start 40 px up and transparent, then fall into place, each holder after its own
 * delay. On exit they rise and fade, and afterwards they are put back at rest.
 * startCyviRixEnterAnim can animate a welcome view first and schedules the list enter 150 ms
 * later. enterRequestId and the stored animatorSet link the two directions: an exit cancels the
 * running enter and voids any pending delayed one.
 */
package com.heytap.pictorial.slidepicture.cyvirix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.PathInterpolator
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.common.AppSettings
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.slidepicture.cyvirix.welcome.CyviRixWelcomeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * viewHolders is the controller's holder map, held by reference, so the holders the adapter
 * registers are the ones animated. dataSource is told when the welcome animation ends.
 */
class CyviRixAnimManager(
    private var viewHolders: ArrayListMultimap<Int, BaseCyviRixVH<*>>,
    private val dataSource: CyviRixDataSource
) {
    private val tag = "CyviRixAnimManger"
    /**
     * When true, triggerHaptic does nothing; it is set through setSuppressHaptic.
     */
    private var suppressHaptic = false

    /**
     * True only after the latest startSpaceEnterAnim found holders to animate; an empty map leaves
     * it false.
     */
    private var animationStarted = false

    /**
     * The latest enter set. An exit cancels it first, so both directions never run on the same
     * views at once. The exit set is kept in a local and is not stored here.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Bumped on every enter and exit request; a delayed content enter runs only if it is still
     * the latest request.
     */
    private var enterRequestId = 0

    /**
     * Enter start state and exit end state: fully transparent and 40 px above the resting
     * position.
     */
    private val initialAlpha = 0F
    private val initialTranslationY = -40F

    private var enterInterpolator: PathInterpolator = PathInterpolator(
        0.17f,
        0f,
        0.10f,
        1f
    )
    /**
     * Used for the alpha fades on exit, including the title bar fade.
     */
    private var exitInterpolator: PathInterpolator = PathInterpolator(
        0.17f,
        0f,
        0.83f,
        1f
    )

    /**
     * Used for every translation and for the enter fades.
     */
    private var moveInterpolator = COUIMoveEaseInterpolator()

    // Runs the action on the main thread after the given delay; errors are ignored.
    @SuppressLint("CheckResult")
    private fun runAfterDelay(delayTime: Long, action: () -> Unit) {
        // The delay is timed on the PDispatcher scheduler and the action is delivered through
        // AndroidSchedulers.mainThread(); the error callback is empty so failures are dropped.
        Single.timer(delayTime, TimeUnit.MILLISECONDS, PDispatcher.scheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action?.invoke() }, { })
    }

    /**
     * Puts the view in its start state at once, so it stays hidden during its delay. It then adds
     * a 300 ms drop to 0 and a fade to 1, both starting after the delay.
     */
    private fun addEnterAnimation(
        itemView: View, delay: Long, animatorList: ArrayList<ObjectAnimator>
    ) {
        itemView.alpha = initialAlpha
        itemView.translationY = initialTranslationY
        ObjectAnimator.ofFloat(itemView, View.TRANSLATION_Y, 0F)?.let {
            it.duration = 300
            it.startDelay = delay
            it.interpolator = moveInterpolator
            animatorList.add(it)
        }
        ObjectAnimator.ofFloat(itemView, View.ALPHA, 0F, 1F)?.let {
            it.duration = 300
            it.startDelay = delay
            it.interpolator = moveInterpolator
            animatorList.add(it)
        }
    }

    /**
     * Adds a 300 ms rise to -40 and a fade to 0 with no delay; resetItemStates puts the views back
     * at rest afterwards.
     */
    private fun addExitAnimation(itemView: View, animatorList: ArrayList<ObjectAnimator>) {
        ObjectAnimator.ofFloat(itemView, View.TRANSLATION_Y, 0F, initialTranslationY)?.let {
            it.duration = 300
            it.interpolator = moveInterpolator
            animatorList.add(it)
        }
        ObjectAnimator.ofFloat(itemView, View.ALPHA, 1F, 0F)?.let {
            it.duration = 300
            it.interpolator = exitInterpolator
            animatorList.add(it)
        }
    }

    /**
     * Each holder supplies its own delay, which gives the staggered enter.
     */
    private fun addEnterAnimations(
        viewHolders: MutableList<BaseCyviRixVH<*>>, animatorList: ArrayList<ObjectAnimator>
    ) {
        for (viewHolder in viewHolders) {
            addEnterAnimation(
                viewHolder.itemView, viewHolder.getEnterAnimDelay(), animatorList
            )
        }
    }

    private fun addExitAnimations(
        viewHolder: MutableList<BaseCyviRixVH<*>>, animatorList: ArrayList<ObjectAnimator>
    ) {
        for (holder in viewHolder) {
            addExitAnimation(holder.itemView, animatorList)
        }
    }

    /**
     * After an exit, sets fully faded holders back to alpha 1 and every offset back to 0, so the
     * views are not left hidden when they are next used.
     */
    private fun resetItemStates() {
        if (viewHolders.isEmpty) return
        for (holderList in viewHolders.asMap().values) {
            for (holder in holderList) {
                val itemView = holder.itemView
                if (itemView.alpha == 0f) {
                    itemView.alpha = 1f
                }
                if (itemView.translationY != 0f) {
                    itemView.translationY = 0f
                }
            }
        }
    }

    /**
     * Replaces animatorSet without cancelling the previous one. animationStarted is cleared first
     * and set again only when there are holders.
     */
    fun startSpaceEnterAnim(dropSpaceTitleBar: View?) {
        Logger2.debug(tag, "spaceEnterAnim mViewHolderList size ${viewHolders.size()}")

        animationStarted = false
        if (viewHolders.isEmpty) return
        animationStarted = true

        val animatorList = ArrayList<ObjectAnimator>()
        animatorSet = AnimatorSet()
        // The title bar enters with no delay, ahead of the holders.
        dropSpaceTitleBar?.let { addEnterAnimation(it, 0L, animatorList) }
        for (holders in viewHolders.asMap().values) {
            addEnterAnimations(holders as MutableList<BaseCyviRixVH<*>>, animatorList)
        }

        animatorSet?.playTogether(animatorList)
        animatorSet?.start()
    }

    /**
     * Bumping enterRequestId voids any enter still waiting in runAfterDelay, and the running enter
     * is cancelled before the exit is built.
     */
    fun startSpaceExitAnim(dropSpaceTitleBar: View?) {
        Logger2.debug(tag, "spaceExitAnim mViewHolderList size ${viewHolders.size()}")
        enterRequestId++
        this.animatorSet?.cancel()
        if (viewHolders.isEmpty) return

        val animatorList = ArrayList<ObjectAnimator>()
        val animatorSet = AnimatorSet()

        // The title bar only fades out; it is not moved.
        dropSpaceTitleBar?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f).let { animator ->
                animator.duration = 300
                animator.interpolator = exitInterpolator
                animatorList.add(animator)
            }
        }

        for (holders in viewHolders.asMap().values) {
            addExitAnimations(holders as MutableList<BaseCyviRixVH<*>>, animatorList)
        }

        animatorSet.playTogether(animatorList)
        animatorSet.start()

        // Resets the item states when the exit set ends.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                resetItemStates()
            }
        })
    }

    /**
     * Shows the welcome view with the same drop-in when the welcome setting is on and a view is
     * given. The list content follows 150 ms later unless isLocked is true.
     */
    fun startCyviRixEnterAnim(
         dropSpaceTitleBar: View?,
         welcomeView: CyviRixWelcomeView? = null,
         isLocked: Boolean = false
    ) {
        if (AppSettings.isWelcomeEnabled() && welcomeView != null) {
            // Media is set up before the welcome animation starts.
            welcomeView.setupMedia()
            val animatorList = ArrayList<ObjectAnimator>()
            animatorSet = AnimatorSet()
            addEnterAnimation(welcomeView, 0L, animatorList)
            animatorSet?.playTogether(animatorList)
            // At the end the data source is notified, and if the welcome setting is still on, the
            // final alpha and offset are pinned.
            animatorSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dataSource.onWelcomeAnimEnd()
                    if(AppSettings.isWelcomeEnabled()) {
                        welcomeView.alpha = 1f
                        welcomeView.translationY = 0f
                    }
                }
            })
            animatorSet?.start()
        }

        // Content enters 150ms later so it trails the welcome view, and is skipped when locked
        // or when a newer enter or exit request came in meanwhile.
        val requestId = ++enterRequestId
        // Example: this call raises the id to 5; an exit within 150 ms raises it to 6, so the
        // check fails and nothing enters.
        runAfterDelay(150) {
            Logger2.debug(tag,"startCyviRixEnterAnim $isLocked")
            if(!isLocked && requestId == enterRequestId){
                startSpaceEnterAnim(dropSpaceTitleBar)
            }
        }
    }

    /**
     * Turns haptic feedback on for the view before the long-press pulse, so the view's own flag
     * does not block it. A null view or active suppression does nothing.
     */
    fun triggerHaptic(view: View?) {
        if (!suppressHaptic) {
            view?.isHapticFeedbackEnabled = true
            view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    fun isAnimationStarted(): Boolean = animationStarted

    fun setSuppressHaptic(suppress: Boolean) {
        suppressHaptic = suppress
    }

}
