/*
 * Pairs recommended interest items with a flag telling whether they come from the interest
 * activity.
 */
package com.heytap.pictorial.wallpaper.bean

import app.wallpaper.data.WallpaperRecommendInterest

class WallPaperRecommendInterestData(
    val isFromInterestActivity: Boolean,
    val data: List<WallpaperRecommendInterest>
)
