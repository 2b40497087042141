// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on a
// request l0 to skipMemoryCache(skip), b0 to placeholder(resource); on RequestOptions r0 to
// transform(transformations).
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun RequestOptions.r0(vararg transformations: Transformation<Bitmap>): RequestOptions =
    transform(*transformations)
