package com.nearme.pictorialview.fragments

import com.heytap.pictorial.vm.FavoriteViewModelHolder

/**
 * Ids are applied as given; nothing happens if no view model is returned.
 */
suspend fun PictorialViewFragment.refreshFavoriteList(processedAList: List<String>) {
    FavoriteViewModelHolder.getFavoriteViewModel(requireActivity().application)?.updateFavoriteIds(processedAList)
}
