/*
 * Exposes the fragment's isBlockingScroll result as a function returning Boolean.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

internal class BlockingScrollCheck(private val fragment: VideoStreamFragment): ()->Boolean{
    override fun invoke() = fragment.isBlockingScroll()
}
