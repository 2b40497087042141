/*
 * Provides the lazy initializer for the fragment's click gate, a TimeSpan named onImageClick with
 * interval 800.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import com.heytap.pictorial.utils.TimeSpan

internal object SeriesWallpaperFragmentMObservable : () -> TimeSpan{
    override fun invoke(): TimeSpan {
        return TimeSpan.create("onImageClick").apply { interval = 800 }
    }
}
