/*
 * Throwing helpers: each function checks no condition and immediately throws the named exception
 * with the given message.
 */
package check

object Preconditions {

    /**
     * Declared Unit but never returns, since it delegates to throwIllegalArgument, which returns
     * Nothing.
     */
    @JvmStatic
    fun requireArgument(message: String): Unit = throwIllegalArgument(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing =
        throw IllegalArgumentException(message)

    @JvmStatic
    fun requireState(message: String): Unit = throwIllegalState(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing =
        throw IllegalStateException(message)

    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Unit =
        throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun throwUnsupported(message: String): Unit =
        throw UnsupportedOperationException(message)
}
