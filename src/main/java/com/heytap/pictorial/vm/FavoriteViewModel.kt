/*
 * Keeps the favorite ids as an immutable-looking LiveData list. Each change copies the current
 * list, edits the copy and assigns it, so observers always get a new list instance. setValue is
 * used throughout, so callers must be on the main thread.
 */
package com.heytap.pictorial.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class FavoriteViewModel(application: Application) : AndroidViewModel(application) {

    private val _favoriteIds = MutableLiveData<List<String>>(emptyList())
    val favorites: LiveData<List<String>> = _favoriteIds

    fun addFavorite(item: String) {
        // A null value is treated as an empty list. An id already present is ignored, and then no
        // update is sent.
        val currentList = _favoriteIds.value?.toMutableList() ?: mutableListOf()
        if (!currentList.contains(item)) {
            currentList.add(item)
            _favoriteIds.value = currentList
        }
    }

    fun removeFavorite(item: String) {
        val currentList = _favoriteIds.value?.toMutableList() ?: mutableListOf()
        if (currentList.contains(item)) {
            // remove drops only the first match, which is enough because addFavorite never adds
            // duplicates.
            currentList.remove(item)
            _favoriteIds.value = currentList
        }
    }

    fun removeFavorites(items: List<String>) {
        val currentList = _favoriteIds.value?.toMutableList() ?: mutableListOf()
        currentList.removeAll(items.toSet())
        // The list is assigned even when nothing was removed, so observers are notified on every
        // call.
        _favoriteIds.value = currentList
    }

    fun updateFavoriteIds(ids: List<String>) {
        // Replaces the list as given, with no duplicate check.
        _favoriteIds.value = ids
    }

    /** Removes the items from the favorites, under the name the browsing screen calls. */
    fun deleteFavorites(items: List<String>) = removeFavorites(items)
}
