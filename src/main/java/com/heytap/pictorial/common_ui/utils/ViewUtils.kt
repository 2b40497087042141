package com.heytap.pictorial.common_ui.utils

import android.widget.TextView

object ViewUtils {

    /** Applies the text view's current typeface and size again, so a changed font setting shows. */
    @JvmStatic
    fun refreshTextStyle(textView: TextView) {
        textView.typeface = textView.typeface
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textView.textSize)
    }
}
