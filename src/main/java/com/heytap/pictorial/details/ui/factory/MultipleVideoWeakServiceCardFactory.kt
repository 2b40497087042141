/*
 * Builds the related-content card for the video case when there are at least two related items.
 * canCreate accepts a list only when a video card is present and the list holds two or more items,
 * and createView inflates the card layout and hands it to bindCard. bindCard fills up to three
 * head icons and the description line, adds a more button and attaches a click listener, all on
 * the freshly inflated view. A click on the card opens the video dialog through cardManager with
 * the whole list, but only when a TimeSpan tick allows it.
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R as CommonUiR
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.util.WeakServiceCardManager
import com.heytap.pictorial.utils.TimeSpan

/**
 * 多视频弱业务卡片工厂
 */
class MultipleVideoWeakServiceCardFactory(
    weakServiceCardManager: WeakServiceCardManager,
) : BaseWeakServiceCardFactory(weakServiceCardManager) {

    /**
     * Constant value handed to the base class; the non-video multi-card factory returns 200 here
     * instead.
     */
    override fun getPriority(): Int = 400

    /**
     * Created on the first click rather than at construction. It is obtained under the key
     * "weakCradClickVideo" with its interval set to 800, and its tryTick result decides whether a
     * click opens the dialog.
     */
    private val observableVideo: TimeSpan by lazy {
        TimeSpan.getOrCreate("weakCradClickVideo").apply { interval = 800 }
    }

    override fun canCreate(
        contentBeanList: List<ResourceContentBean>?,
        hasVideoCard: Boolean,
    ): Boolean {
        // A null list counts as size 0. For example, hasVideoCard true with 3 items gives true,
        // while 1 item or hasVideoCard false gives false, so the non-video multi factory covers
        // the opposite flag value.
        return hasVideoCard && (contentBeanList?.size ?: 0) > 1
    }

    override fun createView(
        detailContext: DetailContext,
        parent: ViewGroup?,
        contentBeanList: List<ResourceContentBean>?,
    ): View? {
        // Lets bindCard take a non-null list. A one-item list still gets past this point even
        // though canCreate rejects it.
        if (contentBeanList.isNullOrEmpty()) return null
        PictorialLog.logInfo(
            TAG,
            "Creating multiple video cards for ${contentBeanList.size} items"
        )
        try {
            // Inflated with attachToRoot false, so parent only supplies layout params; the caller
            // decides where to add the returned view.
            val cardView = LayoutInflater.from(detailContext.activity).inflate(
                R.layout.detail_weak_service_card_more_video,
                parent,
                false
            )
            bindCard(detailContext, cardView, contentBeanList)
            return cardView
        } catch (e: Exception) {
            // Any exception from inflating or binding is logged and turned into a null result
            // instead of reaching the caller. This includes a failed MarginLayoutParams cast in
            // bindHeadImages.
            PictorialLog.logWarn(TAG, "Failed to create multiple video cards", e)
            return null
        }
    }

    /**
     * Each helper looks up its own views by id and uses safe calls, so a view missing from the
     * layout is skipped rather than failing the bind.
     */
    private fun bindCard(
        detailContext: DetailContext,
        rootView: View,
        contentBeanList: List<ResourceContentBean>,
    ) {
        bindHeadImages(rootView, contentBeanList)
        bindDescription(rootView, detailContext, contentBeanList)
        addMoreButton(rootView, detailContext)
        bindClickListener(rootView, detailContext, contentBeanList)
    }

    private fun bindHeadImages(
        rootView: View,
        contentBeanList: List<ResourceContentBean>,
    ) {
        val ivThird: ImageView? = rootView.findViewById(R.id.iv_detail_dl_head_third_more)
        val ivSecond: ImageView? = rootView.findViewById(R.id.iv_detail_dl_head_second_more)
        val ivFirst: ImageView? = rootView.findViewById(R.id.iv_detail_dl_head_more)
        val relativeLayout: RelativeLayout? = rootView.findViewById(R.id.relative_layout)

        // Only the first three items get an icon. getOrNull skips slots the list cannot fill, so a
        // two-item list leaves ivThird unbound.
        contentBeanList.getOrNull(0)?.let { showIcon(it, ivFirst, true) }
        contentBeanList.getOrNull(1)?.let { showIcon(it, ivSecond, true) }
        contentBeanList.getOrNull(2)?.let { showIcon(it, ivThird, true) }

        // Exactly two items hide the third icon and take the weak_service_card_start_margin_video
        // start margin. Any other size shows the third slot and uses the all_video margin. The
        // params are assigned back so the new margin takes effect.
        if (contentBeanList.size == 2) {
            ivThird?.visibility = View.GONE
            relativeLayout?.let {
                val marginLayoutParams = it.layoutParams as MarginLayoutParams
                val marginStart =
                    rootView.resources.getDimensionPixelOffset(CommonUiR.dimen.weak_service_card_start_margin_video)
                marginLayoutParams.marginStart = marginStart
                it.layoutParams = marginLayoutParams
            }
        } else {
            ivThird?.visibility = View.VISIBLE
            relativeLayout?.let {
                val marginLayoutParams = it.layoutParams as MarginLayoutParams
                val marginStart =
                    rootView.resources.getDimensionPixelOffset(CommonUiR.dimen.weak_service_card_start_margin_all_video)
                marginLayoutParams.marginStart = marginStart
                it.layoutParams = marginLayoutParams
            }
        }
    }

    private fun bindDescription(
        rootView: View,
        detailContext: DetailContext,
        contentBeanList: List<ResourceContentBean>,
    ) {
        // name
        val tvName: TextView? = rootView.findViewById(R.id.tv_detail_dl_name_more)
        val count = contentBeanList.size
        // The title is a fixed string and is not taken from any item.
        tvName?.text = MORE_RELATED

        val builder = SpannableStringBuilder()
        // For items labelled A, B and C, the result is the weak_service_card_num text formatted
        // with 3, then " | ", then "A、B、C".
        builder.append(detailContext.activity.getString(R.string.weak_service_card_num, count))
        val dividerStart = builder.length
        builder.append(" | ")
        // The span starts right after the count string and covers the " |" divider.
        builder.setSpan(
            ForegroundColorSpan(
                detailContext.activity.getColor(CommonUiR.color.detail_weak_video_divider)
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
        // If the FrameLayout is missing, the button is still inflated with a null parent but is
        // never added.
        val moreBtn = LayoutInflater.from(detailContext.activity)
            .inflate(R.layout.detail_weak_service_button_video, layout, false) as? TextView
        layout?.addView(moreBtn)
    }

    private fun bindClickListener(
        rootView: View,
        detailContext: DetailContext,
        contentBeanList: List<ResourceContentBean>,
    ) {
        // The whole card is the click target, and the listener keeps the list it was bound with.
        rootView.setOnClickListener {
            onVideoCardClick(detailContext, rootView, contentBeanList)
        }
    }

    private fun onVideoCardClick(
        detailContext: DetailContext,
        rootView: View,
        contentBeanList: List<ResourceContentBean>,
    ) {
        // A false tryTick result drops the click without feedback. The dialog receives the
        // fragment, the view's context, the image info and the full list.
        observableVideo.run {
            if (tryTick()) {
                cardManager.showWeakServiceVideoDialog(
                    detailContext.fragment,
                    rootView.context,
                    detailContext.imageInfo,
                    contentBeanList
                )
            }
        }
    }

    companion object {
        private const val TAG = "MultipleVideoWeakServiceCardFactory"
        private const val MORE_RELATED = "本文相关"
    }
}
