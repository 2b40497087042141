package com.heytap.pictorial.slidepicture.cyvirix.strategy.anim

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.Logger2

class RecyclerViewItemAnim : DefaultItemAnimator() {

    companion object {
        private const val DEFAULT_DURATION = 400L
        private const val DEFAULT_FORCE_DELAY = 83L

        private const val TAG = "RecyclerViewItemAnim"
    }

    /**
     * Shrinks and fades out the removed item while the following item
     * slides up into its place.
     */
    override fun animateRemove(itemHolder: RecyclerView.ViewHolder): Boolean {
        runCatching {
            val itemview = itemHolder.itemView

            // 动画-本条消失
            val animatorItem = AnimatorSet()
            val animToLeftItemX =
                ObjectAnimator.ofFloat(itemview, "scaleX", 1f, 0.9f)
            val animToLeftItemY =
                ObjectAnimator.ofFloat(itemview, "scaleY", 1f, 0.9f)
            val animToLeftItemAlpha =
                ObjectAnimator.ofFloat(itemview, "alpha", 1f, 0f)

            animatorItem.duration = DEFAULT_DURATION
            animatorItem.playTogether(animToLeftItemX, animToLeftItemY, animToLeftItemAlpha)

            // This assumes the item view is attached directly to a RecyclerView; any other parent
            // throws, and the catch below reports failure.
            val list = itemview.parent as RecyclerView
            list.adapter?.apply {
                // The next item moves up; the last item targets itself
                var nextPosition = itemHolder.bindingAdapterPosition
                // For the last item the position is not advanced, so that item is also slid up by
                // its own height.
                if (nextPosition < itemCount - 1) {
                    nextPosition += 1
                }
                val nextViewHolder = list.findViewHolderForAdapterPosition(nextPosition)
                nextViewHolder?.itemView?.apply {
                    val animNextUp =
                        ObjectAnimator.ofFloat(
                            nextViewHolder.itemView,
                            "translationY",
                            0f,
                            0f - height
                        )
                    animNextUp.duration = DEFAULT_DURATION

                    // The listener's init block runs while it is being built, so the slide-up
                    // is scheduled before the fade begins.
                    animatorItem.addListener(object : AnimatorListenerAdapter() {
                        init {
                            startSecondAnimatorSetAtSpecificTime()
                        }

                        // Starts the slide-up animation after a short delay, without blocking
                        fun startSecondAnimatorSetAtSpecificTime() {
                            // The slide-up waits about 83 ms on the animation clock, so the
                            // calling thread goes on at once.
                            animNextUp.startDelay = DEFAULT_FORCE_DELAY
                            animNextUp.start()
                        }
                    })
                }
            }

            // If a slide-up was scheduled, it begins about 83 ms after this fade.
            animatorItem.start()
        }.onFailure {
            Logger2.error(TAG, "test [getCountForPerformList] ${it.message}")
            // Returning false tells the item animator that no animation was scheduled for this
            // item.
            return false
        }
        return true
    }
}
