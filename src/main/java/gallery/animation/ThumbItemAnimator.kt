/*
 * Animates RecyclerView thumbnails: removed items fade out while shrinking to 0.7 scale, and an
 * added item grows back to full opacity and scale over 167 ms. endAnimation primes each holder it
 * receives by hiding and shrinking its view and recording its layout position. animateAddImpl
 * animates only a holder at that recorded position. Primed holders wait in a stack: each add start
 * pops one, and endAnimation restores any left over before it primes the next.
 */
package gallery.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.PathInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.BaseItemAnimator

/**
 * <p>
 * Thumbnail item animation effect
 * </p>
 */
class ThumbItemAnimator : BaseItemAnimator() {
    private val interpolator = PathInterpolator(0.33f, 0.0f, 0.67f, 0.1f)
    private val scaleDown = 0.7f
    /**
     * The alpha a primed view starts from before fading in.
     */
    private var initialAlpha = 0f
    private val duration = 167L
    /**
     * Serves as the target for both scale and alpha, since 1 means full size and fully opaque.
     */
    private val normalScale = 1f
    /**
     * Layout position of the last holder given to endAnimation, or 0 when that holder was null.
     */
    private var lastPosition = 0
    private var recycledHolders = HolderStack<RecyclerView.ViewHolder>()
    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        // Example: endAnimation primed position 3, so a holder at 3 animates, while one at 4
        // returns here and keeps its current alpha and scale.
        if (lastPosition != holder.layoutPosition) {
            PictorialLog.logDebug(
                "GalleryThumbItemAnimators",
                "animateAddImpl, the pre and the add is not the same position: ," +
                        "oldPosition: $lastPosition, nowPosition: ${holder.layoutPosition}"
            )
            return
        }

        val view = holder.itemView
        val animation = view.animate()
        pendingAdds.add(holder)
        animation.alpha(normalScale)
            .scaleX(normalScale)
            .scaleY(normalScale)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    // Takes one primed holder off the stack so the next endAnimation does not
                    // force it back to full size.
                    recycledHolders.pop()
                    onAddStarting(holder)
                }

                override fun onAnimationCancel(animator: Animator) {
                    resetViewState(view)
                }

                override fun onAnimationEnd(animator: Animator) {
                    resetViewState(view)
                    // View.animate() reuses one animator per view, so the listener is cleared to
                    // keep it from firing for later animations.
                    animation.setListener(null)
                    onAddFinished(holder)
                    pendingAdds.remove(holder)
                    // The holder leaves pendingAdds before this call, so the call sees the list
                    // without it.
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        pendingRemoves.add(holder)
        animation.setDuration(duration)
            .alpha(0f)
            .scaleX(scaleDown)
            .scaleY(scaleDown)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator) {
                    onRemoveStarting(holder)
                }

                override fun onAnimationCancel(animation: Animator) {
                    resetViewState(view)
                }

                override fun onAnimationEnd(animator: Animator) {
                    resetViewState(view)
                    animation.setListener(null)
                    onRemoveFinished(holder)
                    pendingRemoves.remove(holder)
                    dispatchFinishedWhenDone()
                }
            })
            .start()
    }

    override fun endAnimation(holder: RecyclerView.ViewHolder?) {
        super.endAnimation(holder)
        // Restores every holder still waiting from an earlier call, and skips null entries.
        while (recycledHolders.size() > 0) {
            recycledHolders.pop()?.itemView?.let { resetViewState(it) }
        }
        // A null holder is pushed too and is stored like any other entry.
        recycledHolders.push(holder)
        lastPosition = holder?.layoutPosition ?: 0
        holder?.itemView?.alpha = initialAlpha
        holder?.itemView?.scaleX = scaleDown
        holder?.itemView?.scaleY = scaleDown
    }

    /**
     * Undoes priming and removal effects so a view is not left faded or shrunk after an end or a
     * cancel.
     */
    private fun resetViewState(view: View) {
        view.alpha = normalScale
        view.scaleX = normalScale
        view.scaleY = normalScale
    }

    companion object {}

    /**
     * push/pop
     */
    class HolderStack<T> {
        private var items: ArrayList<T?> = arrayListOf()

        fun size(): Int {
            return items.size
        }

        /**
         * Returns null when the stack is empty, which callers cannot tell apart from a pushed
         * null.
         */
        fun pop(): T? {
            if (items.size > 0) {
                return items.removeAt(items.lastIndex)
            }
            return null
        }

        fun push(item: T?) {
            items.add(item)
        }
    }
}
