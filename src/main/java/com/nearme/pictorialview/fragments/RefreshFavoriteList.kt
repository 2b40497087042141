/*
 * Passes the given id list to the activity's favorite view model, if the provider returns one.
 */
package com.nearme.pictorialview.fragments

import com.heytap.pictorial.vm.FavoriteViewModelProvider

suspend fun PictorialViewFragment.refreshFavoriteList(processedAList: List<String>) {
    FavoriteViewModelProvider.get(requireActivity().application)?.updateFavoriteIds(processedAList)
}
