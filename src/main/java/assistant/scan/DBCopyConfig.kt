/*
 * Config naming databases to copy, filed under key "db_copy" with its own enabled flag.
 */
package assistant.scan

class DBCopyConfig(enable: Boolean, private val dbNames: List<String>): ToolConfig(enable) {

    /**
     * Reads this class's own field, set from the same argument passed to the base.
     */
    override fun isEnabled() = enabled

    private val enabled = enable

    override fun getConfigKey(): String {
        return "db_copy"
    }

    fun getDbNames() = dbNames

}
