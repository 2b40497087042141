package com.heytap.pictorial.common_ui.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator whose subclasses give only the add and remove animations. Adds and removes are
 * queued by [animateAdd] and [animateRemove] and started by [runPendingAnimations], removes first.
 * A subclass puts a holder in [pendingAdds] or [pendingRemoves] while its animation runs, reports
 * it through [onAddStarting]/[onAddFinished] (or the remove pair), and calls
 * [dispatchFinishedWhenDone] when one ends.
 */
abstract class BaseItemAnimator : RecyclerView.ItemAnimator() {

    /** Holders whose add animation is running. */
    protected val pendingAdds = ArrayList<RecyclerView.ViewHolder>()

    /** Holders whose remove animation is running. */
    protected val pendingRemoves = ArrayList<RecyclerView.ViewHolder>()

    private val queuedAdds = ArrayList<RecyclerView.ViewHolder>()
    private val queuedRemoves = ArrayList<RecyclerView.ViewHolder>()

    /** Starts the add animation of [holder]. */
    protected abstract fun animateAddImpl(holder: RecyclerView.ViewHolder)

    /** Starts the remove animation of [holder]. */
    protected abstract fun animateRemoveImpl(holder: RecyclerView.ViewHolder)

    /** Queues the add animation of [holder]; true as it will run. */
    open fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        queuedAdds.add(holder)
        return true
    }

    /** Queues the remove animation of [holder]; true as it will run. */
    open fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        queuedRemoves.add(holder)
        return true
    }

    override fun runPendingAnimations() {
        val removes = ArrayList(queuedRemoves)
        val adds = ArrayList(queuedAdds)
        queuedRemoves.clear()
        queuedAdds.clear()
        removes.forEach { animateRemoveImpl(it) }
        adds.forEach { animateAddImpl(it) }
        dispatchFinishedWhenDone()
    }

    protected fun onAddStarting(holder: RecyclerView.ViewHolder) = onAnimationStarted(holder)

    protected fun onAddFinished(holder: RecyclerView.ViewHolder) = dispatchAnimationFinished(holder)

    protected fun onRemoveStarting(holder: RecyclerView.ViewHolder) = onAnimationStarted(holder)

    protected fun onRemoveFinished(holder: RecyclerView.ViewHolder) = dispatchAnimationFinished(holder)

    /** Tells the listeners that all animations are over once nothing is queued or running. */
    protected fun dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished()
        }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder?) {
        item ?: return
        item.itemView.animate().cancel()
        if (queuedAdds.remove(item) || queuedRemoves.remove(item)) {
            dispatchAnimationFinished(item)
        }
        dispatchFinishedWhenDone()
    }

    override fun endAnimations() {
        (pendingAdds + pendingRemoves).forEach { it.itemView.animate().cancel() }
        (queuedAdds + queuedRemoves).forEach { dispatchAnimationFinished(it) }
        queuedAdds.clear()
        queuedRemoves.clear()
        pendingAdds.clear()
        pendingRemoves.clear()
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean {
        return queuedAdds.isNotEmpty() || queuedRemoves.isNotEmpty() ||
            pendingAdds.isNotEmpty() || pendingRemoves.isNotEmpty()
    }
}
