/*
 * Text helpers that trim a trailing bar marker or append a comma.
 */
package com.heytap.pictorial.feature.slide.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SlideStringUtil {
    /**
     * Example: "Title  |" (length 8) becomes "Title"; "  |" alone, length 3, is returned as is,
     * and null stays null.
     */
    fun stripTrailingBar(originText: String?): String? {
        return originText?.takeIf {
            it.length > 3 && it.endsWith("  |")
        }?.replaceRange(originText.length - 3, originText.length, "")
            ?: originText
    }

    suspend fun getCommaIfNotContainsSpecialChars(input: String): String {
        return withContext(Dispatchers.IO) {
            // Example: "Hello" becomes "Hello，" while "Hello!" and "你好。" are returned unchanged.
            if (Regex("""[.,!?;:\-"'()\[\]{}…~`@#${'$'}%^&*+=|<>_/，。！？；：“”‘’（）《》【】、·]$""").containsMatchIn(input)) {
                input
            } else {
                "$input，"
            }
        }
    }
}
