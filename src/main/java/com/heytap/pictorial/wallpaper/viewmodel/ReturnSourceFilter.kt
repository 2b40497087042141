/*
 * Accepts an interest only when its id equals 9999L and rejects every other id.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import app.wallpaper.data.WallpaperRecommendInterest

internal object ReturnSourceFilter : (WallpaperRecommendInterest) -> Boolean {
    override fun invoke(interest: WallpaperRecommendInterest): Boolean {
        return interest.getInterestId() == 9999L
    }
}
