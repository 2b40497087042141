package com.heytap.pictorial.feature.slide.ui.widget.themecontent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils

/**
 * The label over a theme content card: a hot topic (type 1, with no recommend action) shows its
 * heat as a compact count, any other shows its category; an empty label hides the view.
 */
class ThemeContentSpecialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_HOT = 1
        private const val NO_ACTION = -1
    }

    fun bindContent(type: Int, category: String?, hotValue: Long, action: Int = NO_ACTION) {
        val label = if (type == TYPE_HOT && action == NO_ACTION) {
            NumberFormatUtils.formatCount(context, hotValue)
        } else {
            category.orEmpty()
        }
        text = label
        visibility = if (label.isEmpty()) GONE else VISIBLE
    }
}
