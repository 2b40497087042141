/*
 * A FrameLayout showing a no-network placeholder. It inflates its layout into itself and keeps the
 * root, image and text views in fields. updateTheme then swaps the background color, text color
 * and illustration between the day and night resources. Each call sets all three, so the result
 * depends only on the latest isDarkMode.
 */
package com.heytap.unified.comment.base.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.heytap.unified.comment.base.common.R

/**
 * 统一栏目无网络视图
 *
 * @constructor Create empty Unified comment net error view
 */
class UnifiedCommentNetErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val root: View
    private val noNetImg: ImageView
    private val noNetTv: TextView

    init {
        // Inflation must come first, because the lookups below read this layout's children into
        // non-null fields.
        LayoutInflater.from(context).inflate(R.layout.unified_comment_net_error_layout, this, true)
        root = findViewById(R.id.root_net_error)
        noNetImg = findViewById(R.id.img_net_error)
        noNetTv = findViewById(R.id.tv_net_error)
    }

    fun updateTheme(isDarkMode: Boolean) {
        // Unlike the loading view, the background here comes from a color resource for each mode,
        // and the drawable changes along with the colors.
        if (!isDarkMode) {
            root.setBackgroundColor(ContextCompat.getColor(context, R.color.unified_common_bg_color_default))
            noNetTv.setTextColor(ContextCompat.getColor(context, R.color.unified_common_text_color_default))
            noNetImg.setImageResource(R.drawable.unified_net_error)
        } else {
            root.setBackgroundColor(ContextCompat.getColor(context, R.color.unified_common_bg_color_night))
            noNetTv.setTextColor(ContextCompat.getColor(context, R.color.unified_common_text_color_night))
            noNetImg.setImageResource(R.drawable.unified_net_error_night)
        }
    }
}
