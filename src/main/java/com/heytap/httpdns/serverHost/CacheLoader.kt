/*
 * Creates a new, empty AsyncValue of ServerHostInfo each time it is invoked, as a lazy
 * initializer.
 */
package com.heytap.httpdns.serverHost

import app.repository.AsyncValue

/**
 *
 * 缓存加载器，懒加载
 */
internal object CacheLoader : () -> AsyncValue<ServerHostInfo> {
    override fun invoke(): AsyncValue<ServerHostInfo> {
        return AsyncValue.create()
    }
}
