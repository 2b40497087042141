/*
 * Sets up an information card slide item. At construction it looks up the card's title, content,
 * date, container and background views through the binding, and makes most of them start the
 * long-press handling. bindInformation then tints the front background with the card's background
 * color at a fixed alpha. A view field stays null when the layout lacks that id, and every later
 * use goes through safe calls, so a missing view is skipped.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.slide.R

/**
 * 资讯卡
 */
class InformationCardViewHolder(
    binding: SlideItemBinding,
    lifecycleOwner: LifecycleOwner,
    val commonSuits: SlidePage,
) : BaseViewHolder(binding, lifecycleOwner, commonSuits) {
    /**
     * These fields are filled once by initViews from the binding, and each is null if the layout
     * has no view with that id.
     */
    var titleView: View? = null
    var contentLayout: View? = null
    var contentTextView: TextView? = null
    var bottomContainer: View? = null
    var contentTopContainer: View? = null
    var publishDateView: View? = null
    var rootBackground: FrameLayout? = null
    var informationBg: ImageView? = null
    var frontBg: ImageView? = null
    var stubTopView: View? = null
    var contentTopView: View? = null
    var contentBottomView: View? = null
    private val tag5 = "InformationCardViewHolder"

    private fun initViews() {
        bottomContainer = viewHolder.findView(R.id.bottom_container)
        contentTopContainer = viewHolder.findView(R.id.content_top_cl)
        titleView = viewHolder.findView(R.id.tv_new_slide_title)
        publishDateView = viewHolder.findView(R.id.tv_publish_date)
        contentLayout = viewHolder.findView(R.id.ll_content_new)
        stubTopView = viewHolder.findView(R.id.StubTopView)
        contentTopView = viewHolder.findView(R.id.content_top_view)
        contentBottomView = viewHolder.findView(R.id.content_bottom_view)
        contentTextView = viewHolder.findView(R.id.tv_content_new)
        informationBg = viewHolder.findView(R.id.information_bg)
        rootBackground = viewHolder.findView(R.id.information_root_bg)
        // Unlike the others, the front background is found on itemView directly, so it stays null
        // when itemView is null.
        frontBg = itemView?.findViewById(R.id.information_front_bg)
        // Runs after the fields above are set, because setLongClickListeners reads them.
        setLongClickListeners()
    }

    init {
        initViews()
    }

    fun bindInformation(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
        frontBg?.apply {
            // Only the card color of data is read. A missing or empty color string leaves the
            // front background as it was.
            val colorString: String? = data.data.cardColor?.backgroundColor
            if (!colorString.isNullOrEmpty()) {
                // Any exception thrown while converting the color or setting the drawable is
                // caught and logged at debug level, so a malformed color does not break binding.
                runCatching {
                    val replaceAlphaInColor: Number? =
                        ColorUtil.replaceAlphaInColor(colorString, "B3")
                    // A null result from replaceAlphaInColor leaves the image unchanged.
                    replaceAlphaInColor?.toInt()?.let {
                        setImageDrawable(ColorDrawable(it))
                    }
                }.onFailure { e ->
                    PictorialLog.logDebug(tag5, "bindData " + e.message)
                }
            }
        }
    }

    fun setLongClickListeners() {
        // 长按
        val longClickListener = View.OnLongClickListener {
            handleLongPressTouch(null)
            true
        }
        titleView?.apply {
            setOnLongClickListener(longClickListener)
        }
        contentTextView?.apply {
            setOnLongClickListener(longClickListener)
        }
        bottomContainer?.apply {
            setOnLongClickListener(longClickListener)
        }
        contentTopView?.apply {
            setOnLongClickListener(longClickListener)
        }
        stubTopView?.apply {
            setOnLongClickListener(longClickListener)
        }
        // These two views are looked up here each time instead of being kept in fields.
        viewHolder.findView<LinearLayout>(R.id.slide_more_layout)?.apply {
            setOnLongClickListener(longClickListener)
        }
        viewHolder.findView<View>(R.id.line_1)?.apply {
            setOnLongClickListener(longClickListener)
        }
    }
}
