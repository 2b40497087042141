/*
 * Runnable posted after binding that fits the preference's content into the edit text's current
 * width. When the text overflows and ellipsizing is on, it cuts the text and appends the ellipsis.
 * It records in showFullText whether a cut copy is shown.
 */
package com.heytap.nearx.uikit.widget.preference

import androidx.preference.PreferenceViewHolder

class DeferredEllipsize(private val sequence: CharSequence?,
                        private val preference: NearInputPreference,
                        private val holder: PreferenceViewHolder) : Runnable {
    override fun run() {
        val textWidth = preference.editText.width - preference.editText.compoundPaddingLeft - preference.editText.compoundPaddingRight
        val originText = sequence.toString()
        val differ = preference.editText.paint.breakText(originText, true, textWidth.toFloat(), null)
        val ellipsizedText: String
        if (differ != originText.length && preference.ellipsize) {
            // Example: for ten chars where breakText fits seven, differ is 7; a regular char at
            // index 7 keeps the first six chars and appends the ellipsis.
            var lastIndex = differ

            if (preference.isSpecialChar(originText[differ])) {
                lastIndex -= 2
            } else {
                lastIndex -= 1
            }

            ellipsizedText = originText.substring(0, lastIndex.coerceAtLeast(0)) + NearInputPreference.ellipsisText

            preference.showFullText = true
        } else {
            ellipsizedText = originText
            preference.showFullText = false
        }

        preference.editText.setText(ellipsizedText)
    }
}
