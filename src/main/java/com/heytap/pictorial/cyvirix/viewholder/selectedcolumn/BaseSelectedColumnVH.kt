/*
 * Binds one card of a selected-column list into a view holder whose concrete views and column type
 * come from subclasses. bind picks the card list by columnType, stores the card at the given
 * position in mData, then either shows a featured card as a bare frame or fills in the text, cover
 * image, button and click handlers. Clicks go through onButtonClick and onCardClick, which notify
 * the adapter's CardListener and then report a stat event with the card and its position. Both
 * bind branches call setFrameState, so the visibility of the text, the footer and, for types 7 and
 * 8, the divider is set again on every bind.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.cyvirix.CyviRixStatReporter
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH

/**
 * 推屏空间精选卡片基类，各视图由子类提供
 */
abstract class BaseSelectedColumnVH constructor(
    val container: View,
    protected val listener: CyviRixAdapter.CardListener?
) : BaseCyviRixVH<CyviRixContent>(container) {

    /**
     * Holds the card from the last successful bind; a bind that returns early for an empty list or
     * an out-of-range position leaves the previous value in place.
     */
    var mData: CyviRixContent.SelectedColumn? = null
        private set
    /**
     * Read-only view of mData for code outside this class.
     */
    val card: CyviRixContent.SelectedColumn?
        get() = mData

    /**
     * 边框状态
     */
    fun setFrameState(isFrame: Boolean) {
        // INVISIBLE rather than GONE keeps each view's space in the layout while its content is
        // hidden.
        subtitleView?.visibility = if (isFrame) View.INVISIBLE else View.VISIBLE
        titleView?.visibility = if (isFrame) View.INVISIBLE else View.VISIBLE
        footerView?.visibility = if (isFrame) View.INVISIBLE else View.VISIBLE
        when (columnType) {
            // Only types 7 and 8 look up line_view, and the result is used without a null check,
            // so the layouts for those types must contain it.
            7, 8
                -> container.findViewById<View>(R.id.line_view).visibility = if (isFrame) View.INVISIBLE else View.VISIBLE//divider is invisible
        }
    }

    /**
     * url：链接
     * */
    private fun loadImage(imageView: ImageView, url: String?, position: Int) {
        // A null or empty url returns at once and leaves the view showing whatever drawable it
        // already had.
        if (url.isNullOrEmpty()) {
            return
        }
        // Corner radius in dp, converted to pixels below: types 7 and 8 use 24 and every other
        // type uses 16.
        val radius = when (columnType) {
            7, 8 -> {
                24f
            }

            else -> 16f
        }
        // skipMemoryCache(true) makes Glide neither read from nor write to its memory cache for
        // this request. CenterCrop runs before the rounding, so the corners are cut from the
        // cropped image. The placeholder shows until the load finishes.
        val requestBuilder = Glide.with(context)
            .load(url)
            .skipMemoryCache(true)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DensityUtils2.dp2px(imageView.context, radius),
                            0
                        )
                    )
            )
            .placeholder(R.drawable.default_pull_space_column_bg)
        requestBuilder.into(imageView)
        PictorialLog.d(logTag, "[loadImage],type:${columnType},url:$url ,pos:$position")
    }

    /**
     * 点击按钮
     */
    private fun onButtonClick(data: CyviRixContent.SelectedColumn, position: Int, view: View) {
        PictorialLog.i(logTag, "[onclick] type:${columnType}, $data")
        listener?.onColumnButtonClick(data)

        // The fourth argument is 1 only when jumpType is 1, so jumpType 2 reports 0.
        CyviRixStatReporter.fireColumnPririNex(
            data, position, "button", if (data.jumpType == 1) 1 else 0,
            "downspace"
        )
    }

    /**
     * 点击卡片
     */
    private fun onCardClick(data: CyviRixContent.SelectedColumn, position: Int, view: View) {
        listener?.onSelectedColumnClick(data)

        PictorialLog.i(logTag, "[onclick] type:${columnType}, $data")
        // 卡片点击固定上报 1
        CyviRixStatReporter.fireColumnPririNex(
            data, position, "card", 1,
            "downspace"
        )
    }

    abstract val columnType: Int

    abstract val coverImage: ImageView?

    abstract val titleView: TextView?

    abstract val subtitleView: TextView?

    abstract val button: COUIButton?

    abstract val cardView: View?

    abstract val footerView: View?

    override fun bind(data: CyviRixContent?, position: Int) {
        // 5：小卡片，7：运营卡片，其余按时间排列
        val cards = when (columnType) {
            5 -> data?.selectedColumnSmallCards
            7 -> data?.selectedColumnOperationCards

            else -> data?.selectedColumnChronologicalCards
        }
        // A null list, an empty list or a position past its end ends bind without changing any
        // view.
        cards?.let {
            if (cards.isEmpty()) {
                return
            }
            if (position < cards.size) {
                mData = cards[position]
            } else {
                return
            }
        } ?: return
        PictorialLog.d(logTag, "mData=$mData")
        mData?.let { mData ->
            when {
                // A featured card hides its text, footer and button views and clears the click
                // listeners; it returns before the image is set.
                mData.featured -> {
                    setFrameState(true)
                    button?.visibility = View.INVISIBLE
                    button?.setOnClickListener(null)
                    cardView?.setOnClickListener(null)
                    return
                }

                else -> {
                    // Restores the text and footer views that a featured card may have hidden
                    // earlier in a recycled holder.
                    setFrameState(false)
                    titleView?.text = mData.subTitle
                    subtitleView?.text = mData.title
                    coverImage?.let {
                        loadImage(it, mData.icon, position)
                    }
                    button?.let { button ->
                        button.text = mData.buttonCopy
                        // Visibility is set on every normal bind, so a button hidden by an earlier
                        // featured bind comes back when buttonShow is 1. Any other value hides it
                        // with GONE.
                        button.visibility = if (mData.buttonShow == 1) View.VISIBLE else View.GONE
                        // The new listeners capture this bind's card and position and replace any
                        // listeners from an earlier bind.
                        button.setOnClickListener {
                            onButtonClick(mData, position, it)
                        }
                    }
                    cardView?.let { cardView ->
                        TouchFeedbackHelper().attach(cardView)
                        cardView.setOnClickListener {
                            onCardClick(mData, position, it)
                        }
                    }
                }
            }
        }
    }

    companion object {

    }
}
