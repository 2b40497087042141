// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestOptions c, i, l0 and a0 hand on to centerCrop, dontAnimate, skipMemoryCache and
// override(width, height); on RequestManager q to load(url); on a request a to apply, b0 to
// placeholder(resource), m to error(drawable), K0 to listener and I0 to into(imageView).
package explore

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

internal fun RequestOptions.c(): RequestOptions = centerCrop()

internal fun RequestOptions.i(): RequestOptions = dontAnimate()

internal fun RequestOptions.l0(skip: Boolean): RequestOptions = skipMemoryCache(skip)

internal fun RequestOptions.a0(width: Int, height: Int): RequestOptions = override(width, height)

internal fun RequestManager.q(url: String?): RequestBuilder<Drawable> = load(url)

internal fun <T> RequestBuilder<T>.a(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.m(drawable: Drawable?): RequestBuilder<T> = this.error(drawable)

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.I0(view: ImageView): ViewTarget<ImageView, T> = into(view)
