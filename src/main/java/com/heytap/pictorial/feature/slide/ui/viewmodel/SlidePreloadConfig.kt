package com.heytap.pictorial.feature.slide.ui.viewmodel

/**
 * How far ahead of the current slide page large images load: sliding forward from page 5 with a
 * count of 2, pages 4 through 7 load.
 */
object SlidePreloadConfig {
    private const val DEFAULT_PRELOAD_COUNT = 2

    fun preloadCount(): Int = DEFAULT_PRELOAD_COUNT
}
