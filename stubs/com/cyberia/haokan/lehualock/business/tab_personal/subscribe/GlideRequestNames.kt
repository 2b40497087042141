// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on a
// request r0 to transform(transformations), b0 to placeholder(resource) and l to error(resource).
package com.cyberia.haokan.lehualock.business.tab_personal.subscribe

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation

internal fun <T> RequestBuilder<T>.r0(vararg transformations: Transformation<Bitmap>): RequestBuilder<T> =
    transform(*transformations)

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)
