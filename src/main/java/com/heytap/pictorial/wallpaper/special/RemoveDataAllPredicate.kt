/*
 * Returns false only for interest id 2023417L, the id WallpaperInterestAdapter gives its prepended
 * manage entry.
 */
package com.heytap.pictorial.wallpaper.special

import app.wallpaper.data.WallpaperRecommendInterest

internal object RemoveDataAllPredicate : (WallpaperRecommendInterest) -> Boolean{
    override fun invoke(interest: WallpaperRecommendInterest): Boolean =
        interest.getInterestId() != 2023417L
}
