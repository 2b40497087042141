/*
 * Flips an image's favorite state. It reads the current state from the cache and toggles it
 * through FavoriteController, then on the main thread updates the view model, reports a statistics
 * event and posts a refresh event.
 */
package com.nearme.pictorialview.fragments

import com.heytap.pictorial.controller.FavoriteController
import com.heytap.pictorial.vm.FavoriteViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.cache.CacheManager
import com.nearme.pictorialview.liveevent.FavoriteStatusEvent
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import statistics.StatisticsReporter

/**
 * [PictorialItemFragment.onCreateView]
 */
internal suspend fun updateFavoriteState(
    realShowImage: LocalImageInfo3,
    favoriteViewModel: FavoriteViewModel?
) {
    // This is read before the toggle, so isLike holds the old state for every later step.
    val isLike = CacheManager.isFavorite(realShowImage.mediaId)
    FavoriteController.instance.toggleFavorite(realShowImage)
    // The view model, report and event bus work runs on the main dispatcher, and the function
    // returns only after this block ends.
    withContext(Dispatchers.Main) {
        if (isLike) {
            // A null mediaId is passed as an empty string.
            favoriteViewModel?.removeFavorite(realShowImage.mediaId.orEmpty())
        } else {
            favoriteViewModel?.addFavorite(realShowImage.mediaId.orEmpty())
        }
        val data = HashMap<String, String?>()
        data["ImageId"] = realShowImage.tag
        data["source_type"] = realShowImage.sortOrder.toString()
        data["service_id"] = realShowImage.downloadCount.toString()
        data["category_id"] = realShowImage.pictureUrl
        // This describes the new state: "0" when a liked image was un-liked, "1" when it was
        // added.
        data["click_state"] = if (isLike) "0" else "1"
        StatisticsReporter.report("3005", "300551", data)
        // This suspends for 200 ms before posting, without blocking the main thread.
        delay(200)
        LiveEventBus.get<Any>("event_update_favorite_by_sql").post(FavoriteStatusEvent())
    }
}
