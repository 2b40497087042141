package app.repository

import java.util.concurrent.ExecutorService

/** A query bound to a cache key: get answers from the cache, loading the key on a miss. */
interface QueryHandle<T> {
    fun withKey(key: String): QueryHandle<T>

    fun forKey(key: String): QueryHandle<T> = withKey(key)

    fun get(): List<T>
}

/**
 * Looks the key up in the cache; on a miss runs the query, keeps a non-empty result under the key
 * and returns it.
 */
open class QueryTask<T>(
    protected val accessor: CacheAccessor<T>,
    protected val queryAction: () -> List<T>,
    protected val executor: ExecutorService
) : QueryHandle<T> {
    @Volatile
    protected var key: String = ""

    override fun withKey(key: String): QueryHandle<T> {
        this.key = key
        return this
    }

    protected open fun cacheUsable(): Boolean = accessor.contains(key)

    override fun get(): List<T> {
        if (cacheUsable()) {
            return accessor.get(key)
        }
        val result = queryAction()
        if (result.isNotEmpty()) {
            accessor.put(key, result)
        }
        return result
    }
}
