package com.heytap.pictorial.wallpaper.viewmodel

import resource.Resource
import app.wallpaper.data.WallpaperRecommendInterest

internal suspend fun loadInterestSourceInterestAsync(
    self: RecommendSourceViewModel
): Resource<List<WallpaperRecommendInterest>> {
    // Passes true to getInterestSources, unlike the recommend path, which uses its default.
    return self
        .sourceRepo // was readSourceRepo(): the view model's sourceRepo is read directly
        .getInterestSources(true)
}
