/*
 * Finds view holders and pagers in the picture browser's outer slide pager for a
 * BrowserController, and loads large bitmaps through Glide. Each lookup starts from one of the
 * controller's positions: the parent position, the pager's current item, the previous position or
 * lastOffset. It then asks the outer RecyclerView for the holder attached at that adapter
 * position. When that holder is a SlideGroupViewHolder, the search goes on in its nested pager
 * with a child index. A holder that is not attached, or not of the expected type, gives null, so
 * callers must handle null.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager

import browser.ui.BrowserNewUiManager

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

import support.isContextAlive

class BrowserControllerHelper(
    private val bController: BrowserController,
    private val mBrowserNewUIManager: BrowserNewUiManager
) {

    /**
     * Both fields are read once, when the helper is built, so the controller's container and
     * slideViewPager must already exist at that point.
     */
    private val context: Context = bController.container.context
    private val viewPager = bController.slideViewPager

    /**
     * Visits only the children the outer RecyclerView has attached, not every adapter item.
     * Children whose holders are not BaseViewHolder are logged and skipped.
     */
    internal inline fun forEachViewHolder(action: (BaseViewHolder) -> Unit) {
        for(i in 0 until viewPager.recyclerView.childCount) {
            val vh = viewPager.recyclerView.getChildViewHolder(viewPager.recyclerView.getChildAt(i))
            if (vh is BaseViewHolder) {
                action(vh)
            } else {
                PictorialLog.logDebug(TAG, "type not match! cls = ${vh.javaClass.canonicalName}")
            }
        }
    }

    /**
     * Looks up the holder at the parent position in the outer pager. The result is non-null only when that
     * holder is a group, whose nested pager is returned.
     */
    fun getChildSlideViewPager(): SlideViewPager? {
        viewPager.recyclerView.findViewHolderForAdapterPosition(bController.getParentPosition())?.let { holder ->
            if (holder is SlideGroupViewHolder) {
                return holder.viewPager
            }
        }
        return null
    }

    /**
     * Loads the bitmap outside Glide's memory cache. The handler gets the bitmap on success and
     * null when the load fails, through BitmapTarget.
     */
    fun loadLargeImage(
        largeImageUrl: String?,
        handler: ((Bitmap?) -> Unit)
    ) {
        if (context is Activity && context.isContextAlive()) {
            PictorialLog.logInfo(TAG, "initViewPager")
            Glide.with(context)
                .asBitmap()
                .skipMemoryCache(true)
                .load(largeImageUrl)
                .into(BitmapTarget(handler))
        } else {
            // When the context is not a live Activity, no load starts and the handler gets null at
            // once, on the caller's thread.
            handler(null)
        }
    }

    /**
     * Finds the holder at the controller's parent position. Group positions are delegated to
     * BrowserNewUiManager. For other positions it asks the outer RecyclerView first, then the
     * adapter's findHolder by the item's groupId and imageId.
     */
    fun getCurrentViewHolder(): BaseViewHolder? {
        val index = bController.getParentPosition()
        // Returns null when the current item is negative, or when swipe-back is enabled and the
        // current item is 0. With swipe-back disabled, item 0 still gets a lookup.
        if ((bController.isEnableSwipeBack() || viewPager.currentItem < 0)
            && viewPager.currentItem <= 0) {
            return null
        }
        val adapter = viewPager.adapter
        // The Elvis applies only in the else branch, so any adapter that is not a SlideViewAdapter
        // makes the method return null.
        val mAdapter: SlideViewAdapter = if (adapter is SlideViewAdapter) adapter else null ?: return null
        return if (mAdapter.isGroupPosition(index)) {
            mBrowserNewUIManager.findBaseViewHolder(viewPager, index)
        } else {
            (viewPager.recyclerView.findViewHolderForAdapterPosition(index)
                    as? BaseViewHolder)
                ?: if (index < mAdapter.itemCount) {
                    val data = mAdapter.getDataAt(index)
                    data ?: return null
                    val item = mAdapter.findHolder(data.data.groupId, data.data.imageId)
                    if (item is BaseViewHolder) {
                        item
                    } else null
                } else null
        }
    }

    /**
     * Works out the previously shown position as a parent index plus a child index, starting from
     * the current parent position and lastOffset. A child index of -1 marks a parent that is not a
     * group. A null skipCurrent is not equal to false, so it skips the shortcut below just as true
     * does.
     */
    fun getLastViewHolder(skipCurrent: Boolean? = false): BaseViewHolder? {
        var parentLastIndex = bController.getParentPosition()
        var childCurrentIndexInLastParent = bController.lastOffset
        PictorialLog.logError(
            TAG,
            "getLastViewHolder, isSlideToRight: "
                    + bController.isForward()
                    + ", mParentCurrentIndex:"
                    + parentLastIndex
                    + ", mChildCurrentIndexInParent: "
                    + childCurrentIndexInLastParent
        )
        // With a previous position of 0 and no skip requested, the current holder stands in for
        // the last one.
        if (bController.previousPosition == 0 && skipCurrent == false) {
            return getCurrentViewHolder()
        }

        if (bController.isForward()) {
            // Forward at the first child, or at a non-group (-1), steps back one parent. Example:
            // parent 5, offset 0, and parent 4 a group of 3 children give parent 4, child 2. A
            // non-group at parent 4 gives child -1.
            if (childCurrentIndexInLastParent <= 0) {
                parentLastIndex -= 1
                val isGroup1: Boolean = (viewPager.adapter as SlideViewAdapter).isGroupPosition(parentLastIndex)
                childCurrentIndexInLastParent = if (isGroup1) {
                    val groupSize: Int = (viewPager.adapter as SlideViewAdapter).getGroupChildCount(parentLastIndex)
                    PictorialLog.logError(
                        TAG,
                        "getLastViewHolder, isGroup1: $isGroup1, groupSize: $groupSize"
                    )
                    groupSize - 1
                } else {
                    -1
                }
            } else {
                childCurrentIndexInLastParent -= 1
            }
        } else {
            val isGroup2: Boolean = (viewPager.adapter as SlideViewAdapter).isGroupPosition(parentLastIndex)
            PictorialLog.logError(TAG, "getLastViewHolder, isGroup2: $isGroup2")
            // Backward inside a group with children 0..L: the last child moves on to the next
            // parent. An index in 0..L-1 moves up by one, and any other index becomes -1. Example:
            // parent 5 is a group of 3, offset 2, so the result is parent 6 with child 0 if it is
            // a group, else -1.
            if (isGroup2) {
                val lastIndex: Int = (viewPager.adapter as SlideViewAdapter).getGroupChildCount(parentLastIndex) - 1
                if (childCurrentIndexInLastParent == lastIndex) {
                    parentLastIndex += 1
                    val isLastIsGroup1: Boolean = (viewPager.adapter as SlideViewAdapter).isGroupPosition(parentLastIndex)
                    PictorialLog.logError(
                        TAG,
                        "getLastViewHolder, isLastIsGroup1: $isLastIsGroup1"
                    )
                    childCurrentIndexInLastParent = if (isLastIsGroup1) 0 else -1
                } else if (childCurrentIndexInLastParent >= 0 && childCurrentIndexInLastParent < lastIndex) {
                    childCurrentIndexInLastParent += 1
                } else {
                    childCurrentIndexInLastParent = -1
                }
            } else {
                parentLastIndex += 1
                val isLastIsGroup2: Boolean = (viewPager.adapter as SlideViewAdapter).isGroupPosition(parentLastIndex)
                PictorialLog.logError(
                    TAG,
                    "getLastViewHolder, isLastIsGroup2: $isLastIsGroup2"
                )
                childCurrentIndexInLastParent = if (isLastIsGroup2) 0 else -1
            }
        }
        PictorialLog.logError(
            TAG,
            "getLastViewHolder, parentLastIndex: "
                    + parentLastIndex
                    + ", childCurrentIndexInLastParent: "
                    + childCurrentIndexInLastParent
        )
        // A group holder is searched in its nested pager at the child index. Otherwise the outer
        // holder is returned only if it is a BaseViewHolder.
        val lastViewHolder = viewPager.recyclerView.findViewHolderForAdapterPosition(parentLastIndex)
        return if (lastViewHolder != null && lastViewHolder is SlideGroupViewHolder) {
            lastViewHolder.viewPager?.recyclerView?.findViewHolderForAdapterPosition(childCurrentIndexInLastParent)
                    as BaseViewHolder?
        } else {
            if (lastViewHolder == null || lastViewHolder is BaseViewHolder) {
                lastViewHolder as? BaseViewHolder?
            } else {
                null
            }
        }
    }

    /**
     * Returns the holder at the parent position, or at the position before it when isPre is set.
     * At position 0 there is nothing before it, so the same holder is returned even with isPre.
     */
    fun getAdjacentViewHolder(isPre: Boolean = false): BaseViewHolder? {
        var targetIndex = bController.getParentPosition()
        if (targetIndex == 0) {
            targetIndex = 0
        } else if (isPre) {
            targetIndex -= 1
        }

        return viewPager.recyclerView.findViewHolderForAdapterPosition(targetIndex) as? BaseViewHolder
    }

    /**
     * Uses the same null rule as getCurrentViewHolder, but reads the outer pager's current item
     * instead of the controller's parent position.
     */
    fun getViewHolderAtCurrent(): BaseViewHolder? {
        return when {
            (bController.isEnableSwipeBack() || viewPager.currentItem < 0) &&
                    viewPager.currentItem <= 0 -> null
            // With swipe-back enabled and a current item of 2 or more, the adapter position is one
            // less. Example: item 3 looks up position 2, while item 1 looks up position 1.
            bController.isEnableSwipeBack()
                    && viewPager.currentItem != 0
                    && viewPager.currentItem != 1 -> {
                viewPager.recyclerView
                    .findViewHolderForAdapterPosition(viewPager.currentItem - 1) as BaseViewHolder?
            }
            else -> {
                viewPager.recyclerView
                    .findViewHolderForAdapterPosition(viewPager.currentItem) as BaseViewHolder?
            }
        }
    }

    /**
     * Passes Glide's result to a plain callback: the bitmap on success, null on failure.
     */
    class BitmapTarget(
        private val handler: (bitmap: Bitmap?) -> Unit
    ) : CustomTarget<Bitmap>() {

        override fun onLoadFailed(errorDrawable: Drawable?) {
            handler(null)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            handler(resource)
        }

        /**
         * The handler is not told when the load is cleared, so it may keep a bitmap that Glide has
         * since released.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

    }


    companion object {
        private const val TAG = "BrowserControllerHelper"
    }

    /** The nested pager of the current group (see [getChildSlideViewPager]). */
    fun getChildPager(): SlideViewPager? = getChildSlideViewPager()

    /** The holder next to the current one (see [getAdjacentViewHolder]). */
    fun getSiblingViewHolder(isPre: Boolean = false): BaseViewHolder? = getAdjacentViewHolder(isPre)
}
