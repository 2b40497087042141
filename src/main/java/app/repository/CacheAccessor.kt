package app.repository

/** Reads and writes the lists a cache holds, by key. */
interface CacheAccessor<T> {
    fun put(key: String, data: List<T>)

    fun contains(key: String): Boolean

    operator fun get(key: String): List<T>

    fun remove(key: String)

    operator fun set(key: String, data: List<T>) = put(key, data)
}
