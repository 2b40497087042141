package app.repository

import java.util.concurrent.ExecutorService

/** A cached query with an expiry test: the cached list is used until the test says it expired. */
interface CachedQueryHandle<T> : QueryHandle<T> {
    fun withExpiry(isExpired: () -> Boolean): CachedQueryHandle<T>

    override fun withKey(key: String): CachedQueryHandle<T>

    /** Runs the query on the executor, whatever the cache holds, and keeps a non-empty answer. */
    fun refresh()
}

class CachedQueryTask<T>(
    accessor: CacheAccessor<T>,
    queryAction: () -> List<T>,
    executor: ExecutorService
) : QueryTask<T>(accessor, queryAction, executor), CachedQueryHandle<T> {
    @Volatile
    private var isExpired: () -> Boolean = { false }

    override fun withExpiry(isExpired: () -> Boolean): CachedQueryHandle<T> {
        this.isExpired = isExpired
        return this
    }

    override fun withKey(key: String): CachedQueryHandle<T> {
        this.key = key
        return this
    }

    override fun refresh() {
        executor.execute {
            val result = queryAction()
            if (result.isNotEmpty()) {
                accessor.put(key, result)
            }
        }
    }

    override fun cacheUsable(): Boolean = accessor.contains(key) && !isExpired()
}
