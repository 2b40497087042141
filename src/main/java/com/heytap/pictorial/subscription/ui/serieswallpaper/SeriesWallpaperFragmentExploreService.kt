/*
 * Provides the lazy initializer for SeriesWallpaperFragment.exploreService. It resolves the
 * service registered at /subscription/service through ReadyGate and casts it to ExploreService.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.subscription._api.ExploreService

internal object SeriesWallpaperFragmentExploreService : () -> ExploreService{
    override fun invoke(): ExploreService {
        return ReadyGate.getInstance().await("/subscription/service").navigation() as ExploreService
    }
}
