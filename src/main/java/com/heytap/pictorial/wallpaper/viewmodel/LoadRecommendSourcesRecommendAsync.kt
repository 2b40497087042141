/*
 * Suspends to fetch recommend sources from the view model's repository and returns the
 * repository's Resource unchanged.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import app.repo.Resource2 as Resource
import app.wallpaper.data.WallpaperRecommendInterest

internal suspend fun loadRecommendSourcesRecommendAsync(
    self: RecommendSourceViewModel
): Resource<List<WallpaperRecommendInterest>> {
    return self
        .readSourceRepo()
        .getRecommendSources()
}
