/*
 * Deletes the image's media id from the favorites, then reads back the remaining favorite ids. On
 * the main thread it hands those ids to the activity's favorite view model and posts a
 * FavoriteStatusEvent so listeners can refresh.
 */
package com.nearme.pictorialview.fragments

import com.heytap.pictorial.controller.FavoriteController
import com.heytap.pictorial.vm.FavoriteViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.pictorialview.liveevent.FavoriteStatusEvent
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PictorialViewFragment.notInterestedIsNotLike(imageInfo: LocalImageInfo3) {
    // listOfNotNull gives an empty list when mediaId is null.
    FavoriteController.instance.deleteFavoriteImageInfoList(listOfNotNull(imageInfo.mediaId))
    val favoriteIds = FavoriteController.instance.favoriteIds
    withContext(Dispatchers.Main) {
        FavoriteViewModelProvider.get(requireActivity().application)?.updateFavoriteIds(favoriteIds)
        LiveEventBus.get<Any>("event_update_favorite_by_sql").post(FavoriteStatusEvent())
    }
}
