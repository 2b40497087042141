/*
 * Builds the related-content card for the case with no video card and at least two related items.
 * canCreate checks both conditions, and createView inflates the non-video card layout and binds
 * it. bindCard fills up to three ShapeableImageView icons and sets the row margin from the count.
 * It then sets the description, adds the more button and attaches the click handler. A click opens
 * the weak service dialog through cardManager, gated by a TimeSpan tick under a key separate from
 * the video factory's.
 */
package com.heytap.pictorial.details.ui.factory

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R as CommonUiR
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.util.WeakServiceCardManager
import com.heytap.pictorial.utils.TimeSpan

/**
 * 多个卡片弱业务卡片工厂
 */
class MultipleWeakServiceCardFactory(
    weakServiceCardManager: WeakServiceCardManager,
) : BaseWeakServiceCardFactory(weakServiceCardManager) {

    /**
     * Constant value handed to the base class; the video variant returns 400.
     */
    override fun getPriority(): Int = 200

    /**
     * Created lazily under the key "weakCradClick" with its interval set to 800. Its tryTick
     * result decides whether a click opens the dialog.
     */
    private val observable: TimeSpan by lazy {
        TimeSpan.getOrCreate("weakCradClick").apply { interval = 800 }
    }

    override fun canCreate(
        contentBeanList: List<ResourceContentBean>?,
        hasVideoCard: Boolean,
    ): Boolean {
        // Same check as the video factory with the flag inverted. For example, 3 items with
        // hasVideoCard false give true, while a null list counts as 0 and gives false.
        return !hasVideoCard && (contentBeanList?.size ?: 0) > 1
    }

    override fun createView(
        detailContext: DetailContext,
        parent: ViewGroup?,
        contentBeanList: List<ResourceContentBean>?,
    ): View? {
        // This guard is what keeps contentBeanList[0] in bindCard from throwing on an empty list.
        if (contentBeanList.isNullOrEmpty()) return null
        PictorialLog.logInfo(TAG, "Creating multiple cards view for ${contentBeanList.size} items")
        try {
            val cardView = LayoutInflater.from(detailContext.activity)
                .inflate(R.layout.detail_weak_service_card_more, parent, false)
            bindCard(detailContext, cardView, contentBeanList)
            return cardView
        } catch (e: Exception) {
            // Inflation or binding failures, including a failed MarginLayoutParams cast below, are
            // logged and become a null view.
            PictorialLog.logWarn(TAG, "Failed to create multiple cards view", e)
            return null
        }
    }

    private fun bindCard(
        detailContext: DetailContext,
        rootView: View,
        contentBeanList: List<ResourceContentBean>,
    ) {
        val ivThird: ShapeableImageView? = rootView.findViewById(R.id.iv_detail_dl_head_third_more)
        val ivSecond: ShapeableImageView? =
            rootView.findViewById(R.id.iv_detail_dl_head_second_more)
        val ivFirst: ShapeableImageView? = rootView.findViewById(R.id.iv_detail_dl_head_more)
        val relativeLayout: RelativeLayout? = rootView.findViewById(R.id.relative_layout)
        val count = contentBeanList.size
        // The first slot is always filled, and the size checks stop slots two and three from
        // reading past the end. Items beyond the third get no icon.
        showIcon(contentBeanList[0], ivFirst)
        if (count > 1) {
            showIcon(contentBeanList[1], ivSecond)
        }
        if (count > 2) {
            showIcon(contentBeanList[2], ivThird)
        }

        // Two items hide the third icon and use weak_service_card_start_margin. Any other count
        // shows it with weak_service_card_start_margin_all, and the params are reassigned so the
        // margin is applied.
        if (count == 2) {
            ivThird?.visibility = View.GONE
            relativeLayout?.let {
                val marginLayoutParams = it.layoutParams as MarginLayoutParams
                val marginStart =
                    rootView.resources.getDimensionPixelOffset(CommonUiR.dimen.weak_service_card_start_margin)
                marginLayoutParams.marginStart = marginStart
                it.layoutParams = marginLayoutParams
            }
        } else {
            ivThird?.visibility = View.VISIBLE
            relativeLayout?.let {
                val marginLayoutParams = it.layoutParams as MarginLayoutParams
                val marginStart =
                    rootView.resources.getDimensionPixelOffset(CommonUiR.dimen.weak_service_card_start_margin_all)
                marginLayoutParams.marginStart = marginStart
                it.layoutParams = marginLayoutParams
            }
        }
        bindDescription(rootView, contentBeanList)
        addMoreButton(rootView, detailContext)
        // The whole card is clickable and keeps the list it was bound with.
        rootView.setOnClickListener {
            onCardClick(detailContext, rootView, contentBeanList)
        }
    }

    private fun bindDescription(rootView: View, contentBeanList: List<ResourceContentBean>) {
        // name
        val tvName: TextView? = rootView.findViewById(R.id.tv_detail_dl_name_more)
        // The title is fixed and does not depend on the items.
        tvName?.text = MORE_RELATED

        val count = contentBeanList.size
        val builder = SpannableStringBuilder()
        // For two items labelled X and Y, the result is the weak_service_card_num text formatted
        // with 2, then " | ", then "X、Y".
        builder.append(rootView.context.getString(R.string.weak_service_card_num, count))
        val dividerStart = builder.length
        builder.append(" | ")
        // The span starts right after the count string and covers the " |" divider.
        builder.setSpan(
            ForegroundColorSpan(
                rootView.context.getColor(CommonUiR.color.detail_weak_video_divider)
            ), dividerStart, dividerStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentBeanList.forEachIndexed { index, item ->
            builder.append(getLabel(item))
            // The separator goes only between labels, never after the last one.
            if (index != contentBeanList.lastIndex) {
                builder.append("、")
            }
        }
        rootView.findViewById<TextView>(R.id.tv_detail_dl_describe_more)?.text = builder
    }

    private fun addMoreButton(rootView: View, detailContext: DetailContext) {
        val layout = rootView.findViewById<FrameLayout>(R.id.tv_detail_dynamic_more)
        // Unlike the video variant, the button is inflated only when the container exists.
        layout?.let {
            val moreBtn = LayoutInflater.from(detailContext.activity)
                .inflate(R.layout.detail_weak_service_button, layout, false) as? TextView
            layout.addView(moreBtn)
        }
    }

    private fun onCardClick(
        detailContext: DetailContext,
        rootView: View,
        contentBeanList: List<ResourceContentBean>,
    ) {
        // The dialog opens only when tryTick returns true; other clicks are dropped. The whole
        // detailContext is passed along with the view's context and the full list.
        observable.run {
            if (tryTick()) {
                cardManager.showWeakServiceDialog(
                    detailContext,
                    rootView.context,
                    contentBeanList
                )
            }
        }
    }

    companion object {
        private const val TAG = "MultipleWeakServiceCardFactory"
        private const val MORE_RELATED = "本文相关"
    }
}
