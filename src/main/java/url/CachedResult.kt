package url

/** Cached entries picked for a key: the list handed out and whether it is already past its expiry. */
class CachedResult<T> {
    var list: MutableList<T>? = null
    var isExpired: Boolean = false

    override fun toString(): String = "CachedResult(expired=$isExpired, size=${list?.size ?: 0})"
}
