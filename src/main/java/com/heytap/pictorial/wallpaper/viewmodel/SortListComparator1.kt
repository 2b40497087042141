/*
 * Comparator that orders wallpaper interests by their getSelectedTime value.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import app.wallpaper.data.WallpaperRecommendInterest

// Sorts by selection time, newest first.
class SortListComparator1<T> : Comparator<WallpaperRecommendInterest> {

    override fun compare(a: WallpaperRecommendInterest, b: WallpaperRecommendInterest): Int {
        // Passing b before a reverses the order: for times 5 and 9, the 9 sorts first.
        return compareValuesBy(b, a) {
            it.getSelectedTime()
        }
    }
}
