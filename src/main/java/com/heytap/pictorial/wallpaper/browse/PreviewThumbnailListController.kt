/*
 * Keeps a horizontal thumbnail strip in step with the selected wallpaper by working out how far to
 * scroll so a given thumbnail ends up inside the visible area. attachToRecyclerView wires in the
 * adapter, the layout manager and the spacing decoration, and it must run before the scroll
 * methods. Those methods read visible positions and view bounds from that layout manager, and gaps
 * from that decoration. smoothScrollToItemInScreen picks a left or right offset through
 * computeScrollOffsetToPosition, then animates it. pendingScrollPosition holds the target for the
 * 250 ms of the animation. jumpToPosition moves the strip at once, with no animation.
 */
package com.heytap.pictorial.wallpaper.browse

import android.content.Context
import androidx.core.view.postOnAnimationDelayed
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.R

/**
 * 底部图片缩略图列表控制器
 *
 * @param mThumbnailList RecyclerView 实例，用于显示缩略图列表
 * @param mThumbnailAdapter RecyclerView Adapter 实例，用于显示缩略图数据
 * @param mThumbnailListHorizontalMargin 列表左右两侧边距
 * @param mThumbnailItemMargin 缩略图之间的间距
 * @param mThumbnailItemWidth 缩略图的宽度
 */
