/*
 * Leveled logging contract from verbose to error, each taking a nullable tag, a format and its
 * arguments.
 */
package provider

interface LogPrinter {
    fun verbose(tag: String?, format: String?, vararg args: Any?)

    fun debug(tag: String?, format: String?, vararg args: Any?)

    fun info(tag: String?, format: String?, vararg args: Any?)

    fun warn(tag: String?, format: String?, vararg args: Any?)

    fun error(tag: String?, format: String?, vararg args: Any?)
}
