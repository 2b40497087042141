// Stand-in for Glide's obfuscated names that this package calls (Glide is served): l0 hands on to
// skipMemoryCache.
package com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder

import com.bumptech.glide.RequestBuilder

internal fun <T> RequestBuilder<T>.l0(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)
