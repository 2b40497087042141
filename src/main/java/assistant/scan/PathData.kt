/*
 * Pairs a path with a description. As a data class, equality and hash compare both fields.
 */
package assistant.scan

data class PathData(
    private val path: String,
    private val description: String
) {

    fun getDescription() = description

    fun getPath() = path

}
