/*
 * Animates a gift card in and out against a set of other views, and can also set the same end
 * states at once with no animation. Showing fades the other views while they sink 10 dp, and the
 * card slides in from the right edge. Hiding slides the card off to the left while the other views
 * rise and fade back in. Each path plays its animators together in one AnimatorSet. A listener
 * runs the caller's callback first and then resets translations and visibility.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.giftcard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator

internal object GiftCardAnimUtil {

    private val moveEaseInterpolator = COUIMoveEaseInterpolator()

    fun playAnimToShowCard(giftCard: View, otherViews: List<View>, onAnimationEnd: () -> Unit) {
        PictorialLog.logDebug("GiftCardAnimUtil", "[playAnimToShowCard] otherview: ${otherViews.size}")
        // Hidden first; playShowAnimation makes it visible again only after its off-screen
        // starting offset is set.
        giftCard.visibility = View.GONE
        playShowAnimation(giftCard, otherViews, onAnimationEnd)
    }

    fun playAnimToHideCard(giftCard: View, otherViews: List<View>, onAnimationEnd: () -> Unit) {
        PictorialLog.logDebug("GiftCardAnimUtil", "[playAnimToHideCard] otherview: ${otherViews.size}")
        playHideAnimation(giftCard, otherViews, onAnimationEnd)
    }

    private fun playShowAnimation(giftCard: View, otherViews: List<View>, onAnimationEnd: () -> Unit) {
        val animatorSet = AnimatorSet()
        val list = ArrayList<Animator>()
        otherViews.forEach {
            it.visibility = View.VISIBLE
            it.alpha = 1f
            it.translationY = 0f
            // Each other view starts at rest and, from time zero over 400 ms, fades out while
            // sinking 10 dp.
            list.add(createAnimator(it, 1f, 0f, "alpha", 400L, moveEaseInterpolator))
            list.add(createAnimator(it, 0f, DensityUtils2.dpToPx(it.context, 10f).toFloat(), "translationY", 400L, moveEaseInterpolator))
        }
        val location = IntArray(2)
        giftCard.getLocationOnScreen(location)
        // The cast requires the card's context to be an Activity. Example: a screen width of 1080
        // and a card left edge at x=40 give startX 1040, which puts the card's left edge at the
        // screen's right edge.
        val screenWidth = LayoutUtils.getScreenWidth(giftCard.context as Activity)
        val startX = screenWidth - location[0]
        giftCard.translationX = startX.toFloat()
        // The 300 ms delay lets the other views mostly fade before the card enters, so the whole
        // set lasts 700 ms.
        list.add(createAnimator(giftCard, startX.toFloat(), 0f, "translationX", 400L, moveEaseInterpolator).apply { startDelay = 300L })
        giftCard.visibility = View.VISIBLE
        animatorSet.playTogether(list)
        animatorSet.start()
        animatorSet.addListener(ShowCardAnimListener(onAnimationEnd, giftCard, otherViews))
    }

    /**
     * After the callback, it leaves the other views invisible but with alpha and offset reset, so
     * the next transition starts from rest.
     */
    class ShowCardAnimListener(private val onEnd: () -> Unit, private val view: View, private val views: List<View>) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
            view.translationX = 0f
            views.forEach {
                it.visibility = View.INVISIBLE
                it.alpha = 1f
                it.translationY = 0f
            }
        }
    }

    private fun playHideAnimation(giftCard: View, otherViews: List<View>, onAnimationEnd: () -> Unit) {
        giftCard.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        val list = ArrayList<Animator>()
        otherViews.forEach {
            // Other views start transparent and 10 dp low, then rise and fade in from 300 ms to
            // 700 ms, after the card has mostly left.
            it.alpha = 0f
            it.translationY = DensityUtils2.dpToPx(it.context, 10f).toFloat()
            it.visibility = View.VISIBLE
            list.add(createAnimator(it, 0f, 1f, "alpha", 400L, moveEaseInterpolator).apply { startDelay = 300L })
            list.add(createAnimator(it, DensityUtils2.dpToPx(it.context, 10f).toFloat(), 0f, "translationY", 400L, moveEaseInterpolator).apply { startDelay = 300L })
        }
        val location = IntArray(2)
        giftCard.getLocationOnScreen(location)
        // Moving by the card's right edge takes it fully off the left side: a left edge of 40 and
        // a width of 1000 give endX 1040 and a final translationX of -1040.
        val endX = location[0] + giftCard.measuredWidth
        list.add(createAnimator(giftCard, 0f, -endX.toFloat(), "translationX", 400L, moveEaseInterpolator))
        animatorSet.playTogether(list)
        animatorSet.start()
        animatorSet.addListener(HideCardAnimListener(onAnimationEnd, giftCard))
    }

    class HideCardAnimListener(private val onEnd: () -> Unit, private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
            view.visibility = View.INVISIBLE
            view.translationX = 0f
        }
    }

    /**
     * Builds an unstarted animator that drives the named float property between the two values;
     * the name is matched to the view's setter, for example "alpha" to setAlpha.
     */
    private fun createAnimator(view: View, originValue: Float, lastValue: Float, propertyName: String, duration: Long, interpolator: Interpolator): ObjectAnimator {
        val anim = ObjectAnimator()
        anim.target = view
        anim.setFloatValues(originValue, lastValue)
        anim.duration = duration
        anim.interpolator = interpolator
        anim.propertyName = propertyName
        return anim
    }

    /**
     * The card is detached from its parent only when a container is passed.
     */
    fun setToHideCard(giftCard: View, otherViews: List<View>, cardContainer: ViewGroup?) {
        otherViews.forEach {
            PictorialLog.logDebug("GiftCardAnimUtil", "[setToHideCard] it: $it")
            it.visibility = View.VISIBLE
            it.alpha = 1f
        }
        giftCard.visibility = View.INVISIBLE
        if (cardContainer != null && giftCard.parent is ViewGroup) {
            (giftCard.parent as ViewGroup).removeView(giftCard)
        }
    }

    /**
     * When a container is given, the card leaves its current parent and becomes the container's
     * only child, because addView fails for a view that still has a parent.
     */
    fun setToShowCard(giftCard: View, otherViews: List<View>, cardContainer: ViewGroup?) {
        otherViews.forEach {
            PictorialLog.logDebug("GiftCardAnimUtil", "[setToShowCard] it: $it")
            it.visibility = View.INVISIBLE
        }
        giftCard.visibility = View.VISIBLE
        giftCard.alpha = 1f
        if (cardContainer != null) {
            if (giftCard.parent is ViewGroup) {
                (giftCard.parent as ViewGroup).removeView(giftCard)
            }
            cardContainer.removeAllViews()
            cardContainer.addView(giftCard)
        }
    }

}
