package com.heytap.pictorial.utils

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Glide options for a local wallpaper file: the file can be replaced in place, so it is read
 * from disk every time (no disk or memory cache).
 */
object WallpaperRequestOptions {
    fun applyTo(options: RequestOptions): RequestOptions =
        options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
}
