/*
 * Defines one callback for storing an image's like and comment counts.
 */
package com.heytap.pictorial.core.repo

interface ImageCountsUpdater {
    fun updateImageCounts(imageId: String, likeCnt: Int, commentCnt: Int)
}
