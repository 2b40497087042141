/*
 * Suspends to fetch interest sources from the view model's repository with the default argument,
 * and returns the Resource unchanged.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import app.repo.Resource2 as Resource
import app.wallpaper.data.WallpaperRecommendInterest

internal suspend fun loadRecommendSourcesInterestAsync(
    self: RecommendSourceViewModel
): Resource<List<WallpaperRecommendInterest>> {
    return self
        .readSourceRepo()
        .getInterestSources()
}
