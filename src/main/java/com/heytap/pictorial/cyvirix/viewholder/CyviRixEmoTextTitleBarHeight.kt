/*
 * Invoked as a Float function, it always throws NullPointerException.
 */
package com.heytap.pictorial.cyvirix.viewholder

internal class CyviRixEmoTextTitleBarHeight(private val blankVH: CyviRixBlankVH) :
    () -> Float by { throw NullPointerException() }
