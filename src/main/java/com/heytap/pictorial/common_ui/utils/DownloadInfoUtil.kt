/*
 * Shortens text so its measured width fits a TextView's line budget, and colours divider
 * characters in styled text. Both shortening methods estimate lines as the text's one-line paint
 * width divided by the view width. They then replace a growing tail of a chosen substring with
 * "..." and re-measure, until the estimate reaches the limit or the step count runs out. The
 * colour helper and its aliases set one foreground span per '|' character.
 */
package com.heytap.pictorial.common_ui.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog

class DownloadInfoUtil {

    companion object {
        private const val TAG = "DownloadInfoUtil"

        /**
         * Returns the content with the tail of the developer name replaced by "..." only when
         * trimming happened. It returns null when the text already fits, the view or content is
         * null, the developer name is null, empty or absent from the content, or a step throws.
         */
        fun ellipsize6FactorsTextView(
            textView: TextView?,
            content: String?,
            developer: String?,
            textViewMaxWidth: Int,
            textMaxLine: Int
        ): String? {
            textView ?: return null
            content ?: return null
            val textPaint = textView.paint
            val totalStringWidth = textPaint?.measureText(content)?.toInt() ?: 0
            var widthFactor: String? = null
            // For example, a 900 px string in a 300 px view gives 3.0, which exceeds a textMaxLine
            // of 2; exactly 2.0 does not, because the test is strict.
            var textViewLineNum = totalStringWidth / textViewMaxWidth.toFloat()
            if (!developer.isNullOrEmpty() && textViewLineNum > textMaxLine) {
                try {
                    val startIndex = content.indexOf(developer)
                    val endIndex = startIndex + developer.length
                    // Each pass cuts from the original content, not from the previous result, and
                    // moves the cut start two characters left. For a 6-character name at index 10,
                    // endIndex is 16, index starts at 14 and forStep is 2, so the passes replace
                    // 14..16 and then 12..16 with "..." while the estimate stays over the limit.
                    var index = endIndex - 2
                    val forStep = (developer.length / 2) - 1
                    for (i in 0 until forStep) {
                        if (textViewLineNum > textMaxLine && startIndex != -1) {
                            widthFactor = content.replaceRange(index, endIndex, "...")
                            val sum = textPaint?.measureText(widthFactor.toString())?.toInt() ?: 0
                            textViewLineNum = sum / textViewMaxWidth.toFloat()
                            index -= 2
                        }
                    }
                } catch (e: Throwable) {
                    PictorialLog.logVerbose(TAG, "[ellipsize6FactorsTextView] error ${e.message}")
                    return null
                }
            }
            PictorialLog.logDebug(TAG, "[ellipsize6FactorsTextView] ${widthFactor}}")
            return widthFactor
        }

        /**
         * Applies the same trimming to the end of the whole content against a single line. It
         * returns an empty string instead of null when the text fits, is empty, or a step throws.
         * For 10 characters, forStep is 4 and the cut start goes 8, 6, 4, 2 until the text is
         * estimated to fit.
         */
        fun ellipsizeForTextView(
            textView: TextView,
            content: String,
            textViewMaxWidth: Int
        ): String {
            val textPaint = textView.paint
            val totalStringWidth = textPaint?.measureText(content)?.toInt() ?: 0
            val forFactor = totalStringWidth / textViewMaxWidth.toFloat()
            var multiFactor: CharSequence? = null
            val textMaxLine = 1
            var textViewLineNum = forFactor
            if (content.isNotEmpty() && textViewLineNum > textMaxLine) {
                try {
                    val startIndex = content.indexOf(content)
                    val endIndex = startIndex + content.length
                    var index = endIndex - 2
                    val forStep = (content.length / 2) - 1
                    for (i in 0 until forStep) {
                        if (textViewLineNum > textMaxLine && startIndex != -1) {
                            multiFactor = content.replaceRange(index, endIndex, "...")
                            val sum =
                                textPaint?.measureText(multiFactor.toString())?.toInt() ?: 0
                            textViewLineNum = sum / textViewMaxWidth.toFloat()
                            index -= 2
                        }
                    }
                } catch (e: Throwable) {
                    PictorialLog.logVerbose(TAG, "[ellipsizeForTextView] error ${e.message}")
                    return ""
                }
            }
            PictorialLog.logDebug(TAG, "[ellipsizeForTextView] ${multiFactor}}")
            return multiFactor?.toString() ?: ""
        }

        fun setDivideLineColor(spanString: SpannableString, color: Int) {
            try {
                var count = 0
                // count tracks the character position by hand, so each '|' gets its own
                // one-character span; an exception is logged and leaves any spans already set in
                // place.
                for (c in spanString) {
                    if (c == '|') {
                        spanString.setSpan(
                            ForegroundColorSpan(color),
                            count,
                            count + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    count += 1
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[setDivideLineColor] error ${e.message}")
            }
        }

        /** Colors the divider characters, under the name the material controller calls. */
        fun applyDividerColor(spanString: SpannableString, color: Int) = setDivideLineColor(spanString, color)

        /** Colors the divider characters, under the name the game controller calls. */
        fun tintDividers(spanString: SpannableString, color: Int) = setDivideLineColor(spanString, color)

        /** Colours a span, under the name the developer info view calls. */
        fun applySpanColor(spanString: SpannableString, color: Int) = setDivideLineColor(spanString, color)
    }


}
