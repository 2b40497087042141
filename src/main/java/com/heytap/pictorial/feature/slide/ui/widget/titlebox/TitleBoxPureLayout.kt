/*
 * A title box view that inflates the atlas_entry layout into itself and exposes setters for an
 * icon, a title, an optional subtitle with a divider, and the title color. Both constructors run
 * the same find-and-style steps, so every setter works on the child views looked up there. Clicks
 * are routed to the inner enterView, not to this frame.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.slide.R
import support.isContextAlive

class TitleBoxPureLayout : FrameLayout {
    private val titleView: TextView
    private val iconView: ImageView
    /**
     * Public and mutable; setOnClickListener binds to whichever view this holds at the time of
     * that call.
     */
    var enterView: FrameLayout
    private val dividerView: TextView
    private val subtitleView: TextView

    /**
     * Used when the view is built in code; its body matches the XML constructor, so a change to
     * one must be made in both.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.atlas_entry, this)
        titleView = findViewById(R.id.tv_atlas_entry)
        iconView = findViewById(R.id.iv_entry_icon)
        enterView = findViewById(R.id.ll_atlas_entry_out)
        dividerView = findViewById(R.id.tv_divider)
        subtitleView = findViewById(R.id.tv_atlas_reason)

        TypeFaceUtil.setMediumStyle(titleView)
        titleView.alpha = 0.9f
        dividerView.alpha=0.9f
        subtitleView.alpha=0.9f

        // The 4dp start margin is applied only when the title sits in a LinearLayout; otherwise
        // this step is skipped.
        titleView?.apply {
            (this.layoutParams as? LinearLayout.LayoutParams)?.let {
                it.marginStart = DensityUtils.dpToPx(context, 4f)
            }
        }
        // Passing a null typeface sets the default family at normal weight, replacing any typeface
        // the layout gives the subtitle.
        subtitleView.setTypeface(null, Typeface.NORMAL)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.atlas_entry, this)
        titleView = findViewById(R.id.tv_atlas_entry)
        iconView = findViewById(R.id.iv_entry_icon)
        enterView = findViewById(R.id.ll_atlas_entry_out)
        dividerView = findViewById(R.id.tv_divider)
        subtitleView = findViewById(R.id.tv_atlas_reason)

        TypeFaceUtil.setMediumStyle(titleView)
        titleView.alpha = 0.9f
        dividerView.alpha=0.9f
        subtitleView.alpha=0.9f

        titleView?.apply {
            (this.layoutParams as? LinearLayout.LayoutParams)?.let {
                it.marginStart = DensityUtils.dpToPx(context, 4f)
            }
        }
        subtitleView.setTypeface(null, Typeface.NORMAL)
    }

    fun setIcon(url: String?) {
        // The load is skipped unless isContextAlive reports true for the view's context.
        if (context.isContextAlive()) {
            // Corners are rounded by the new_content_padding_4 dimension, and the placeholder
            // shows until the image is delivered.
            Glide.with(iconView.context)
                .load(url)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            iconView.context.resources.getDimension(
                                R.dimen.new_content_padding_4
                            ).toInt()
                        )
                    )
                )
                .placeholder(R.drawable.atlas_entry_icon_default)
                .into(iconView)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A null listener still installs an action, which then does nothing on click.
        enterView.setClickAction {
            l?.onClick(it)
        }
    }

    fun setSubTitleVisible(isVisible: Boolean) {
        subtitleView.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The divider follows the subtitle so it is never shown alone.
        dividerView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSubtitleText(text: String?) {
        // Null or blank text, such as "  ", keeps the previous subtitle instead of clearing it.
        if (text.isNullOrBlank().not()) {
            subtitleView.text = text
        }
    }

    fun setTitle(title: String?) {
        title?.let {
            titleView.text = title
            // The talk_back_btn string is appended so screen readers announce the title followed
            // by that text.
            titleView.contentDescription = title + context.getString(R.string.talk_back_btn)
        }
    }

    /**
     * 设置Title字体颜色
     */
    fun setTitleColor(color: String?) {
        // Null or blank input keeps the current title color.
        if (color.isNullOrBlank()) return
        try {
            // A value such as "#FF0000" parses; an unparseable one such as "abc" throws, and the
            // color falls back to white.
            titleView.setTextColor(Color.parseColor(color))
        } catch (e: Exception) {
            titleView.setTextColor(Color.WHITE)
        }
    }
}
