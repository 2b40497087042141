package com.heytap.pictorial.share.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.pictorial.share.core.ShareItem

/**
 * One cell of the share panel: the item's icon above its title, child 0 the icon, child 1 the gap
 * between them and child 2 the title (the grid fragments read them by these indexes).
 */
class AppImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val iconView: ImageView = ImageView(context)
    val titleView: TextView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(size, size))
        addView(View(context), LayoutParams(0, (4 * resources.displayMetrics.density).toInt()))
        titleView.gravity = Gravity.CENTER
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(item: ShareItem) {
        iconView.setImageResource(item.iconId)
        titleView.text = item.name
        contentDescription = item.name
    }
}
