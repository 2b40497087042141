/*
 * Hands out one TraceSettingStore per non-blank productId from a lazily built concurrent map of
 * weak references, so a store nothing else holds can be collected and is then rebuilt on a later
 * request.
 */
package com.heytap.okhttp

import com.heytap.okhttp.trace.TraceSettingStore
import app.repository.HttpDnsLogger
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * 全局缓存TraceSettingStore，以弱引用保存
 */
object TraceSettingCache {

  private val cache by lazy {
    ConcurrentHashMap<String, WeakReference<TraceSettingStore>>()
  }

  internal fun getOrCreateStore(
    productId: String,
    logger: HttpDnsLogger?
  ): TraceSettingStore {
    if (productId.isBlank()) {
      throw IllegalArgumentException("productId can not be blank!")
    }
    // get() yields null both for an unknown productId and for a store already collected; in either
    // case a new store replaces the entry.
    var store = cache[productId]?.get()
    if (store == null) {
      store = TraceSettingStore(logger)
      cache[productId] = WeakReference(store)
    }
    return store
  }

}
