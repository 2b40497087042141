/*
 * Binds the detail page's title section. Its views are looked up lazily from the unit's root.
 * bindViews runs the base binding first. It then sets the night background, picks the container's
 * visibility from the view model, attaches the title click and styles the "more" text. Enlarging
 * the title is always the last step.
 */
package com.heytap.pictorial.details.ui.uisections

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import styling.DetailViewStyler

class DetailContentTitleLayoutUnit(
    rootView: ViewGroup, detailContext: DetailContext
) : BaseContentUnit(rootView, detailContext) {

    /**
     * Each view is resolved on first access and then cached. All are nullable, so every use goes
     * through a safe call and a missing view is simply skipped.
     */
    val newHotLinearLayout: LinearLayout? by lazy {
        findViewById(R.id.new_hot_relativelayout)
    }
    val llTitle: LinearLayout? by lazy {
        findViewById(R.id.ll_title)
    }
    val tvTitle: TextView? by lazy {
        findViewById(R.id.tv_title)
    }
    val rlContent: RelativeLayout? by lazy {
        findViewById(R.id.rl_content)
    }
    val tvDetailContent: TextView? by lazy {
        findViewById(R.id.tv_detail_content)
    }
    val tvDetailMore: TextView? by lazy {
        findViewById(R.id.tv_detail_more)
    }
    val rlTitle: RelativeLayout? by lazy {
        findViewById(R.id.rl_title)
    }
    val llMediaInfo: LinearLayout? by lazy {
        findViewById(R.id.ll_media_info)
    }

    override val containerId: Int
        get() = R.id.new_hot_relativelayout

    override fun bindViews() {
        super.bindViews()
        if (isNightMode) {
            newHotLinearLayout?.setBackgroundResource(R.color.detail_content_media_bg_color_night)
            tvTitle?.setBackgroundResource(R.color.detail_content_media_bg_color_night)
        }
        // Hidden or disabled always wins, so a hidden item that is not a shop window still gives
        // GONE. Otherwise only a confirmed shop-window item is hidden. When getBasePictorialData()
        // is null, the comparison with true fails and the section shows.
        newHotLinearLayout?.visibility = run {
            if (detailContext.viewModel.isTitleLayoutHidden() || detailContext.viewModel.isTitleLayoutDisabled()) {
                View.GONE
            } else if (detailContext.viewModel.getBasePictorialData()?.isShopWindowStyle() != true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        tvTitle?.setOnClickListener {
            onTitleClick(it)
        }
        DetailViewStyler.applyTo(tvDetailMore)
        applyTitleStyle()  // 应用标题样式
    }

    companion object {

        @JvmStatic
        fun onTitleClick(view: View) {
        }
    }

    private fun applyTitleStyle() {
        // Either fragment flag is enough. The 24f size is read as sp. In the normal style the
        // layout's own size and typeface stay untouched.
        if (detailContext.fragment.isLargeTitleStyle() || detailContext.fragment.isLargeTitleMode()) {
            // 应用标题文字大小
            tvTitle?.setTextSize(24f)
            
            // 应用标题字体
            val boldTypeface = Typeface.create("OPlus_Sans_SC_4", Typeface.BOLD)
            tvTitle?.typeface = boldTypeface
        }
    }

}
