package resource

/**
 * The outcome of a load: its status, the data when it succeeded, and the error's code and message.
 */
data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val code: Int = 0,
    val message: String? = null
) {
    enum class Status { SUCCESS, ERROR, EMPTY, LOADING }

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    /** True when the load finished with nothing to show. */
    val isEmpty: Boolean
        get() = status == Status.EMPTY

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        @JvmStatic
        fun <T> error(code: Int = -1, message: String? = null): Resource<T> = Resource(Status.ERROR, null, code, message)

        @JvmStatic
        fun <T> error(e: String?): Resource<T> = Resource(Status.ERROR, null, -1, e)

        @JvmStatic
        fun <T> empty(): Resource<T> = Resource(Status.EMPTY)

        /** The load did not start because no network is connected. */
        @JvmStatic
        fun <T> netError(): Resource<T> = Resource(Status.ERROR, null, NET_ERROR_CODE, "network is not connected")

        /** Code of an error made by netError. */
        const val NET_ERROR_CODE = -2

        @JvmStatic
        fun <T> emptyResource(): Resource<T> = empty()

        @JvmStatic
        fun <T> loading(): Resource<T> = Resource(Status.LOADING)
    }
}
