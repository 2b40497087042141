package com.heytap.unified.comment.interaction.util

/**
 * Text checks of the comment parts.
 */
object TextUtil {

    /** True for a non-null text with at least one character. */
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
