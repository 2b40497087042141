/*
 * File-scan config under key "scan_file_list", disabled by default. Its size bounds are fixed:
 * 10,240 bytes minimum and 10,485,760 bytes maximum.
 */
package assistant.scan

class FileScanConfig(enable: Boolean = false) : ToolConfig(enable) {

    override fun isEnabled() = enabled

    private val enabled = enable

    override fun getConfigKey(): String {
        return "scan_file_list"
    }

    private val minSize = 10 * 1024

    private val maxSize = 10 * 1024 * 1024

    /**
     * Starts null and nothing in this class assigns it.
     */
    private var scanList: List<PathData>? = null

    fun getMaxSize() = maxSize

    fun getScanList() = scanList

    fun getMinSize() = minSize

}
