/*
 * Logging contract with one method per level, each taking a tag, a format string and arguments for
 * it.
 */
package assistant

interface LogDelegate {
    fun verbose(tag: String?, format: String?, vararg args: Any)

    fun debug(tag: String?, format: String?, vararg args: Any)

    fun info(tag: String?, format: String?, vararg args: Any)

    fun error(tag: String?, format: String?, vararg args: Any)
}
