/*
 * Plays fade-and-slide animations for the pull service space's view holders. Entry starts each
 * view 40 px above its place at alpha 0 and brings it down while fading it in. Exit slides views
 * up while fading them out. Every animator in one pass runs together in a single AnimatorSet, and
 * each holder's own start delay staggers it. startCyviRixEnterAnim is the entry point and can wait
 * 150 ms before switching to the main thread. The enter set is kept in animatorSet so a new entry
 * cancels the old one. The exit set is local and calls resetItemViews when it ends.
 */
package com.heytap.pictorial.cyvirix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.PathInterpolator
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.IThumbDataSource
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import io.reactivex.Single
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

/**
 * mViewHolderList is read on every enter, exit and reset, so assigning a new multimap takes effect
 * on the next call.
 */
class PullServiceSpaceAnimManager(var mViewHolderList : ArrayListMultimap<Int, BaseCyviRixVH<*>>,
                                  private val dataSource: IThumbDataSource) {
    private val tag = "CyviRixAnimManger"

    private var enterInterpolator = PathInterpolator(0.17f, 0.0f, 0.1f, 1.0f)
    /**
     * Bezier control points (0.17, 0) and (0.83, 1) give an ease-in-out curve, used only for the
     * exit alpha fades.
     */
    private var exitInterpolator = PathInterpolator(0.17f, 0.0f, 0.83f, 1.0f)
    private var easeInterpolator = COUIMoveEaseInterpolator()

    // Runs the action on the main thread after the given delay
    @SuppressLint("CheckResult")
    private fun delayAction(delayTime: Long, action: (() -> Unit)?) {
        // The returned Disposable is dropped, so a scheduled action cannot be cancelled from here,
        // and timer errors go to the empty consumer.
        Single.timer(delayTime,
            TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.scheduler())
            .subscribe(
                { action?.invoke() },
                { }
            )
    }

    public var animatorSet: AnimatorSet? = null

    /**
     * True from the start of spaceEnterAnim until its set ends; it is unaffected by exit
     * animations.
     */
    var enterAnimRunning = false
        private set

    var hapticDisabled = false

    private var initialAlpha = 0f

    /**
     * Pixels above the rest position, used both as the entry start offset and as the exit end
     * offset.
     */
    private val translateYOffset = -40f

    private fun addEnterAnimators(itemView : View, delayTime : Long, animations: ArrayList<ObjectAnimator> )  {
        // Set now because the translation animator is given only its end value and reads its start
        // from the view, and because with a start delay the view would otherwise stay visible and
        // in place until its delay ran out.
        itemView.alpha = initialAlpha
        itemView.translationY = translateYOffset

        ObjectAnimator.ofFloat(itemView, View.TRANSLATION_Y, 0f)?.let {
            it.duration = 300
            // For example, a holder with animDuration 100 stays hidden for 100 ms, then finishes
            // at 400 ms.
            it.startDelay = delayTime
            it.interpolator = easeInterpolator
            animations.add(it)
        }

        ObjectAnimator.ofFloat(itemView, View.ALPHA, 0f, 1f)?.let {
            it.duration = 300
            it.startDelay = delayTime
            it.interpolator = easeInterpolator
            animations.add(it)
        }
    }

    private fun addExitAnimators(itemView : View,  animations: ArrayList<ObjectAnimator> ) {
        // Exit animators have no start delay, so every item leaves at once over 300 ms.
        ObjectAnimator.ofFloat(itemView, View.TRANSLATION_Y, 0f, translateYOffset)?.let {
            it.duration = 300
            it.interpolator = easeInterpolator
            animations.add(it)
        }

        ObjectAnimator.ofFloat(itemView, View.ALPHA, 1f, 0f)?.let {
            it.duration = 300
            it.interpolator = exitInterpolator
            animations.add(it)
        }
    }

    private fun addEnterAnimatorsForItems(items : List<BaseCyviRixVH<*>>, animations: ArrayList<ObjectAnimator>) {
        // Each holder's animDuration is used as its start delay, not as its length, which is
        // always 300 ms.
        items.forEach { vh ->
            addEnterAnimators(vh.itemView, vh.animDuration, animations)
        }
    }

    private fun addExitAnimatorsForItems(items : List<BaseCyviRixVH<*>>, animations: ArrayList<ObjectAnimator>) {
        items.forEach { vh ->
            addExitAnimators(vh.itemView, animations)
        }
    }

    /**
     * Alpha is restored only when it is exactly 0, so a partly faded view keeps its alpha.
     * Translation is always put back to 0.
     */
    fun resetItemViews() {
        if (mViewHolderList.isEmpty) {
            return
        }
        for (entry in mViewHolderList.asMap().entries) {
            val items = entry.value
            for (vh in items) {
                if (vh.itemView.alpha == 0f) {
                    vh.itemView.alpha = 1f
                }
                if (vh.itemView.translationY != 0f) {
                    vh.itemView.translationY = 0f
                }
            }
        }
    }

    private fun spaceEnterAnim(views : ArrayList<View?>?) {
        PictorialLog.logDebug(tag, "spaceEnterAnim mViewHolderList size ${mViewHolderList.size()}")
        // Cleared first so an empty holder list leaves the flag false; it is also cleared when
        // the set finishes.
        enterAnimRunning = false
        // With no holders, the extra views passed in are not animated either.
        if (mViewHolderList.isEmpty) {
            return
        }
        animatorSet?.cancel()
        // Set after the cancel because cancelling the old set fires its end listener, which clears
        // the flag.
        enterAnimRunning = true
        val animations = ArrayList<ObjectAnimator>()
        // Replaces the previous set, which has been cancelled above.
        animatorSet = AnimatorSet()

        views?.forEach {
            if (it != null) {
                // Extra views get no delay, so they move before any staggered holder.
                addEnterAnimators(it, 0, animations)
            }
        }

        for (entry in mViewHolderList.asMap().entries) {
            // ArrayListMultimap keeps each key's values in a List, so this cast holds.
            val items = entry.value as MutableList<BaseCyviRixVH<*>>
            addEnterAnimatorsForItems(items, animations)
        }

        // Everything starts together, and the stagger comes only from start delays. The set's
        // length is the largest delay plus 300 ms.
        animatorSet?.playTogether(animations as Collection<Animator>)
        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                enterAnimRunning = false
            }
        })
        animatorSet?.start()

    }

    fun spaceExitAnim(views : List<View?>?) {
        PictorialLog.logDebug(tag, "spaceExitAnim mViewHolderList size ${mViewHolderList.size()}")
        if (mViewHolderList.isEmpty) {
            return
        }

        val animations = ArrayList<ObjectAnimator>()
        // Kept local rather than in animatorSet, so a later entry does not cancel a running exit.
        val animatorSet = AnimatorSet()
        views?.forEach { view ->
            if (view != null) {
                // Extra views only fade here and do not slide.
                with(ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f)) {
                    duration = 300
                    interpolator = exitInterpolator
                    animations.add(this)
                }
            }
        }

        for (entry in mViewHolderList.asMap().entries) {
            val items = entry.value as MutableList<BaseCyviRixVH<*>>
            addExitAnimatorsForItems(items, animations)
        }
        animatorSet.playTogether(animations as Collection<Animator>)
        animatorSet.start()
        // Restore the item views once they have faded out
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                // Only holder views are reset. Extra views passed to this method stay at alpha 0.
                resetItemViews()
            }
        })
    }

    /**
     * isLocked is captured at call time, so in the delayed path the 150 ms wait does not re-check
     * it.
     */
    public fun startCyviRixEnterAnim(views : ArrayList<View?>?, isLocked : Boolean = false, needDelay : Boolean = true) {
        if(needDelay) {
            delayAction(150L) {
                PictorialLog.logDebug(tag, "startCyviRixEnterAnim ${isLocked}")
                if(!isLocked){
                    spaceEnterAnim(views)
                }
            }
        }else {
            if(!isLocked){
                spaceEnterAnim(views)
            }

        }

    }

    fun performHapticFeedback(view : View?) {
        if (!hapticDisabled) {
            // Enabled first because a view with haptic feedback disabled ignores
            // performHapticFeedback. A null view gets nothing.
            view?.isHapticFeedbackEnabled = true
            view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    /** Turns the haptics off or on, under the name the pull service space calls. */
    fun setHapticDisabledDirect(disabled: Boolean) {
        hapticDisabled = disabled
    }
}
