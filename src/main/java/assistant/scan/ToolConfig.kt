/*
 * Base for tool configs: each subclass supplies a key string and may override isEnabled, which by
 * default returns the constructor flag.
 */
package assistant.scan

abstract class ToolConfig(private val enabled: Boolean) {

    open fun isEnabled() = enabled

    abstract fun getConfigKey(): String

}
