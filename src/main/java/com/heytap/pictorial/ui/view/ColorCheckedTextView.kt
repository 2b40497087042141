package com.heytap.pictorial.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckedTextView

/**
 * The checkable row of a spinner's drop-down list (root of color_spinner_dropdown_item).
 */
class ColorCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkedTextViewStyle
) : CheckedTextView(context, attrs, defStyleAttr)
