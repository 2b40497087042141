// Stand-in for Glide's obfuscated names that this package calls (Glide is served): on a
// RequestManager f to clear(view) and o to load(resource); on a request c to centerCrop, l0 to
// skipMemoryCache and I0 to into(imageView).
package com.heytap.pictorial.cyvirix.welcome

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.ViewTarget

internal fun RequestManager.f(view: View) = clear(view)

internal fun RequestManager.o(resourceId: Int): RequestBuilder<Drawable> = load(resourceId)

internal fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = centerCrop()

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

internal fun <T> RequestBuilder<T>.I0(view: ImageView): ViewTarget<ImageView, T> = into(view)
