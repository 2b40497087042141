/*
 * Owns one item's containers, keyed by show position, and places a single entry view into one of
 * them while recording that operation's sort index, priority and position. The controller sets
 * isBound and calls syncViewGroup whenever the item is bound to a container map. Switching to a
 * map that hashes differently clears every container in that map, and onViewRecycled unbinds and
 * clears a given map. isFree reports whether any container still holds a view, which the
 * controller uses to decide between clearing and reuse.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.UiThread
import androidx.core.view.isVisible
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.slide.R

class ImageGroupOperationUILoader(
    curViewGroupMap: HashMap<OperationShowPosition, @JvmSuppressWildcards ViewGroup>,
    val imageId: String,
    val groupId: String
) {

    /**
     * Replaced only by syncViewGroup when it receives a map with a different hash; it is also the
     * default target of clearAllLayouts.
     */
    var viewGroupMap = curViewGroupMap
    val logTag = "ImageGroupOperationUILoader_${hashCode()}"

    var isBound = false

    /**
     * These stay INVALID, -1 and INVALID until loadEntryView runs. sortIndex and showPriority
     * change only when it receives a non-null operation.
     */
    var sortIndex: OperationSortIndex = OperationSortIndex.INVALID
        private set

    var showPriority = -1
        private set

    var showPosition: OperationShowPosition = OperationShowPosition.INVALID
        private set

    private val lock = Object()

    @UiThread
    fun clearAllLayouts(
        viewGroupMap:
        HashMap<OperationShowPosition, @JvmSuppressWildcards ViewGroup> = this.viewGroupMap
    ) {
        PictorialLog.logDebug(logTag, "[clearAllLayout] imageId: $imageId, groupId: $groupId")
        viewGroupMap.forEach { (position, container) ->
            PictorialLog.logDebug(
                logTag,
                "[clearLayout] imageId: $imageId, position: $position, proxy: ${container.hashCode()}"
            )
            // Each container is hidden and emptied under the lock that loadEntryView also takes
            // when it edits containers.
            synchronized(lock) {
                viewGroupMap[position]?.isVisible = false
                viewGroupMap[position]?.removeAllViews()
            }
        }
    }

    private fun clearBottomButtonLayout() {
        PictorialLog.logDebug(
            logTag,
            "[clearLayoutForImageBottomBtn] imageId: $imageId, groupId: $groupId"
        )
        // The referral frame inside the bottom-button container. It is null if either view is
        // missing, and then nothing below changes.
        val container =
            viewGroupMap[OperationShowPosition.IMAGE_BOTTOM_BUTTON]?.findViewById<FrameLayout>(
                R.id.fl_referral_layout_new
            )
        val spacer = (container?.parent as? ViewGroup)?.findViewById<View>(
            R.id.Indicator_StubBottomView
        )
        val spacerParams = spacer?.layoutParams
        // The !! holds because the spacer can only be found through the container's parent. The
        // spacer's height is reset to the new_content_padding_12 dimension, truncated to an Int.
        spacerParams?.let {
            it.height =
                container!!.context.resources.getDimension(R.dimen.new_content_padding_12).toInt()
        }
        container?.let {
            it.removeAllViews()
        }
        container?.isVisible = false
    }

    // Free when none of the containers holds a child view
    fun isFree(): Boolean {
        var hasChild = false
        viewGroupMap.forEach { (position, viewGroup) ->
            val childCount = viewGroup.childCount
            // Only the child count decides. Visibility is just logged, so a hidden container that
            // still has a child makes the loader not free; for example, three containers with one
            // hidden child give false.
            if (childCount > 0) {
                val child = viewGroup.getChildAt(0)
                val viewGroupVisible = viewGroup.isVisible
                val childVisible = child.isVisible
                PictorialLog.logDebug(
                    logTag,
                    "[viewStubIsFree] hasChild count, groupId: $groupId, imageId: $imageId, childCount: $childCount, position: $position, viewGroupVisiblie: $viewGroupVisible, childVisible: $childVisible"
                )
                hasChild = true
            }
        }
        return !hasChild
    }

    @UiThread
    fun loadEntryView(
        entryView: View,
        operation: ISortOperation?,
        showPosition: OperationShowPosition
    ) {
        val vs = viewGroupMap[showPosition]
        PictorialLog.logDebug(
            logTag,
            "[loadEntryView] " +
                    "groupId: $groupId, " +
                    "imageId: $imageId " +
                    "canLoadLayout: ${isFree()}, " +
                    "showPosition:$showPosition, " +
                    "entryView: ${entryView.javaClass.simpleName}" +
                    ", entryViewParent: ${entryView.parent}" +
                    ", viewGroupHash: ${vs?.hashCode() ?: 0}"
        )
        // A null operation keeps the previous sort index and priority, while showPosition below is
        // still updated.
        operation?.let {
            sortIndex = it.sortIndex
            showPriority = it.showPriority
        }
        this.showPosition = showPosition
        synchronized(lock) {
            // A view that still has a parent cannot be added elsewhere, because ViewGroup.addView
            // throws IllegalStateException, so it is detached first.
            if (entryView.parent != null) {
                (entryView.parent as ViewGroup).removeView(entryView)
            }
            // Loading into any position other than IMAGE_BOTTOM_BUTTON clears and hides the
            // bottom-button referral frame and resets its spacer.
            if (showPosition != OperationShowPosition.IMAGE_BOTTOM_BUTTON) {
                clearBottomButtonLayout()
            }
            // The container is emptied so it holds only this view. With no container at the
            // position, nothing is shown, but the fields set above stay updated.
            val container = viewGroupMap[showPosition]
            container?.isVisible = true
            container?.removeAllViews()
            container?.addView(entryView)
            PictorialLog.logDebug(
                logTag,
                "[loadEntryView] container: ${container?.hashCode()}" +
                        ", parent: $container" +
                        ", groupId: $groupId, " +
                        "imageId: $imageId"
            )
        }
    }

    fun onViewRecycled(viewGroupMap: HashMap<OperationShowPosition, ViewGroup>) {
        PictorialLog.logDebug(
            logTag,
            "[onViewRecycled] imageId: $imageId"
        )
        // Clears the map passed in; the loader's own viewGroupMap is left unchanged.
        isBound = false
        clearAllLayouts(viewGroupMap)
    }

    @UiThread
    fun syncViewGroup(
        viewGroupMap: HashMap<OperationShowPosition, ViewGroup>
    ) {
        PictorialLog.logDebug(
            logTag,
            "[syncViewGroup] imageId: ${imageId}, " +
                    "proxy: ${viewGroupMap.hashCode()}, " +
                    "curProxy: ${this.viewGroupMap.hashCode()}"
        )
        val currentProxy = viewGroupMap
        // The maps are compared by HashMap hashCode, which is derived from their entries. A fresh
        // map with the same containers at the same positions counts as unchanged and is not
        // cleared. A different map is adopted and all its containers are hidden and emptied, while
        // the old map's containers are left as they are.
        if (currentProxy.hashCode() != this.viewGroupMap.hashCode()) {
            this.viewGroupMap = currentProxy
            clearAllLayouts(currentProxy)
        }
    }
}
