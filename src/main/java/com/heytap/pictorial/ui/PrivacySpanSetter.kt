/*
 * Attaches a PrivacyLinkSpan over the first place where note occurs in the shared content builder.
 */
package com.heytap.pictorial.ui

import android.text.Spannable
import android.text.SpannableString
import kotlin.jvm.internal.Ref

class PrivacySpanSetter(
    private val spannableString: SpannableString,
    private val content: Ref.ObjectRef<StringBuilder>,
    private val holder: MediaAdViewHolder
) : (String, String) -> Unit {

    override fun invoke(url: String, note: String) {
        // The positions come from content, not from spannableString itself. Example: content "Read
        // Privacy Policy" with note "Privacy Policy" gives a span from 5 to 19.
        spannableString.setSpan(
            PrivacyLinkSpan(holder, note, url),
            content.element.indexOf(note),
            content.element.indexOf(note) + note.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
