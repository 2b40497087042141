// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): b is
// asBitmap, l0 skipMemoryCache, r0 transform.
package com.heytap.pictorial.details_head.widget

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

internal fun RequestManager.b(): RequestBuilder<Bitmap> = asBitmap()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions = transform(*transformations)