class PreviewThumbnailListController(
    context: Context,
    private val mThumbnailList: RecyclerView,
    private val mThumbnailAdapter: RecyclerView.Adapter<*>,
    private val mThumbnailListHorizontalMargin: Int = context.resources.getDimensionPixelSize(R.dimen.preview_thumbnail_to_edge_margin),
    private val mThumbnailItemMargin: Int = context.resources.getDimensionPixelSize(R.dimen.preview_thumbnail_item_margin),
    private val mThumbnailItemWidth: Int = context.resources.getDimensionPixelSize(R.dimen.preview_thumbnail_item_width)
) {

    /**
     * The layout is always built left to right in adapter order. RTL mirroring comes from the
     * view's layout direction, which is why every calculation below checks isRTL.
     */
    private val layoutManager = WrapContentLinearLayoutManager(
        context,
        RecyclerView.HORIZONTAL,
        false
    )

    /**
     * The same decoration instance is drawn on the list and asked for gap sizes, so the computed
     * offsets match the gaps on screen.
     */
    private val itemDecoration = GridSpacingDecoration.create(
        mThumbnailListHorizontalMargin,
        mThumbnailListHorizontalMargin,
        mThumbnailItemMargin,
        0
    )

    /**
     * Holds -1 when no animated scroll is in flight. Otherwise it holds the adapter position
     * currently being scrolled to.
     */
    private var pendingScrollPosition = -1

    /**
     * 绑定缩略图列表
     */
    fun attachToRecyclerView() {
        mThumbnailList.apply {
            this.adapter = mThumbnailAdapter
            this.layoutManager = this@PreviewThumbnailListController.layoutManager
            addItemDecoration(itemDecoration)
        }
    }

    /**
     * 移动某位置的缩略图到缩略图列表的可见区域中
     *
     * @param position 缩略图的位置
     */
    fun smoothScrollToItemInScreen(position: Int) {
        PictorialLog.i(TAG, "[smoothScrollThumbnailItemInScreen], position: $position")
        // 边界强检查
        if (position < 0 || position >= mThumbnailAdapter.itemCount) {
            PictorialLog.v(
                TAG,
                "Fail to move to position $position out of range, item count ${mThumbnailAdapter.itemCount}"
            )
            return
        }
        // Asking again for the target of a running animation is ignored, so the animation is
        // neither stopped nor restarted.
        if (position == pendingScrollPosition) {
            PictorialLog.d(TAG, "Already scrolling to position $position")
            return
        }
        val scrollOffset = computeScrollOffsetToPosition(position)
        // An offset of 0 means the item is already in place, or its edge view could not be found.
        if (scrollOffset == 0) {
            return
        }
        PictorialLog.d(TAG, "Scroll thumbnails by $scrollOffset")
        // Cancels any fling or earlier smooth scroll so the new offset, measured from the current
        // layout, is not added on top of remaining motion.
        mThumbnailList.stopScroll()
        mThumbnailList.smoothScrollBy(
            scrollOffset,
            0,
            BrowseAnimUtil.interpolator,
            250
        )
        pendingScrollPosition = position
        // The delay equals the 250 ms scroll duration. The check keeps a newer target from being
        // cleared by an older callback.
        mThumbnailList.postOnAnimationDelayed(250L) {
            if (pendingScrollPosition == position) {
                pendingScrollPosition = -1
            }
        }
    }

    /**
     * 计算将给定位置的缩略图滚入屏幕的偏移量
     *
     * @param position 缩略图的位置
     * @return 滚动到时需要偏移的距离，单位 px，大于0向左滚动，小于0向右滚动
     */
    fun computeScrollOffsetToPosition(position: Int): Int {
        // Both edges are inclusive, so a partly clipped first or last visible item is still
        // aligned. A result of 0 means no scroll is needed.
        return when {
            isBeforeVisibleStart(position) -> {
                computeScrollOffsetToLeft(position)
            }
            isAfterVisibleEnd(position) -> {
                computeScrollOffsetToRight(position)
            }
            else -> 0
        }
    }

    /**
     * 获取指定位置的缩略图以及其两侧间隔的总宽度
     *
     * @param position 缩略图位置
     * @param itemCount 缩略图总数
     * @return 指定位置的缩略图以及其两侧间隔的总宽度，单位 px
     */
    fun getItemTotalWidth(position: Int, itemCount: Int): Int {
        // Every thumbnail is taken to have the same fixed width. Only the gaps on each side differ
        // by position, for example at the list ends.
        val isRtl = mThumbnailList.isRTL()
        return itemDecoration.getLeftSpacing(position, itemCount, isRtl) +
                mThumbnailItemWidth +
                itemDecoration.getRightSpacing(position, itemCount, isRtl)
    }

    /**
     * 计算将指定位置的缩略图滚动到屏幕左边所需要向左滚动的距离
     *
     * @param targetPosition 要滚动到屏幕内的缩略图位置
     * @return 向左滚动的距离，单位 px，大于0向左滚动
     */
    fun computeScrollOffsetToLeft(targetPosition: Int): Int {
        val isRtl = mThumbnailList.isRTL()
        // In RTL the leftmost item on screen has the highest visible adapter position.
        val firstVisibleItemPosition = if (isRtl) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            layoutManager.findFirstVisibleItemPosition()
        }
        val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition)
        // There is no view when nothing is laid out, so 0 is returned and no scroll happens.
        if (firstVisibleView == null) {
            PictorialLog.v(
                TAG,
                "Fail to get first visible view, position $firstVisibleItemPosition"
            )
            return 0
        }
        val itemCount = mThumbnailAdapter.itemCount
        val firstItemLeftSpace =
            itemDecoration.getLeftSpacing(firstVisibleItemPosition, itemCount, isRtl)

        // 先加上第一个可见视图在屏幕外的宽度
        var offset = firstVisibleView.left - firstItemLeftSpace
        PictorialLog.d(
            TAG,
            "viewLeft ${firstVisibleView.left}, initialOffset $offset"
        )
        if (isRtl) {
            if (firstVisibleItemPosition + 1 <= targetPosition) {
                // Subtracts the widths of the items between the target and the leftmost visible
                // item, which lie off screen to the left.
                for (i in targetPosition downTo firstVisibleItemPosition + 1) {
                    offset -= getItemTotalWidth(i, itemCount)
                }
            }
        } else {
            for (i in targetPosition until firstVisibleItemPosition) {
                offset -= getItemTotalWidth(i, itemCount)
                PictorialLog.d(TAG, "offset in loop $offset")
            }
        }
        PictorialLog.d(TAG, "offset after loop $offset")
        offset += itemDecoration.getLeftSpacing(targetPosition, itemCount, isRtl)
        // Keeps the list margin between the screen edge and the target. A fully visible item at
        // left 16 with gap 8 gives 16 - 8 + 8 - 16 = 0.
        offset -= mThumbnailListHorizontalMargin
        return offset
    }

    /**
     * 计算将指定位置的缩略图滚动到屏幕右边所需要向右滚动的距离
     *
     * @param targetPosition 要滚动到屏幕内的缩略图位置
     * @return 向右滚动的距离，单位 px，小于0向右滚动
     */
    fun computeScrollOffsetToRight(targetPosition: Int): Int {
        val lastVisibleItemPosition = if (mThumbnailList.isRTL()) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            layoutManager.findLastVisibleItemPosition()
        }
        val lastVisibleView = layoutManager.findViewByPosition(lastVisibleItemPosition)
        if (lastVisibleView == null) {
            PictorialLog.v(
                TAG,
                "Fail to get first visible view, position $lastVisibleItemPosition"
            )
            return 0
        }
        val isRtl = mThumbnailList.isRTL()
        val itemCount = mThumbnailAdapter.itemCount
        val lastItemRightSpace = itemDecoration.getRightSpacing(lastVisibleItemPosition, itemCount, isRtl)

        // 先加上最后一个可见视图在屏幕外的宽度
        var offset = lastVisibleView.right + lastItemRightSpace - mThumbnailList.width
        if (isRtl) {
            if (targetPosition <= lastVisibleItemPosition - 1) {
                // In RTL, items further right on screen have lower adapter positions, so the loop
                // counts down from the rightmost visible position.
                for (i in lastVisibleItemPosition - 1 downTo targetPosition) {
                    offset += getItemTotalWidth(i, itemCount)
                }
            }
        } else {
            if (lastVisibleItemPosition + 1 <= targetPosition) {
                for (i in lastVisibleItemPosition + 1..targetPosition) {
                    offset += getItemTotalWidth(i, itemCount)
                }
            }
        }
        offset += mThumbnailListHorizontalMargin
        offset -= itemDecoration.getRightSpacing(targetPosition, itemCount, isRtl)
        return offset
    }

    /**
     * 判断指定位置的缩略图是否在可见区域最左侧之前
     *
     * @param position 缩略图位置
     * @return 如果缩略图在可见区域最左侧之前返回 true ，否则返回 false
     */
    fun isBeforeVisibleStart(position: Int): Boolean {
        return if (mThumbnailList.isRTL()) {
            // In RTL, findLastVisibleItemPosition gives the item at the left edge of the screen.
            position >= layoutManager.findLastVisibleItemPosition()
        } else {
            position <= layoutManager.findFirstVisibleItemPosition()
        }
    }

    /**
     * 判断指定位置的缩略图是否在可见区域最右侧之后
     *
     * @param position 缩略图位置
     * @return 如果缩略图在可见区域的最右侧之后返回 true，否则返回 false
     */
    fun isAfterVisibleEnd(position: Int): Boolean {
        return if (mThumbnailList.isRTL()) {
            position <= layoutManager.findFirstVisibleItemPosition()
        } else {
            position >= layoutManager.findLastVisibleItemPosition()
        }
    }

    /**
     * 快速跳转到指定位置的缩略图
     *
     * @param position 缩略图位置
     */
    fun jumpToPosition(position: Int) {
        // 边界强检查
        if (position < 0 || position >= mThumbnailAdapter.itemCount) {
            return
        }
        // Places any item other than the first at the list margin minus one item gap from the
        // start. Position 0 uses a plain scroll so that its own edge margin is kept.
        if (position > 0) {
            val offset = mThumbnailListHorizontalMargin - mThumbnailItemMargin
            layoutManager.scrollToPositionWithOffset(position, offset)
        } else {
            layoutManager.scrollToPosition(position)
        }
    }

    companion object {
        private const val TAG = "PreviewThumbnailListController"
    }
}
