/*
 * A ConstraintLayout that inflates its loading layout into itself and recolors the description
 * text and circular progress bar for day or night. The child views are looked up once, during
 * construction, so updateTheme can be called again each time the theme changes.
 */
package com.heytap.unified.comment.base.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garberex.appcompat.progressbar.COUICircleProgressBar
import com.heytap.unified.comment.base.common.R

/**
 * 公用加载视图
 *
 * @constructor Create empty Unified loading view
 */
class UnifiedCommentLoadingView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var tvDesc: TextView
    private var progressBar: COUICircleProgressBar

    init {
        // attachToRoot is true, so the children become this view's own, and the findViewById calls
        // below search them.
        LayoutInflater.from(context).inflate(R.layout.unified_comment_loading_view, this, true)
        tvDesc = findViewById(R.id.tv_desc)
        progressBar = findViewById(R.id.loadingView)
    }

    fun updateTheme(isDarkMode: Boolean) {
        // The background is transparent in both modes; only the text and progress-bar colors
        // change.
        setBackgroundColor(Color.TRANSPARENT)
        tvDesc.setTextColor(if (isDarkMode) ContextCompat.getColor(context, R.color.unified_common_text_color_night) else ContextCompat.getColor(context, R.color.unified_common_text_color_default))
        progressBar.setProgressBarColor(if (isDarkMode) ContextCompat.getColor(context, R.color.unified_loading_circle_color_night) else ContextCompat.getColor(context, R.color.unified_loading_circle_color_default))
    }
}
