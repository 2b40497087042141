/*
 * Turns a liked flag and an optional like type into a code. Also keeps an in-memory, process-wide
 * record of image ids marked liked, whose entries are only ever set to true and never removed.
 */
package com.heytap.pictorial.utils

import java.util.HashMap

object LikeUtils {
    private val likeStates = HashMap<String, Boolean>()

    @JvmStatic
    fun getLikeType(liked: Boolean, likeTypeTmp: Int? = -2) : Int {
        val tmpLikeType = likeTypeTmp ?: -2
        // Examples: (true, 3) gives 3, (true, null) or (true, -2) gives 0, and (false, 5) gives
        // -1.
        return when {
            liked && tmpLikeType >= 0 -> {
                tmpLikeType
            }
            liked -> {
                0
            }
            else -> {
                -1
            }
        }
    }

    fun markLiked(imageId: String) {
        likeStates[imageId] = true
    }

    fun isLiked(imageId: String): Boolean {
        return likeStates[imageId] ?: false
    }

    /** Same as getLikeType, under the name UIPictorialStatusViewModel calls. */
    @JvmStatic
    fun resolveLikeType(liked: Boolean, likeTypeTmp: Int? = -2): Int = getLikeType(liked, likeTypeTmp)
}
