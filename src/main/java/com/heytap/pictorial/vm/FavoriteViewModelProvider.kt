package com.heytap.pictorial.vm

import android.app.Application

/**
 * The app-wide FavoriteViewModel: one for the process, so every page that shows a picture's
 * favourite state reads the same favourite ids.
 */
object FavoriteViewModelProvider {

    @Volatile
    private var viewModel: FavoriteViewModel? = null

    /** The shared view model, made with the first application given; null before there is one. */
    @JvmStatic
    fun get(application: Application?): FavoriteViewModel? {
        viewModel?.let { return it }
        if (application == null) return null
        return synchronized(this) {
            viewModel ?: FavoriteViewModel(application).also { viewModel = it }
        }
    }
}
