/*
 * Makes a span act as plain text: taps do nothing, and it draws in the normal privacy text colour
 * without an underline.
 */
package com.heytap.pictorial.wallpaper.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.wallpaper.R

class PlainLinkSpan : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = BaseApplication.getInstance()
            .getColor(R.color.privacy_nomal_text_bg)

        ds.isUnderlineText = false
    }
}
