package com.heytap.pictorial.common_ui.widget

import android.content.Context
import android.graphics.text.LineBreaker
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The slide info card's content text (image_item_info_card's tv_content_new): a text view whose
 * lines are justified, each full line stretched to both edges (the last line stays as it is).
 */
class AlignTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
    }
}
