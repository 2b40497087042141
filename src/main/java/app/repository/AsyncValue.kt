package app.repository

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A keyed in-memory cache of lists with loaders: a query fills a key from a local source, a request
 * from the network, and fetch answers from the cache until it expires.
 */
interface AsyncValue<T> {
    fun newAccessor(): CacheAccessor<T>

    fun query(queryAction: () -> List<T>): QueryHandle<T>

    fun request(requestAction: () -> List<T>): RequestHandle<T>

    fun fetch(queryAction: () -> List<T>): CachedQueryHandle<T>

    companion object {
        private val defaultExecutor: ExecutorService by lazy { Executors.newFixedThreadPool(5) }

        fun <T> create(executor: ExecutorService = defaultExecutor): AsyncValue<T> =
            ExecutorCache.create(executor)
    }
}
