package app.repository

import java.util.concurrent.ExecutorService

/**
 * A network request bound to a cache key: get runs it now and keeps a non-empty answer under the
 * key; refresh runs it on the executor.
 */
interface RequestHandle<T> {
    fun withKey(key: String): RequestHandle<T>

    fun get(): List<T>

    fun refresh()
}

class RequestTask<T>(
    private val accessor: CacheAccessor<T>,
    private val requestAction: () -> List<T>,
    private val executor: ExecutorService
) : RequestHandle<T> {
    @Volatile
    private var key: String = ""

    override fun withKey(key: String): RequestHandle<T> {
        this.key = key
        return this
    }

    override fun get(): List<T> {
        val result = requestAction()
        if (result.isNotEmpty()) {
            accessor.put(key, result)
        }
        return result
    }

    override fun refresh() {
        executor.execute { get() }
    }
}
