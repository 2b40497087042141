package com.heytap.pictorial.ui.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.view.View

/**
 * An image in a text (an icon such as the description's expand arrow) that answers a tap:
 * subclasses say what a tap does in onClick. Without a drawable it draws nothing.
 */
abstract class ClickableImageSpan(drawable: Drawable?) :
    ImageSpan(drawable ?: ColorDrawable(Color.TRANSPARENT)) {

    abstract fun onClick(widget: View)
}
