/*
 * An item animator that changes only removals; other animations stay with DefaultItemAnimator. The
 * removed row shrinks to 90% and fades out over 400 ms. The row after it slides up by its own
 * height, starting about 83 ms later. Any Throwable makes animateRemove return false.
 */
package com.heytap.pictorial.cyvirix.strategy.anim

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog

class RecyclerViewItemAnim : DefaultItemAnimator() {
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        try {
            val viewItem = holder.itemView
            val iconXInAnim = ObjectAnimator.ofFloat(viewItem, "scaleX", 1f, 0.9f)
            val iconYInAnim = ObjectAnimator.ofFloat(viewItem, "scaleY", 1f, 0.9f)
            val iconAlphaAnim = ObjectAnimator.ofFloat(viewItem, "alpha", 1f, 0f)
            val animSet = AnimatorSet().apply {
                // 100 * 4 gives 400 ms for the shrink-and-fade set.
                duration = 100 * 4L
                playTogether(iconXInAnim, iconYInAnim, iconAlphaAnim);
            }
            // If the parent is not a RecyclerView, this cast throws and the catch returns false.
            val parent = viewItem.parent as RecyclerView
            parent.adapter?.let { adapter ->
                val nextIndex = holder.bindingAdapterPosition.let {
                    // On the last row the index is not advanced. With 5 items at position 4,
                    // nextIndex stays 4, so the removed row itself is slid up. A position of -1
                    // gives index 0.
                    if (it < adapter.itemCount - 1) it + 1 else it
                }
                // This is null when no holder is laid out at that position, and then no slide
                // runs.
                val nextHolder = parent.findViewHolderForAdapterPosition(nextIndex)
                nextHolder?.apply {
                    val nextViewItem = itemView
                    val translateY = ObjectAnimator.ofFloat(
                        nextViewItem,
                        "translationY",
                        0f,
                        -(nextViewItem.height.toFloat())
                    ).apply { this.duration = 100 * 4L }
                    animSet.addListener(object : AnimatorListenerAdapter() {
                        init {
                            // Runs when the listener is built, not on an animator event, so the
                            // slide is scheduled before animSet.start().
                            startSecondAnimatorSetAtSpecificTime()
                        }

                        // Slides the next item up after a short delay, without blocking
                        fun startSecondAnimatorSetAtSpecificTime() {
                            // The slide waits about 83 ms (1000 / 12) on the animation clock, so
                            // the calling thread goes on at once.
                            translateY.startDelay = 1000 / 12L
                            translateY.start()
                        }
                    })
                }
            }
            // The slide was already started during listener construction, so it runs alongside
            // this set.
            animSet.start()
            return true
        } catch (e: Throwable) {
            // Only the exception message is logged; the stack trace is dropped.
            PictorialLog.logVerbose(TAG, "test [getCountForPerformList] ${e.message}")
            return false
        }
    }

    companion object {
        private const val TAG = "RecyclerViewItemAnim"
    }
}
