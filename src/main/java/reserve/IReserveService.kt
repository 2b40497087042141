package reserve

import com.heytap.pictorial.reserve._pojo.ReserveType

/**
 * The video reservation service: a reserve session of one reserve type that can resend the
 * requests that failed earlier. Releasing the session resends them.
 */
internal interface IReserveService : ReserveSession {

    val videoType: ReserveType

    /** Resends every request that failed earlier and is still stored for retry. */
    fun retryReport()

    override fun release() = retryReport()
}
