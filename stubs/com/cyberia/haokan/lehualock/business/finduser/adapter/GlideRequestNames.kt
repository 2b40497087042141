// Stand-in for Glide's obfuscated request names that this package calls (Glide is served): on a
// request j to dontTransform, b0 to placeholder(resource), l to error(resource) and Y0 to
// transition(options), c to centerCrop.
package com.cyberia.haokan.lehualock.business.finduser.adapter

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions

internal fun <T> RequestBuilder<T>.j(): RequestBuilder<T> = dontTransform()

internal fun <T> RequestBuilder<T>.b0(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.l(resourceId: Int): RequestBuilder<T> = error(resourceId)

internal fun <T> RequestBuilder<T>.Y0(options: TransitionOptions<*, in T>): RequestBuilder<T> = transition(options)

/** c: centerCrop (RecommendAtlasAdapter's atlas tiles). */
internal fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = centerCrop()
