package com.heytap.pictorial.common_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An expand indicator (the gallery's album spinner, the developer page's expandable groups): the
 * arrow it shows turns half a turn when its group expands and back when it collapses.
 */
class PictorialRotateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var expanded = false

    fun setExpanded(isExpanded: Boolean) {
        if (expanded == isExpanded) {
            return
        }
        expanded = isExpanded
        animate().rotation(if (isExpanded) 180f else 0f).setDuration(200L).start()
    }
}
