/*
 * Provides cached list values loaded asynchronously. One in-memory map from string keys to lists
 * backs every accessor that newAccessor creates. The query, request and fetch tasks each get a
 * fresh accessor and share the same executor. Because all accessors wrap the same map, data put
 * through one is visible through all of them.
 */
package app.repository

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ExecutorCache<T>(private val executor: ExecutorService) : AsyncValue<T> {

    private val cache = ConcurrentHashMap<String, List<T>>()

    override fun newAccessor(): CacheAccessor<T> {
        return object : CacheAccessor<T> {
            override fun put(key: String, data: List<T>) {
                cache[key] = data
            }

            override fun contains(key: String): Boolean {
                return cache.containsKey(key)
            }

            override fun get(key: String): List<T> {
                // A missing key gives an empty list, so contains is the only way to tell a missing
                // key from a stored empty list.
                return cache[key] ?: emptyList()
            }

            override fun remove(key: String) {
                cache.remove(key)
            }
        }
    }

    override fun query(queryAction: () -> List<T>): QueryHandle<T> {
        return QueryTask(newAccessor(), queryAction, executor)
    }

    override fun request(requestAction: () -> List<T>): RequestHandle<T> {
        return RequestTask(newAccessor(), requestAction, executor)
    }

    override fun fetch(queryAction: () -> List<T>): CachedQueryHandle<T> {
        return CachedQueryTask(newAccessor(), queryAction, executor)
    }


    companion object CacheFactory {
        /**
         * The default argument builds a new five-thread pool on each call, so each cache made this
         * way has its own threads.
         */
        fun <T> create(executor: ExecutorService = Executors.newFixedThreadPool(5)): AsyncValue<T> {
            return ExecutorCache(executor)
        }
    }
}
