package com.heytap.pictorial.feature.slide.ui.widget.themecontent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The hot label on the special theme-content card (tv_theme_content_special_rectangle of
 * theme_content_special_view); its shape comes from the layout's background.
 */
class TrapezoidHotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
