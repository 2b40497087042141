/*
 * A clickable span for privacy text. On click it logs the note and URL, then gives the URL to the
 * holder's adapter listener, if there is one.
 */
package com.heytap.pictorial.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R

class PrivacyLinkSpan(
    private val holder: MediaAdViewHolder,
    private val note: String,
    private val url: String
) : ClickableSpan() {
    override fun onClick(view: View) {
        PictorialLog.logDebug(holder.getTag(), "note:$note， onClick: $url")
        holder.getAdapterListener()?.openUrl(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The color comes from the apk_privacy_text_bg resource, read through the holder's content
        // view context.
        ds.color = holder.getContentView().context.getColor(R.color.apk_privacy_text_bg)
        // 不显示下划线
        ds.isUnderlineText = false

    }
}
