/*
 * Fills in the rank badge of a rank-list view. It sets a TOP label with a background and padding
 * that depend on the rank, and a hot-value label with a formatted count. setViews supplies the
 * root view and pager that updateRankBadge later draws into. Until a root is given, updates change
 * no view.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.feature.slide.ui.viewholder.RankListDataHolder
import com.heytap.pictorial.viewpicture.R

/**
 * Holds only view references and reads its data from RankListDataHolder on each update.
 */
internal class RankBadgeBinder(
    private val browserController: BrowserController
) {

    private var rootView: ViewGroup? = null
    private var viewPager: LoopViewPager? = null

    /**
     * 设置榜单视图的 热度值 和 榜单 icon
     */
    fun updateRankBadge(groupId: String?) {
        // A null or blank groupId, or a click type other than 7, leaves the badge unchanged.
        val id: String = groupId ?: return
        if (id.isNotBlank()
            && browserController.getClickType() == 7) {
            // Prefers the pager's application context, so it falls back to the container's context
            // before setViews has given it a pager.
            val context = viewPager?.context?.applicationContext
                ?: browserController.container.context
            val item = RankListDataHolder.getRankItemByGroupId(id)
            // A group missing from RankListDataHolder shows a hot value of 0.
            val hotValue: Long = item?.first?.hotValue ?: 0
            val heotHotValue: String = NumberFormatUtils.formatCount(context, hotValue)
            // The rank is the holder's current index plus one, not a rank looked up by groupId.
            // Example: index 0 gives "TOP1".
            val rankIndex: Int = RankListDataHolder.getCurrentIndex() + 1
            rootView?.let { root ->
                val hotLl = root.findViewById<View>(R.id.hot_ll)
                val topTv = root.findViewById<TextView>(R.id.top_tv)
                val hotTv = root.findViewById<TextView>(R.id.hot_tv)
                val resources = context.resources
                val paddingLeft = resources.getDimensionPixelSize(R.dimen.top_tv_start_padding)
                val paddingRight: Int
                val hotPaddingLeft: Int
                val hotPaddingRight: Int
                // Ranks 1 to 3 get the regular paddings, and every lower rank gets the low
                // paddings.
                if(rankIndex <= 3) {
                    paddingRight = resources.getDimensionPixelSize(R.dimen.top_tv_end_padding)
                    hotPaddingLeft = resources.getDimensionPixelSize(R.dimen.hot_tv_start_padding)
                    hotPaddingRight = resources.getDimensionPixelSize(R.dimen.hot_tv_end_padding)
                } else {
                    paddingRight = resources.getDimensionPixelSize(R.dimen.top_tv_end_low_padding)
                    hotPaddingLeft = resources.getDimensionPixelSize(R.dimen.hot_tv_start_low_padding)
                    hotPaddingRight = resources.getDimensionPixelSize(R.dimen.hot_tv_end_low_padding)
                }
                topTv.setPadding(paddingLeft, 0, paddingRight, 0)
                hotTv.setPadding(hotPaddingLeft, 0, hotPaddingRight, 0)
                hotLl.visibility = View.VISIBLE
                topTv.text = "TOP$rankIndex"
                val isRtl = LayoutUtils.isRtl()
                val resId: Int = if (isRtl) {
                    R.drawable.rank_list_right_top_rtl
                } else {
                    R.drawable.rank_list_right_top
                }
                hotTv.setBackgroundResource(resId)
                // Ranks 1, 2 and 3 each get their own left background, and all other ranks share
                // one. Each choice has a mirrored drawable for right-to-left layouts.
                val leftResId: Int = if (rankIndex == 1) {
                    if(isRtl) {
                        R.drawable.rank_list_left_top_one_rlt
                    } else {
                        R.drawable.rank_list_left_top_one
                    }
                } else (if (rankIndex == 2) {
                    if(isRtl) {
                        R.drawable.rank_list_left_top_two_rtl
                    } else {
                        R.drawable.rank_list_left_top_two
                    }
                } else (if (rankIndex == 3) {
                    if(isRtl) {
                        R.drawable.rank_list_left_top_three_rtl
                    } else {
                        R.drawable.rank_list_left_top_three
                    }
                } else (if(isRtl) {
                    R.drawable.rank_list_left_top_other_rtl
                } else {
                    R.drawable.rank_list_left_top_other
                })))
                topTv.setBackgroundResource(leftResId)
                // The label text is the localized hot-value string, a middle dot, then the
                // formatted count.
                hotTv.text = context.resources
                    .getString(R.string.rank_list_hot_value) + "·" + heotHotValue
            }
        }
    }

    /**
     * Either view may be null. A null root turns later badge updates into no-ops for the views.
     */
    fun setViews(root: ViewGroup?, vp: LoopViewPager?) {
        rootView = root
        viewPager = vp
    }

    /** Shows the hot (rank) badge of the group (see [updateRankBadge]). */
    fun showHotView(groupId: String?) = updateRankBadge(groupId)
}
