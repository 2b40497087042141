package com.heytap.pictorial.wallpaper.viewmodel

import resource.Resource
import app.wallpaper.data.WallpaperRecommendInterest

internal suspend fun loadRecommendSourcesInterestAsync(
    self: RecommendSourceViewModel
): Resource<List<WallpaperRecommendInterest>> {
    // Uses the default argument of getInterestSources, unlike the interest-source path.
    return self
        .sourceRepo // was readSourceRepo(): the view model's sourceRepo is read directly
        .getInterestSources()
}
