// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestManager u hands on to resumeRequests, h to downloadOnly, c to asDrawable and q to
// load(url); on a request Q0 to load(url), V0 to submit(), X0 to thumbnail, d0 to priority, h to
// diskCacheStrategy, K0 to listener and I0 to into(view).
package com.heytap.pictorial.wallpaper.clip

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ViewTarget
import java.io.File

internal fun RequestManager.u() = resumeRequests()

internal fun RequestManager.h(): RequestBuilder<File> = downloadOnly()

internal fun RequestManager.c(): RequestBuilder<Drawable> = asDrawable()

internal fun RequestManager.q(url: String?): RequestBuilder<Drawable> = load(url)

internal fun <T> RequestBuilder<T>.Q0(url: String?): RequestBuilder<T> = load(url)

internal fun <T> RequestBuilder<T>.V0(): FutureTarget<T> = submit()

internal fun <T> RequestBuilder<T>.X0(thumbnail: RequestBuilder<T>?): RequestBuilder<T> = thumbnail(thumbnail)

internal fun <T> RequestBuilder<T>.d0(priority: Priority): RequestBuilder<T> = priority(priority)

internal fun <T> RequestBuilder<T>.h(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

internal fun <T> RequestBuilder<T>.K0(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.I0(view: ImageView): ViewTarget<ImageView, T> = into(view)
