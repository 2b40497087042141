/*
 * Predicate that keeps an interest only when existList does not contain it, using the interest's
 * equals.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import app.wallpaper.data.WallpaperRecommendInterest

internal class NotInExistListPredicate(
    private val existList: List<WallpaperRecommendInterest>
) : (WallpaperRecommendInterest) -> Boolean {
    override fun invoke(interest: WallpaperRecommendInterest) = !existList.contains(interest)
}
