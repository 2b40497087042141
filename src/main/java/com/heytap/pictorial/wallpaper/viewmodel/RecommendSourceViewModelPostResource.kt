/*
 * Sends one source's interest id and selection state through sourceRepo, and returns the repo's
 * Boolean resource unchanged.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import app.repo.Resource2
import app.wallpaper.data.WallpaperRecommendInterest

suspend fun RecommendSourceViewModel.postRecommendSourceResource(source: WallpaperRecommendInterest): Resource2<Boolean> {
    val resource: Resource2<Boolean> =
        sourceRepo.postRecommendSources(source.getInterestId(), source.isSelected()) // the interest answers through functions
    return resource
}
