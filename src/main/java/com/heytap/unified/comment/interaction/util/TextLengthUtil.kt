/*
 * Truncates text by a width in which each character counts as one or two units.
 */
package com.heytap.unified.comment.interaction.util

object TextLengthUtil {

        fun truncateByWidth(width: Int, hint: String): String {
            var length = 0
            var i: Int = 0
            val hintLength = hint.length
            while (i < hintLength) {
                // Chars 0..255 cost 1 and others cost 2; with width 3, "ab中d" reaches 4 at 中 and
                // returns "ab...".
                length += if (hint[i].toInt() in 0..255) 1 else 2
                if (length > width) {
                    return hint.substring(0, i) + "..."
                }
                i++
            }
            return hint
        }

        fun String?.isNotEmpty(): Boolean {
            // A null receiver gives false.
            return this != null && this.length > 0
        }

}
