/*
 * Provides the lazy initializer that gives each fragment its own new ExposedItemTracker for
 * exposure stats.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import app.exposure.ExposedItemTracker

internal object SeriesWallpaperFragmentStatHelper : () -> ExposedItemTracker{
    override fun invoke(): ExposedItemTracker {
        return ExposedItemTracker()
    }
}
