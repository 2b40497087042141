package com.heytap.unified.assistant_tools.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.unified.assistant_tools.R

/**
 * The assistant tools' title bar: a back arrow and the screen's title (the hosting activity's
 * title) in one row.
 */
class AtTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val backView: ImageView
    private val titleView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(12)
        setPadding(padding, padding, padding, padding)
        backView = ImageView(context).apply {
            setImageResource(R.drawable.coui_back_arrow)
            contentDescription = "back"
            isClickable = true
        }
        addView(backView, LayoutParams(dp(24), dp(24)))
        titleView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            text = (context as? Activity)?.title
        }
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = dp(12)
        })
    }

    /** Runs the listener when the back arrow is tapped. */
    fun setOnBackClickListener(listener: View.OnClickListener) {
        backView.setOnClickListener(listener)
    }

    /** Replaces the title shown beside the arrow. */
    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
