// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on
// RequestOptions c and i hand on to centerCrop and dontAnimate; on a request T0 hands on to
// preload and V0 to submit; on RequestManager h hands on to downloadOnly and u to resumeRequests.
package com.heytap.pictorial.core.vm

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File

internal fun RequestOptions.c(): RequestOptions = centerCrop()

internal fun RequestOptions.i(): RequestOptions = dontAnimate()

internal fun <T> RequestBuilder<T>.T0(): Target<T> = preload()

internal fun <T> RequestBuilder<T>.V0(): FutureTarget<T> = submit()

internal fun RequestManager.h(): RequestBuilder<File> = downloadOnly()

internal fun RequestManager.u() = resumeRequests()
