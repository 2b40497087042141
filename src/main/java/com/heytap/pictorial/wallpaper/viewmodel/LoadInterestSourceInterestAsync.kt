/*
 * Suspends to fetch interest sources from the view model's repository, passing true, and returns
 * the repository's Resource unchanged.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import app.repo.Resource2 as Resource
import app.wallpaper.data.WallpaperRecommendInterest

internal suspend fun loadInterestSourceInterestAsync(
    self: RecommendSourceViewModel
): Resource<List<WallpaperRecommendInterest>> {
    return self
        .readSourceRepo()
        .getInterestSources(true)
}
