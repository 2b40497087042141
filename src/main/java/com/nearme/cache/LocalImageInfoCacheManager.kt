package com.nearme.cache

/** The image cache under the name MagazineDisplayManager uses: one cache, CacheManager. */
typealias LocalImageInfoCacheManager = CacheManager
